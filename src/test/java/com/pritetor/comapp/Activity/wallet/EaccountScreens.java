package com.pritetor.comapp.Activity.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * For the e-account screens' tests: the backend stand-in with a logged-in user, the wallet opened
 * with its Intent, and a user's taps, text, dates and picked files.
 */
abstract class EaccountScreens {

    Backend backend;

    void logIn(String seat, String password) throws Exception {
        if (backend == null) {
            backend = Backend.start();
        }
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn(seat, password);
    }

    @After
    public void tearDown() {
        backend.stop();
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    /** MyWalletActivityNew with the plain Intent that starts it. */
    static MyWalletActivityNew openWallet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWalletActivityNew.class);
        return Robolectric.buildActivity(MyWalletActivityNew.class, intent).setup().get();
    }

    /** The screen that the last tap on from started, opened with its Intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the result of the screen that from started last back to from. */
    static void handBack(Activity from, Activity screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Answers the picker that the last tap started with the file, as the system's picker does. */
    static void pickFile(Activity from, File file) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + name).getBytes("UTF-8"));
        }
        return file;
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.pritetor.comapp");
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

    /** In the date picker that is showing, picks the day daysFromToday away and confirms. */
    static void pickDate(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
