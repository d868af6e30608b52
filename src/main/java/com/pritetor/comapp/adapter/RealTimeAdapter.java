/*
 * Binds one real-time trade to a MarketRowAdapter row and shows its status in the mark view.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.HomePageRealTimeTrade;

import java.util.List;

/**
 * 实时交易: product, category and time, the price and the trade's status.
 */
public class RealTimeAdapter extends MarketRowAdapter<HomePageRealTimeTrade> {

    public RealTimeAdapter(Activity activity, List<HomePageRealTimeTrade> list) {
        super(list, activity);
    }

    @Override
    void bind(HomePageRealTimeTrade trade, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(trade.getProduct_name());
        // Category and time share one line with two spaces between them. The price gets a per-ton
        // suffix and is not formatted.
        info.setText(trade.getCategory_name() + "  " + trade.getTIME());
        value.setText(trade.getPrice() + "元/吨");
        mark.setText(trade.getStatus());
        // Made visible on every bind, whatever visibility the view had before.
        mark.setVisibility(android.view.View.VISIBLE);
    }
}
