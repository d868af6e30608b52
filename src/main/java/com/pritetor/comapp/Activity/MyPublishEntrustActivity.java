package com.pritetor.comapp.Activity;

import android.widget.BaseAdapter;

import com.pritetor.comapp.adapter.MyPublisthEntrustAdapter;

/**
 * 我的委托 of a seller: the user's own listings, those entrusted to an agent among them (CANG_DAN
 * code 5001); the rows (MyPublisthEntrustAdapter) cancel and open the 挂单记录.
 */
public class MyPublishEntrustActivity extends MyEntrustActivity {

    {
        code = "5001";
    }

    @Override
    BaseAdapter newAdapter() {
        return new MyPublisthEntrustAdapter(this, mList);
    }
}
