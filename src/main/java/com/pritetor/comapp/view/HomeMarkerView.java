package com.pritetor.comapp.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The marker of the 成交量 bar chart, shown over a selected bar.
 */
public class HomeMarkerView extends MarkerView {

    public HomeMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
