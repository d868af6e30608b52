/*
 * Attaches the eight views of the contract detail screen to PersonBrandBuyDetailActivity's fields.
 * bind resolves each id against the source through the finder, and unbind nulls the same fields
 * one for one.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PersonBrandBuyDetailActivity$$ViewBinder<T extends PersonBrandBuyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: if an id is missing from the layout, the finder fails and names the
    // quoted field instead of leaving a null field behind.
    View view;
    view = finder.findRequiredView(source, R.id.tv_orderName_brandRecordDetail, "field 'tvOrderNameBrandRecordDetail'");
    target.tvOrderNameBrandRecordDetail = finder.castView(view, R.id.tv_orderName_brandRecordDetail, "field 'tvOrderNameBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_orderState_brandRecordDetail, "field 'tvOrderStateBrandRecordDetail'");
    target.tvOrderStateBrandRecordDetail = finder.castView(view, R.id.tv_orderState_brandRecordDetail, "field 'tvOrderStateBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_goodsName_brandRecordDetail, "field 'tvGoodsNameBrandRecordDetail'");
    target.tvGoodsNameBrandRecordDetail = finder.castView(view, R.id.tv_goodsName_brandRecordDetail, "field 'tvGoodsNameBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_price_brandRecordDetail, "field 'tvPriceBrandRecordDetail'");
    target.tvPriceBrandRecordDetail = finder.castView(view, R.id.tv_price_brandRecordDetail, "field 'tvPriceBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_weight_brandRecordDetail, "field 'tvWeightBrandRecordDetail'");
    target.tvWeightBrandRecordDetail = finder.castView(view, R.id.tv_weight_brandRecordDetail, "field 'tvWeightBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_baoMoney_brandRecordDetail, "field 'tvBaoMoneyBrandRecordDetail'");
    target.tvBaoMoneyBrandRecordDetail = finder.castView(view, R.id.tv_baoMoney_brandRecordDetail, "field 'tvBaoMoneyBrandRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_content_detail, "field 'tvContentDetail'");
    target.tvContentDetail = finder.castView(view, R.id.tv_content_detail, "field 'tvContentDetail'");
    // The bottom view is kept as a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_bottom_detail, "field 'viewBottomDetail'");
    target.viewBottomDetail = view;
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNameBrandRecordDetail = null;
    target.tvOrderStateBrandRecordDetail = null;
    target.tvGoodsNameBrandRecordDetail = null;
    target.tvPriceBrandRecordDetail = null;
    target.tvWeightBrandRecordDetail = null;
    target.tvBaoMoneyBrandRecordDetail = null;
    target.tvContentDetail = null;
    target.viewBottomDetail = null;
  }
}
