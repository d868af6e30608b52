/*
 * Connects each view field of the child-row holder to its view in an inflated row, and later lets
 * go of those views. bind looks up every required id in the source through the finder, then casts
 * the result to the field's declared type. unbind sets the same fields back to null, so the holder
 * no longer keeps the row's views reachable.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The class is generic over any ChildViewHolder subtype, so a subclass of the holder can reuse
 * this binding unchanged.
 */
public class AllOrderELVAdapter$ChildViewHolder$$ViewBinder<T extends AllOrderELVAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view, then casts and
    // assigns it. The quoted string names the field, so the error raised for a missing id points
    // at that field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_lv_lv, "field 'ivLvLv'");
    target.ivLvLv = finder.castView(view, R.id.iv_lv_lv, "field 'ivLvLv'");
    view = finder.findRequiredView(source, R.id.tv_name_lv_lv, "field 'tvNameLvLv'");
    target.tvNameLvLv = finder.castView(view, R.id.tv_name_lv_lv, "field 'tvNameLvLv'");
    view = finder.findRequiredView(source, R.id.tv_price_lv_lv, "field 'tvPriceLvLv'");
    target.tvPriceLvLv = finder.castView(view, R.id.tv_price_lv_lv, "field 'tvPriceLvLv'");
    // The ll_1 id also appears in the group row holder. The lookup is scoped to this row's source,
    // so the two layouts do not clash.
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_weight_lv_lv, "field 'tvWeightLvLv'");
    target.tvWeightLvLv = finder.castView(view, R.id.tv_weight_lv_lv, "field 'tvWeightLvLv'");
    view = finder.findRequiredView(source, R.id.tv_num_lv_lv, "field 'tvNumLvLv'");
    target.tvNumLvLv = finder.castView(view, R.id.tv_num_lv_lv, "field 'tvNumLvLv'");
    view = finder.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll_3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.tv_sell_all_order_lv, "field 'tvSellAllOrderLv'");
    target.tvSellAllOrderLv = finder.castView(view, R.id.tv_sell_all_order_lv, "field 'tvSellAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_pick_all_order_lv, "field 'tvPickAllOrderLv'");
    target.tvPickAllOrderLv = finder.castView(view, R.id.tv_pick_all_order_lv, "field 'tvPickAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_order_total_all_order_lv, "field 'tvOrderTotalAllOrderLv'");
    target.tvOrderTotalAllOrderLv = finder.castView(view, R.id.tv_order_total_all_order_lv, "field 'tvOrderTotalAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_money_all_order_lv, "field 'tvMoneyAllOrderLv'");
    target.tvMoneyAllOrderLv = finder.castView(view, R.id.tv_money_all_order_lv, "field 'tvMoneyAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_delete_all_order_lv, "field 'tvDeleteAllOrderLv'");
    target.tvDeleteAllOrderLv = finder.castView(view, R.id.tv_delete_all_order_lv, "field 'tvDeleteAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_click_all_order_lv, "field 'tvClickAllOrderLv'");
    target.tvClickAllOrderLv = finder.castView(view, R.id.tv_click_all_order_lv, "field 'tvClickAllOrderLv'");
    view = finder.findRequiredView(source, R.id.ll_bottom_allOrderChild, "field 'llBottomAllOrderChild'");
    target.llBottomAllOrderChild = finder.castView(view, R.id.ll_bottom_allOrderChild, "field 'llBottomAllOrderChild'");
    // This field keeps its snake_case name, and the description string matches it exactly.
    view = finder.findRequiredView(source, R.id.tv_he_all_order_lv, "field 'tv_he_all_order_lv'");
    target.tv_he_all_order_lv = finder.castView(view, R.id.tv_he_all_order_lv, "field 'tv_he_all_order_lv'");
  }

  @Override
  public void unbind(T target) {
    // All fifteen fields assigned in bind are cleared here. A field bound above but left out here
    // would keep its view reachable after unbind.
    target.ivLvLv = null;
    target.tvNameLvLv = null;
    target.tvPriceLvLv = null;
    target.ll1 = null;
    target.tvWeightLvLv = null;
    target.tvNumLvLv = null;
    target.ll3 = null;
    target.tvSellAllOrderLv = null;
    target.tvPickAllOrderLv = null;
    target.tvOrderTotalAllOrderLv = null;
    target.tvMoneyAllOrderLv = null;
    target.tvDeleteAllOrderLv = null;
    target.tvClickAllOrderLv = null;
    target.llBottomAllOrderChild = null;
    target.tv_he_all_order_lv = null;
  }
}
