/*
 * Runs SettingActivity under Robolectric against a Backend that is started fresh for each test.
 * LaunchActivity is set up before each test, and afterwards the static session fields and the
 * download folders are cleared. Tests drive the screen through click, which idles the main looper
 * first, and through open, which follows the Intent the click recorded and checks its target
 * class. Session checks compare the app's global fields, the auto_login preference and the
 * backend's session for the old token. The update tests read their dialogs through
 * ShadowAlertDialog and wait on Backend.await for toasts or dialogs that appear after a server
 * reply.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

/**
 * On the settings screen that the Mine tab's settings icon opens: log out and
 * revoke the account; push, the pages the rows open; the update check and its download.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The update download is written into this folder; tearDown deletes it and then its parent, so
     * nothing is left behind for the next test.
     */
    private static final File APK_DIR = new File("/sdcard/decxApk");

    private Backend backend;
    private ComAppApplication app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        app = (ComAppApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LaunchActivity.class).setup();
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced listeners take clicks again in the next test
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // USERID and TOKEN are static and would outlive the test, so they are reset here to keep
        // one test's login out of the next.
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
        // The child folder is deleted before its parent, because File.delete does not remove a
        // folder that still has entries.
        APK_DIR.delete();
        APK_DIR.getParentFile().delete();
    }

    private SettingActivity openSettings() {
        // The explicit Intent starts the screen with no extras.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    /** Idles first, so ButterKnife's debounced listeners take the click again. */
    private static void click(SettingActivity settings, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(id).performClick();
    }

    /** Clicks the row and starts the screen it asks for, which must be the one expected. */
    private static Activity open(SettingActivity settings, int row, Class<? extends Activity> expected) {
        click(settings, row);
        // getNextStartedActivity removes the Intent it returns, so each open sees only the start
        // caused by its own click.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Fails here, before anything is built, if the row opened some other screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String title(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What logging out and revoking leave: no session here, none at the stand-in. */
    private void assertNoSessionLeft(String oldToken) {
        assertNull(DefineUtil.USERID);
        assertNull(DefineUtil.TOKEN);
        assertNull(app.getLogin());
        // The default is true, so this passes only if auto_login was stored as false, not merely
        // left unset.
        assertFalse(SharedPreferencesUtils.getBoolean(app, "auto_login", true));
        // A null session for the old token and user 1001 shows that the backend dropped the login
        // too, not only the app.
        assertNull(backend.server.session(oldToken, "1001"));
    }

    @Test
    public void logOutEndsTheSessionAndLoginIsAskedForAgain() throws Exception {
        String token = backend.logIn("A1001", "123456").getToken();
        // auto_login is set first so the later check proves that logout cleared it, rather than
        // finding a flag that was never set.
        SharedPreferencesUtils.saveBoolean(app, "auto_login", true);
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_out).getVisibility());
        click(settings, R.id.btn_out);

        // The screen finishes once the logout has gone through, so the session checks run only
        // after that.
        Backend.await(settings::isFinishing);
        assertNoSessionLeft(token);
        SettingActivity again = openSettings();
        // A fresh screen with no session hides the logout button, and its security row then leads
        // to LoginActivity instead of AnQuanActivity.
        assertEquals(View.GONE, again.findViewById(R.id.btn_out).getVisibility());
        click(again, R.id.tv_anquan_setting);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void revokeRemovesTheAccount() throws Exception {
        String token = backend.logIn("A1001", "123456").getToken();
        SettingActivity settings = openSettings();
        click(settings, R.id.btn_revoke_account);

        Backend.await(settings::isFinishing);
        assertTrue(ShadowToast.showedToast("账号已注销"));
        assertNoSessionLeft(token);
        // Scans every user record and fails if any of them still has userId 1001.
        for (Object user : backend.server.records("users")) {
            assertFalse("1001".equals(((JSONObject) user).getJSONObject("pshUser").getString("userId")));
        }
    }

    @Test
    public void revokeWithoutAnAccountShowsTheServerMessage() throws Exception {
        // With no login the revoke request has no account, so the server's message comes back as a
        // toast and the screen stays open.
        SettingActivity settings = openSettings();
        click(settings, R.id.btn_revoke_account);
        Backend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void rowsTogglePushAndOpenTheirPages() throws Exception {
        backend.logIn("A1001", "123456");
        // Push is resumed first so the checkbox starts out checked, and the two clicks then stop
        // push and resume it in turn.
        JPushInterface.resumePush(app);
        SettingActivity settings = openSettings();
        assertEquals("V 1.0", ((TextView) settings.findViewById(R.id.tv_versionName_setting)).getText().toString());
        CheckBox push = (CheckBox) settings.findViewById(R.id.cb_jpush);
        assertTrue(push.isChecked());
        push.performClick();
        assertTrue(JPushInterface.isPushStopped(app));
        push.performClick();
        assertFalse(JPushInterface.isPushStopped(app));

        Activity security = open(settings, R.id.tv_anquan_setting, AnQuanActivity.class);
        assertEquals("A1001", ((TextView) security.findViewById(R.id.tv_account_anquan)).getText().toString());
        assertEquals("已绑定", ((TextView) security.findViewById(R.id.tv_bank_anquan)).getText().toString());
        assertEquals("关于我们", title(open(settings, R.id.tv_us_setting, AboutUsActivity.class), R.id.base_title));
        assertEquals("版本信息", title(open(settings, R.id.rl_versionName_setting, VersionActivity.class), R.id.base_title));

        // The privacy policy is the app's own page, shown by the web page screen.
        Activity page = open(settings, R.id.tv_privacy, WebviewActivity.class);
        assertEquals("隐私协议", title(page, R.id.title));
        assertEquals("file:///android_asset/privacyPolicy.html",
                shadowOf((WebView) page.findViewById(R.id.webview_content)).getLastLoadedUrl());
        // Opening the asset checks that privacyPolicy.html is packaged, because AssetManager.open
        // throws when the file is absent.
        app.getAssets().open("privacyPolicy.html").close();
    }

    @Test
    public void aNewVersionIsDownloadedAndAPackageThatIsNotTheAppsIsRefused() throws Exception {
        SettingActivity settings = openSettings();
        // The update check is bound to the view whose id is tv_update_pwd.
        click(settings, R.id.tv_update_pwd);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到有新版本，确认更新?", shadowOf(offer).getMessage().toString());
        // The offer dialog shows no negative button, so it cannot be declined.
        assertFalse(offer.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that the download dialog opened by the positive button is the latest dialog
        // when it is read next.
        shadowOf(Looper.getMainLooper()).idle();

        // The stand-in's download is no package of this app: it is deleted, not installed.
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        TextView progress = (TextView) download.findViewById(R.id.textView_plan_dialogUpdate);
        // The download dialog closes when the download ends, and by then its progress text should
        // read 100%.
        Backend.await(() -> !download.isShowing());
        assertEquals("100%", progress.getText().toString());
        // The refusal shows in two checks: the file under APK_DIR no longer exists, and
        // getNextStartedActivity is null, so no install screen was asked for.
        assertFalse(new File(APK_DIR, "超粮DECX.apk").exists());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theNewestVersionIsToldSo() throws Exception {
        // Removes every version whose appCode is above 1, so the update check finds no newer
        // version.
        backend.server.records("appVersions").removeIf(version -> ((JSONObject) version).getIntValue("appCode") > 1);
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_update_pwd);
        Backend.await(() -> "已经是最新版本，不需要更新！".equals(ShadowToast.getTextOfLatestToast()));
        // The reply is shown only as a toast and opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
