/*
 * Fills a HomeCategoryAdapter.ViewHolder's five view fields from an inflated row and clears them
 * again. bind looks up each id on the source through the Finder and casts it to the field's type.
 * unbind nulls the same five fields, so the holder stops referencing the row's views.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class HomeCategoryAdapter$ViewHolder$$ViewBinder<T extends HomeCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids makes findRequiredView fail with
   * the quoted field name in its message, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the field's declared type, so an id that points at a different widget
    // class fails here rather than when the adapter first uses the field.
    target.tvNameAdapterFragmentHomeCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_adapterFragmentHomeCategory, "field 'tvNameAdapterFragmentHomeCategory'"), R.id.tv_name_adapterFragmentHomeCategory, "field 'tvNameAdapterFragmentHomeCategory'");
    target.tvTimeAdapterFragmentHomeCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_time_adapterFragmentHomeCategory, "field 'tvTimeAdapterFragmentHomeCategory'"), R.id.tv_time_adapterFragmentHomeCategory, "field 'tvTimeAdapterFragmentHomeCategory'");
    target.tvWeightAdapterFragmentHomeCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_adapterFragmentHomeCategory, "field 'tvWeightAdapterFragmentHomeCategory'"), R.id.tv_weight_adapterFragmentHomeCategory, "field 'tvWeightAdapterFragmentHomeCategory'");
    target.tvMoneyAdapterFragmentHomeCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_money_adapterFragmentHomeCategory, "field 'tvMoneyAdapterFragmentHomeCategory'"), R.id.tv_money_adapterFragmentHomeCategory, "field 'tvMoneyAdapterFragmentHomeCategory'");
    target.llBackgroundAdapterFragmentHomeCategory = finder.castView((View) finder.findRequiredView(source, R.id.ll_background_adapterFragmentHomeCategory, "field 'llBackgroundAdapterFragmentHomeCategory'"), R.id.ll_background_adapterFragmentHomeCategory, "field 'llBackgroundAdapterFragmentHomeCategory'");
  }

  /**
   * Clears exactly the fields that bind filled; the holder must be bound again before its views
   * are read.
   */
  @Override public void unbind(T target) {
    target.tvNameAdapterFragmentHomeCategory = null;
    target.tvTimeAdapterFragmentHomeCategory = null;
    target.tvWeightAdapterFragmentHomeCategory = null;
    target.tvMoneyAdapterFragmentHomeCategory = null;
    target.llBackgroundAdapterFragmentHomeCategory = null;
  }
}
