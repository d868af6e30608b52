package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ColorTemplate (ready-made colour sets for data sets); it is not
 * that library. The sets are this stand-in's own: five colours each that tell neighbouring
 * slices apart.
 */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(150, 210, 120), Color.rgb(245, 225, 110), Color.rgb(245, 170, 100),
            Color.rgb(110, 200, 230), Color.rgb(235, 120, 140)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(230, 60, 90), Color.rgb(250, 150, 40), Color.rgb(250, 215, 50),
            Color.rgb(90, 190, 90), Color.rgb(50, 140, 220)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(180, 40, 60), Color.rgb(240, 110, 20), Color.rgb(240, 190, 10),
            Color.rgb(60, 150, 70), Color.rgb(40, 90, 170)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 235), Color.rgb(140, 215, 215), Color.rgb(100, 175, 185),
            Color.rgb(60, 135, 150), Color.rgb(30, 95, 110)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(100, 90, 135), Color.rgb(160, 130, 175), Color.rgb(190, 170, 190),
            Color.rgb(220, 190, 170), Color.rgb(180, 140, 120)
    };

    /**
     * The platform's holo blue, #33B5E5.
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
