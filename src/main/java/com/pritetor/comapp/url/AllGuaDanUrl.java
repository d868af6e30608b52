/*
 * Builds the listing requests as a chain: gateway sets the endpoint and the code, token and userId
 * fields, and each richer method calls a simpler one and appends fields. postTranUrl therefore
 * sends code, token, userId, pageSize, pageNumber, productId and status, in that order.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 挂单。Every request goes to the CANG_DAN endpoint and carries the operation code first; note
 * that token comes before userId in these signatures.
 */
public class AllGuaDanUrl {

    //挂单列表
    public static RequestParams postGetEntrustList(String code, String token, String userId, String pageSize, String pageNumber) {
        RequestParams params = gateway(code, token, userId);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("pageNumber", pageNumber);
        return params;
    }

    //挂单详情
    public static RequestParams postGetEntrustDetail(String code, String token, String userId, String productId) {
        RequestParams params = gateway(code, token, userId);
        params.addBodyParameter("productId", productId);
        return params;
    }

    //发布的挂单列表
    public static RequestParams postGetPublistEntrustList(String code, String token, String userId, String pageSize,
                                                          String pageNumber, String productId) {
        // Reuses the list builder, so the paging fields come before productId in the body.
        RequestParams params = postGetEntrustList(code, token, userId, pageSize, pageNumber);
        params.addBodyParameter("productId", productId);
        return params;
    }

    //挂单数量
    public static RequestParams postTranUrl(String code, String token, String userId, String pageSize, String pageNumber,
                                            String productId, String status) {
        RequestParams params = postGetPublistEntrustList(code, token, userId, pageSize, pageNumber, productId);
        params.addBodyParameter("status", status);
        return params;
    }

    //取消挂单
    public static RequestParams postDeleteUrl(String code, String token, String userId, String productId) {
        // Sends exactly what the detail call sends, so only the code the caller passes can set a
        // cancel apart from a detail request.
        return postGetEntrustDetail(code, token, userId, productId);
    }

    /**
     * Package-private so that GuaDanUrl builds on it too. A change here alters every request in
     * both classes.
     */
    static RequestParams gateway(String code, String token, String userId) {
        RequestParams params = new RequestParams(DefineUtil.CANG_DAN);
        params.addBodyParameter("code", code);
        params.addBodyParameter("token", token);
        params.addBodyParameter("userId", userId);
        return params;
    }

}
