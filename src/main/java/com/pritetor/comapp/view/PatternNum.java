/*
 * Checks email input against one regular expression; null gives false.
 */
package com.pritetor.comapp.view;

/**
 * 输入格式校验
 */
public class PatternNum {

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    }
}
