package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's marker type (the view shown over a selected value); it is not
 * that library. The charts here draw nothing and select nothing, so a marker is only held.
 */
public interface IMarker {
}
