// Stand-in for JPush's JPushInterface (cn.jpush.android.api, JPush SDK). It is not that library:
// there is no push server here, so it only keeps the state its callers read back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static boolean stopped;

    public static void init(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    /**
     * Nothing to register with, so the alias is accepted at once: the callback gets code 0.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
