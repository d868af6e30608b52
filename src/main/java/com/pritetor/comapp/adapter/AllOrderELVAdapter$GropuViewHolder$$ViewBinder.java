/*
 * Binds the eight view fields of the group-row holder to the views of an inflated group row, and
 * clears them again on unbind. Every lookup is required, so a layout without one of these ids
 * fails at bind time.
 */
package com.pritetor.comapp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class AllOrderELVAdapter$GropuViewHolder$$ViewBinder<T extends AllOrderELVAdapter.GropuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num_all_order_lv, "field 'tvOrderNumAllOrderLv'");
    target.tvOrderNumAllOrderLv = finder.castView(view, R.id.tv_order_num_all_order_lv, "field 'tvOrderNumAllOrderLv'");
    view = finder.findRequiredView(source, R.id.tv_success_all_order_lv, "field 'tvSuccessAllOrderLv'");
    target.tvSuccessAllOrderLv = finder.castView(view, R.id.tv_success_all_order_lv, "field 'tvSuccessAllOrderLv'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_in_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_in_time_my_cangdan, "field 'tvInTimeMyCangdan'");
    target.tvInTimeMyCangdan = finder.castView(view, R.id.tv_in_time_my_cangdan, "field 'tvInTimeMyCangdan'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    // view1 is declared as a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.iv_orderType, "field 'ivOrderType'");
    target.ivOrderType = finder.castView(view, R.id.iv_orderType, "field 'ivOrderType'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind assigned above.
    target.tvOrderNumAllOrderLv = null;
    target.tvSuccessAllOrderLv = null;
    target.rl1 = null;
    target.tvInTime = null;
    target.tvInTimeMyCangdan = null;
    target.ll1 = null;
    target.view1 = null;
    target.ivOrderType = null;
  }
}
