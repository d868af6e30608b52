package com.pritetor.comapp.Activity;

/**
 * 提货: the successful orders, whose rows offer the pick-up of the goods still held
 * (AllOrderActivity, status 3).
 */
public class PickUpActivity extends AllOrderActivity {

    @Override
    public void initView() {
        getIntent().putExtra("status", 3);
        super.initView();
        setTitleBar("提货");
    }
}
