package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (one value of a chart); it is not that library. It holds
 * its x and y value and the object attached to it.
 */
public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }
}
