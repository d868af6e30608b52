/*
 * Binds one product's stock within a warehouse to a MarketRowAdapter row: the product name and the
 * formatted weight in tons.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.StoreDetail;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 一个仓库的库存: one product a row, with its stock.
 */
public class StoreDetailAdapter extends MarketRowAdapter<StoreDetail> {

    public StoreDetailAdapter(List<StoreDetail> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(StoreDetail item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getProduct_name());
        info.setText("库存:" + NumFormateUtils.decimalFormatDouble(item.getWeight()) + "吨");
        // Value gets empty text on each bind, and the mark view is not set here.
        value.setText("");
    }
}
