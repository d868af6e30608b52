/*
 * Builds the requests for creating a listing on top of AllGuaDanUrl.gateway. hang adds the nine
 * fields that both creation forms share, and each public creator then appends its own fields. The
 * price-range query is the exception: it goes to its own endpoint with only categoryId.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 新建挂单。Both forms go to the CANG_DAN endpoint with the operation code first.
 */
public class GuaDanUrl {

    //从仓单挂单
    public static RequestParams postEntrustGuaDanAddUrl(String code, String token, String userId, String originalListId,
                                                        String tradeNum, String limitDate, String tradePrice, String productName,
                                                        String designatedUserId, String productText, String actionFlag,
                                                        String lineType, int isPledge, String redemptionUserId, String productId) {
        RequestParams params = hang(code, token, userId, originalListId, tradeNum, limitDate, tradePrice, productName,
                designatedUserId, productText, actionFlag, lineType);
        // The only int parameter. String.valueOf turns 1 into "1", since every body value in this
        // class is a String.
        params.addBodyParameter("isPledge", String.valueOf(isPledge));
        params.addBodyParameter("redemptionUserId", redemptionUserId);
        params.addBodyParameter("productId", productId);
        return params;
    }

    //从订单挂单
    public static RequestParams postGuaDanPlateAddUrl(String code, String token, String userId, String originalListId,
                                                      String tradeNum, String limitDate, String tradePrice, String productName,
                                                      String designatedUserId, String productText, String orderdataId,
                                                      String actionFlag, String lineType) {
        RequestParams params = hang(code, token, userId, originalListId, tradeNum, limitDate, tradePrice, productName,
                designatedUserId, productText, actionFlag, lineType);
        // Sent last, after actionFlag and lineType, although the signature lists it before them.
        // Callers must follow the order of the signature.
        params.addBodyParameter("orderdataId", orderdataId);
        return params;
    }

    //订单货物可挂的资料
    public static RequestParams postPlateDetailUrl(String code, String token, String userId, String originalListId,
                                                   String orderdataId) {
        // No trade fields here, only the two ids that pick the goods, added on top of the gateway
        // fields.
        RequestParams params = AllGuaDanUrl.gateway(code, token, userId);
        params.addBodyParameter("originalListId", originalListId);
        params.addBodyParameter("orderdataId", orderdataId);
        return params;
    }

    //品种价格区间
    public static RequestParams priceInteral(String categoryId) {
        // Sends no code, token or userId, unlike every other request in this class.
        RequestParams params = new RequestParams(DefineUtil.PRICE_INTERVAL);
        params.addBodyParameter("categoryId", categoryId);
        return params;
    }

    /**
     * Shared by both creators, so a field added here is sent by both. These fields come after
     * code, token and userId and before each creator's own fields.
     */
    private static RequestParams hang(String code, String token, String userId, String originalListId, String tradeNum,
                                      String limitDate, String tradePrice, String productName, String designatedUserId,
                                      String productText, String actionFlag, String lineType) {
        RequestParams params = AllGuaDanUrl.gateway(code, token, userId);
        params.addBodyParameter("originalListId", originalListId);
        params.addBodyParameter("tradeNum", tradeNum);
        params.addBodyParameter("limitDate", limitDate);
        params.addBodyParameter("tradePrice", tradePrice);
        params.addBodyParameter("productName", productName);
        params.addBodyParameter("designatedUserId", designatedUserId);
        params.addBodyParameter("productText", productText);
        params.addBodyParameter("actionFlag", actionFlag);
        params.addBodyParameter("lineType", lineType);
        return params;
    }

}
