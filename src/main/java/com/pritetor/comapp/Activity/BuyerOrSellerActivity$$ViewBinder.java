/*
 * Looks up the buy and sell image views by id in the source, casts each to ImageView and stores it
 * in the matching activity field; unbind clears both fields.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class BuyerOrSellerActivity$$ViewBinder<T extends BuyerOrSellerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_buy_buyOrSell, "field 'ivBuyBuyOrSell'");
    target.ivBuyBuyOrSell = (ImageView) finder.castView(view, R.id.iv_buy_buyOrSell, "field 'ivBuyBuyOrSell'");
    view = finder.findRequiredView(source, R.id.iv_sell_buyOrSell, "field 'ivSellBuyOrSell'");
    target.ivSellBuyOrSell = (ImageView) finder.castView(view, R.id.iv_sell_buyOrSell, "field 'ivSellBuyOrSell'");
  }

  /**
   * Setting the fields to null means the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBuyBuyOrSell = null;
    target.ivSellBuyOrSell = null;
  }
}
