/*
 * Binds the views that FormFragment's @Bind fields name and clears them again. bind looks up each
 * id in the given source, casts the view to the field's declared type and stores it on the target,
 * one find-then-cast pair per field. unbind sets the same 26 fields back to null. FormFragment
 * relies on this pairing: ButterKnife.bind in onCreateView fills the fields before any of them is
 * used, and ButterKnife.unbind in onDestroyView empties them. The null check in its network
 * callback depends on that.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The type bound lets any FormFragment subclass reuse this binder, since it only touches fields
 * declared on FormFragment.
 */
public class FormFragment$$ViewBinder<T extends FormFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that FormFragment inflates in onCreateView. findRequiredView fails
   * when an id is absent from that layout, and castView fails when the found view is not the
   * field's type. The quoted field text is only used to name the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_kind_statisticReport, "field 'tvKindStatisticReport'");
    target.tvKindStatisticReport = finder.castView(view, R.id.tv_kind_statisticReport, "field 'tvKindStatisticReport'");
    view = finder.findRequiredView(source, R.id.tv_beginTime_Form, "field 'tvBeginTimeForm'");
    target.tvBeginTimeForm = finder.castView(view, R.id.tv_beginTime_Form, "field 'tvBeginTimeForm'");
    view = finder.findRequiredView(source, R.id.ll_beginTime_Form, "field 'llBeginTimeForm'");
    target.llBeginTimeForm = finder.castView(view, R.id.ll_beginTime_Form, "field 'llBeginTimeForm'");
    view = finder.findRequiredView(source, R.id.tv_endTime_form, "field 'tvEndTimeForm'");
    target.tvEndTimeForm = finder.castView(view, R.id.tv_endTime_form, "field 'tvEndTimeForm'");
    view = finder.findRequiredView(source, R.id.ll_endTime_form, "field 'llEndTimeForm'");
    target.llEndTimeForm = finder.castView(view, R.id.ll_endTime_form, "field 'llEndTimeForm'");
    // viewTop is declared as a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewTop = view;
    view = finder.findRequiredView(source, R.id.tv_weight_fuToNow_Form, "field 'tvWeightFuToNowForm'");
    target.tvWeightFuToNowForm = finder.castView(view, R.id.tv_weight_fuToNow_Form, "field 'tvWeightFuToNowForm'");
    view = finder.findRequiredView(source, R.id.tv_allMoney_fuToNow_Form, "field 'tvAllMoneyFuToNowForm'");
    target.tvAllMoneyFuToNowForm = finder.castView(view, R.id.tv_allMoney_fuToNow_Form, "field 'tvAllMoneyFuToNowForm'");
    view = finder.findRequiredView(source, R.id.iv_detail_fuToNow_Form, "field 'ivDetailFuToNowForm'");
    target.ivDetailFuToNowForm = finder.castView(view, R.id.iv_detail_fuToNow_Form, "field 'ivDetailFuToNowForm'");
    view = finder.findRequiredView(source, R.id.tv_weight_buy_form, "field 'tvWeightBuyForm'");
    target.tvWeightBuyForm = finder.castView(view, R.id.tv_weight_buy_form, "field 'tvWeightBuyForm'");
    view = finder.findRequiredView(source, R.id.tv_allMoney_buy_form, "field 'tvAllMoneyBuyForm'");
    target.tvAllMoneyBuyForm = finder.castView(view, R.id.tv_allMoney_buy_form, "field 'tvAllMoneyBuyForm'");
    view = finder.findRequiredView(source, R.id.tv_cost_buy_form, "field 'tvCostBuyForm'");
    target.tvCostBuyForm = finder.castView(view, R.id.tv_cost_buy_form, "field 'tvCostBuyForm'");
    view = finder.findRequiredView(source, R.id.iv_pie_buy_form, "field 'ivPieBuyForm'");
    target.ivPieBuyForm = finder.castView(view, R.id.iv_pie_buy_form, "field 'ivPieBuyForm'");
    view = finder.findRequiredView(source, R.id.iv_detail_buy_form, "field 'ivDetailBuyForm'");
    target.ivDetailBuyForm = finder.castView(view, R.id.iv_detail_buy_form, "field 'ivDetailBuyForm'");
    view = finder.findRequiredView(source, R.id.tv_weight_sell_form, "field 'tvWeightSellForm'");
    target.tvWeightSellForm = finder.castView(view, R.id.tv_weight_sell_form, "field 'tvWeightSellForm'");
    view = finder.findRequiredView(source, R.id.tv_allMoney_sell_form, "field 'tvAllMoneySellForm'");
    target.tvAllMoneySellForm = finder.castView(view, R.id.tv_allMoney_sell_form, "field 'tvAllMoneySellForm'");
    view = finder.findRequiredView(source, R.id.tv_cost_sell_form, "field 'tvCostSellForm'");
    target.tvCostSellForm = finder.castView(view, R.id.tv_cost_sell_form, "field 'tvCostSellForm'");
    // ivStoreSellForm is declared as a TextView, so the cast yields a TextView; fillData later
    // calls setText on it.
    view = finder.findRequiredView(source, R.id.iv_store_sell_form, "field 'ivStoreSellForm'");
    target.ivStoreSellForm = finder.castView(view, R.id.iv_store_sell_form, "field 'ivStoreSellForm'");
    view = finder.findRequiredView(source, R.id.iv_pie_sell_form, "field 'ivPieSellForm'");
    target.ivPieSellForm = finder.castView(view, R.id.iv_pie_sell_form, "field 'ivPieSellForm'");
    view = finder.findRequiredView(source, R.id.iv_detail_sell_form, "field 'ivDetailSellForm'");
    target.ivDetailSellForm = finder.castView(view, R.id.iv_detail_sell_form, "field 'ivDetailSellForm'");
    view = finder.findRequiredView(source, R.id.tv_weight_pick_form, "field 'tvWeightPickForm'");
    target.tvWeightPickForm = finder.castView(view, R.id.tv_weight_pick_form, "field 'tvWeightPickForm'");
    view = finder.findRequiredView(source, R.id.iv_detail_pick_form, "field 'ivDetailPickForm'");
    target.ivDetailPickForm = finder.castView(view, R.id.iv_detail_pick_form, "field 'ivDetailPickForm'");
    view = finder.findRequiredView(source, R.id.tv_weight_store_form, "field 'tvWeightStoreForm'");
    target.tvWeightStoreForm = finder.castView(view, R.id.tv_weight_store_form, "field 'tvWeightStoreForm'");
    view = finder.findRequiredView(source, R.id.iv_detail_store_form, "field 'ivDetailStoreForm'");
    target.ivDetailStoreForm = finder.castView(view, R.id.iv_detail_store_form, "field 'ivDetailStoreForm'");
    view = finder.findRequiredView(source, R.id.tv_profit_form, "field 'tvProfitForm'");
    target.tvProfitForm = finder.castView(view, R.id.tv_profit_form, "field 'tvProfitForm'");
    // btnForm is the last field bound. Whichever order the lookups run in, each one only writes
    // its own field.
    view = finder.findRequiredView(source, R.id.btn_form, "field 'btnForm'");
    target.btnForm = finder.castView(view, R.id.btn_form, "field 'btnForm'");
  }

  /**
   * Mirrors bind field for field. After this runs, the fragment no longer holds references to
   * views of a destroyed layout, and FormFragment's response handler can see that
   * tvWeightFuToNowForm is null and skip filling.
   */
  @Override public void unbind(T target) {
    target.tvKindStatisticReport = null;
    target.tvBeginTimeForm = null;
    target.llBeginTimeForm = null;
    target.tvEndTimeForm = null;
    target.llEndTimeForm = null;
    target.viewTop = null;
    target.tvWeightFuToNowForm = null;
    target.tvAllMoneyFuToNowForm = null;
    target.ivDetailFuToNowForm = null;
    target.tvWeightBuyForm = null;
    target.tvAllMoneyBuyForm = null;
    target.tvCostBuyForm = null;
    target.ivPieBuyForm = null;
    target.ivDetailBuyForm = null;
    target.tvWeightSellForm = null;
    target.tvAllMoneySellForm = null;
    target.tvCostSellForm = null;
    target.ivStoreSellForm = null;
    target.ivPieSellForm = null;
    target.ivDetailSellForm = null;
    target.tvWeightPickForm = null;
    target.ivDetailPickForm = null;
    target.tvWeightStoreForm = null;
    target.ivDetailStoreForm = null;
    target.tvProfitForm = null;
    target.btnForm = null;
  }
}
