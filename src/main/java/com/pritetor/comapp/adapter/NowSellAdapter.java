package com.pritetor.comapp.adapter;

import android.app.Activity;

import com.pritetor.comapp.bean.NowSell;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * 现货出售的记录
 */
public class NowSellAdapter extends ReportListAdapter<NowSell> {

    public NowSellAdapter(List<NowSell> list, Activity context) {
        super(list, context);
    }

    @Override
    protected String[] columns(NowSell item) {
        return new String[]{item.getProduct_name(), item.getOrder_ftime(),
                "数量:" + NumFormateUtils.decimalFormatDouble(item.getInner_weight()) + "吨"
                        + "  意向价:" + NumFormateUtils.decimalFormatDouble(item.getProduct_money()),
                "服务费:" + NumFormateUtils.decimalFormatDouble(item.getCounter())
                        + "  仓储费:" + NumFormateUtils.decimalFormatDouble(item.getStorage()) + "  总计:" + item.getAllMoney()};
    }
}
