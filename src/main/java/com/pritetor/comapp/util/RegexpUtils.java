/*
 * Checks mobile numbers by pattern alone, and 18-digit ID numbers by pattern plus the weighted
 * check digit.
 */
package com.pritetor.comapp.util;

/**
 * 手机号、身份证号校验
 */
public class RegexpUtils {
    /**
     * One weight for each of the first 17 digits. ID_CHECK_CODES maps the weighted sum mod 11 to
     * the expected last character.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 11位，1开头，第二位3-9
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 18位身份证：17位数字加校验码（数字或X），出生日期合法，校验码与前17位的加权和相符
     */
    public static boolean isIDCardNo(String idCard) {
        // The year must start with 19 or 20, the month must be 01 to 12 and the day 01 to 31.
        if (idCard == null || !idCard.matches("\\d{6}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A weighted sum of 22 gives 22 % 11 = 0, so the last character must be 1. A lowercase x
        // passes because it is upper-cased first.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
