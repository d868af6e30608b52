// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils, JCore SDK). It is not that library:
// nothing is collected here; it only keeps the flag.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth = true;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
