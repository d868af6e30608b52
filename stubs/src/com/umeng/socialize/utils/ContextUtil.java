// Stand-in for Umeng share's ContextUtil (com.umeng.socialize.utils, Umeng share SDK). It is not
// that library: it hands back the running application, which Android's ActivityThread knows.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
