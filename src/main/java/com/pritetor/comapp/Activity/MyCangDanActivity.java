package com.pritetor.comapp.Activity;

/**
 * 我的仓单: the user's warehouse receipts (CANG_DAN code 1001), each with what is left to list;
 * 去挂单 lists from one, as AllEntrustActivity does for the receipts entrusted to the user, and 抵押融资
 * pledges one (EntrustGuaDanAddActivity with isPledge 1).
 */
public class MyCangDanActivity extends AllEntrustActivity {

    {
        code = "1001";
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar("我的仓单");
    }
}
