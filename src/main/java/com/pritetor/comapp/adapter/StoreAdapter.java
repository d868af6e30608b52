package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.StatisStore;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 库存统计: one depot a row
 */
public class StoreAdapter extends ReportListAdapter<StatisStore> {

    public StoreAdapter(List<StatisStore> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(StatisStore item) {
        return new String[]{item.getDepot_name(), "", "库存:" + NumFormateUtils.decimalFormatDouble(item.getWeight()) + "吨", ""};
    }
}
