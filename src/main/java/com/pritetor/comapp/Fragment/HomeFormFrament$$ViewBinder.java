/*
 * Links a HomeFormFrament's chart and loading-ring fields to the views with ids chart1 and
 * circular_ring inside the given source. unbind sets both fields back to null, so the fragment
 * stops holding views that have been torn down.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

public class HomeFormFrament$$ViewBinder<T extends com.pritetor.comapp.Fragment.HomeFormFrament> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the layout has no view with this
        // id, and castView checks the view's type before the field is set.
        view = finder.findRequiredView(source, R.id.chart1, "field 'mChart'");
        target.mChart = (BarChart) finder.castView(view, R.id.chart1, "field 'mChart'");
        view = finder.findRequiredView(source, R.id.circular_ring, "field 'circularRing'");
        target.circularRing = (LVCircularRing) finder.castView(view, R.id.circular_ring, "field 'circularRing'");
    }

    @Override
    public void unbind(T target) {
        target.mChart = null;
        target.circularRing = null;
    }
}
