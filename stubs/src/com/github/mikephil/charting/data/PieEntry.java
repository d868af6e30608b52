package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieEntry (one slice, its value and an attached object); it is not
 * that library. A slice has no x position, so x is 0.
 */
public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }
}
