/*
 * Connects IssueBuyActivity's twelve widget fields to the views of its layout, for Butter Knife's
 * ButterKnife.bind(this) to use. bind looks up each view by its resource id in the source, casts
 * it to the field's declared type and stores it on the target. unbind sets the same twelve fields
 * back to null so the activity no longer holds the views. bind has to run after the layout is set,
 * because every lookup here is required.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class IssueBuyActivity$$ViewBinder<T extends IssueBuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when that id is absent from
   * source, so a layout missing any of these ids stops binding at that field. castView then turns
   * the plain View into the EditText, TextView or Button the field expects, and reports the same
   * field if the cast does not fit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etProduceNameIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_produceName_issueBuy, "field 'etProduceNameIssueBuy'"), R.id.et_produceName_issueBuy, "field 'etProduceNameIssueBuy'");
    target.etProduceGradeIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_produceGrade_issueBuy, "field 'etProduceGradeIssueBuy'"), R.id.et_produceGrade_issueBuy, "field 'etProduceGradeIssueBuy'");
    target.etPriceIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_price_issueBuy, "field 'etPriceIssueBuy'"), R.id.et_price_issueBuy, "field 'etPriceIssueBuy'");
    target.etNumIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_num_issueBuy, "field 'etNumIssueBuy'"), R.id.et_num_issueBuy, "field 'etNumIssueBuy'");
    target.etContentIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_content_issueBuy, "field 'etContentIssueBuy'"), R.id.et_content_issueBuy, "field 'etContentIssueBuy'");
    target.etContactIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_contact_issueBuy, "field 'etContactIssueBuy'"), R.id.et_contact_issueBuy, "field 'etContactIssueBuy'");
    target.etContacePhoneIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_contacePhone_issueBuy, "field 'etContacePhoneIssueBuy'"), R.id.et_contacePhone_issueBuy, "field 'etContacePhoneIssueBuy'");
    target.etEmailIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_email_issueBuy, "field 'etEmailIssueBuy'"), R.id.et_email_issueBuy, "field 'etEmailIssueBuy'");
    target.etFaxIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.et_fax_issueBuy, "field 'etFaxIssueBuy'"), R.id.et_fax_issueBuy, "field 'etFaxIssueBuy'");
    target.tvValidityIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.tv_validity_issueBuy, "field 'tvValidityIssueBuy'"), R.id.tv_validity_issueBuy, "field 'tvValidityIssueBuy'");
    target.tvAreaIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.tv_area_issueBuy, "field 'tvAreaIssueBuy'"), R.id.tv_area_issueBuy, "field 'tvAreaIssueBuy'");
    target.btnConfirmIssueBuy = finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm_issueBuy, "field 'btnConfirmIssueBuy'"), R.id.btn_confirm_issueBuy, "field 'btnConfirmIssueBuy'");
  }

  /**
   * Clears exactly the fields bind set, in the same order; after this, any use of those fields in
   * the activity meets null.
   */
  @Override public void unbind(T target) {
    target.etProduceNameIssueBuy = null;
    target.etProduceGradeIssueBuy = null;
    target.etPriceIssueBuy = null;
    target.etNumIssueBuy = null;
    target.etContentIssueBuy = null;
    target.etContactIssueBuy = null;
    target.etContacePhoneIssueBuy = null;
    target.etEmailIssueBuy = null;
    target.etFaxIssueBuy = null;
    target.tvValidityIssueBuy = null;
    target.tvAreaIssueBuy = null;
    target.btnConfirmIssueBuy = null;
  }
}
