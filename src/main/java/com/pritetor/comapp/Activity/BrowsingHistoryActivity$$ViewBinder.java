/*
 * Looks up the PullToRefreshListView with id lv_history in source for BrowsingHistoryActivity's
 * lvHistory field, failing with the field name if the view is missing or of another type, and
 * nulls the field on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BrowsingHistoryActivity$$ViewBinder<T extends BrowsingHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.lvHistory = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source,R.id.lv_history,"field 'lvHistory'"), R.id.lv_history, "field 'lvHistory'");
  }

  @Override
  public void unbind(T target) {
    target.lvHistory = null;
  }
}
