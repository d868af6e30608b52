package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (one bar); it is not that library.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y, null);
    }
}
