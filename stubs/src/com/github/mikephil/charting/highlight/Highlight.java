package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (a selected value); it is not that library. The charts
 * here select nothing, so it holds nothing.
 */
public class Highlight {
}
