/*
 * Creates an account from a username and password typed here. The register button validates both
 * fields, opens a progress dialog and posts to REGISTER. On status "1" the server message is
 * toasted and the trimmed credentials go back to the caller; finished() closes the dialog.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pritetor.comapp.R;
import com.pritetor.comapp.url.LoginUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

/**
 * 注册。isWeiXin 时新账号同时绑定传入的微信 openid、unionid 和头像。
 * Registered, it returns RESULT_OK with the new account's username and password.
 */
public class RegisterActivity extends BaseActivity {
    private EditText etUsernameRegister;
    private EditText etPasswordRegister;
    /**
     * Kept so finished() can check whether the dialog is still up before cancelling it.
     */
    private CustomProgress customProgress;

    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        setTitleBar("注册");
        etUsernameRegister = (EditText) findViewById(R.id.et_username_register);
        etPasswordRegister = (EditText) findViewById(R.id.et_password_register);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() != R.id.btn_register) {
            return;
        }
        // Both values are trimmed before checking, so whitespace alone counts as empty. The
        // username is checked first, so with both fields empty only its message shows.
        final String username = AppUtils.toStringTrim_ET(etUsernameRegister);
        final String password = AppUtils.toStringTrim_ET(etPasswordRegister);
        if (TextUtils.isEmpty(username)) {
            AppUtils.toastText(this, "账号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppUtils.toastText(this, "密码不能为空！");
            return;
        }
        Intent intent = getIntent();
        // openid is sent only when isWeiXin is true. unionid and head are read from the intent
        // whether or not that flag is set.
        boolean isWeiXin = intent.getBooleanExtra("isWeiXin", false);
        // The dialog opens only after both checks pass.
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Any other status: datePostCheck has shown the server message.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    AppUtils.toastTextNew(RegisterActivity.this, JsonUtils.getJsonParam(result, "message"));
                    // The returned values are the trimmed strings that were sent, not the raw
                    // field text.
                    Intent data = new Intent();
                    data.putExtra("username", username);
                    data.putExtra("password", password);
                    setResult(RESULT_OK, data);
                    finish();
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
        }.datePostCheck(DefineUtil.REGISTER, LoginUrl.register(username, password,
                isWeiXin ? intent.getStringExtra("openid") : null,
                intent.getStringExtra("unionid"), intent.getStringExtra("head")), this);
    }

    @Override
    public void truckFailedClick() {
    }
}
