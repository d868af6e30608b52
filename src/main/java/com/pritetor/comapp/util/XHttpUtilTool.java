package com.pritetor.comapp.util;

import android.app.Activity;

import org.xutils.http.RequestParams;

/**
 * XNewHttpUtil with a toasting form. T is not used by the callbacks; callers write it or leave the
 * class raw.
 */
public abstract class XHttpUtilTool<T> extends XNewHttpUtil {

    /* status 不为 1 时弹出服务器的 message */
    public void addPostToast(RequestParams params, Activity activity) {
        post(params, activity);
    }
}
