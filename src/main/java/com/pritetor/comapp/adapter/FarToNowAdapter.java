/*
 * Binds each FarToNow record to a MarketRowAdapter row: the category name, a details line with
 * weight in 吨, futures price and total, and the inner time on the right.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.FarToNow;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 远期转现货的记录: the category, the weight, price and total, the time.
 */
public class FarToNowAdapter extends MarketRowAdapter<FarToNow> {

    public FarToNowAdapter(List<FarToNow> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(FarToNow item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getCategory_name());
        // Weight and price go through NumFormateUtils.decimalFormatDouble, while the total from
        // getAllMoney is appended as it comes.
        info.setText("数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨  单价:"
                + NumFormateUtils.decimalFormatDouble(item.getFutures_price()) + "  总额:" + item.getAllMoney());
        value.setText(item.getInner_time());
    }
}
