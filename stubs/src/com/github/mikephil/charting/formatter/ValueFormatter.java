package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (turns a value into the text shown for it); it is
 * not that library.
 */
public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
