/*
 * Lets the signed-in user replace their bound mobile number in two server steps. The send-code
 * button checks the typed number, starts a 120-second countdown and posts a change request; on
 * status 1 the response's MessageOrderNo is kept in a field. The confirm button then posts the
 * user id, the number, that order number and the typed SMS code. On status 1 it hands the number
 * back to the caller and closes. The mobile and messageOrderNo fields carry state from the first
 * request to the second.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.pritetor.comapp.util.RegexpUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ChangeMobileActivity extends BaseActivity {
    /**
     * mobile is set only when the send-code button passes validation, so confirm submits the
     * number used for the last code request, not whatever the field shows at confirm time.
     */
    String mobile, code, messageOrderNo;
    EditText etMobile, etCode;
    Button timeButton, btnConfirm;
    MyCountDownTimer myCountDownTimer;
    private Login login;
    private String userId;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile);
        baseStatusBarColor();
        setBaseTitleBar("更换手机号码");
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCode = (EditText) findViewById(R.id.et_code);
        timeButton = (Button) findViewById(R.id.timebutton);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        login = comAppApplication.getLogin();
        // userId is read once from the logged-in session and is sent with both requests.
        userId = login.getPshUser().getUserId();
        // 120000 ms in total with a tick every 1000 ms; onTick shows the remaining whole seconds
        // on the button.
        myCountDownTimer = new MyCountDownTimer(120000, 1000);
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile = etMobile.getText().toString();

                if (!TextUtils.isEmpty(mobile) && RegexpUtils.isMobile(mobile)) {
                    // The countdown starts before the request is sent, so the button is locked
                    // even when the request fails.
                    myCountDownTimer.start();
                    getCode();
                } else {
                    AppUtils.toastText(ChangeMobileActivity.this, "请输入正确的手机号码");
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    AppUtils.toastText(ChangeMobileActivity.this, "请填写短信验证码");
                } else {
                    backFill();
                }
            }
        });
    }


    private void getCode() {
        baseShowLoading(this);

        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                // The server message is shown for every status; only status 1 is parsed for an
                // order number.
                AppUtils.toastTextNew(ChangeMobileActivity.this, message);
                if (status == 1) {
                    JSONObject jsonObject = JSON.parseObject(content);
                    // Kept for backFill, which sends it together with the typed code.
                    messageOrderNo = jsonObject.getString("MessageOrderNo");
                }
            }

            @Override
            public void successNull() {
                // Every callback closes the loading dialog, so it is dismissed whichever way the
                // request ends.
                baseCloseLoading();
            }


            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.applyForChangeMobile(userId, mobile));
    }


    private void backFill() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                Toast.makeText(ChangeMobileActivity.this, message, Toast.LENGTH_SHORT).show();
                // Only status 1 returns a result; any other status shows the message and leaves
                // the screen open for another try.
                if (status == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("mobile", mobile);
                    // The caller reads the new number from the "mobile" extra.
                    ChangeMobileActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }


            @Override
            public void successNull() {
                baseCloseLoading();
            }


            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
            }


            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.changeMobileBackFillCode(userId, mobile, messageOrderNo, code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the button after the screen is destroyed.
        clearTimer();

    }

    @Override
    public void widgetClick(View v) {

    }


    private void clearTimer() {
        // The null check makes a second call do nothing; after the first call the field is null.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off on every tick and back on only in onFinish, so a new
            // code can be requested only after the full countdown.
            timeButton.setClickable(false);
            // Integer division truncates: 59500 ms left shows "59秒".
            timeButton.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            timeButton.setText("重新获取");
            timeButton.setClickable(true);
        }
    }

    @Override
    public void truckFailedClick() {

    }

}
