package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.StoreDetail;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 一个仓库的库存: one product a row
 */
public class StoreDetailAdapter extends ReportListAdapter<StoreDetail> {

    public StoreDetailAdapter(List<StoreDetail> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(StoreDetail item) {
        return new String[]{item.getProduct_name(), "", "库存:" + NumFormateUtils.decimalFormatDouble(item.getWeight()) + "吨", ""};
    }
}
