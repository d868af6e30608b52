/*
 * Binds each NowBuy record to a MarketRowAdapter row: the product name, a details line with
 * weight, intended price and fee, and the order time on the right.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.NowBuy;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 现货买入的记录: the product, the weight, price and fee, the time.
 */
public class NowBuyAdapter extends MarketRowAdapter<NowBuy> {

    public NowBuyAdapter(List<NowBuy> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(NowBuy item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getProduct_name());
        // All three numbers go through NumFormateUtils.decimalFormatDouble; only the weight gets
        // the 吨 unit.
        info.setText("数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨  意向价:"
                + NumFormateUtils.decimalFormatDouble(item.getOrder_product_money()) + "  手续费:"
                + NumFormateUtils.decimalFormatDouble(item.getCounter_fee()));
        value.setText(item.getOrder_ftime());
    }
}
