package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's base of the chart parts (axes, legend, description); it is not
 * that library. The charts here draw nothing, so these settings are taken and dropped.
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
