/*
 * Binds each NowSell record to a MarketRowAdapter row: the product name, a details line with
 * weight, price, service fee, storage fee and total, and the order time on the right.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.NowSell;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 现货出售的记录: the product, the weight, price and fees, the time.
 */
public class NowSellAdapter extends MarketRowAdapter<NowSell> {

    public NowSellAdapter(List<NowSell> list, Activity context) {
        super(list, context);
    }

    @Override
    void bind(NowSell item, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(item.getProduct_name());
        // Weight, price, service fee and storage fee are formatted by
        // NumFormateUtils.decimalFormatDouble, while the total from getAllMoney is appended
        // unformatted.
        info.setText("数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨  意向价:"
                + NumFormateUtils.decimalFormatDouble(item.getProduct_money()) + "  服务费:"
                + NumFormateUtils.decimalFormatDouble(item.getCounter()) + "  仓储费:"
                + NumFormateUtils.decimalFormatDouble(item.getStorage()) + "  总计:" + item.getAllMoney());
        value.setText(item.getOrder_ftime());
    }
}
