/*
 * Copies view references from a layout into the twelve TextView fields of
 * BrandRecordDetailActivity, and clears them again. bind looks up each view by its resource id in
 * source and casts it to TextView. unbind sets the same twelve fields back to null. The
 * assignments write the activity's fields directly, which works because those fields are
 * package-private and both classes share a package, so making one of them private or renaming it
 * breaks this binder.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it, since every field it
 * writes is declared on BrandRecordDetailActivity.
 */
public class BrandRecordDetailActivity$$ViewBinder<T extends BrandRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // and castView does the same when the view is not a TextView. A layout edit that drops or
    // retypes one of these ids therefore shows up here at bind time rather than as a null field
    // later.
    target.tvOrderNameBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_orderName_brandRecordDetail,"field 'tvOrderNameBrandRecordDetail'"), R.id.tv_orderName_brandRecordDetail, "field 'tvOrderNameBrandRecordDetail'");
    target.tvOrderStateBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_orderState_brandRecordDetail,"field 'tvOrderStateBrandRecordDetail'"), R.id.tv_orderState_brandRecordDetail, "field 'tvOrderStateBrandRecordDetail'");
    target.tvGoodsNameBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_goodsName_brandRecordDetail,"field 'tvGoodsNameBrandRecordDetail'"), R.id.tv_goodsName_brandRecordDetail, "field 'tvGoodsNameBrandRecordDetail'");
    target.tvPriceBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_price_brandRecordDetail,"field 'tvPriceBrandRecordDetail'"), R.id.tv_price_brandRecordDetail, "field 'tvPriceBrandRecordDetail'");
    target.tvWeightBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_weight_brandRecordDetail,"field 'tvWeightBrandRecordDetail'"), R.id.tv_weight_brandRecordDetail, "field 'tvWeightBrandRecordDetail'");
    target.tvBaoMoneyBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_baoMoney_brandRecordDetail,"field 'tvBaoMoneyBrandRecordDetail'"), R.id.tv_baoMoney_brandRecordDetail, "field 'tvBaoMoneyBrandRecordDetail'");
    target.tvOrderTimeBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_orderTime_brandRecordDetail,"field 'tvOrderTimeBrandRecordDetail'"), R.id.tv_orderTime_brandRecordDetail, "field 'tvOrderTimeBrandRecordDetail'");
    target.tvPayTimeBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_payTime_brandRecordDetail,"field 'tvPayTimeBrandRecordDetail'"), R.id.tv_payTime_brandRecordDetail, "field 'tvPayTimeBrandRecordDetail'");
    target.tvPhoneBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_phone_brandRecordDetail,"field 'tvPhoneBrandRecordDetail'"), R.id.tv_phone_brandRecordDetail, "field 'tvPhoneBrandRecordDetail'");
    target.tvSeatBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_seat_brandRecordDetail,"field 'tvSeatBrandRecordDetail'"), R.id.tv_seat_brandRecordDetail, "field 'tvSeatBrandRecordDetail'");
    target.tvNameBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_name_brandRecordDetail,"field 'tvNameBrandRecordDetail'"), R.id.tv_name_brandRecordDetail, "field 'tvNameBrandRecordDetail'");
    target.tvEndTimeBrandRecordDetail = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_endTime_brandRecordDetail,"field 'tvEndTimeBrandRecordDetail'"), R.id.tv_endTime_brandRecordDetail, "field 'tvEndTimeBrandRecordDetail'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's hold on its views; any field added to bind needs a
    // matching line here, or its view stays referenced after unbind.
    target.tvOrderNameBrandRecordDetail = null;
    target.tvOrderStateBrandRecordDetail = null;
    target.tvGoodsNameBrandRecordDetail = null;
    target.tvPriceBrandRecordDetail = null;
    target.tvWeightBrandRecordDetail = null;
    target.tvBaoMoneyBrandRecordDetail = null;
    target.tvOrderTimeBrandRecordDetail = null;
    target.tvPayTimeBrandRecordDetail = null;
    target.tvPhoneBrandRecordDetail = null;
    target.tvSeatBrandRecordDetail = null;
    target.tvNameBrandRecordDetail = null;
    target.tvEndTimeBrandRecordDetail = null;
  }
}
