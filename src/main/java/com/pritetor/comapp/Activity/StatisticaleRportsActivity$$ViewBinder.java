/*
 * Wires the report screen's two tab TextViews into the activity: bind finds each required view id
 * in the given source and casts it into its matching field, and unbind sets both fields back to
 * null so the activity stops holding those views.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class StatisticaleRportsActivity$$ViewBinder<T extends StatisticaleRportsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_form_statisticReport, "field 'tvFormStatisticReport'");
    target.tvFormStatisticReport = finder.castView(view, R.id.tv_form_statisticReport, "field 'tvFormStatisticReport'");
    view = finder.findRequiredView(source, R.id.tv_store_statisticReport, "field 'tvStoreStatisticReport'");
    target.tvStoreStatisticReport = finder.castView(view, R.id.tv_store_statisticReport, "field 'tvStoreStatisticReport'");
  }

  @Override public void unbind(T target) {
    target.tvFormStatisticReport = null;
    target.tvStoreStatisticReport = null;
  }
}
