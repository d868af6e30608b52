/*
 * Builds request params for two app version checks and for a user's order count; each method only
 * fills body fields and returns them for the caller to send.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class MainUrl {

    //版本更新(old)
    public static RequestParams postCheckUpUrl(String appCode) {
        RequestParams params = new RequestParams(DefineUtil.UPDATE_NEW);
        // A fixed appType literal accompanies the caller's appCode on every old-style check.
        params.addBodyParameter("appType", "decxa");
        params.addBodyParameter("appCode", appCode);
        return params;
    }

    //版本更新(new)
    public static RequestParams postCheckUpUrlNew(String appCode) {
        RequestParams params = new RequestParams(DefineUtil.CHECK_UPDATE_NEW);
        params.addBodyParameter("code", appCode);
        return params;
    }


    //订单数量（需登录）
    public static RequestParams orderCount(String userid, String token) {
        RequestParams params = new RequestParams(DefineUtil.ORDERCOUNT);
        params.addBodyParameter("userId", userid);
        params.addBodyParameter("token", token);
        return params;
    }
}
