/*
 * Shows a fixed order-information screen whose only action is a button that closes it.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;

public class PinganPayResultActivity extends BaseActivity {

    Button btnPayResult;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingan_pay_result);
        setBaseTitleBar("订单信息");
        btnPayResult = findViewById(R.id.btn_pay_result);
        // finish is called without setResult, so a caller waiting for a result gets the default
        // canceled result.
        btnPayResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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


}
