/*
 * Builds a request to the USERINFO_MODACT endpoint carrying the given userId and modact values
 * unchanged.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class PermissionUrl {

    public static RequestParams getPermission(String userId, String modact) {
        RequestParams params = new RequestParams(DefineUtil.USERINFO_MODACT);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("modact", modact);
        return params;
    }

}
