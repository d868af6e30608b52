/*
 * Binds the fields of StoreBrandActivity to views in its layout, and clears them again. `bind`
 * looks up each view by resource id through the finder's `findRequiredView` and casts it with
 * `castView` to the field's declared type. The quoted text in each call names the field, so a
 * lookup or cast failure can say which field it was for. `unbind` sets the same thirteen fields
 * that `bind` assigns back to null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The type bound limits this binder to StoreBrandActivity and its subclasses; it writes straight
 * into the activity's package-private view fields.
 */
public class StoreBrandActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.StoreBrandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` is the root the finder searches, and `target` receives the results; every lookup is a
   * required one, so none of these fields is left null after a successful bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.llLeftStoreBrand = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_left_storeBrand, "field 'llLeftStoreBrand'"), R.id.ll_left_storeBrand, "field 'llLeftStoreBrand'");
    target.lvStoreBrand = finder.castView((PullToRefreshListView) finder.findRequiredView(source, R.id.lv_storeBrand, "field 'lvStoreBrand'"), R.id.lv_storeBrand, "field 'lvStoreBrand'");
    target.llMiddleStoreBrand = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_middle_storeBrand, "field 'llMiddleStoreBrand'"), R.id.ll_middle_storeBrand, "field 'llMiddleStoreBrand'");
    target.llRightStoreBrand = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_right_storeBrand, "field 'llRightStoreBrand'"), R.id.ll_right_storeBrand, "field 'llRightStoreBrand'");
    target.tvSellStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_sell_storeBrand, "field 'tvSellStoreBrand'"), R.id.tv_sell_storeBrand, "field 'tvSellStoreBrand'");
    target.tvBuyStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_buy_storeBrand, "field 'tvBuyStoreBrand'"), R.id.tv_buy_storeBrand, "field 'tvBuyStoreBrand'");
    // This field's type is plain View, so the found view is assigned as-is, with no `castView`
    // step.
    target.viewBackground = finder.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.tvLeftStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_left_storeBrand, "field 'tvLeftStoreBrand'"), R.id.tv_left_storeBrand, "field 'tvLeftStoreBrand'");
    target.tvMiddleStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_middle_storeBrand, "field 'tvMiddleStoreBrand'"), R.id.tv_middle_storeBrand, "field 'tvMiddleStoreBrand'");
    target.tvRightStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_right_storeBrand, "field 'tvRightStoreBrand'"), R.id.tv_right_storeBrand, "field 'tvRightStoreBrand'");
    target.tvZhuanStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_zhuan_storeBrand, "field 'tvZhuanStoreBrand'"), R.id.tv_zhuan_storeBrand, "field 'tvZhuanStoreBrand'");
    target.tvTypeStoreBrand = finder.castView((TextView) finder.findRequiredView(source, R.id.tv_type_storeBrand, "field 'tvTypeStoreBrand'"), R.id.tv_type_storeBrand, "field 'tvTypeStoreBrand'");
    target.llTypeStoreBrand = finder.castView((LinearLayout) finder.findRequiredView(source, R.id.ll_type_storeBrand, "field 'llTypeStoreBrand'"), R.id.ll_type_storeBrand, "field 'llTypeStoreBrand'");
  }

  /**
   * Clears exactly the fields that `bind` assigns; a field added to `bind` must also be nulled
   * here, or it keeps its view reference after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.llLeftStoreBrand = null;
    target.lvStoreBrand = null;
    target.llMiddleStoreBrand = null;
    target.llRightStoreBrand = null;
    target.tvSellStoreBrand = null;
    target.tvBuyStoreBrand = null;
    target.viewBackground = null;
    target.tvLeftStoreBrand = null;
    target.tvMiddleStoreBrand = null;
    target.tvRightStoreBrand = null;
    target.tvZhuanStoreBrand = null;
    target.tvTypeStoreBrand = null;
    target.llTypeStoreBrand = null;
  }
}
