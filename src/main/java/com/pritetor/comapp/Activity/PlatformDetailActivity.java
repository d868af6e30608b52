/*
 * Screen titled 平台仓单 that only sets its layout and title; its click and retry callbacks from
 * BaseActivity do nothing.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

/**
 * 平台仓单
 */
public class PlatformDetailActivity extends BaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.activity_platform_detail);
        this.setTitleBar("平台仓单");
    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void truckFailedClick() {

    }
}
