package com.pritetor.comapp.Activity;

/**
 * 所有挂单: every listing of the user's goods, those agents made included (CANG_DAN code 4001), with
 * the same rows as MyPublishEntrustActivity.
 */
public class AllGuaDanActivity extends MyPublishEntrustActivity {

    {
        code = "4001";
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("所有挂单");
    }
}
