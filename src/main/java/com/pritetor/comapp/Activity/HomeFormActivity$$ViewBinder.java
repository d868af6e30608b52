/*
 * Binds the sales screen's two date texts, its bar chart and its base layout to HomeFormActivity's
 * fields by resource id, casting each view it finds to the field's type. A missing view raises an
 * error that names the field. unbind clears the four fields to null, so the activity drops its
 * references to them.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.github.mikephil.charting.charts.BarChart;

public class HomeFormActivity$$ViewBinder<T extends HomeFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_homeForm, "field 'tvDateHomeForm'");
    target.tvDateHomeForm = finder.castView(view, R.id.tv_date_homeForm, "field 'tvDateHomeForm'");
    view = finder.findRequiredView(source, R.id.tv_data_dialog_homeForm, "field 'tvDataDialogHomeForm'");
    target.tvDataDialogHomeForm = finder.castView(view, R.id.tv_data_dialog_homeForm, "field 'tvDataDialogHomeForm'");
    view = finder.findRequiredView(source, R.id.chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.ll_base, "field 'll_base'");
    target.ll_base = finder.castView(view, R.id.ll_base, "field 'll_base'");
  }

  @Override
  public void unbind(T target) {
    target.tvDateHomeForm = null;
    target.tvDataDialogHomeForm = null;
    target.mChart = null;
    target.ll_base = null;
  }
}
