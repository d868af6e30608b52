/*
 * Handles sign-in. The account form calls login, which on status 1 saves the name, password and
 * auto_login flag and then goes to loginSuccess. WeChat authorisation through UMShareAPI hands
 * openid, unionid and avatar to threeLogin, which either logs in the same way or opens
 * WeiBandActivity to bind an account. loginSuccess stores the session through keepSession, returns
 * result 1, finishes, and then requests the cart so the item count is refreshed and announced with
 * a "MainActivity" broadcast. keepSession is static so LaunchActivity can run the same steps for
 * its auto-login.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pritetor.comapp.R;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.ShoppingCart;
import com.pritetor.comapp.url.LoginUrl;
import com.pritetor.comapp.url.ShoppingCartUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 登录：账号密码登录、微信登录（未绑定时去 WeiBandActivity 绑定）、管理员登录（AdminLoginActivity）。
 * Logged in, it closes with result 1. The two sub-screens are started with FLAG_ACTIVITY_FORWARD_RESULT,
 * so their setResult(1) reaches this screen's caller when they finish this screen through instance.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Static handle so the sub-login screens can finish this screen. It is set in initView and
     * cleared in onDestroy only while it still points at this instance.
     */
    public static LoginActivity instance;
    private EditText etUsernameLogin;
    private EditText etPasswordLogin;
    /**
     * Shared by login and threeLogin; the finished callback of each request closes it.
     */
    private CustomProgress customProgress;
    /**
     * Kept in fields so the request callback saves exactly the values that were sent.
     */
    private String userName;
    private String password;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        setTitleBar("登录");
        instance = this;
        etUsernameLogin = (EditText) findViewById(R.id.et_username_login);
        etPasswordLogin = (EditText) findViewById(R.id.et_password_login);
        // 上次登录的账号
        etUsernameLogin.setText(SharedPreferencesUtils.getString(this, "userName", ""));
        // The password saved by the last successful account login is filled in too, so a repeat
        // login needs only the button.
        etPasswordLogin.setText(SharedPreferencesUtils.getString(this, "password", ""));
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_admin_login).setOnClickListener(this);
        findViewById(R.id.tv_weixin_login).setOnClickListener(this);
        // BaseActivity.baseErrorCode opens this screen with isOther when the server ended the session.
        if (getIntent().getBooleanExtra("isOther", false)) {
            AppUtils.toastText(this, "登录已失效，请重新登录");
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Both values are trimmed. An empty account is reported before an empty password,
                // and a request is sent only when both are present.
                userName = AppUtils.toStringTrim_ET(etUsernameLogin);
                password = AppUtils.toStringTrim_ET(etPasswordLogin);
                if (TextUtils.isEmpty(userName)) {
                    AppUtils.toastText(this, "账号不能为空！");
                } else if (TextUtils.isEmpty(password)) {
                    AppUtils.toastText(this, "密码不能为空！");
                } else {
                    login();
                }
                break;
            case R.id.tv_admin_login:
                startSubLogin(new Intent(this, AdminLoginActivity.class));
                break;
            case R.id.tv_weixin_login:
                // The result comes back asynchronously to weiXinListener, whose onComplete passes
                // on the openid, unionid and iconurl entries of the data map.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, weiXinListener);
                break;
        }
    }

    private void startSubLogin(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    private final UMAuthListener weiXinListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            threeLogin(data.get("openid"), data.get("unionid"), data.get("iconurl"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            AppUtils.toastText(LoginActivity.this, "微信授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * 账号密码登录
     */
    private void login() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Any other status: datePostCheck has shown the server message.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    SharedPreferencesUtils.saveString(LoginActivity.this, "userName", userName);
                    SharedPreferencesUtils.saveString(LoginActivity.this, "password", password);
                    // These are written only on status 1 and are what LaunchActivity reads for its
                    // next auto-login. WeChat logins never set them.
                    SharedPreferencesUtils.saveBoolean(LoginActivity.this, "auto_login", true);
                    loginSuccess(JsonUtils.parse(JsonUtils.getJsonParam(result, "obj"), Login.class));
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    // Closed only while still showing, since finished runs after both success and
                    // failure.
                    CustomProgress.cancle();
                }
            }
        }.datePostCheck(DefineUtil.LOGIN_IN, LoginUrl.postLonginUrl(userName, password, "1", DefineUtil.DEVICE_NUM), this);
    }

    /**
     * 微信登录：已绑定的微信直接登录，未绑定的去绑定账号
     */
    private void threeLogin(final String openid, final String unionid, final String head) {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Any status other than 1 is treated as an unbound WeChat account. The bind screen
                // gets the openid, unionid and avatar so it can finish the login there.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    loginSuccess(JsonUtils.parse(JsonUtils.getJsonParam(result, "obj"), Login.class));
                } else {
                    Intent intent = new Intent(LoginActivity.this, WeiBandActivity.class);
                    intent.putExtra("openid", openid);
                    intent.putExtra("unionid", unionid);
                    intent.putExtra("head", head);
                    startSubLogin(intent);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.LOGIN_THREE, LoginUrl.threeLogin(openid, DefineUtil.DEVICE_NUM), this);
    }

    /**
     * Keeps the session the other screens read, closes with result 1 and refreshes the cart count.
     */
    private void loginSuccess(Login login) {
        keepSession(comAppApplication, login);
        // Result 1 is what callers look for. The cart request is sent after finish and uses the
        // token and user id that keepSession has just set.
        setResult(1);
        finish();
        getCartListData();
    }

    /**
     * Keeps the session that the other screens read (also for LaunchActivity's auto-login).
     */
    public static void keepSession(ComAppApplication comAppApplication, Login login) {
        // Later requests read these static fields, and getCartListData needs them before it builds
        // its params.
        DefineUtil.TOKEN = login.getToken();
        DefineUtil.USERID = login.getPshUser().getUserId();
        DefineUtil.BANKBAND = login.isBankBind();
        // The push alias is the device number followed by the user id; for example, device "abc"
        // and user 42 give "abc42". Tags are null, and the callback only logs the result code.
        JPushInterface.setAliasAndTags(comAppApplication, DefineUtil.DEVICE_NUM + DefineUtil.USERID, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                Log.i("result_alias", "setAliasAndTags: " + code);
            }
        });
        // True only when a bank card is present and its bank alias equals 兴业银行; a missing card
        // gives false.
        login.setXingYe(login.getBankCard() != null && "兴业银行".equals(login.getBankCard().getBankAlis()));
        comAppApplication.setLogin(login);
        // The dialog flag is set when either the userTName or the user number of the account is
        // empty.
        comAppApplication.setShowDialog(TextUtils.isEmpty(login.getPshUser().getUserTName())
                || TextUtils.isEmpty(login.getPshUser().getUserNumber()));
    }

    /**
     * 获取购物车数据
     */
    private void getCartListData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    List<ShoppingCart> carts = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), ShoppingCart.class);
                    // Reset to 0 before summing so a repeat call does not add onto the old count.
                    // A null list leaves the count at 0.
                    DefineUtil.NUM = 0;
                    if (carts != null) {
                        for (ShoppingCart cart : carts) {
                            // The running total is formatted after each row; for example,
                            // quantities 1.5 and 2 give 3.5.
                            DefineUtil.NUM = NumFormateUtils.decimalDoubleFormatDouble(DefineUtil.NUM + cart.getProductNum());
                        }
                    }
                    // Sent only on status 1. MainActivity relays it to HomeFragment as "HomeMain".
                    sendBroadcast(new Intent("MainActivity"));
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CARTLIST, ShoppingCartUrl.postCartListUrl(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void truckFailedClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer LoginActivity may already have replaced instance, so only this screen's own
        // reference is cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
