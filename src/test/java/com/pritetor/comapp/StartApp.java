package com.pritetor.comapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetor.comapp.Activity.LaunchActivity;
import com.pritetor.comapp.Activity.MainActivity;
import com.pritetor.comapp.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program (README, "Starting"): the backend stand-in on its data file, LaunchActivity
 * under Robolectric as the host, the consent, then MainActivity; prints what the home tab and the
 * mine tab show a user. Set -Dstart.account and -Dstart.password to start logged in (the saved
 * auto-login). Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            String account = System.getProperty("start.account", "");
            if (!account.isEmpty()) {
                SharedPreferencesUtils.saveBoolean(RuntimeEnvironment.getApplication(), "auto_login", true);
                SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "userName", account);
                SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "password", System.getProperty("start.password", ""));
            }
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree_privacy).performClick();
            Backend.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
            Intent next = shadowOf(launch).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView);
            Backend.await(() -> grid.getAdapter().getItemCount() > 1);
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            layOut(grid);
            System.out.println("==== 首页 (home tab)");
            print(main.findViewById(R.id.rl_head_homeFragment));
            print(grid);
            main.findViewById(R.id.tv_mine_main).performClick();
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("==== 我的 (mine tab)");
            print(main.findViewById(R.id.scrollView));
        } finally {
            backend.stop();
        }
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The texts of the shown views, in their order on the screen. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
