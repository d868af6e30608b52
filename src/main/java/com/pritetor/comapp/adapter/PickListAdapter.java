package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.PickList;

import java.util.List;

/**
 * 提货列表的记录
 */
public class PickListAdapter extends ReportListAdapter<PickList> {

    public PickListAdapter(List<PickList> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(PickList item) {
        return new String[]{item.getProduct_name(), item.getGet_ftime(), "提货:" + item.getGet_weight() + "吨", ""};
    }
}
