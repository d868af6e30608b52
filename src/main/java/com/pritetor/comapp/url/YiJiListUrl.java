/*
 * Builds the two requests for the user's receiving accounts: listing them, and marking one as the
 * default. Both carry userId and token. setDefault also sends the id of the chosen account.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class YiJiListUrl {

    //收款账户列表
    public static RequestParams yijiList(String userId, String token) {
        RequestParams params = new RequestParams(DefineUtil.YIJI_LIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        return params;
    }

    //设为默认账户
    public static RequestParams setDefault(String userId, String token, String id) {
        RequestParams params = new RequestParams(DefineUtil.YIJI_DEFAULT);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", id);
        return params;
    }

}
