/*
 * Fills the three TextView fields of HomeGridAdapter.ViewHolderLV, the category row holder, by
 * looking up each id in the inflated row and casting it. unbind clears the same fields.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class HomeGridAdapter$ViewHolderLV$$ViewBinder<T extends HomeGridAdapter.ViewHolderLV> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_group, "field 'tvNameGroup'");
    target.tvNameGroup = finder.castView(view, R.id.tv_name_group, "field 'tvNameGroup'");
    view = finder.findRequiredView(source, R.id.tv_fapiao_group, "field 'tvFapiaoGroup'");
    target.tvFapiaoGroup = finder.castView(view, R.id.tv_fapiao_group, "field 'tvFapiaoGroup'");
    view = finder.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup'");
    target.tvMoreGroup = finder.castView(view, R.id.tv_more_group, "field 'tvMoreGroup'");
  }

  /**
   * Must null exactly the fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.tvNameGroup = null;
    target.tvFapiaoGroup = null;
    target.tvMoreGroup = null;
  }
}
