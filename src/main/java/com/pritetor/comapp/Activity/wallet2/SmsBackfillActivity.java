/*
 * Takes the SMS verification code the user received, refuses an empty entry with a prompt, and
 * otherwise posts the code with the logged-in user's id to the card-binding SMS back-fill service.
 * On result code 1 the screen returns RESULT_OK and closes; other codes keep it open so the code
 * can be entered again.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.XNewHttpUtil;

/**
 * 短信回填验证码
 */

public class SmsBackfillActivity extends BaseActivity {
    EditText etSms;
    Button btnConfirm;
    private Login login;

    String smsCode;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_backfill);
        baseStatusBarColor();
        setBaseTitleBar("短信验证码");
        etSms = findViewById(R.id.et_sms_code);
        btnConfirm = findViewById(R.id.btn_confirm);

        // The user id comes from the application's stored login, so this screen expects a user to
        // be logged in when it opens.
        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read at click time into smsCode, which backFill then uses to build
                // the request, so the field must be set before backFill runs.
                smsCode = etSms.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    AppUtils.toastText(SmsBackfillActivity.this, "请填写短信验证码");
                    return;
                } else {
                    backFill();
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void backFill() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable exception, boolean isOnCallback) {
                baseCloseLoading();
            }

            // The server message is shown for every response; success is decided by resultCode
            // alone, not by the message.
            @Override
            public void success(int resultCode, String msg, String out) {
                baseCloseLoading();
                AppUtils.toastText(SmsBackfillActivity.this, msg);
                if (resultCode == 1) {
                    Toast.makeText(SmsBackfillActivity.this, msg, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void successNull() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.bindCardPersonSmsFill(userId, smsCode));

    }
}
