/*
 * Binds RecordBuyActivity's lvBrandRecord field to the R.id.lv_brandRecord view when
 * ButterKnife.bind runs, and nulls it on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RecordBuyActivity$$ViewBinder<T extends RecordBuyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout lacks lv_brandRecord; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.lv_brandRecord, "field 'lvBrandRecord'");
    target.lvBrandRecord = (PullToRefreshListView) finder.castView(view, R.id.lv_brandRecord, "field 'lvBrandRecord'");
  }

  @Override public void unbind(T target) {
    target.lvBrandRecord = null;
  }
}
