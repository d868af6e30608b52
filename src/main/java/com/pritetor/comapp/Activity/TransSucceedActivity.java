package com.pritetor.comapp.Activity;

/**
 * 交易成功: AllOrderActivity's list of successful orders (status 3).
 */
public class TransSucceedActivity extends AllOrderActivity {

    @Override
    public void initView() {
        getIntent().putExtra("status", 3);
        super.initView();
        setTitleBar("交易成功");
    }
}
