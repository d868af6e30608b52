/*
 * Binds and releases the row views of a FinancingAdapter.ViewHolder for ButterKnife. bind looks up
 * each view by its resource id in the source, casts it to the type of the matching holder field
 * and stores it there. unbind sets the same fourteen fields back to null. The holder's constructor
 * calls ButterKnife.bind, which goes through this binder, so every field is set before the adapter
 * fills a row.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The type bound lets this binder serve ViewHolder or any subclass of it, and it writes the
 * holder's package-private fields directly because it sits in the same package.
 */
public class FinancingAdapter$ViewHolder$$ViewBinder<T extends FinancingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws when an id is missing from the inflated
   * layout, so binding stops at the first missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text is only used in the error message, and the local view is reused for
    // each lookup in turn.
    view = finder.findRequiredView(source, R.id.tv_orderNum_finacing, "field 'tvOrderNumFinacing'");
    target.tvOrderNumFinacing = finder.castView(view, R.id.tv_orderNum_finacing, "field 'tvOrderNumFinacing'");
    view = finder.findRequiredView(source, R.id.tv_success_finacing, "field 'tvSuccessFinacing'");
    target.tvSuccessFinacing = finder.castView(view, R.id.tv_success_finacing, "field 'tvSuccessFinacing'");
    view = finder.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_in_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_in_time_finacing, "field 'tvInTimeFinacing'");
    target.tvInTimeFinacing = finder.castView(view, R.id.tv_in_time_finacing, "field 'tvInTimeFinacing'");
    // castView casts to the field's declared type: ImageView here, LinearLayout for llPrice and
    // llBtnFinacing, and TextView for the rest. A layout view of another type fails at this step.
    view = finder.findRequiredView(source, R.id.iv_finacing, "field 'ivFinacing'");
    target.ivFinacing = finder.castView(view, R.id.iv_finacing, "field 'ivFinacing'");
    view = finder.findRequiredView(source, R.id.tv_name_finacing, "field 'tvNameFinacing'");
    target.tvNameFinacing = finder.castView(view, R.id.tv_name_finacing, "field 'tvNameFinacing'");
    view = finder.findRequiredView(source, R.id.tv_price_finacing, "field 'tvPriceFinacing'");
    target.tvPriceFinacing = finder.castView(view, R.id.tv_price_finacing, "field 'tvPriceFinacing'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_weight_finacing, "field 'tvWeightFinacing'");
    target.tvWeightFinacing = finder.castView(view, R.id.tv_weight_finacing, "field 'tvWeightFinacing'");
    view = finder.findRequiredView(source, R.id.tv_money_finacing, "field 'tvMoneyFinacing'");
    target.tvMoneyFinacing = finder.castView(view, R.id.tv_money_finacing, "field 'tvMoneyFinacing'");
    view = finder.findRequiredView(source, R.id.tv_calcle_finacing, "field 'tvCalcleFinacing'");
    target.tvCalcleFinacing = finder.castView(view, R.id.tv_calcle_finacing, "field 'tvCalcleFinacing'");
    view = finder.findRequiredView(source, R.id.tv_pay_finacing, "field 'tvPayFinacing'");
    target.tvPayFinacing = finder.castView(view, R.id.tv_pay_finacing, "field 'tvPayFinacing'");
    view = finder.findRequiredView(source, R.id.tv_percent_finacing, "field 'tvPercentFinacing'");
    target.tvPercentFinacing = finder.castView(view, R.id.tv_percent_finacing, "field 'tvPercentFinacing'");
    view = finder.findRequiredView(source, R.id.ll_btn_finacing, "field 'llBtnFinacing'");
    target.llBtnFinacing = finder.castView(view, R.id.ll_btn_finacing, "field 'llBtnFinacing'");
  }

  /**
   * Clears the fields in the same order bind set them, so the holder must be bound again before
   * any of its views are used.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumFinacing = null;
    target.tvSuccessFinacing = null;
    target.tvInTime = null;
    target.tvInTimeFinacing = null;
    target.ivFinacing = null;
    target.tvNameFinacing = null;
    target.tvPriceFinacing = null;
    target.llPrice = null;
    target.tvWeightFinacing = null;
    target.tvMoneyFinacing = null;
    target.tvCalcleFinacing = null;
    target.tvPayFinacing = null;
    target.tvPercentFinacing = null;
    target.llBtnFinacing = null;
  }
}
