/*
 * Connects FinancingDetailActivity's view fields to the widgets of its layout and later lets them
 * go. bind walks a fixed list of eighteen resource ids. It finds each view in source, casts it to
 * the type of its field and stores it on the target. unbind sets the same eighteen fields back to
 * null. The two methods must stay in step: a field added to bind but not to unbind keeps its view
 * reachable after unbinding. The activity reaches bind through ButterKnife.bind(this), called
 * right after setContentView.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class FinancingDetailActivity$$ViewBinder<T extends FinancingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fetches the view by id from source, and castView
   * converts it to the field's declared type. The quoted field string only labels the error, so a
   * layout that lacks an id or holds the wrong widget type fails here at bind time, not later as a
   * null or a bad cast inside the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored on the target right after
    // its cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_orderNum_finacingDetail, "field 'tvOrderNumFinacingDetail'");
    target.tvOrderNumFinacingDetail = finder.castView(view, R.id.tv_orderNum_finacingDetail, "field 'tvOrderNumFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_success_finacingDetail, "field 'tvSuccessFinacingDetail'");
    target.tvSuccessFinacingDetail = finder.castView(view, R.id.tv_success_finacingDetail, "field 'tvSuccessFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_in_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_in_time_finacingDetail, "field 'tvInTimeFinacingDetail'");
    target.tvInTimeFinacingDetail = finder.castView(view, R.id.tv_in_time_finacingDetail, "field 'tvInTimeFinacingDetail'");
    // This field is cast to an ImageView, unlike the TextView fields around it, so the layout
    // entry for this id must be an image view.
    view = finder.findRequiredView(source, R.id.iv_finacingDetail, "field 'ivFinacingDetail'");
    target.ivFinacingDetail = finder.castView(view, R.id.iv_finacingDetail, "field 'ivFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_name_finacingDetail, "field 'tvNameFinacingDetail'");
    target.tvNameFinacingDetail = finder.castView(view, R.id.tv_name_finacingDetail, "field 'tvNameFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_price_finacingDetail, "field 'tvPriceFinacingDetail'");
    target.tvPriceFinacingDetail = finder.castView(view, R.id.tv_price_finacingDetail, "field 'tvPriceFinacingDetail'");
    // llPrice and llBtnFinacingDetail are LinearLayout containers. The activity toggles
    // llBtnFinacingDetail's visibility to show or hide both order buttons together.
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_weight_finacingDetail, "field 'tvWeightFinacingDetail'");
    target.tvWeightFinacingDetail = finder.castView(view, R.id.tv_weight_finacingDetail, "field 'tvWeightFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_percent_finacingDetail, "field 'tvPercentFinacingDetail'");
    target.tvPercentFinacingDetail = finder.castView(view, R.id.tv_percent_finacingDetail, "field 'tvPercentFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_money_finacingDetail, "field 'tvMoneyFinacingDetail'");
    target.tvMoneyFinacingDetail = finder.castView(view, R.id.tv_money_finacingDetail, "field 'tvMoneyFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_calcle_finacingDetail, "field 'tvCalcleFinacingDetail'");
    target.tvCalcleFinacingDetail = finder.castView(view, R.id.tv_calcle_finacingDetail, "field 'tvCalcleFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_pay_finacingDetail, "field 'tvPayFinacingDetail'");
    target.tvPayFinacingDetail = finder.castView(view, R.id.tv_pay_finacingDetail, "field 'tvPayFinacingDetail'");
    view = finder.findRequiredView(source, R.id.ll_btn_finacingDetail, "field 'llBtnFinacingDetail'");
    target.llBtnFinacingDetail = finder.castView(view, R.id.ll_btn_finacingDetail, "field 'llBtnFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_seat_finacingDetail, "field 'tvSeatFinacingDetail'");
    target.tvSeatFinacingDetail = finder.castView(view, R.id.tv_seat_finacingDetail, "field 'tvSeatFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_phone_finacingDetail, "field 'tvPhoneFinacingDetail'");
    target.tvPhoneFinacingDetail = finder.castView(view, R.id.tv_phone_finacingDetail, "field 'tvPhoneFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_nameRong_finacingDetail, "field 'tvNameRongFinacingDetail'");
    target.tvNameRongFinacingDetail = finder.castView(view, R.id.tv_nameRong_finacingDetail, "field 'tvNameRongFinacingDetail'");
    view = finder.findRequiredView(source, R.id.tv_type_finacingDetail, "field 'tvTypeFinacingDetail'");
    target.tvTypeFinacingDetail = finder.castView(view, R.id.tv_type_finacingDetail, "field 'tvTypeFinacingDetail'");
  }

  /**
   * Clears the eighteen fields that bind filled, so the target no longer holds the view hierarchy.
   * After this the activity's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumFinacingDetail = null;
    target.tvSuccessFinacingDetail = null;
    target.tvInTime = null;
    target.tvInTimeFinacingDetail = null;
    target.ivFinacingDetail = null;
    target.tvNameFinacingDetail = null;
    target.tvPriceFinacingDetail = null;
    target.llPrice = null;
    target.tvWeightFinacingDetail = null;
    target.tvPercentFinacingDetail = null;
    target.tvMoneyFinacingDetail = null;
    target.tvCalcleFinacingDetail = null;
    target.tvPayFinacingDetail = null;
    target.llBtnFinacingDetail = null;
    target.tvSeatFinacingDetail = null;
    target.tvPhoneFinacingDetail = null;
    target.tvNameRongFinacingDetail = null;
    target.tvTypeFinacingDetail = null;
  }
}
