/*
 * Attaches the nine TextView fields of AskBuyDetailActivity to views in its layout and detaches
 * them again. bind looks up each view id through the ButterKnife finder, which treats a missing
 * view as an error rather than returning null. It then casts the view to the field's type and
 * stores it on the target, and unbind sets the same nine fields back to null. The target's layout
 * must already be set when bind runs, which AskBuyDetailActivity.initView does by calling
 * setContentView before ButterKnife.bind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class AskBuyDetailActivity$$ViewBinder<T extends AskBuyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The quoted field description passed with each id is
    // what the finder reports if that view is absent or of the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_productName_askBuyDetail, "field 'tvProductNameAskBuyDetail'");
    target.tvProductNameAskBuyDetail = finder.castView(view, R.id.tv_productName_askBuyDetail, "field 'tvProductNameAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_productGrade_askBuyDetail, "field 'tvProductGradeAskBuyDetail'");
    target.tvProductGradeAskBuyDetail = finder.castView(view, R.id.tv_productGrade_askBuyDetail, "field 'tvProductGradeAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_productPrice_askBuyDetail, "field 'tvProductPriceAskBuyDetail'");
    target.tvProductPriceAskBuyDetail = finder.castView(view, R.id.tv_productPrice_askBuyDetail, "field 'tvProductPriceAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_productAvailable_askBuyDetail, "field 'tvProductAvailableAskBuyDetail'");
    target.tvProductAvailableAskBuyDetail = finder.castView(view, R.id.tv_productAvailable_askBuyDetail, "field 'tvProductAvailableAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_productDate_askBuyDetail, "field 'tvProductDateAskBuyDetail'");
    target.tvProductDateAskBuyDetail = finder.castView(view, R.id.tv_productDate_askBuyDetail, "field 'tvProductDateAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_contente_askBuyDetail, "field 'tvContenteAskBuyDetail'");
    target.tvContenteAskBuyDetail = finder.castView(view, R.id.tv_contente_askBuyDetail, "field 'tvContenteAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_phone_askBuyDetail, "field 'tvPhoneAskBuyDetail'");
    target.tvPhoneAskBuyDetail = finder.castView(view, R.id.tv_phone_askBuyDetail, "field 'tvPhoneAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_email_askBuyDetail, "field 'tvEmailAskBuyDetail'");
    target.tvEmailAskBuyDetail = finder.castView(view, R.id.tv_email_askBuyDetail, "field 'tvEmailAskBuyDetail'");
    view = finder.findRequiredView(source, R.id.tv_productNum_askBuyDetail, "field 'tvProductNumAskBuyDetail'");
    target.tvProductNumAskBuyDetail = finder.castView(view, R.id.tv_productNum_askBuyDetail, "field 'tvProductNumAskBuyDetail'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references means none of these fields points at a view after unbinding. Any
    // later read of them gets null, and the target no longer keeps the views alive.
    target.tvProductNameAskBuyDetail = null;
    target.tvProductGradeAskBuyDetail = null;
    target.tvProductPriceAskBuyDetail = null;
    target.tvProductAvailableAskBuyDetail = null;
    target.tvProductDateAskBuyDetail = null;
    target.tvContenteAskBuyDetail = null;
    target.tvPhoneAskBuyDetail = null;
    target.tvEmailAskBuyDetail = null;
    target.tvProductNumAskBuyDetail = null;
  }
}
