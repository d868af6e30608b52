/*
 * A BaseActivity screen whose initView only inflates its layout, with both click callbacks left
 * empty.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

public class BBBActivity extends BaseActivity {
    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_order_detailllllllllll);
    }
}
