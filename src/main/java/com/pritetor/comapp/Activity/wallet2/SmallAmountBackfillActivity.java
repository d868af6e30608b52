/*
 * Collects the amount the user received and an SMS instruction number, checks that both are filled
 * in, and posts them with the logged-in user's id to the small-amount back-fill service. A
 * response with code 1 returns RESULT_OK to the caller and closes the screen; any other code
 * leaves the form open after showing the server message.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.XNewHttpUtil;

/**
 * 小额回填
 */

public class SmallAmountBackfillActivity extends BaseActivity {

    EditText etAmount, etOrderNo;
    Button btnConfirm;
    private Login login;

    String amount, orderNo = "1234";
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_amount_backfill);
        baseStatusBarColor();
        setBaseTitleBar("打款金额回填");
        etAmount = findViewById(R.id.et_amount);
        etOrderNo = findViewById(R.id.et_orderNo);
        btnConfirm = findViewById(R.id.btn_confirm);

        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkParams();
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

    /**
     * Both fields are read before either is checked, and amount is tested first, so an empty
     * amount is reported even when the number is also empty.
     */
    private void checkParams() {
        amount = etAmount.getText().toString();
        orderNo = etOrderNo.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            AppUtils.toastText(SmallAmountBackfillActivity.this, "请输入打款金额");
            return;
        }

        if (TextUtils.isEmpty(orderNo)) {
            AppUtils.toastText(SmallAmountBackfillActivity.this, "请输入短信指令号");
            return;
        }

        backFill();
    }

    private void backFill() {
        baseShowLoading(this);
        // amount and orderNo are sent as the text was typed, without trimming or number parsing.
        new XNewHttpUtil() {

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable exception, boolean isOnCallback) {
                baseCloseLoading();
            }

            // Every answer's message is shown, and only resultCode 1 ends the screen, so a
            // rejected amount can be corrected and sent again.
            @Override
            public void success(int resultCode, String msg, String out) {
                baseCloseLoading();
                AppUtils.toastText(SmallAmountBackfillActivity.this, msg);
                if (resultCode == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void successNull() {

            }
        }.datePostNoToast(PinganUrl.backFillSmallAmount(userId, amount, orderNo));
    }
}
