/*
 * Shows the version information screen: it sets the layout, status bar color and title, and does
 * nothing on clicks or failure actions.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

public class VersionActivity extends BaseActivity {


    @Override
    public void initView() {
        setContentView(R.layout.activity_version);
        baseStatusBarColor();
        setBaseTitleBar("版本信息");

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }

}
