/*
 * Connects NowSellActivity's list field to its layout: bind finds R.id.lv_store_store in the
 * source, fails if it is missing, and casts it to PullToRefreshListView.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NowSellActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.NowSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_store_store, "field 'lvStoreStore'");
    target.lvStoreStore = (PullToRefreshListView) finder.castView(view, R.id.lv_store_store, "field 'lvStoreStore'");
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the activity's hold on the view after unbinding.
    target.lvStoreStore = null;
  }
}
