/*
 * Rounds amounts to two decimals or to whole numbers with DecimalFormat, starting from strings,
 * doubles or floats. The result is either text or the text parsed back into a number. The
 * two-decimal patterns use US symbols, so the separator is always a dot and Double.parseDouble or
 * Float.parseFloat can read the output back.
 */
package com.pritetor.comapp.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumFormateUtils {

    /**
     * Null or empty input gives an empty string. Otherwise "3.14159" becomes "3.14" and "5"
     * becomes "5.00". Text that Double.parseDouble cannot read throws NumberFormatException.
     */
    public static String decimalFormatString(String str) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = "";
        if (!TextUtils.isEmpty(str)) {
            p = decimalFormat.format(Double.parseDouble(str));
        }
        return p;
    }

    /* 金额字符串保留两位小数后返回double型，空串返回-1 */
    public static double decimalDoubleFormatString(String str) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = "";
        if (!TextUtils.isEmpty(str)) {
            p = decimalFormat.format(Double.parseDouble(str));
        }
        double result = -1;
        if (!TextUtils.isEmpty(p)){
           result =Double.parseDouble(p);
        }

        return result;
    }

    public static String decimalFormatDouble(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(num);
    }


    //金额为double 转 double
    public static double decimalDoubleFormatDouble(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strNum = decimalFormat.format(num);
        return Double.parseDouble(strNum);
    }

    public static String decimalIntString(String num) {
        // Rounds half-even with the default locale's symbols, so 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(Double.parseDouble(num));
    }

    public static String decimalIntDouble(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(num);
    }

    public static Float decimalFormatFloat(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String numty = decimalFormat.format(num);
        return Float.parseFloat(numty);
    }

}
