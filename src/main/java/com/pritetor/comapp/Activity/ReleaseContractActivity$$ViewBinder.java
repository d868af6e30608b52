/*
 * Connects each view field of a ReleaseContractActivity to the view with the matching id in its
 * layout, and clears those fields again. bind runs one find-then-cast pair per field and writes
 * straight into the target's package-visible fields. The field names, types and ids here must
 * therefore stay in step with the @Bind declarations in the activity. unbind nulls the same 29
 * fields, so the activity stops holding its views once released. The quoted "field '...'" texts
 * only name the field in the error raised when a lookup or cast fails.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * T may be ReleaseContractActivity or any subclass of it, so the same binder serves both.
 */
public class ReleaseContractActivity$$ViewBinder<T extends ReleaseContractActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks the id up in source, and castView turns the result into
   * the field's declared type. A layout that lacks one of these ids, or holds a different widget
   * type under it, makes bind fail with the quoted field name instead of leaving a null field
   * behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name_releaseContract, "field 'etNameReleaseContract'");
    target.etNameReleaseContract = finder.castView(view, R.id.et_name_releaseContract, "field 'etNameReleaseContract'");
    view = finder.findRequiredView(source, R.id.tv_kind_releaseContract, "field 'tvKindReleaseContract'");
    target.tvKindReleaseContract = finder.castView(view, R.id.tv_kind_releaseContract, "field 'tvKindReleaseContract'");
    view = finder.findRequiredView(source, R.id.et_weight_releaseContract, "field 'etWeightReleaseContract'");
    target.etWeightReleaseContract = finder.castView(view, R.id.et_weight_releaseContract, "field 'etWeightReleaseContract'");
    view = finder.findRequiredView(source, R.id.et_price_releaseContract, "field 'etPriceReleaseContract'");
    target.etPriceReleaseContract = finder.castView(view, R.id.et_price_releaseContract, "field 'etPriceReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_sell_releaseContract, "field 'rbSellReleaseContract'");
    target.rbSellReleaseContract = finder.castView(view, R.id.rb_sell_releaseContract, "field 'rbSellReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_buy_releaseContract, "field 'rbBuyReleaseContract'");
    target.rbBuyReleaseContract = finder.castView(view, R.id.rb_buy_releaseContract, "field 'rbBuyReleaseContract'");
    // The RadioGroups are bound like the buttons inside them, because the activity attaches its
    // check-change listeners to these group fields and not to the single buttons.
    view = finder.findRequiredView(source, R.id.rg_releaseContract, "field 'rgReleaseContract'");
    target.rgReleaseContract = finder.castView(view, R.id.rg_releaseContract, "field 'rgReleaseContract'");
    view = finder.findRequiredView(source, R.id.tv_store_releaseContract, "field 'tvStoreReleaseContract'");
    target.tvStoreReleaseContract = finder.castView(view, R.id.tv_store_releaseContract, "field 'tvStoreReleaseContract'");
    view = finder.findRequiredView(source, R.id.et_content_releaseContract, "field 'etContentReleaseContract'");
    target.etContentReleaseContract = finder.castView(view, R.id.et_content_releaseContract, "field 'etContentReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_date_releaseContract, "field 'rbDateReleaseContract'");
    target.rbDateReleaseContract = finder.castView(view, R.id.rb_date_releaseContract, "field 'rbDateReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_month_releaseContract, "field 'rbMonthReleaseContract'");
    target.rbMonthReleaseContract = finder.castView(view, R.id.rb_month_releaseContract, "field 'rbMonthReleaseContract'");
    view = finder.findRequiredView(source, R.id.rg_date_releaseContract, "field 'rgDateReleaseContract'");
    target.rgDateReleaseContract = finder.castView(view, R.id.rg_date_releaseContract, "field 'rgDateReleaseContract'");
    view = finder.findRequiredView(source, R.id.tv_date_releaseContract, "field 'tvDateReleaseContract'");
    target.tvDateReleaseContract = finder.castView(view, R.id.tv_date_releaseContract, "field 'tvDateReleaseContract'");
    view = finder.findRequiredView(source, R.id.tv_month_releaseContract, "field 'tvMonthReleaseContract'");
    target.tvMonthReleaseContract = finder.castView(view, R.id.tv_month_releaseContract, "field 'tvMonthReleaseContract'");
    view = finder.findRequiredView(source, R.id.iv_releaseContract, "field 'ivReleaseContract'");
    target.ivReleaseContract = finder.castView(view, R.id.iv_releaseContract, "field 'ivReleaseContract'");
    view = finder.findRequiredView(source, R.id.button_releaseContract, "field 'buttonReleaseContract'");
    target.buttonReleaseContract = finder.castView(view, R.id.button_releaseContract, "field 'buttonReleaseContract'");
    view = finder.findRequiredView(source, R.id.ll_store_releaseContract, "field 'llStoreReleaseContract'");
    target.llStoreReleaseContract = finder.castView(view, R.id.ll_store_releaseContract, "field 'llStoreReleaseContract'");
    // This field is declared as a plain View, so the found view is assigned directly without
    // castView, and any widget type under this id is accepted.
    view = finder.findRequiredView(source, R.id.view_store_releaseContract, "field 'viewStoreReleaseContract'");
    target.viewStoreReleaseContract = view;
    view = finder.findRequiredView(source, R.id.tv_iv_releaseContrace, "field 'tvIvReleaseContrace'");
    target.tvIvReleaseContrace = finder.castView(view, R.id.tv_iv_releaseContrace, "field 'tvIvReleaseContrace'");
    view = finder.findRequiredView(source, R.id.tv_availableTime_releaseContrace, "field 'tvAvailableTimeReleaseContrace'");
    target.tvAvailableTimeReleaseContrace = finder.castView(view, R.id.tv_availableTime_releaseContrace, "field 'tvAvailableTimeReleaseContrace'");
    view = finder.findRequiredView(source, R.id.tv_banFa, "field 'tvBanFa'");
    target.tvBanFa = finder.castView(view, R.id.tv_banFa, "field 'tvBanFa'");
    // This checkbox decides in the activity whether a press on buttonReleaseContract submits the
    // form.
    view = finder.findRequiredView(source, R.id.cb_banFa, "field 'cbBanFa'");
    target.cbBanFa = finder.castView(view, R.id.cb_banFa, "field 'cbBanFa'");
    view = finder.findRequiredView(source, R.id.rb_ren_releaseContract, "field 'rbRenReleaseContract'");
    target.rbRenReleaseContract = finder.castView(view, R.id.rb_ren_releaseContract, "field 'rbRenReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_mei_releaseContract, "field 'rbMeiReleaseContract'");
    target.rbMeiReleaseContract = finder.castView(view, R.id.rb_mei_releaseContract, "field 'rbMeiReleaseContract'");
    view = finder.findRequiredView(source, R.id.rg_money_releaseContract, "field 'rgMoneyReleaseContract'");
    target.rgMoneyReleaseContract = finder.castView(view, R.id.rg_money_releaseContract, "field 'rgMoneyReleaseContract'");
    view = finder.findRequiredView(source, R.id.tv_price_releaseContract, "field 'tvPriceReleaseContract'");
    target.tvPriceReleaseContract = finder.castView(view, R.id.tv_price_releaseContract, "field 'tvPriceReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_line_releaseContract, "field 'rbLineReleaseContract'");
    target.rbLineReleaseContract = finder.castView(view, R.id.rb_line_releaseContract, "field 'rbLineReleaseContract'");
    view = finder.findRequiredView(source, R.id.rb_down_releaseContract, "field 'rbDownReleaseContract'");
    target.rbDownReleaseContract = finder.castView(view, R.id.rb_down_releaseContract, "field 'rbDownReleaseContract'");
    view = finder.findRequiredView(source, R.id.rg_pay_releaseContract, "field 'rgPayReleaseContract'");
    target.rgPayReleaseContract = finder.castView(view, R.id.rg_pay_releaseContract, "field 'rgPayReleaseContract'");
  }

  /**
   * Sets back to null every field that bind assigned, in the same order. Any code in the activity
   * that touches one of these fields after this call meets null.
   */
  @Override public void unbind(T target) {
    target.etNameReleaseContract = null;
    target.tvKindReleaseContract = null;
    target.etWeightReleaseContract = null;
    target.etPriceReleaseContract = null;
    target.rbSellReleaseContract = null;
    target.rbBuyReleaseContract = null;
    target.rgReleaseContract = null;
    target.tvStoreReleaseContract = null;
    target.etContentReleaseContract = null;
    target.rbDateReleaseContract = null;
    target.rbMonthReleaseContract = null;
    target.rgDateReleaseContract = null;
    target.tvDateReleaseContract = null;
    target.tvMonthReleaseContract = null;
    target.ivReleaseContract = null;
    target.buttonReleaseContract = null;
    target.llStoreReleaseContract = null;
    target.viewStoreReleaseContract = null;
    target.tvIvReleaseContrace = null;
    target.tvAvailableTimeReleaseContrace = null;
    target.tvBanFa = null;
    target.cbBanFa = null;
    target.rbRenReleaseContract = null;
    target.rbMeiReleaseContract = null;
    target.rgMoneyReleaseContract = null;
    target.tvPriceReleaseContract = null;
    target.rbLineReleaseContract = null;
    target.rbDownReleaseContract = null;
    target.rgPayReleaseContract = null;
  }
}
