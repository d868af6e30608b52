package com.pritetor.comapp.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The marker of the 品种走势 line chart, shown over a selected point.
 */
public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
