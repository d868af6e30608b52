/*
 * Binds the store detail ListView into the activity's lvStoreDetail field during bind, and clears
 * that field to null on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_store_detail, "field 'lvStoreDetail'");
    target.lvStoreDetail = finder.castView(view, R.id.lv_store_detail, "field 'lvStoreDetail'");
  }

  @Override public void unbind(T target) {
    target.lvStoreDetail = null;
  }
}
