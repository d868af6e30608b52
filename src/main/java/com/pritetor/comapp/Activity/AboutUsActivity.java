package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

/**
 * 关于我们: the static page that the settings screen's "关于我们" row opens.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_us);
        baseStatusBarColor();
        setBaseTitleBar("关于我们");
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
}
