package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis; it is not that library. The charts here draw no axis, so
 * these settings are taken and dropped.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setSpaceTop(float percent) {
    }

    public void setSpaceBottom(float percent) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }

    public void removeAllLimitLines() {
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
    }
}
