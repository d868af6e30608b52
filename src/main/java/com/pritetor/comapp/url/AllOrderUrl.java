/*
 * Builds the two order requests: cancelling one order by orderId, and fetching one page of orders
 * filtered by status and type.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class AllOrderUrl {

    //取消订单
    public static RequestParams postCancelOrderUrl(String userId, String token, String orderId) {
        // Uses its own endpoint, separate from the list endpoint, with orderId as the only field
        // beyond userId and token.
        RequestParams params = new RequestParams(DefineUtil.CANCEL_ORDER);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    /**
     * 订单列表, on the endpoint FinancingUrl.financingList shares. A null orderType is left out of
     * the body.
     */
    public static RequestParams postAllOrderUrl(String userId, String token, String pageNumber, String pageSize,
                                                String orderStatus, String orderType) {
        RequestParams params = new RequestParams(DefineUtil.ORDER_LIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        // pageNumber comes before pageSize here, the reverse of the order in AllGuaDanUrl's
        // listings. Both are sent as Strings.
        params.addBodyParameter("pageNumber", pageNumber);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("orderStatus", orderStatus);
        params.addBodyParameter("orderType", orderType);
        return params;
    }

}
