/*
 * Looks up each view of a VarietyTrendActivity layout by id in source and assigns it to the
 * matching package-private field of the target. unbind later clears those same fields. The field
 * list in bind and the list in unbind must stay in step: a field added to one but not the other is
 * either never set or never released.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The type bound lets one binder serve VarietyTrendActivity and any subclass of it, since all the
 * fields it writes are declared there.
 */
public class VarietyTrendActivity$$ViewBinder<T extends VarietyTrendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if the id is absent from the layout, and the quoted field name
   * identifies the failing view in the message. castView then casts the view to the declared field
   * type, so chart1 must be a LineChart and ll_base_bg a LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.tv_left_varietyTrend, "field 'tvLeftVarietyTrend'");
    target.tvLeftVarietyTrend = finder.castView(view, R.id.tv_left_varietyTrend, "field 'tvLeftVarietyTrend'");
    view = finder.findRequiredView(source, R.id.ll_left_varietyTrend, "field 'llLeftVarietyTrend'");
    target.llLeftVarietyTrend = finder.castView(view, R.id.ll_left_varietyTrend, "field 'llLeftVarietyTrend'");
    view = finder.findRequiredView(source, R.id.tv_middle_varietyTrend, "field 'tvMiddleVarietyTrend'");
    target.tvMiddleVarietyTrend = finder.castView(view, R.id.tv_middle_varietyTrend, "field 'tvMiddleVarietyTrend'");
    view = finder.findRequiredView(source, R.id.ll_middle_varietyTrend, "field 'llMiddleVarietyTrend'");
    target.llMiddleVarietyTrend = finder.castView(view, R.id.ll_middle_varietyTrend, "field 'llMiddleVarietyTrend'");
    view = finder.findRequiredView(source, R.id.tv_right_varietyTrend, "field 'tvRightVarietyTrend'");
    target.tvRightVarietyTrend = finder.castView(view, R.id.tv_right_varietyTrend, "field 'tvRightVarietyTrend'");
    view = finder.findRequiredView(source, R.id.ll_right_varietyTrend, "field 'llRightVarietyTrend'");
    target.llRightVarietyTrend = finder.castView(view, R.id.ll_right_varietyTrend, "field 'llRightVarietyTrend'");
    // viewBackground is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.viewBackground = view;
    view = finder.findRequiredView(source, R.id.chart1, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart1, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.tv_title_varietyTrend, "field 'tvTitleVarietyTrend'");
    target.tvTitleVarietyTrend = finder.castView(view, R.id.tv_title_varietyTrend, "field 'tvTitleVarietyTrend'");
    view = finder.findRequiredView(source, R.id.ll_base_bg, "field 'll_base_bg'");
    target.ll_base_bg = finder.castView(view, R.id.ll_base_bg, "field 'll_base_bg'");
  }

  /**
   * Nulls every field bound above so the activity stops holding references to the views. Any later
   * use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.rightImage = null;
    target.tvLeftVarietyTrend = null;
    target.llLeftVarietyTrend = null;
    target.tvMiddleVarietyTrend = null;
    target.llMiddleVarietyTrend = null;
    target.tvRightVarietyTrend = null;
    target.llRightVarietyTrend = null;
    target.viewBackground = null;
    target.mChart = null;
    target.tvTitleVarietyTrend = null;
    target.ll_base_bg = null;
  }
}
