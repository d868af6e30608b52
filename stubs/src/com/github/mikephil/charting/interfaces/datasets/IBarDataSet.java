package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's bar data set type; it is not that library.
 */
public interface IBarDataSet {
}
