package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (a labelled list of entries); it is not that library. It
 * holds its entries and label; the drawing settings are taken and dropped, as the charts here
 * draw nothing.
 */
public abstract class DataSet<T extends Entry> {

    private final List<T> values;
    private final String label;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }
}
