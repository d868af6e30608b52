/*
 * Fills the eight view fields of a MyAskBuyAdapter.ViewHolder from an inflated row and later
 * clears them. bind looks up each view by its resource id through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target. unbind sets the same eight fields back
 * to null. MyAskBuyAdapter.ViewHolder reaches this class through its ButterKnife.bind(this, view)
 * call.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class MyAskBuyAdapter$ViewHolder$$ViewBinder<T extends MyAskBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at bind time if the id is missing from the row layout. The quoted
    // field name is only used to name the field in that error, so a renamed layout id surfaces
    // immediately rather than as a later null.
    target.tvContentMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tv_content_myAskBuyListview, "field 'tvContentMyAskBuyListview'"), R.id.tv_content_myAskBuyListview, "field 'tvContentMyAskBuyListview'");
    target.tvNameMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_myAskBuyListview, "field 'tvNameMyAskBuyListview'"), R.id.tv_name_myAskBuyListview, "field 'tvNameMyAskBuyListview'");
    target.tvDateMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_myAskBuyListview, "field 'tvDateMyAskBuyListview'"), R.id.tv_date_myAskBuyListview, "field 'tvDateMyAskBuyListview'");
    target.tvAvaliableMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tv_avaliable_myAskBuyListview, "field 'tvAvaliableMyAskBuyListview'"), R.id.tv_avaliable_myAskBuyListview, "field 'tvAvaliableMyAskBuyListview'");
    target.llTopAskBuy = finder.castView((View) finder.findRequiredView(source, R.id.ll_top_askBuy, "field 'llTopAskBuy'"), R.id.ll_top_askBuy, "field 'llTopAskBuy'");
    target.tvRlContentMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tvRl_content_myAskBuyListview, "field 'tvRlContentMyAskBuyListview'"), R.id.tvRl_content_myAskBuyListview, "field 'tvRlContentMyAskBuyListview'");
    target.tvRlDateMyAskBuyListview = finder.castView((View) finder.findRequiredView(source, R.id.tvRl_date_myAskBuyListview, "field 'tvRlDateMyAskBuyListview'"), R.id.tvRl_date_myAskBuyListview, "field 'tvRlDateMyAskBuyListview'");
    target.rlBottomAskBuy = finder.castView((View) finder.findRequiredView(source, R.id.rl_bottom_askBuy, "field 'rlBottomAskBuy'"), R.id.rl_bottom_askBuy, "field 'rlBottomAskBuy'");
  }

  @Override
  public void unbind(T target) {
    // Releasing every bound view here means the holder keeps no references to the row once it is
    // unbound. The field list must match bind one for one.
    target.tvContentMyAskBuyListview = null;
    target.tvNameMyAskBuyListview = null;
    target.tvDateMyAskBuyListview = null;
    target.tvAvaliableMyAskBuyListview = null;
    target.llTopAskBuy = null;
    target.tvRlContentMyAskBuyListview = null;
    target.tvRlDateMyAskBuyListview = null;
    target.rlBottomAskBuy = null;
  }
}
