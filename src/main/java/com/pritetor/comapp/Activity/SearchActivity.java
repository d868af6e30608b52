/*
 * Takes a product name and opens ScreenNewActivity in search mode with it.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;

/**
 * 搜索 (the home page's search box): the product name typed here is searched by ScreenNewActivity
 * in its search mode.
 */
public class SearchActivity extends BaseActivity {

    private EditText etSearch;

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        setTitleBar("搜索");
        etSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Only tv_search has a listener, so every click is a search. A name that trims to empty
        // only toasts; otherwise this screen stays open beneath the results.
        String productName = AppUtils.toStringTrim_ET(etSearch);
        if (TextUtils.isEmpty(productName)) {
            AppUtils.toastText(this, "请输入商品名称");
            return;
        }
        Intent intent = new Intent(this, ScreenNewActivity.class);
        intent.putExtra("isSearch", true);
        intent.putExtra("productName", productName);
        startActivity(intent);
    }

    @Override
    public void truckFailedClick() {
    }
}
