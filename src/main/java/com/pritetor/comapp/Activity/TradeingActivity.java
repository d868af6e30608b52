package com.pritetor.comapp.Activity;

/**
 * 交易中: the orders not yet concluded, AllOrderActivity's unpaid list (status 2).
 */
public class TradeingActivity extends AllOrderActivity {

    @Override
    public void initView() {
        getIntent().putExtra("status", 2);
        super.initView();
        setTitleBar("交易中");
    }
}
