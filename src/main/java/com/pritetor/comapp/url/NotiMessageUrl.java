/*
 * Builds requests to list push messages page by page and to mark one message read.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class NotiMessageUrl {


    //消息列表
    public static RequestParams jpushList(int pageNumber, int pageSize) {
        RequestParams params = new RequestParams(DefineUtil.JPUSH_LIST);
        // Ints go as text, e.g. 2 becomes "2"; userId and token are read from DefineUtil at call
        // time, so the session then current is sent.
        params.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        return params;
    }

    //消息已读
    public static RequestParams jpushRead(String id) {
        RequestParams params = new RequestParams(DefineUtil.JPUSH_READ);
        params.addBodyParameter("id", id);
        return params;
    }

}
