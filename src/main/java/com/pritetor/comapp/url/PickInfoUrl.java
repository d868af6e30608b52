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

}
