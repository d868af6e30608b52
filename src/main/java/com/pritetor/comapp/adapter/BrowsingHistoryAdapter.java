/*
 * Binds each BrowsingHistory to a MarketRowAdapter row: the viewer's name goes in the name field
 * and the view time, converted by Timestamp, goes in the details line.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.BrowsingHistory;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * 浏览记录: who viewed the product, and when.
 */
public class BrowsingHistoryAdapter extends MarketRowAdapter<BrowsingHistory> {

    public BrowsingHistoryAdapter(List<BrowsingHistory> list, Activity activity) {
        super(list, activity);
    }

    @Override
    void bind(BrowsingHistory view, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(view.getUserName());
        info.setText(Timestamp.getDateTo(view.getViewTime()));
        // The right-hand value is set empty explicitly, so that side shows nothing whatever the
        // layout or a recycled row held; the mark stays hidden as the base class left it.
        value.setText("");
    }
}
