package com.pritetor.comapp.util;

import android.app.Activity;

import org.xutils.http.RequestParams;

/**
 * XNewHttpUtil for the screens that pass their activity along. Nothing is shown from here: any
 * status other than 1 is left to success, and a reply without status goes to successNull.
 */
public abstract class XNewErrHttpUtil extends XNewHttpUtil {

    public void datePostNoToast(RequestParams params, Activity activity) {
        post(params, null);
    }
}
