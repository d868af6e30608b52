// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize, Umeng share SDK). It is not that
// library: there is no WeChat or QQ here, so the keys are only kept.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String qqZoneId;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
    }
}
