/*
 * Binds the views of the financing purchase screen from the layout into the activity's fields, and
 * releases them again. bind looks up each view id in source through the Finder, casts it to the
 * declared type of the matching field on target and assigns it. unbind clears the same eighteen
 * fields. bind must run before the activity touches any of these fields, and unbind leaves every
 * one of them null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

public class FinancingBuyActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FinancingBuyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view follows the same two steps: findRequiredView fails with an error naming the quoted
   * field if the id is absent from source, and castView fails if the found view cannot be cast to
   * the field's type. Because every lookup is required, one missing id in the layout stops the
   * whole binding.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_financingBuy, "field 'tvNameFinancingBuy'");
    // The cast type comes from the assignment target, so the same call yields a TextView here and
    // an EditText for tvCountFinancingBuy below.
    target.tvNameFinancingBuy = finder.castView(view, R.id.tv_name_financingBuy, "field 'tvNameFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_phone_financingBuy, "field 'tvPhoneFinancingBuy'");
    target.tvPhoneFinancingBuy = finder.castView(view, R.id.tv_phone_financingBuy, "field 'tvPhoneFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_address_financingBuy, "field 'tvAddressFinancingBuy'");
    target.tvAddressFinancingBuy = finder.castView(view, R.id.tv_address_financingBuy, "field 'tvAddressFinancingBuy'");
    view = finder.findRequiredView(source, R.id.ll_address_financingBuy, "field 'llAddressFinancingBuy'");
    target.llAddressFinancingBuy = finder.castView(view, R.id.ll_address_financingBuy, "field 'llAddressFinancingBuy'");
    view = finder.findRequiredView(source, R.id.iv_icon_financingBuy, "field 'ivIconFinancingBuy'");
    target.ivIconFinancingBuy = finder.castView(view, R.id.iv_icon_financingBuy, "field 'ivIconFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_goodsName_financingBuy, "field 'tvGoodsNameFinancingBuy'");
    target.tvGoodsNameFinancingBuy = finder.castView(view, R.id.tv_goodsName_financingBuy, "field 'tvGoodsNameFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_store_financingBuy, "field 'tvStoreFinancingBuy'");
    target.tvStoreFinancingBuy = finder.castView(view, R.id.tv_store_financingBuy, "field 'tvStoreFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_storeNum_financingBuy, "field 'tvStoreNumFinancingBuy'");
    target.tvStoreNumFinancingBuy = finder.castView(view, R.id.tv_storeNum_financingBuy, "field 'tvStoreNumFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_price_financingBuy, "field 'tvPriceFinancingBuy'");
    target.tvPriceFinancingBuy = finder.castView(view, R.id.tv_price_financingBuy, "field 'tvPriceFinancingBuy'");
    view = finder.findRequiredView(source, R.id.iv_cut_financingBuy, "field 'ivCutFinancingBuy'");
    target.ivCutFinancingBuy = finder.castView(view, R.id.iv_cut_financingBuy, "field 'ivCutFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_count_financingBuy, "field 'tvCountFinancingBuy'");
    target.tvCountFinancingBuy = finder.castView(view, R.id.tv_count_financingBuy, "field 'tvCountFinancingBuy'");
    view = finder.findRequiredView(source, R.id.iv_add_financingBuy, "field 'ivAddFinancingBuy'");
    target.ivAddFinancingBuy = finder.castView(view, R.id.iv_add_financingBuy, "field 'ivAddFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_bottom_financingBuy, "field 'tvBottomFinancingBuy'");
    target.tvBottomFinancingBuy = finder.castView(view, R.id.tv_bottom_financingBuy, "field 'tvBottomFinancingBuy'");
    view = finder.findRequiredView(source, R.id.card_bottom_financingBuy, "field 'cardBottomFinancingBuy'");
    target.cardBottomFinancingBuy = finder.castView(view, R.id.card_bottom_financingBuy, "field 'cardBottomFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_rongMan_financingBuy, "field 'tvRongManFinancingBuy'");
    target.tvRongManFinancingBuy = finder.castView(view, R.id.tv_rongMan_financingBuy, "field 'tvRongManFinancingBuy'");
    view = finder.findRequiredView(source, R.id.et_percent_financingBuy, "field 'etPercentFinancingBuy'");
    target.etPercentFinancingBuy = finder.castView(view, R.id.et_percent_financingBuy, "field 'etPercentFinancingBuy'");
    view = finder.findRequiredView(source, R.id.tv_addNull_financingBuy, "field 'tvAddNullFinancingBuy'");
    target.tvAddNullFinancingBuy = finder.castView(view, R.id.tv_addNull_financingBuy, "field 'tvAddNullFinancingBuy'");
    view = finder.findRequiredView(source, R.id.ll_addHas_financingBuy, "field 'llAddHasFinancingBuy'");
    target.llAddHasFinancingBuy = finder.castView(view, R.id.ll_addHas_financingBuy, "field 'llAddHasFinancingBuy'");
  }

  /**
   * Sets each field bound in bind back to null, in the same order, so the activity no longer holds
   * references to the layout's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvNameFinancingBuy = null;
    target.tvPhoneFinancingBuy = null;
    target.tvAddressFinancingBuy = null;
    target.llAddressFinancingBuy = null;
    target.ivIconFinancingBuy = null;
    target.tvGoodsNameFinancingBuy = null;
    target.tvStoreFinancingBuy = null;
    target.tvStoreNumFinancingBuy = null;
    target.tvPriceFinancingBuy = null;
    target.ivCutFinancingBuy = null;
    target.tvCountFinancingBuy = null;
    target.ivAddFinancingBuy = null;
    target.tvBottomFinancingBuy = null;
    target.cardBottomFinancingBuy = null;
    target.tvRongManFinancingBuy = null;
    target.etPercentFinancingBuy = null;
    target.tvAddNullFinancingBuy = null;
    target.llAddHasFinancingBuy = null;
  }
}
