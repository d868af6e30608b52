/*
 * Binds each HomeFormActivityDate to a MarketRowAdapter row that shows only its value, one month
 * per row.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.HomeFormActivityDate;

import java.util.List;

/**
 * The month picker of 成交量: one month a row.
 */
public class HomeFormDateAdapter extends MarketRowAdapter<HomeFormActivityDate> {

    public HomeFormDateAdapter(List<HomeFormActivityDate> list, Activity activity) {
        super(list, activity);
    }

    @Override
    void bind(HomeFormActivityDate date, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(date.getValue());
        // Details and value are set empty, so only the month shows whatever a recycled row held.
        info.setText("");
        value.setText("");
    }
}
