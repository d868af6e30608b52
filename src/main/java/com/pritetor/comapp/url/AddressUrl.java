package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class AddressUrl {

    //收货地址列表
    public static RequestParams postAddressListUrl(String userId, String token, String defaultFlag) {
        RequestParams params = new RequestParams(DefineUtil.ADDRESS_LIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("defaultFlag", defaultFlag);
        return params;
    }

}
