/*
 * Connects MemberOpenActivity's view fields to its inflated layout. bind looks up each required
 * view by id, casts it to the field's type and stores it on the target, then routes confirm-button
 * clicks to the activity's onViewClicked. unbind clears the same seven fields so the activity
 * stops holding views once binding ends. bind must run after the layout is inflated, because every
 * lookup is required.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class MemberOpenActivity$$ViewBinder<T extends MemberOpenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.<EditText>castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_company_nickname, "field 'etCompanyNickName'");
    target.etCompanyNickName = finder.<EditText>castView(view, R.id.et_company_nickname, "field 'etCompanyNickName'");
    view = finder.findRequiredView(source, R.id.better_spinner, "field 'betterSpinner'");
    target.betterSpinner = finder.<BetterSpinner>castView(view, R.id.better_spinner, "field 'betterSpinner'");
    view = finder.findRequiredView(source, R.id.et_company_cert_no, "field 'etCompanyCertNo'");
    target.etCompanyCertNo = finder.<EditText>castView(view, R.id.et_company_cert_no, "field 'etCompanyCertNo'");
    view = finder.findRequiredView(source, R.id.et_company_phone, "field 'etCompanyPhone'");
    target.etCompanyPhone = finder.<EditText>castView(view, R.id.et_company_phone, "field 'etCompanyPhone'");
    view = finder.findRequiredView(source, R.id.ll_base, "field 'll_base'");
    target.ll_base = finder.<RelativeLayout>castView(view, R.id.ll_base, "field 'll_base'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.<Button>castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. It passes the clicked view on so onViewClicked can test its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCompanyName = null;
    target.etCompanyNickName = null;
    target.betterSpinner = null;
    target.etCompanyCertNo = null;
    target.etCompanyPhone = null;
    target.ll_base = null;
    target.btnConfirm = null;
  }
}
