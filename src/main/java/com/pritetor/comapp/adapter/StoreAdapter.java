/*
 * Binds one depot's stock total to a MarketRowAdapter row: the depot name and the formatted weight
 * in tons.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.StatisStore;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 库存统计: one depot a row, with its stock.
 */
public class StoreAdapter extends MarketRowAdapter<StatisStore> {

    public StoreAdapter(List<StatisStore> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(StatisStore item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getDepot_name());
        info.setText("库存:" + NumFormateUtils.decimalFormatDouble(item.getWeight()) + "吨");
        // The value view is given empty text and mark is not set, so neither shows data from this
        // item.
        value.setText("");
    }
}
