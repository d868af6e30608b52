/*
 * Builds the request for a user's demand history, taking the user id and token as arguments rather
 * than from shared state.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class MyAskBuyUrl {

    //用户求购历史
    public static RequestParams myAskList(String id, String token) {
        RequestParams params = new RequestParams(DefineUtil.DEMAND_HOSTORY_LIST);
        params.addBodyParameter("userId", id);
        params.addBodyParameter("token", token);
        return params;
    }

}
