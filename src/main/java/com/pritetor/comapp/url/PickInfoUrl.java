package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class PickInfoUrl {

    /**
     * 一键提货, operation 2001 on the CANG_DAN endpoint (2002 being pickup by a named driver). The
     * reply's obj is the pickup code.
     */
    public static RequestParams oneKey(String userId, String token, String originalListId, String orderdataId) {
        RequestParams params = AllGuaDanUrl.gateway("2001", token, userId);
        params.addBodyParameter("originalListId", originalListId);
        params.addBodyParameter("orderdataId", orderdataId);
        return params;
    }

    /**
     * 指定司机提货, with the operation code the order row hands PickInfoActivity; the reply's obj is
     * the pickup code.
     */
    public static RequestParams driverPick(String code, String userId, String token, String originalListId,
                                           String orderdataId, String driverName, String driverPhone,
                                           String carNumber, String idCard) {
        RequestParams params = AllGuaDanUrl.gateway(code, token, userId);
        params.addBodyParameter("originalListId", originalListId);
        params.addBodyParameter("orderdataId", orderdataId);
        params.addBodyParameter("driverName", driverName);
        params.addBodyParameter("driverPhone", driverPhone);
        params.addBodyParameter("carNumber", carNumber);
        params.addBodyParameter("idCard", idCard);
        return params;
    }

    //司机列表, operation 2005: the drivers who picked up for the user
    public static RequestParams drivers(String userId, String token) {
        return AllGuaDanUrl.gateway("2005", token, userId);
    }

}
