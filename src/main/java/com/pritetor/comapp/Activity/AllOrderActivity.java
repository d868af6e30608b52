package com.pritetor.comapp.Activity;

import com.pritetor.comapp.Activity.wallet.XwTransDetail;
import com.pritetor.comapp.url.AllOrderUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XHttpuTools;

/**
 * 全部订单 / 待付款 / 成功订单 (extra status 1, 2, 3): the order list of wallet/XwTransDetail, whose
 * rows, titles, result 22 and reloads it keeps, on the order list endpoint (orderStatus "1" unpaid,
 * "0" successful, none for all).
 */
public class AllOrderActivity extends XwTransDetail {

    @Override
    protected void post(XHttpuTools xHttpuTools, int pageNum, int pageSize, String orderStatus) {
        xHttpuTools.datePostCheck(DefineUtil.ORDER_LIST, AllOrderUrl.postAllOrderUrl(DefineUtil.USERID, DefineUtil.TOKEN,
                String.valueOf(pageNum), String.valueOf(pageSize), orderStatus, null), this);
    }
}
