/*
 * Shows an order-information screen whose button copies the string passed in the launching
 * intent's "url" extra to the clipboard. onCreate reads the extra before wiring the button, so
 * each click copies that same value.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;

public class PayResultActivity extends BaseActivity {


    Button btnCopy;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_pay_result);
        url = getIntent().getStringExtra("url");
        setBaseTitleBar("订单信息");
        btnCopy = (Button) findViewById(R.id.btn_copy);

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("url", url));
                AppUtils.toastTextNew(PayResultActivity.this, "已复制到剪切板");
            }
        });
    }

    /**
     * The base class's hooks are left empty; all setup happens in onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void truckFailedClick() {
    }

    @Override
    public void widgetClick(View widget) {
    }
}
