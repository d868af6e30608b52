/*
 * Binds RealTimeActivity's lvRealTime field to the R.id.lv_realTime view when ButterKnife.bind
 * runs, and nulls it on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RealTimeActivity$$ViewBinder<T extends RealTimeActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout lacks lv_realTime; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.lv_realTime, "field 'lvRealTime'");
    target.lvRealTime = (PullToRefreshListView) finder.castView(view, R.id.lv_realTime, "field 'lvRealTime'");
  }

  @Override public void unbind(T target) {
    target.lvRealTime = null;
  }
}
