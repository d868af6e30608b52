package com.pritetor.comapp.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson 解析服务器返回的 JSON。Callers compare the results directly (status.equals("1"),
 * status == 1), so a missing key or text that is not a JSON object gives "" or 0, never null or an
 * exception; parse and parseList give null instead, which callers test for.
 */
public class JsonUtils {

    /**
     * The value of key as text. Nested objects and arrays come back as their JSON text, so the
     * result can be handed to parse or parseList.
     */
    public static String getJsonParam(String json, String key) {
        JSONObject object = toObject(json);
        String value = object == null ? null : object.getString(key);
        return value == null ? "" : value;
    }

    /* 数字或数字文本，例如 "1" 与 1 都得到 1 */
    public static int getJsonParamInt(String json, String key) {
        JSONObject object = toObject(json);
        try {
            return object == null ? 0 : object.getIntValue(key);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static <T> T parse(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject toObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
