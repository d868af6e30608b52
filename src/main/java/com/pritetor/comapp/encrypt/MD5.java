/*
 * Produces lowercase hex MD5 digests, either of a plain string or of a parameter map signed by
 * sorting its entries, joining them and appending a key. buildSignByString hands its joined text
 * to ss for hashing.
 */
package com.pritetor.comapp.encrypt;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5签名
 */
public class MD5 {

    /**
     * 参数按key排序拼成"k1=v1&k2=v2"（空值不参与），末尾直接接上key，再取MD5
     */
    public static String buildSignByString(Map<String, String> params, String key, String charset) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts the keys in String order, with uppercase before lowercase,
        // whatever order params had. A null key makes the copy throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // Example: {b=2, a=1, c=""} with key K hashes the text a=1&b=2K. If every value is empty,
        // only the key is hashed.
        return ss(sb.append(key).toString(), charset);
    }

    /**
     * 32位小写MD5；charset为空时用utf-8
     */
    public static String ss(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(TextUtils.isEmpty(charset) ? "utf-8" : charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte such as -1 into 255, which prints as ff. The 16
                // digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // MD5 and utf-8 are always there; only an unknown charset name ends here.
            throw new IllegalArgumentException(e);
        }
    }
}
