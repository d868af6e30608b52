/*
 * Converts dp to pixels using the display density, and pixels to sp using the font-scaled density.
 * Adding 0.5 makes the int cast round to nearest: 11dp at density 1.5 is 16.5, which becomes 17.
 */
package com.pritetor.comapp.util;

import android.content.Context;

/**
 * dp、sp与px之间的换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
