/*
 * Wires MemberInfoActivity's view fields to the views of its layout and attaches click handling,
 * in ButterKnife's view-binder form. bind looks up each id through the Finder with
 * findRequiredView, converts it with castView to the field's declared type and stores it on the
 * target. For seven clickable ids it also installs a DebouncingOnClickListener that forwards the
 * clicked view to target.onViewClicked. unbind clears every field that bind assigned. bind has to
 * run after the layout is inflated and before the activity reads any field, which is why the
 * activity calls ButterKnife.bind right after setContentView.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The type parameter lets one binder serve MemberInfoActivity or any subclass of it. The fields it
 * writes have no access modifier on the activity, so the binder must live in the same package to
 * assign them.
 */
public class MemberInfoActivity$$ViewBinder<T extends MemberInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view found just
    // before it, before the next lookup overwrites the local, so a listener always lands on the
    // view whose id it was set up for.
    View view;
    // findRequiredView fails when the id is not in the source's view tree, and the description
    // string names the field in the error. castView then checks the view against the field's type,
    // so a layout change to a different widget class fails here at bind time rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.info_frame, "field 'infoFrame'");
    target.infoFrame = finder.castView(view, R.id.info_frame, "field 'infoFrame'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_money, "field 'companyMoney'");
    target.companyMoney = finder.castView(view, R.id.company_money, "field 'companyMoney'");
    // The description names both the field and the click method because this id backs a field and
    // a click listener.
    view = finder.findRequiredView(source, R.id.company_withdraw, "field 'companyWithdraw' and method 'onViewClicked'");
    target.companyWithdraw = finder.castView(view, R.id.company_withdraw, "field 'companyWithdraw'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click has been handled, and the guard is shared by all such listeners. A rapid double tap
    // therefore cannot start two screens. All seven listeners funnel into the single
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_phone, "field 'companyPhone'");
    target.companyPhone = finder.castView(view, R.id.company_phone, "field 'companyPhone'");
    view = finder.findRequiredView(source, R.id.company_phone_change, "field 'companyPhoneChange' and method 'onViewClicked'");
    target.companyPhoneChange = finder.castView(view, R.id.company_phone_change, "field 'companyPhoneChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_account_no, "field 'companyAccountNo'");
    target.companyAccountNo = finder.castView(view, R.id.company_account_no, "field 'companyAccountNo'");
    view = finder.findRequiredView(source, R.id.company_bank, "field 'companyBank'");
    target.companyBank = finder.castView(view, R.id.company_bank, "field 'companyBank'");
    view = finder.findRequiredView(source, R.id.company_cert_type, "field 'companyCertType'");
    target.companyCertType = finder.castView(view, R.id.company_cert_type, "field 'companyCertType'");
    view = finder.findRequiredView(source, R.id.company_cert_no, "field 'companyCertNo'");
    target.companyCertNo = finder.castView(view, R.id.company_cert_no, "field 'companyCertNo'");
    view = finder.findRequiredView(source, R.id.company_card_no, "field 'companyCardNo'");
    target.companyCardNo = finder.castView(view, R.id.company_card_no, "field 'companyCardNo'");
    view = finder.findRequiredView(source, R.id.company_card_manage, "field 'companyCardManage' and method 'onViewClicked'");
    target.companyCardManage = finder.castView(view, R.id.company_card_manage, "field 'companyCardManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agent_name, "field 'agentName'");
    target.agentName = finder.castView(view, R.id.agent_name, "field 'agentName'");
    view = finder.findRequiredView(source, R.id.agent_cert_type, "field 'agentCertType'");
    target.agentCertType = finder.castView(view, R.id.agent_cert_type, "field 'agentCertType'");
    view = finder.findRequiredView(source, R.id.agent_cert_no, "field 'agentCertNo'");
    target.agentCertNo = finder.castView(view, R.id.agent_cert_no, "field 'agentCertNo'");
    view = finder.findRequiredView(source, R.id.agent_phone, "field 'agentPhone'");
    target.agentPhone = finder.castView(view, R.id.agent_phone, "field 'agentPhone'");
    view = finder.findRequiredView(source, R.id.legal_name, "field 'legalName'");
    target.legalName = finder.castView(view, R.id.legal_name, "field 'legalName'");
    view = finder.findRequiredView(source, R.id.legal_cert_type, "field 'legalCertType'");
    target.legalCertType = finder.castView(view, R.id.legal_cert_type, "field 'legalCertType'");
    view = finder.findRequiredView(source, R.id.legal_cert_no, "field 'legalCertNo'");
    target.legalCertNo = finder.castView(view, R.id.legal_cert_no, "field 'legalCertNo'");
    view = finder.findRequiredView(source, R.id.personal_name, "field 'personalName'");
    target.personalName = finder.castView(view, R.id.personal_name, "field 'personalName'");
    view = finder.findRequiredView(source, R.id.personal_money, "field 'personalMoney'");
    target.personalMoney = finder.castView(view, R.id.personal_money, "field 'personalMoney'");
    view = finder.findRequiredView(source, R.id.personal_withdraw, "field 'personalWithdraw' and method 'onViewClicked'");
    target.personalWithdraw = finder.castView(view, R.id.personal_withdraw, "field 'personalWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personal_phone, "field 'personalPhone'");
    target.personalPhone = finder.castView(view, R.id.personal_phone, "field 'personalPhone'");
    view = finder.findRequiredView(source, R.id.personal_phone_change, "field 'personalPhoneChange' and method 'onViewClicked'");
    target.personalPhoneChange = finder.castView(view, R.id.personal_phone_change, "field 'personalPhoneChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personal_account_no, "field 'personalAccountNo'");
    target.personalAccountNo = finder.castView(view, R.id.personal_account_no, "field 'personalAccountNo'");
    view = finder.findRequiredView(source, R.id.personal_cert_type, "field 'personalCertType'");
    target.personalCertType = finder.castView(view, R.id.personal_cert_type, "field 'personalCertType'");
    view = finder.findRequiredView(source, R.id.personal_cert_no, "field 'personalCertNo'");
    target.personalCertNo = finder.castView(view, R.id.personal_cert_no, "field 'personalCertNo'");
    view = finder.findRequiredView(source, R.id.personal_card_no, "field 'personalCardNo'");
    target.personalCardNo = finder.castView(view, R.id.personal_card_no, "field 'personalCardNo'");
    view = finder.findRequiredView(source, R.id.personal_card_manage, "field 'personalCardManage' and method 'onViewClicked'");
    target.personalCardManage = finder.castView(view, R.id.personal_card_manage, "field 'personalCardManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container layouts are bound last. The activity toggles their visibility to switch
    // between the company section, the personal section and the open-account panel.
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    view = finder.findRequiredView(source, R.id.rl_open_account, "field 'rlOpenAccount'");
    target.rlOpenAccount = finder.castView(view, R.id.rl_open_account, "field 'rlOpenAccount'");
    // The id ll_open_wallet is stored in the field llOpen, so this field's name does not follow
    // its id. onViewClicked matches on R.id.ll_open_wallet.
    view = finder.findRequiredView(source, R.id.ll_open_wallet, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = finder.castView(view, R.id.ll_open_wallet, "field 'llOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same 33 fields that bind assigned, in the same order. Listeners set in bind are not
   * removed here; only the activity's references to the views are cleared.
   */
  @Override
  public void unbind(T target) {
    target.infoFrame = null;
    target.companyName = null;
    target.companyMoney = null;
    target.companyWithdraw = null;
    target.companyPhone = null;
    target.companyPhoneChange = null;
    target.companyAccountNo = null;
    target.companyBank = null;
    target.companyCertType = null;
    target.companyCertNo = null;
    target.companyCardNo = null;
    target.companyCardManage = null;
    target.agentName = null;
    target.agentCertType = null;
    target.agentCertNo = null;
    target.agentPhone = null;
    target.legalName = null;
    target.legalCertType = null;
    target.legalCertNo = null;
    target.personalName = null;
    target.personalMoney = null;
    target.personalWithdraw = null;
    target.personalPhone = null;
    target.personalPhoneChange = null;
    target.personalAccountNo = null;
    target.personalCertType = null;
    target.personalCertNo = null;
    target.personalCardNo = null;
    target.personalCardManage = null;
    target.llCompany = null;
    target.llPersonal = null;
    target.rlOpenAccount = null;
    target.llOpen = null;
  }
}
