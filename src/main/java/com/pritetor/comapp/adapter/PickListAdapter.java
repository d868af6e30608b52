/*
 * Binds one PickList to a MarketRowAdapter row: product name, picked-up weight in tons and pick-up
 * time. The weight is joined as returned, with no number formatting, and the mark view is never
 * set here.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.PickList;

import java.util.List;

/**
 * 提货列表的记录: the product, the weight picked up, the time.
 */
public class PickListAdapter extends MarketRowAdapter<PickList> {

    public PickListAdapter(List<PickList> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(PickList item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getProduct_name());
        info.setText("提货:" + item.getGet_weight() + "吨");
        value.setText(item.getGet_ftime());
    }
}
