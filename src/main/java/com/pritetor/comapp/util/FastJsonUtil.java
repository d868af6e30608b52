package com.pritetor.comapp.util;

public class FastJsonUtil {

    /**
     * Same rules as JsonUtils.getJsonParam: a missing key gives "", so the result can go straight
     * to Log.d, which throws on null.
     */
    public static String getJsonString(String json, String key) {
        return JsonUtils.getJsonParam(json, key);
    }
}
