package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.FarToNow;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 远期转现货的记录
 */
public class FarToNowAdapter extends ReportListAdapter<FarToNow> {

    public FarToNowAdapter(List<FarToNow> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(FarToNow item) {
        return new String[]{item.getCategory_name(), item.getInner_time(),
                "数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨",
                "单价:" + NumFormateUtils.decimalFormatDouble(item.getFutures_price()) + "  总额:" + item.getAllMoney()};
    }
}
