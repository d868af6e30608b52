/*
 * Drives the login screens through Robolectric against a Backend started fresh for each test. Each
 * test opens a login screen, types into its fields, clicks, and then polls with Backend.await
 * until the response has finished the screen or shown a toast. Results are read in three places:
 * the activity's result code and started intents, the static session fields in DefineUtil, and the
 * login object and preferences held by ComAppApplication. setUp clears the DefineUtil session and
 * runs LaunchActivity once before any test opens a screen, and tearDown stops the backend.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with account and password, with WeChat (binding or registering an
 * account), and as an administrator for a user seat; and the session-expired path back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Created fresh in each setUp; tests read its server records through find and records, and
     * call logIn to give the server a session for a seat without going through the screens.
     */
    private Backend backend;
    /**
     * The Robolectric application, cast so tests can read getLogin and isShowDialog and use it as
     * the Context for preferences and intents.
     */
    private ComAppApplication app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // DefineUtil keeps the session in static fields that outlive a test, so they are reset
        // here; NUM is the cart total that the first test later waits to reach 3.75.
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
        DefineUtil.NUM = 0;
        app = (ComAppApplication) RuntimeEnvironment.getApplication();
        // Runs LaunchActivity's create, start and resume once; the activity itself is not kept.
        Robolectric.buildActivity(LaunchActivity.class).setup();
    }

    @After
    public void tearDown() {
        // @After also runs when a test fails, so the backend is stopped either way.
        backend.stop();
    }

    /** LoginActivity as a "login required" entry opens it, for result. */
    private LoginActivity openLogin() {
        // Opened with an explicit Intent that carries no extras; setup() runs create, start and
        // resume, so the views exist before anything is typed.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    /**
     * Replaces the whole text of the EditText with this id; a view of another type throws
     * ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Idles first, so ButterKnife's debounced listeners take the click again. */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls until the latest toast has exactly this text; an earlier toast with the same text
        // would satisfy it at once.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountLoginKeepsTheSessionAndCountsTheCart() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_username_login, "A1001");
        type(login, R.id.et_password_login, "123456");
        click(login, R.id.btn_login);

        // The login completes asynchronously, so the test waits for finish() before reading the
        // result; the success code is 1, not RESULT_OK (-1).
        Backend.await(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());
        // The assertions tie seat A1001 to user id 1001.
        assertEquals("1001", DefineUtil.USERID);
        assertEquals("A1001", app.getLogin().getPshUser().getUserSeat());
        assertFalse(app.isShowDialog());
        // The account name and the auto_login flag land in SharedPreferences under the same keys
        // that MainActivityTest seeds for its auto-login.
        assertEquals("A1001", SharedPreferencesUtils.getString(app, "userName", ""));
        assertTrue(SharedPreferencesUtils.getBoolean(app, "auto_login", false));
        // The cart request that follows sums the user's cart quantities and tells MainActivity.
        Backend.await(() -> DefineUtil.NUM == 3.75);
        // get(0) requires the cart update to be the first broadcast the application recorded in
        // this test.
        assertEquals("MainActivity", shadowOf(app).getBroadcastIntents().get(0).getAction());

        // The saved account fills the form the next time.
        assertEquals("A1001", ((EditText) openLogin().findViewById(R.id.et_username_login)).getText().toString());
    }

    @Test
    public void weiXinLoginRegistersAndBindsAnAccountThenLogsInDirectly() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_weixin_login);
        // Not bound yet: the bind screen opens with the WeChat identity, forwarding its result.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(WeiBandActivity.class.getName(), bindIntent.getComponent().getClassName());
        // With FORWARD_RESULT the bind screen answers LoginActivity's own caller; the test later
        // checks that LoginActivity has finished.
        assertTrue((bindIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The WeChat identity is kept so the bound user record can be looked up on the server at
        // the end.
        String openid = bindIntent.getStringExtra("openid");

        // Robolectric does not start intents itself, so each next screen is built by hand from the
        // captured Intent.
        WeiBandActivity bind = Robolectric.buildActivity(WeiBandActivity.class, bindIntent).setup().get();
        click(bind, R.id.tv_register);
        // The register screen is started for result, so its answer is delivered back to the bind
        // screen by hand with receiveResult.
        ShadowActivity.IntentForResult registerIntent = shadowOf(bind).getNextStartedActivityForResult();
        assertTrue(registerIntent.intent.getBooleanExtra("isWeiXin", false));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent.intent).setup().get();
        type(register, R.id.et_username_register, "D4004");
        type(register, R.id.et_password_register, "444444");
        click(register, R.id.btn_register);
        Backend.await(register::isFinishing);
        // Registration answers RESULT_OK (-1), unlike the login screens, which answer 1.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // The new account comes back into the bind form, which binds and logs in.
        shadowOf(bind).receiveResult(registerIntent.intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        // The registered seat arrives through the result intent and fills the bind form's username
        // field.
        assertEquals("D4004", ((EditText) bind.findViewById(R.id.et_username_login)).getText().toString());
        click(bind, R.id.btn_login);
        Backend.await(bind::isFinishing);
        assertEquals(1, shadowOf(bind).getResultCode());
        assertTrue(login.isFinishing());
        assertEquals("D4004", app.getLogin().getPshUser().getUserSeat());
        // The bind is also checked on the server side: the user record found by openid now has
        // seat D4004 in its pshUser.
        assertEquals("D4004", backend.server.find("users", "openid", openid).getJSONObject("pshUser").getString("userSeat"));

        // Bound now: the next WeChat login logs straight in.
        DefineUtil.USERID = null;
        // USERID was cleared just above, so the final equality shows that this second login set it
        // again.
        LoginActivity again = openLogin();
        click(again, R.id.tv_weixin_login);
        Backend.await(again::isFinishing);
        assertEquals(1, shadowOf(again).getResultCode());
        // No form is filled this time, so the user id can only come from the login object returned
        // for the bound WeChat identity.
        assertEquals(app.getLogin().getPshUser().getUserId(), DefineUtil.USERID);
    }

    @Test
    public void administratorLogsInForAUserSeat() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_admin_login);
        // No await is needed here, because the click starts the admin screen synchronously.
        Intent adminIntent = shadowOf(login).getNextStartedActivity();
        assertTrue((adminIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        AdminLoginActivity admin = Robolectric.buildActivity(AdminLoginActivity.class, adminIntent).setup().get();
        type(admin, R.id.et_adminpassword_login, "admin-pass");
        type(admin, R.id.et_username_login, "A1001");
        click(admin, R.id.btn_login);

        Backend.await(admin::isFinishing);
        // Result code 1 again, and because of FORWARD_RESULT the original LoginActivity is
        // finished too.
        assertEquals(1, shadowOf(admin).getResultCode());
        assertTrue(login.isFinishing());
        // The session belongs to seat A1001 (user id 1001), not to an administrator account.
        assertEquals("1001", DefineUtil.USERID);
        // auto_login is read with a default of true, so this passes only if the administrator
        // login actually stored false.
        assertFalse(SharedPreferencesUtils.getBoolean(app, "auto_login", true));
    }

    @Test
    public void emptyFieldsAndWrongPasswordsShowTheirMessages() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.btn_login);
        // Empty fields are checked before any request: the toast is there right after the click,
        // with no await, and the account is checked before the password.
        assertEquals("账号不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username_login, "A1001");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password_login, "wrong");
        click(login, R.id.btn_login);
        // The server refuses a wrong password, so this message needs an await; afterwards the
        // screen is still open and USERID is still null.
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(DefineUtil.USERID);

        // The administrator form comes filled with placeholders, which the server refuses.
        AdminLoginActivity admin = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        type(admin, R.id.et_username_login, "A1001");
        click(admin, R.id.btn_login);
        awaitToast("管理员账号或密码错误");
        assertFalse(admin.isFinishing());
        // Clearing the admin password moves the refusal to the local check, whose toast appears
        // without waiting.
        type(admin, R.id.et_adminpassword_login, "");
        click(admin, R.id.btn_login);
        assertEquals("管理员密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() throws Exception {
        // A server session exists for A1001, but the token is then overwritten, so the next
        // request is refused as expired.
        backend.logIn("A1001", "123456");
        DefineUtil.TOKEN = "expired";
        AdminLoginActivity screen = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        // getCartListData is called directly on an AdminLoginActivity rather than reached through
        // a click.
        screen.getCartListData();

        // The refused request clears USERID; waiting for that shows the session reset has run.
        Backend.await(() -> DefineUtil.USERID == null);
        ShadowActivity.IntentForResult relogin = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), relogin.intent.getComponent().getClassName());
        // The expired-session handling starts LoginActivity for result with request code 33.
        assertEquals(33, relogin.requestCode);
        assertNull(DefineUtil.TOKEN);
        assertNull(app.getLogin());
        // The reset also drops the token and the app's login object and stores auto_login false;
        // the default of true means only a written false passes.
        assertFalse(SharedPreferencesUtils.getBoolean(app, "auto_login", true));

        // Toasts are cleared so that only a toast from LoginActivity's own setup can satisfy the
        // next assertion.
        ShadowToast.reset();
        // Built from the relogin intent, so the expired-session message is toasted while
        // LoginActivity is being created.
        Robolectric.buildActivity(LoginActivity.class, relogin.intent).setup();
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
