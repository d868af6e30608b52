/*
 * Signs an administrator in on behalf of a user account and then loads that user's cart count.
 * initView fills the three inputs from stored preferences and wires the listeners. A login button
 * click checks and stores the inputs, then login posts them. On status "1", login puts the token,
 * user id and bank flag into DefineUtil and the Login object into the application. The screen then
 * either closes with result 1 or shows a dialog that routes by user type, and getCartListData runs
 * on the token and user id that login just stored.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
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

import java.util.ArrayList;
import java.util.List;

public class AdminLoginActivity extends BaseActivity {
    /**
     * Filled by AdminLoginActivity$$ViewBinder during ButterKnife.bind in initView.
     */
    LinearLayout llTop;
    TextView tvName;
    EditText etAdnimnameLogin;
    EditText etAdminpasswordLogin;
    EditText etUsernameLogin;
    Button btnLogin;
    TextView tvFindPassword;
    TextView tvRegister;
    private ComAppApplication comAppApplication;
    private CustomProgress customProgress;
    /**
     * Inputs of the last attempt: initView seeds them from preferences, and widgetClick overwrites
     * them from the edit texts before login sends them.
     */
    private String adminName;
    private String password;
    private String userSeat;
    /**
     * Parsed from the login reply; infoDialog reads it later, so it must be set before that dialog
     * is shown.
     */
    private Login login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(R.layout.activity_admin_login);
        ButterKnife.bind(this);
        setTitleBar("管理员登录");
        comAppApplication = (ComAppApplication) getApplication();
        // Prefills the inputs with the stored values, and the third argument is used when nothing
        // was stored under that key.
        adminName = SharedPreferencesUtils.getString(this,"adminName","demo_admin");
        password = SharedPreferencesUtils.getString(this,"adminPassword","YOUR_ADMIN_PASSWORD");
        userSeat = SharedPreferencesUtils.getString(this,"userName","");
        etAdnimnameLogin.setText(adminName);
        etAdminpasswordLogin.setText(password);
        etUsernameLogin.setText(userSeat);

        click();
    }

    public void click() {
        tvFindPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        /**
         * 登录界面空白处隐藏软键盘
         */
        llTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN hides the keyboard, and returning false leaves the touch
                // unconsumed so the layout's own handling still runs.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下时
                        InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                        // The isActive check skips the hide call when the input method is not
                        // active.
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(llTop.getApplicationWindowToken(), 0);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });


        tvRegister.setOnClickListener(this);
    }


    @Override
    public void widgetClick(View view) {
        Intent intent = new Intent();
        // Only the login button has a case here, so clicks on the find password and register texts
        // do nothing in this method.
        switch (view.getId()) {
            /**
             * 登录
             */
            case R.id.btn_login:
                adminName = AppUtils.toStringTrim_ET(etAdnimnameLogin);
                password = AppUtils.toStringTrim_ET(etAdminpasswordLogin);
                userSeat = AppUtils.toStringTrim_ET(etUsernameLogin);
                // Names are saved before the checks, so even a rejected attempt is remembered,
                // while the password is saved as an empty string instead of the typed one.
                SharedPreferencesUtils.saveString(this,"adminName",adminName);
                SharedPreferencesUtils.saveString(this,"adminPassword","");
                SharedPreferencesUtils.saveString(this,"userName",userSeat);
                // The checks run in field order and stop at the first empty field, so a click
                // shows at most one toast.
                if (TextUtils.isEmpty(adminName)) {
                    AppUtils.toastText(this, "管理员账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    AppUtils.toastText(this, "管理员密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(userSeat)) {
                    AppUtils.toastText(this, "账号不能为空");
                    return;
                }

                // login sends the adminName, userSeat and password fields that were just read
                // above.
                login();

                break;
        }
    }

    /**
     * 管理员登录
     */
    public void login(){
        // The dialog is closed in initViews, finished and failureInitViews, each behind the same
        // null and isShowing check.
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()){
                    CustomProgress.cancle();
                }
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                // login is parsed before status is checked, but its fields are read only when
                // status is "1".
                login = JsonUtils.parse(obj,Login.class);
                if (status.equals("1")) {
                    // getCartListData sends these globals, so they must be set before it runs at
                    // the end of this branch.
                    DefineUtil.TOKEN = login.getToken();
                    DefineUtil.USERID = login.getPshUser().getUserId();
                    DefineUtil.BANKBAND = login.isBankBind();

                    // Turns auto login off after an admin login.
                    SharedPreferencesUtils.saveBoolean(AdminLoginActivity.this,"auto_login",false);
                    comAppApplication.setLogin(login);
                    // An empty real name marks an incomplete profile, and the dialog then decides
                    // where to go and closes this screen itself. Otherwise the screen closes at
                    // once with result 1 and also closes any LoginActivity instance that is
                    // recorded.
                    if (TextUtils.isEmpty(login.getPshUser().getUserTName())){
                        infoDialog();
                    }else {
                        if (LoginActivity.instance != null){
                            LoginActivity.instance.finish();
                        }
                        setResult(1);
                        finish();
                    }
                    // Runs in both branches, after finish may already have been called, so the
                    // cart request can be sent from a finishing activity.
                    getCartListData();
                } else {
                    // On any status other than "1", only the server message is shown and no state
                    // changes.
                    AppUtils.toastTextNew(AdminLoginActivity.this, message);

                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()){
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()){
                    CustomProgress.cancle();
                }

            }




        }.datePostCheck(DefineUtil.LOGIN_IN_ADMIN, LoginUrl.adminLogin(adminName,userSeat, password), this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static LoginActivity reference when this screen is destroyed.
        LoginActivity.instance = null;
    }
    /**
     * Shows a prompt that cannot be cancelled and whose single button routes by login's user type:
     * 2 opens BasicInformationActivity, 1 opens CompanyInformationActivity, and any other type
     * only dismisses the dialog and leaves this screen open.
     */
    public void infoDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置Content来显示一个信息
        builder.setMessage("您的信息尚未完善，请先完善信息");
        //    设置Title的内容
        builder.setTitle("提示");
        //设置一个PositiveButton
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (login.getPshUser().getUserType() == 2) {
                    Intent intent = new Intent(AdminLoginActivity.this, BasicInformationActivity.class);
                    if (LoginActivity.instance != null){
                        LoginActivity.instance.finish();
                    }
                    // The result is set and the screen finished before the next screen starts; the
                    // type 1 branch repeats the same steps.
                    setResult(1);
                    finish();

                    startActivity(intent);
                } else if (login.getPshUser().getUserType() == 1) {
                    Intent intent = new Intent(AdminLoginActivity.this, CompanyInformationActivity.class);
                    if (LoginActivity.instance != null){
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
    /**
     * 获取购物车数据
     */
    public void getCartListData() {

        // Sends the user id and token that login stored in DefineUtil.
        new XHttpuTools() {

            @Override
            public void initViews(String result) {
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                String obj = JsonUtils.getJsonParam(result, "obj");
                List<ShoppingCart> carts = new ArrayList<>();
                carts = JsonUtils.parseList(obj, ShoppingCart.class);
                if (status.equals("1")) {
                    // NUM is reset and rebuilt as the sum of each cart item's product count,
                    // passed through NumFormateUtils after each addition. Counts of 2 and 3 end at
                    // 5, and a null or empty list leaves it at 0.
                    DefineUtil.NUM = 0;
                    if (carts != null && carts.size() != 0){
                        for (int i = 0; i < carts.size(); i++) {
                            DefineUtil.NUM += carts.get(i).getProductNum();
                            DefineUtil.NUM = NumFormateUtils.decimalDoubleFormatDouble(DefineUtil.NUM);
                        }
                    }
                    Intent intent = new Intent();
                    // The broadcast with action "MainActivity" goes out only after NUM is updated,
                    // so its receivers can read the new total.
                    intent.setAction("MainActivity");
                    sendBroadcast(intent);
                }

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                // Closes the login progress dialog if it is still showing.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }

            }
        }.datePostCheck(DefineUtil.CARTLIST,
                ShoppingCartUrl.postCartListUrl(DefineUtil.USERID, DefineUtil.TOKEN), this);

    }
    @Override
    public void truckFailedClick() {

    }
}
