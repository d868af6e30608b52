package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend; it is not that library. The charts here draw no legend,
 * so these settings are taken and dropped.
 */
public class Legend extends ComponentBase {

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setYOffset(float offset) {
    }
}
