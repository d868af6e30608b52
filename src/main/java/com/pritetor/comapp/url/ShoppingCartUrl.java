/*
 * Builds the cart list request: only the user id and session token, sent to the CARTLIST address.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class ShoppingCartUrl {

    //购物车列表
    public static RequestParams postCartListUrl(String userId, String token) {
        RequestParams params = new RequestParams(DefineUtil.CARTLIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        return params;
    }

}
