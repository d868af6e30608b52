package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * For the wallet screens' tests: the backend stand-in with a logged-in user, the member screen
 * opened as the mine tab opens it, and a user's taps, text and picks.
 */
abstract class WalletScreens {

    Backend backend;

    void logIn(String seat, String password) throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn(seat, password);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The bank's record of the user's member account. */
    JSONObject member(String userId) {
        return backend.server.find("members", "user_id", userId);
    }

    /** MemberInfoActivity with the Intent that the mine tab's wallet entry builds. */
    static MemberInfoActivity openMemberInfo() {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MemberInfoActivity.class);
        return Robolectric.buildActivity(MemberInfoActivity.class, intent).setup().get();
    }

    /** The screen that the last tap on from started, for result, opened with its Intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the result of the screen that from started last back to from. */
    static void handBack(Activity from, Activity screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles first, so ButterKnife's debounced listeners take the click again. */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /** Opens the drop-down and picks the item shown as choice. */
    static void pick(Activity activity, int id, String choice) {
        BetterSpinner spinner = activity.findViewById(id);
        spinner.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (choice.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    /** Taps confirm, which the screen refuses at once with the message. */
    static void confirmShows(Activity activity, String message) {
        click(activity, R.id.btn_confirm);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    static void awaitToast(String text) throws InterruptedException {
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
