package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis; it is not that library. The charts here draw no axis, so
 * these settings are taken and dropped.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelCount(int count) {
    }
}
