/*
 * Shows a fixed management-rules agreement page; initView only sets the layout and title, and both
 * click hooks do nothing.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

/**
 * 管理办法协议
 */
public class ManageAgreeActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_manage_agree);
        setTitleBar("Nexa电子商务网管理办法");
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
