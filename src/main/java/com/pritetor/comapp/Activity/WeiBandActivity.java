/*
 * Links an existing account to the external identity passed in the extras openid, unionid and
 * head, then logs that account in. A bind tap checks the entered account and password and posts
 * them with the identity through weiBand. On status 1 it runs login, which stores the token and
 * user id in DefineUtil, saves the credentials, sets a push alias through mHandler, keeps the
 * Login in the application, and closes this screen and LoginActivity. getCartListData then totals
 * the cart into DefineUtil.NUM and broadcasts the change. The register link opens RegisterActivity
 * for a result and copies back the account it returns.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.ShoppingCart;
import com.pritetor.comapp.url.LoginUrl;
import com.pritetor.comapp.url.ShoppingCartUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.ExampleUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WeiBandActivity extends BaseActivity {
    /**
     * Message code the handler answers by setting the push alias; any other code is only logged.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Request code for RegisterActivity, matched again in onActivityResult.
     */
    private final int REGISTER = 1;
    EditText etUsernameLogin;
    EditText etPasswordLogin;
    Button btnLogin;
    TextView tvRegister;
    /**
     * Created on the thread that builds the activity, so alias calls and their delayed retries all
     * run there. msg.obj carries the alias string, and tags are passed as null.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    private final String TAG = "result_alias";
    /**
     * Code 0 is success. Code 6002 is a timeout, retried by posting MSG_SET_ALIAS again with the
     * same alias after 1000 * 60 = 60000 ms, but only when a network is connected. Any other code
     * is logged as an error. A toast with the log text follows in every case.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
            ExampleUtil.showToast(logs, getApplicationContext());
        }
    };
    private String username;
    private String password;
    /**
     * userName and password hold the trimmed input or the values returned by registration, and
     * they feed both the bind request and the login request.
     */
    private String userName;
    private String openid;
    private String unionid;
    private String head;
    private ComAppApplication comAppApplication;
    private Login login;
    private CustomProgress customProgress;
    /**
     * Rounds to two decimals for the cart total; for example, 3.833 formats as 3.83.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_wei_band);
        ButterKnife.bind(this);
        setTitleBar("绑定");

        comAppApplication = (ComAppApplication) getApplication();

        // An absent extra gives null, which is passed on unchanged to the bind request and to
        // RegisterActivity.
        openid = getIntent().getStringExtra("openid");
        unionid = getIntent().getStringExtra("unionid");
        head = getIntent().getStringExtra("head");
    }

    private void weiBand() {
        // The user cannot cancel this dialog while the bind request runs.
        customProgress = CustomProgress.show(WeiBandActivity.this, "", false);
        new XHttpUtilTool() {
            @Override
            public void success(int status, String obj, String message) {
                // The guard avoids cancelling a dialog that success or finished has already
                // closed.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Status 1 means the bind was accepted, so the same credentials are used to log
                // in; otherwise obj holds the text shown to the user.
                if (status == 1) {
                    login();
                } else {
                    AppUtils.toastText(WeiBandActivity.this, obj);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                // Only a toast here; finished closes the progress dialog.
                AppUtils.toastText(WeiBandActivity.this, "绑定失败，请检查网络后重试");
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePostNoToast(LoginUrl.weiBand(userName, password, openid, unionid, head));
    }

    public void login() {
        // Unlike the bind dialog, this one can be cancelled.
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // obj is parsed before status is checked; the parsed result is only used in the
                // status "1" branch below.
                login = JsonUtils.parse(obj, Login.class);

                if (status.equals("1")) {
                    // These static values are the session that other code reads; the user id also
                    // forms the push alias.
                    DefineUtil.TOKEN = login.getToken();
                    DefineUtil.USERID = login.getPshUser().getUserId();
                    DefineUtil.BANKBAND = login.isBankBind();
                    if (!TextUtils.isEmpty(DefineUtil.USERID)) {
                        // The alias is DEVICE_NUM followed directly by USERID. Going through
                        // mHandler lets a timeout retry reuse the same path.
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, DefineUtil.DEVICE_NUM + DefineUtil.USERID));
                    }
                    SharedPreferencesUtils.saveString(WeiBandActivity.this, "userName", userName);
                    SharedPreferencesUtils.saveString(WeiBandActivity.this, "password", password);
                    SharedPreferencesUtils.saveBoolean(WeiBandActivity.this, "auto_login", true);

                    // setXingYe is true only when a bank card exists and its bank alias equals
                    // "兴业银行"; every other case sets false.
                    if (login.getBankCard() != null && !"".equals(login.getBankCard())) {
                        if ("兴业银行".equals(login.getBankCard().getBankAlis())) {
                            login.setXingYe(true);
                        } else {
                            login.setXingYe(false);
                        }
                    } else {
                        login.setXingYe(false);
                    }

                    comAppApplication.setLogin(login);

                    // The information-dialog flag is cleared only when both the user's name and
                    // number are non-empty.
                    if (!TextUtils.isEmpty(login.getPshUser().getUserTName()) && !TextUtils.isEmpty(login.getPshUser().getUserNumber())) {
                        comAppApplication.setShowDialog(false);
                    } else {
                        comAppApplication.setShowDialog(true);
                    }

                    // LoginActivity exposes a static instance, which is closed here so the user
                    // moves past both screens.
                    if (LoginActivity.instance != null) {
                        LoginActivity.instance.finish();
                    }
                    setResult(1);
                    finish();
                    // finish only schedules the close, so the cart request is still sent and its
                    // callbacks still run.
                    getCartListData();

                } else {

                    AppUtils.toastTextNew(WeiBandActivity.this, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            // A failed login closes the dialog without any message.
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePostCheck(DefineUtil.LOGIN_IN, LoginUrl.postLonginUrl(userName, password, "1", DefineUtil.DEVICE_NUM), WeiBandActivity.this);
    }

    /**
     * Shows a prompt that cannot be cancelled. Confirming sends user type 2 to
     * BasicInformationActivity and type 1 to CompanyInformationActivity, each after closing
     * LoginActivity and this screen with result 1; any other type only dismisses. It reads login,
     * so it needs a prior successful parse.
     */
    public void infoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的信息尚未完善，请先完善信息");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (login.getPshUser().getUserType() == 2) {
                    Intent intent = new Intent(WeiBandActivity.this, BasicInformationActivity.class);
                    if (LoginActivity.instance != null) {
                        LoginActivity.instance.finish();
                    }
                    setResult(1);
                    finish();
                    startActivity(intent);
                } else if (login.getPshUser().getUserType() == 1) {
                    Intent intent = new Intent(WeiBandActivity.this, CompanyInformationActivity.class);
                    if (LoginActivity.instance != null) {
                        LoginActivity.instance.finish();
                    }
                    setResult(1);
                    finish();
                    startActivity(intent);
                }
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On status 1, resets DefineUtil.NUM, adds each item's productNum and rounds to two decimals
     * after every addition, then broadcasts action "MainActivity", even for an empty cart.
     * Example: quantities 1.5 and 2 give 1.5, then 3.5. Any other status leaves NUM unchanged and
     * sends nothing. Uses the token and user id set by login.
     */
    public void getCartListData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                List<ShoppingCart> cartsList = new ArrayList<>();
                // parseList may return null, which the check below handles.
                cartsList = JsonUtils.parseList(obj, ShoppingCart.class);
                if (status.equals("1")) {
                    DefineUtil.NUM = 0;
                    if (cartsList != null && cartsList.size() != 0) {
                        for (int i = 0; i < cartsList.size(); i++) {
                            DefineUtil.NUM = DefineUtil.NUM + cartsList.get(i).getProductNum();
                            DefineUtil.NUM = Double.parseDouble(decimalFormat.format(DefineUtil.NUM));
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction("MainActivity");
                    sendBroadcast(intent);
                }

            }

            @Override
            public void finished() {
                // customProgress here is the login dialog, usually already closed by now; the
                // guard makes this a no-op in that case.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }
        }.datePostCheck(DefineUtil.CARTLIST, ShoppingCartUrl.postCartListUrl(DefineUtil.USERID, DefineUtil.TOKEN), WeiBandActivity.this);
    }

    /**
     * The binder calls this for both the bind button and the register link, which it tells apart
     * by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                userName = AppUtils.toStringTrim_ET(etUsernameLogin);
                password = AppUtils.toStringTrim_ET(etPasswordLogin);
                // The account is checked first, so with both fields empty only the account message
                // appears; no request is sent until both are filled.
                if (TextUtils.isEmpty(userName)) {
                    AppUtils.toastText(WeiBandActivity.this, "账号不能为空！");
                } else if (TextUtils.isEmpty(password)) {
                    AppUtils.toastText(WeiBandActivity.this, "密码不能为空！");
                } else {
                    weiBand();
                }
                break;
            case R.id.tv_register:
                // Passes isWeiXin as true along with the same three identity extras; the outcome
                // comes back under request code REGISTER.
                Intent intent = new Intent(WeiBandActivity.this, RegisterActivity.class);
                intent.putExtra("isWeiXin", true);
                intent.putExtra("openid", openid);
                intent.putExtra("unionid", unionid);
                intent.putExtra("head", head);
                startActivityForResult(intent, REGISTER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REGISTER:
                // Only RESULT_OK copies the returned account into the fields; the user still has
                // to tap bind to link and log in.
                if (resultCode == RESULT_OK) {
                    userName = data.getStringExtra("username");
                    password = data.getStringExtra("password");
                    etUsernameLogin.setText(userName);
                    etPasswordLogin.setText(password);
                }
                break;
        }
    }
}
