package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.NowBuy;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 现货买入的记录
 */
public class NowBuyAdapter extends ReportListAdapter<NowBuy> {

    public NowBuyAdapter(List<NowBuy> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(NowBuy item) {
        return new String[]{item.getProduct_name(), item.getOrder_ftime(),
                "数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨",
                "意向价:" + NumFormateUtils.decimalFormatDouble(item.getOrder_product_money())
                        + "  手续费:" + NumFormateUtils.decimalFormatDouble(item.getCounter_fee())};
    }
}
