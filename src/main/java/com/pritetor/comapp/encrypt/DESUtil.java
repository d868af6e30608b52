/*
 * Encrypts a string with single DES and returns the result as Base64 text. The key and the cipher
 * are built anew on every call, so nothing is shared between calls.
 */
package com.pritetor.comapp.encrypt;

import org.apache.commons.codec.binary.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密（ECB模式，PKCS5填充），密钥取key的前8个字节
 */
public class DESUtil {

    /**
     * 返回密文的Base64字符串
     */
    public static String encode(String key, String data) throws Exception {
        // A key shorter than 8 UTF-8 bytes makes DESKeySpec throw InvalidKeyException, and that
        // exception propagates to the caller.
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("utf-8")));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // PKCS5 padding always adds 1 to 8 bytes. So 10 bytes of data give 16 cipher bytes and 24
        // Base64 characters, and 8 bytes of data also give 16.
        return new String(Base64.encodeBase64(cipher.doFinal(data.getBytes("utf-8"))));
    }
}
