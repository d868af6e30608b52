package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class BasicInformationUrl {

    /**
     * 确认头像: registers an image already uploaded through PayUrl.uploadUlr as the user's head.
     * USERID and TOKEN are read from DefineUtil when this runs.
     */
    public static RequestParams uploadHead(String headUrl) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_HEAD);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("head", headUrl);
        return params;
    }

}
