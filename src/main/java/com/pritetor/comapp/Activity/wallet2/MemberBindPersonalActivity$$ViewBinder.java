/*
 * Looks up the activity's required views by id in the given source, casts each one and stores it
 * in the target's fields. It also wires the confirm button's debounced click to the target's
 * onViewClicked. unbind clears those same fields, so the target no longer refers to the views.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class MemberBindPersonalActivity$$ViewBinder<T extends MemberBindPersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is missing, so every one of
    // these views must exist in the layout.
    target.spinnerBankType = finder.castView(finder.findRequiredView(source, R.id.better_spinner_bank_type, "field 'spinnerBankType'"), R.id.better_spinner_bank_type, "field 'spinnerBankType'");
    target.spinnerBankName = finder.castView(finder.findRequiredView(source, R.id.better_spinner_bank_name, "field 'spinnerBankName'"), R.id.better_spinner_bank_name, "field 'spinnerBankName'");
    target.etCardNo = finder.castView(finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'"), R.id.et_card_no, "field 'etCardNo'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.ll_base = finder.castView(finder.findRequiredView(source, R.id.ll_base, "field 'll_base'"), R.id.ll_base, "field 'll_base'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields that bind sets; the button keeps its click listener.
    target.spinnerBankType = null;
    target.spinnerBankName = null;
    target.etCardNo = null;
    target.etPhone = null;
    target.ll_base = null;
    target.btnConfirm = null;
  }
}
