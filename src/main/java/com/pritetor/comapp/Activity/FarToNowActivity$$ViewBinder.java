/*
 * Wires FarToNowActivity's lvStoreStore field to the view with id lv_store_store when ButterKnife
 * binds the activity, and sets it back to null on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FarToNowActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FarToNowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout has no such id.
    view = finder.findRequiredView(source, R.id.lv_store_store, "field 'lvStoreStore'");
    target.lvStoreStore = finder.castView(view, R.id.lv_store_store, "field 'lvStoreStore'");
  }

  @Override
  public void unbind(T target) {
    target.lvStoreStore = null;
  }
}
