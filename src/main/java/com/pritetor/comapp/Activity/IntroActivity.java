package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

/**
 * 操作手册: how to use the app's main functions, opened from the mine tab without a login.
 */
public class IntroActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_intro);
        setTitleBar("操作手册");
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
