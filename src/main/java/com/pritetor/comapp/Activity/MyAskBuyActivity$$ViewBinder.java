/*
 * Looks up the pull-to-refresh list by its layout id and stores it in the activity's lvMyAskBuy
 * field, failing if the view is absent; unbind clears that field again.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyAskBuyActivity$$ViewBinder<T extends MyAskBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvMyAskBuy = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_myAskBuy, "field 'lvMyAskBuy'"), R.id.lv_myAskBuy, "field 'lvMyAskBuy'");
  }

  @Override public void unbind(T target) {
    target.lvMyAskBuy = null;
  }
}
