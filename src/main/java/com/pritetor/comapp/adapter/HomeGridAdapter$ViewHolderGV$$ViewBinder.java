/*
 * Fills the nine view fields of a HomeGridAdapter.ViewHolderGV from the product card layout and
 * clears them again. bind looks up each id in the inflated card through the Finder and casts the
 * view to the field's declared type. The quoted field description names the field when a required
 * view is missing. unbind sets the same fields back to null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class HomeGridAdapter$ViewHolderGV$$ViewBinder<T extends HomeGridAdapter.ViewHolderGV> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the ViewHolderGV constructor, with source being the card
   * view. Each lookup is independent of the others, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_product_homeGroupChild, "field 'ivProductHomeGroupChild'");
    target.ivProductHomeGroupChild = finder.castView(view, R.id.iv_product_homeGroupChild, "field 'ivProductHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.iv_qi_homeGroupChild, "field 'ivQiHomeGroupChild'");
    target.ivQiHomeGroupChild = finder.castView(view, R.id.iv_qi_homeGroupChild, "field 'ivQiHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.iv_ding_homeGroupChild, "field 'ivDingHomeGroupChild'");
    target.ivDingHomeGroupChild = finder.castView(view, R.id.iv_ding_homeGroupChild, "field 'ivDingHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.rl_homeGroupChild, "field 'rlHomeGroupChild'");
    target.rlHomeGroupChild = finder.castView(view, R.id.rl_homeGroupChild, "field 'rlHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.tv_goodName_homeGroupChild, "field 'tvGoodNameHomeGroupChild'");
    target.tvGoodNameHomeGroupChild = finder.castView(view, R.id.tv_goodName_homeGroupChild, "field 'tvGoodNameHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.tv_price_homeGroupChild, "field 'tvPriceHomeGroupChild'");
    target.tvPriceHomeGroupChild = finder.castView(view, R.id.tv_price_homeGroupChild, "field 'tvPriceHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.ll_left_homeGroupChild, "field 'llLeftHomeGroupChild'");
    target.llLeftHomeGroupChild = finder.castView(view, R.id.ll_left_homeGroupChild, "field 'llLeftHomeGroupChild'");
    view = finder.findRequiredView(source, R.id.tv_place_homeGroupChild, "field 'tvPlaceHomeGroupChild'");
    target.tvPlaceHomeGroupChild = finder.castView(view, R.id.tv_place_homeGroupChild, "field 'tvPlaceHomeGroupChild'");
    // cardview is the view whose visibility and click listener HomeGridAdapter.onBindViewHolder
    // sets for each product.
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardview'");
    target.cardview = finder.castView(view, R.id.cardview, "field 'cardview'");
  }

  /**
   * Every field assigned in bind is cleared here, so a field added to bind needs a matching line
   * in this method.
   */
  @Override public void unbind(T target) {
    target.ivProductHomeGroupChild = null;
    target.ivQiHomeGroupChild = null;
    target.ivDingHomeGroupChild = null;
    target.rlHomeGroupChild = null;
    target.tvGoodNameHomeGroupChild = null;
    target.tvPriceHomeGroupChild = null;
    target.llLeftHomeGroupChild = null;
    target.tvPlaceHomeGroupChild = null;
    target.cardview = null;
  }
}
