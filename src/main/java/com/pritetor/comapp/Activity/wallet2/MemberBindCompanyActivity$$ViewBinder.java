/*
 * Connects MemberBindCompanyActivity's view fields to its layout. bind looks up each view by id in
 * the given source, casts it to the field's type and stores it on the target, then wires the
 * confirm button's clicks to the target's onViewClicked. unbind sets the same fields back to null,
 * so the target must not touch these views after unbinding.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

/**
 * The type bound lets the same binder fill these fields on the activity or on any subclass of it.
 */
public class MemberBindCompanyActivity$$ViewBinder<T extends MemberBindCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, and
    // castView fails the same way if the view is not of the field's type, so a layout mismatch
    // surfaces at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.better_spinner_bank_type, "field 'bsBankType'");
    target.bsBankType = finder.castView(view, R.id.better_spinner_bank_type, "field 'bsBankType'");
    view = finder.findRequiredView(source, R.id.better_spinner_bank_name, "field 'bsBankName'");
    target.bsBankName = finder.castView(view, R.id.better_spinner_bank_name, "field 'bsBankName'");
    view = finder.findRequiredView(source, R.id.et_company_card_no, "field 'etCompanyCardNo'");
    target.etCompanyCardNo = finder.castView(view, R.id.et_company_card_no, "field 'etCompanyCardNo'");
    view = finder.findRequiredView(source, R.id.et_agent_name, "field 'etAgentName'");
    target.etAgentName = finder.castView(view, R.id.et_agent_name, "field 'etAgentName'");
    view = finder.findRequiredView(source, R.id.et_agent_cert_no, "field 'etAgentCertNo'");
    target.etAgentCertNo = finder.castView(view, R.id.et_agent_cert_no, "field 'etAgentCertNo'");
    view = finder.findRequiredView(source, R.id.et_agent_phone, "field 'etAgentPhone'");
    target.etAgentPhone = finder.castView(view, R.id.et_agent_phone, "field 'etAgentPhone'");
    view = finder.findRequiredView(source, R.id.et_legal_name, "field 'etLegalName'");
    target.etLegalName = finder.castView(view, R.id.et_legal_name, "field 'etLegalName'");
    view = finder.findRequiredView(source, R.id.better_spinner_legal_cert_type, "field 'bsLegalCertType'");
    target.bsLegalCertType = finder.castView(view, R.id.better_spinner_legal_cert_type, "field 'bsLegalCertType'");
    view = finder.findRequiredView(source, R.id.et_legal_cert_no, "field 'etLegalCertNo'");
    target.etLegalCertNo = finder.castView(view, R.id.et_legal_cert_no, "field 'etLegalCertNo'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.ll_base, "field 'll_base'");
    target.ll_base = finder.castView(view, R.id.ll_base, "field 'll_base'");
    // This one view both fills btnConfirm and receives the click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_underLine, "field 'cbUnderLine'");
    target.cbUnderLine = finder.castView(view, R.id.cb_underLine, "field 'cbUnderLine'");
    view = finder.findRequiredView(source, R.id.ll_agent_info, "field 'agentInfo'");
    target.agentInfo = finder.castView(view, R.id.ll_agent_info, "field 'agentInfo'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.bsBankType = null;
    target.bsBankName = null;
    target.etCompanyCardNo = null;
    target.etAgentName = null;
    target.etAgentCertNo = null;
    target.etAgentPhone = null;
    target.etLegalName = null;
    target.bsLegalCertType = null;
    target.etLegalCertNo = null;
    target.etMobile = null;
    target.ll_base = null;
    target.btnConfirm = null;
    target.cbUnderLine = null;
    target.agentInfo = null;
  }
}
