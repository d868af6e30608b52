/*
 * Builds requests for a user's brand trading: paged buyer and seller order lists, publish and
 * purchase history, cancelling, editing and forwarding listings, and user info. Every method
 * except userInfoGet reads userId and token from DefineUtil when it runs, so results follow
 * whatever session is current then. userInfoGet instead takes the user id as an argument and sends
 * no token. The methods only assemble body fields and return them; nothing is sent or cached here.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class PersonBrandUrl {

    //买家订单
    public static RequestParams personBrandBuy(int pageNumber, int pageSize, String orderStatus) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_ORDERPAGE);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        // Paging ints are sent as decimal text, e.g. pageNumber 3 and pageSize 20 become "3" and
        // "20"; orderStatus passes through unchanged.
        params.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        params.addBodyParameter("orderStatus", orderStatus);
        return params;
    }

    //卖家订单
    public static RequestParams personBrandSell(int pageNumber, int pageSize, String productState) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_PRODUCTPAGE);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        // The seller list filters by productState where the buyer list uses orderStatus.
        params.addBodyParameter("productState", productState);
        return params;
    }

    //发布历史
    public static RequestParams fabuHistory(String productId) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_FABU_HISTORY);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("productId", productId);
        return params;
    }

    //发布历史详情
    public static RequestParams fabuHistoryDetail(String id) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_FABU_HISTORY_DETAIL);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("id", id);
        return params;
    }

    //购买历史
    public static RequestParams gouMaiHistory(String orderId) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_GOUMAI_HISTORY);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    //撤除发布
    public static RequestParams brandCancel(String pkey) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_CANCEL);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        // Cancelling a listing sends its key as pkey, while brandBuyCancel sends its pkey argument
        // under the key id.
        params.addBodyParameter("pkey", pkey);
        return params;
    }

    //撤除购买
    public static RequestParams brandBuyCancel(String pkey) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_BUY_CANCEL);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("id", pkey);
        return params;
    }

    //编辑发布
    public static RequestParams brandUpdate(String mid, String title, String mess) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_UPDATE);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        // The mid argument is sent as pkey, matching the key brandCancel uses for a listing.
        params.addBodyParameter("pkey", mid);
        params.addBodyParameter("productTitle", title);
        params.addBodyParameter("productText", mess);
        return params;
    }

    //编辑转发
    public static RequestParams brandZhuan(String pkey, double num, String title, String mess) {
        RequestParams params = new RequestParams(DefineUtil.BRAND_ZHUAN);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("id", pkey);
        // The double is turned into text by String.valueOf, so a whole number gains a fraction
        // part, e.g. 5 is sent as "5.0" and 0.1 as "0.1".
        params.addBodyParameter("num", String.valueOf(num));
        params.addBodyParameter("productTitle", title);
        params.addBodyParameter("productText", mess);
        return params;
    }

    //用户信息
    public static RequestParams userInfoGet(String userId) {
        RequestParams params = new RequestParams(DefineUtil.USERINFO_GET);
        // Only the given userId is sent, with no token and no DefineUtil values.
        params.addBodyParameter("userId", userId);
        return params;
    }

}
