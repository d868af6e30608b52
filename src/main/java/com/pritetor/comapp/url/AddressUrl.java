/*
 * Builds xUtils RequestParams for the shipping address calls, one DefineUtil endpoint each, with
 * userId and token as the first two body fields. Each method returns a fresh object and sends
 * nothing; the caller runs the request.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class AddressUrl {

    //收货地址列表
    public static RequestParams postAddressListUrl(String userId, String token, String defaultFlag) {
        // Each builder creates its own RequestParams, so a returned object can be changed or
        // reused by the caller without affecting other calls.
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_LIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        // Passed through as given. This class checks none of its arguments, so a null or empty
        // value goes straight to the request.
        params.addBodyParameter("defaultFlag", defaultFlag);
        return params;
    }

    //新增收货地址
    public static RequestParams postAddAddressUrl(String userId, String token, String userName, String userPhone,
                                                  String userArea, String userAddress) {
        // No id is sent, unlike the update call below, which names the address to change.
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_ADD);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("userName", userName);
        params.addBodyParameter("userPhone", userPhone);
        params.addBodyParameter("userArea", userArea);
        params.addBodyParameter("userAddress", userAddress);
        return params;
    }

    //修改收货地址
    public static RequestParams postModifyAddressUrl(String userId, String token, String id, String userName,
                                                     String userPhone, String userArea, String userAddress) {
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_UPDATE);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        // id picks the address to change. The four fields after it use the same body names as in
        // postAddAddressUrl.
        params.addBodyParameter("id", id);
        params.addBodyParameter("userName", userName);
        params.addBodyParameter("userPhone", userPhone);
        params.addBodyParameter("userArea", userArea);
        params.addBodyParameter("userAddress", userAddress);
        return params;
    }

    //删除收货地址
    public static RequestParams postDeleteAddressUrl(String userId, String token, String id) {
        // Sends the same three fields as postDefaultAddressUrl, so only the endpoint tells a
        // delete from a set-default.
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_DELETE);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", id);
        return params;
    }

    //设为默认地址
    public static RequestParams postDefaultAddressUrl(String userId, String token, String id) {
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_DEFAULT);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("id", id);
        return params;
    }

}
