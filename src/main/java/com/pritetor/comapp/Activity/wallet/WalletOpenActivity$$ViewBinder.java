/*
 * Connects a WalletOpenActivity to the views in its layout. bind looks up each view by its R.id in
 * source, casts it to the type of the matching target field and stores it there. For some of those
 * views it also installs a debounced click listener that passes the tapped view to
 * target.onViewClicked. unbind later sets every one of those fields back to null. All state lives
 * in the target's fields, so bind must run after source holds a layout with these ids and before
 * the fields are read, and unbind must run after the last read.
 */
package com.pritetor.comapp.Activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The type parameter lets one binder serve WalletOpenActivity or a subclass, because it only
 * touches fields and onViewClicked that WalletOpenActivity declares. ButterKnife.ViewBinder is the
 * interface through which the library calls bind and unbind for the target.
 */
public class WalletOpenActivity$$ViewBinder<T extends WalletOpenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched, so this method never inspects source itself. target is
   * final because every anonymous listener below captures it. Each lookup uses findRequiredView,
   * so an id absent from the layout stops binding with an exception that quotes the field text.
   * castView likewise fails with that text when the found view is not the field's declared type.
   * If binding stops partway, fields assigned earlier stay set, later fields keep their old
   * values, and only the listeners installed before the failure are present.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that needs both a field and a click listener. It is reassigned before each
    // use, so every listener goes onto the view that was just looked up.
    View view;
    // A field without a listener takes one expression: look the view up, then cast it to the
    // field's type, which castView infers from the assignment. The (View) cast only fixes the
    // argument type of the call.
    target.etCreditCode = finder.castView((View) finder.findRequiredView(source, R.id.et_creditCode, "field 'etCreditCode'"), R.id.et_creditCode, "field 'etCreditCode'");
    target.etEnterpriseName = finder.castView((View) finder.findRequiredView(source, R.id.et_enterpriseName, "field 'etEnterpriseName'"), R.id.et_enterpriseName, "field 'etEnterpriseName'");
    target.etIssueLicenseCode = finder.castView((View) finder.findRequiredView(source, R.id.et_issueLicenseCode, "field 'etIssueLicenseCode'"), R.id.et_issueLicenseCode, "field 'etIssueLicenseCode'");
    target.etBasicAccountName = finder.castView((View) finder.findRequiredView(source, R.id.et_basicAccountName, "field 'etBasicAccountName'"), R.id.et_basicAccountName, "field 'etBasicAccountName'");
    target.etBasicAccountNo = finder.castView((View) finder.findRequiredView(source, R.id.et_basicAccountNo, "field 'etBasicAccountNo'"), R.id.et_basicAccountNo, "field 'etBasicAccountNo'");
    target.etBasicBankName = finder.castView((View) finder.findRequiredView(source, R.id.et_basicBankName, "field 'etBasicBankName'"), R.id.et_basicBankName, "field 'etBasicBankName'");
    target.etBasicBankNo = finder.castView((View) finder.findRequiredView(source, R.id.et_basicBankNo, "field 'etBasicBankNo'"), R.id.et_basicBankNo, "field 'etBasicBankNo'");
    target.etRegisterCapitalCcy = finder.castView((View) finder.findRequiredView(source, R.id.et_registerCapitalCcy, "field 'etRegisterCapitalCcy'"), R.id.et_registerCapitalCcy, "field 'etRegisterCapitalCcy'");
    target.etRegisterCapital = finder.castView((View) finder.findRequiredView(source, R.id.et_registerCapital, "field 'etRegisterCapital'"), R.id.et_registerCapital, "field 'etRegisterCapital'");
    target.etActualCapitalCcy = finder.castView((View) finder.findRequiredView(source, R.id.et_actualCapitalCcy, "field 'etActualCapitalCcy'"), R.id.et_actualCapitalCcy, "field 'etActualCapitalCcy'");
    target.etActualCapital = finder.castView((View) finder.findRequiredView(source, R.id.et_actualCapital, "field 'etActualCapital'"), R.id.et_actualCapital, "field 'etActualCapital'");
    // castView checks the real class at runtime. If a field's declared type in the activity
    // changes but the layout element does not, the mismatch fails here at bind time rather than at
    // the field's first use.
    target.llExpireDate = finder.castView((View) finder.findRequiredView(source, R.id.ll_expireDate, "field 'llExpireDate'"), R.id.ll_expireDate, "field 'llExpireDate'");
    target.tvExpireDateTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_expireDate_tip, "field 'tvExpireDateTip'"), R.id.tv_expireDate_tip, "field 'tvExpireDateTip'");
    // For clickable views the lookup message names both the field and onViewClicked, so a missing
    // id reports both bindings that would be lost.
    view = finder.findRequiredView(source, R.id.tv_expireDate, "field 'tvExpireDate' and method 'onViewClicked'");
    // The field is set before the listener is attached. By the time a click can arrive, the
    // activity can already compare the clicked view with tvExpireDate.
    target.tvExpireDate = finder.castView(view, R.id.tv_expireDate, "field 'tvExpireDate'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. A click turns
    // the flag off, posts a runnable that turns it back on, then calls doClick. Any click that
    // comes before that runnable runs is ignored, whether it is a quick double tap on this view or
    // a tap on another debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // p0 is the view the listener is set on, here the expiry date view.
      @Override public void doClick(View p0) {
        // All 32 listeners in this method call this one handler. onViewClicked must therefore tell
        // the sources apart itself, for example by comparing p0.getId() with R.id values. A new
        // clickable view needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the expiry date: the register date view becomes both a field and a click
    // source routed to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_registerDate, "field 'tvRegisterDate' and method 'onViewClicked'");
    target.tvRegisterDate = finder.castView(view, R.id.tv_registerDate, "field 'tvRegisterDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_registerAddress, "field 'etRegisterAddress'"), R.id.et_registerAddress, "field 'etRegisterAddress'");
    target.etRegisterAddressCode = finder.castView((View) finder.findRequiredView(source, R.id.et_registerAddressCode, "field 'etRegisterAddressCode'"), R.id.et_registerAddressCode, "field 'etRegisterAddressCode'");
    target.etActualAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_actualAddress, "field 'etActualAddress'"), R.id.et_actualAddress, "field 'etActualAddress'");
    target.etActualAddressCode = finder.castView((View) finder.findRequiredView(source, R.id.et_actualAddressCode, "field 'etActualAddressCode'"), R.id.et_actualAddressCode, "field 'etActualAddressCode'");
    target.etBusinessScope = finder.castView((View) finder.findRequiredView(source, R.id.et_businessScope, "field 'etBusinessScope'"), R.id.et_businessScope, "field 'etBusinessScope'");
    target.etEmpNum = finder.castView((View) finder.findRequiredView(source, R.id.et_empNum, "field 'etEmpNum'"), R.id.et_empNum, "field 'etEmpNum'");
    // Ten codes (01, 03, 04, 07, 08, A9, 20, 21, 22, 23) each get three views. An info view is
    // bound here without a listener, and an add view and a select view further down do have
    // listeners. Ids follow tv_relative_<code>_<role>, while field names drop the tv_ prefix. All
    // three ids for a code must exist in the layout, or bind fails on the missing one.
    target.relative01info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_01_info, "field 'relative01info'"), R.id.tv_relative_01_info, "field 'relative01info'");
    target.relative03info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_03_info, "field 'relative03info'"), R.id.tv_relative_03_info, "field 'relative03info'");
    target.relative04info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_04_info, "field 'relative04info'"), R.id.tv_relative_04_info, "field 'relative04info'");
    target.relative07info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_07_info, "field 'relative07info'"), R.id.tv_relative_07_info, "field 'relative07info'");
    target.relative08info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_08_info, "field 'relative08info'"), R.id.tv_relative_08_info, "field 'relative08info'");
    target.relativeA9info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_A9_info, "field 'relativeA9info'"), R.id.tv_relative_A9_info, "field 'relativeA9info'");
    target.relative20info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_20_info, "field 'relative20info'"), R.id.tv_relative_20_info, "field 'relative20info'");
    target.relative21info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_21_info, "field 'relative21info'"), R.id.tv_relative_21_info, "field 'relative21info'");
    target.relative22info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_22_info, "field 'relative22info'"), R.id.tv_relative_22_info, "field 'relative22info'");
    target.relative23info = finder.castView((View) finder.findRequiredView(source, R.id.tv_relative_23_info, "field 'relative23info'"), R.id.tv_relative_23_info, "field 'relative23info'");
    // The add views follow, in the same code order as the info views, and each one forwards its
    // clicks to the shared handler.
    view = finder.findRequiredView(source, R.id.tv_relative_01_add, "field 'relative01add' and method 'onViewClicked'");
    target.relative01add = finder.castView(view, R.id.tv_relative_01_add, "field 'relative01add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_03_add, "field 'relative03add' and method 'onViewClicked'");
    target.relative03add = finder.castView(view, R.id.tv_relative_03_add, "field 'relative03add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_04_add, "field 'relative04add' and method 'onViewClicked'");
    target.relative04add = finder.castView(view, R.id.tv_relative_04_add, "field 'relative04add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_07_add, "field 'relative07add' and method 'onViewClicked'");
    target.relative07add = finder.castView(view, R.id.tv_relative_07_add, "field 'relative07add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_08_add, "field 'relative08add' and method 'onViewClicked'");
    target.relative08add = finder.castView(view, R.id.tv_relative_08_add, "field 'relative08add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_A9_add, "field 'relativeA9add' and method 'onViewClicked'");
    target.relativeA9add = finder.castView(view, R.id.tv_relative_A9_add, "field 'relativeA9add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_20_add, "field 'relative20add' and method 'onViewClicked'");
    target.relative20add = finder.castView(view, R.id.tv_relative_20_add, "field 'relative20add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_21_add, "field 'relative21add' and method 'onViewClicked'");
    target.relative21add = finder.castView(view, R.id.tv_relative_21_add, "field 'relative21add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_22_add, "field 'relative22add' and method 'onViewClicked'");
    target.relative22add = finder.castView(view, R.id.tv_relative_22_add, "field 'relative22add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_23_add, "field 'relative23add' and method 'onViewClicked'");
    target.relative23add = finder.castView(view, R.id.tv_relative_23_add, "field 'relative23add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select views repeat the same ten codes in the same order. Together with the add views
    // they account for twenty of the listeners that feed onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_relative_01_select, "field 'relative01select' and method 'onViewClicked'");
    target.relative01select = finder.castView(view, R.id.tv_relative_01_select, "field 'relative01select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_03_select, "field 'relative03select' and method 'onViewClicked'");
    target.relative03select = finder.castView(view, R.id.tv_relative_03_select, "field 'relative03select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_04_select, "field 'relative04select' and method 'onViewClicked'");
    target.relative04select = finder.castView(view, R.id.tv_relative_04_select, "field 'relative04select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_07_select, "field 'relative07select' and method 'onViewClicked'");
    target.relative07select = finder.castView(view, R.id.tv_relative_07_select, "field 'relative07select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_08_select, "field 'relative08select' and method 'onViewClicked'");
    target.relative08select = finder.castView(view, R.id.tv_relative_08_select, "field 'relative08select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_A9_select, "field 'relativeA9select' and method 'onViewClicked'");
    target.relativeA9select = finder.castView(view, R.id.tv_relative_A9_select, "field 'relativeA9select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_20_select, "field 'relative20select' and method 'onViewClicked'");
    target.relative20select = finder.castView(view, R.id.tv_relative_20_select, "field 'relative20select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_21_select, "field 'relative21select' and method 'onViewClicked'");
    target.relative21select = finder.castView(view, R.id.tv_relative_21_select, "field 'relative21select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_22_select, "field 'relative22select' and method 'onViewClicked'");
    target.relative22select = finder.castView(view, R.id.tv_relative_22_select, "field 'relative22select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_relative_23_select, "field 'relative23select' and method 'onViewClicked'");
    target.relative23select = finder.castView(view, R.id.tv_relative_23_select, "field 'relative23select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rg fields are bound with no listener here. Any reaction to a change in them has to be
    // set up by the activity after bind returns.
    target.rgComponyType = finder.castView((View) finder.findRequiredView(source, R.id.rg_compony_type, "field 'rgComponyType'"), R.id.rg_compony_type, "field 'rgComponyType'");
    target.rgExpireDateType = finder.castView((View) finder.findRequiredView(source, R.id.rg_expire_date_type, "field 'rgExpireDateType'"), R.id.rg_expire_date_type, "field 'rgExpireDateType'");
    // The superior block starts here: a container plus text, edit and rg fields. Only the four
    // superior image views below get click listeners.
    target.llSuperInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_super_info, "field 'llSuperInfo'"), R.id.ll_super_info, "field 'llSuperInfo'");
    target.tvSuperiorIssueLicenseCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_superiorIssueLicenseCode, "field 'tvSuperiorIssueLicenseCode'"), R.id.tv_superiorIssueLicenseCode, "field 'tvSuperiorIssueLicenseCode'");
    target.etSuperiorIssueLicenseCode = finder.castView((View) finder.findRequiredView(source, R.id.et_superiorIssueLicenseCode, "field 'etSuperiorIssueLicenseCode'"), R.id.et_superiorIssueLicenseCode, "field 'etSuperiorIssueLicenseCode'");
    target.etHighLevelOrgName = finder.castView((View) finder.findRequiredView(source, R.id.et_highLevelOrgName, "field 'etHighLevelOrgName'"), R.id.et_highLevelOrgName, "field 'etHighLevelOrgName'");
    target.etSuperiorCreditCode = finder.castView((View) finder.findRequiredView(source, R.id.et_superiorCreditCode, "field 'etSuperiorCreditCode'"), R.id.et_superiorCreditCode, "field 'etSuperiorCreditCode'");
    target.etSuperiorLegalPersonName = finder.castView((View) finder.findRequiredView(source, R.id.et_superiorLegalPersonName, "field 'etSuperiorLegalPersonName'"), R.id.et_superiorLegalPersonName, "field 'etSuperiorLegalPersonName'");
    target.rgSuperiorLegalPersonCertType = finder.castView((View) finder.findRequiredView(source, R.id.rg_superiorLegalPersonCertType, "field 'rgSuperiorLegalPersonCertType'"), R.id.rg_superiorLegalPersonCertType, "field 'rgSuperiorLegalPersonCertType'");
    target.etSuperiorLegalPersonCertNo = finder.castView((View) finder.findRequiredView(source, R.id.et_superiorLegalPersonCertNo, "field 'etSuperiorLegalPersonCertNo'"), R.id.et_superiorLegalPersonCertNo, "field 'etSuperiorLegalPersonCertNo'");
    // Each image id begins with iv_sample_, while the matching field drops the sample part. A
    // click on the image reaches onViewClicked like any other clickable view.
    view = finder.findRequiredView(source, R.id.iv_sample_superiorIssueLicenseImage, "field 'ivSuperiorIssueLicenseImage' and method 'onViewClicked'");
    target.ivSuperiorIssueLicenseImage = finder.castView(view, R.id.iv_sample_superiorIssueLicenseImage, "field 'ivSuperiorIssueLicenseImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sample_superiorLegalPersonFrontImage, "field 'ivSuperiorLegalPersonFrontImage' and method 'onViewClicked'");
    target.ivSuperiorLegalPersonFrontImage = finder.castView(view, R.id.iv_sample_superiorLegalPersonFrontImage, "field 'ivSuperiorLegalPersonFrontImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sample_superiorLegalPersonBackImage, "field 'ivSuperiorLegalPersonBackImage' and method 'onViewClicked'");
    target.ivSuperiorLegalPersonBackImage = finder.castView(view, R.id.iv_sample_superiorLegalPersonBackImage, "field 'ivSuperiorLegalPersonBackImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sample_superiorLicenseImage, "field 'ivSuperiorLicenseImage' and method 'onViewClicked'");
    target.ivSuperiorLicenseImage = finder.castView(view, R.id.iv_sample_superiorLicenseImage, "field 'ivSuperiorLicenseImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views accompany the superior images and have no listener. Their ids use
    // tv_simple_ rather than the iv_sample_ prefix of the images. Renaming ids in the layout must
    // keep each spelling exactly as written here, or bind fails.
    target.tvSuperiorIssueLicenseImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_simple_superiorIssueLicenseImage, "field 'tvSuperiorIssueLicenseImage'"), R.id.tv_simple_superiorIssueLicenseImage, "field 'tvSuperiorIssueLicenseImage'");
    target.tvSuperiorLegalPersonFrontImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_simple_superiorLegalPersonFrontImage, "field 'tvSuperiorLegalPersonFrontImage'"), R.id.tv_simple_superiorLegalPersonFrontImage, "field 'tvSuperiorLegalPersonFrontImage'");
    target.tvSuperiorLegalPersonBackImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_simple_superiorLegalPersonBackImage, "field 'tvSuperiorLegalPersonBackImage'"), R.id.tv_simple_superiorLegalPersonBackImage, "field 'tvSuperiorLegalPersonBackImage'");
    target.tvSuperiorLicenseImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_simple_superiorLicenseImage, "field 'tvSuperiorLicenseImage'"), R.id.tv_simple_superiorLicenseImage, "field 'tvSuperiorLicenseImage'");
    // From here the views come in pairs: a clickable image bound through iv_sample_<name>, then a
    // text view bound through tv_<name> with no listener. Five such pairs follow before the
    // confirm button.
    view = finder.findRequiredView(source, R.id.iv_sample_licenseImage, "field 'ivLicenseImage' and method 'onViewClicked'");
    target.ivLicenseImage = finder.castView(view, R.id.iv_sample_licenseImage, "field 'ivLicenseImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view pairs with the license image and has no listener here, so taps on it never
    // reach onViewClicked through this binder.
    target.tvLicenseImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_licenseImage, "field 'tvLicenseImage'"), R.id.tv_licenseImage, "field 'tvLicenseImage'");
    view = finder.findRequiredView(source, R.id.iv_sample_commissionFile, "field 'ivCommissionFile' and method 'onViewClicked'");
    target.ivCommissionFile = finder.castView(view, R.id.iv_sample_commissionFile, "field 'ivCommissionFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommissionFile = finder.castView((View) finder.findRequiredView(source, R.id.tv_commissionFile, "field 'tvCommissionFile'"), R.id.tv_commissionFile, "field 'tvCommissionFile'");
    view = finder.findRequiredView(source, R.id.iv_sample_issueLicenseImage, "field 'ivIssueLicenseImage' and method 'onViewClicked'");
    target.ivIssueLicenseImage = finder.castView(view, R.id.iv_sample_issueLicenseImage, "field 'ivIssueLicenseImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIssueLicenseImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_issueLicenseImage, "field 'tvIssueLicenseImage'"), R.id.tv_issueLicenseImage, "field 'tvIssueLicenseImage'");
    view = finder.findRequiredView(source, R.id.iv_sample_beneficiaryTypeDocument, "field 'ivBeneficiaryTypeDocument' and method 'onViewClicked'");
    target.ivBeneficiaryTypeDocument = finder.castView(view, R.id.iv_sample_beneficiaryTypeDocument, "field 'ivBeneficiaryTypeDocument'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeneficiaryTypeDocument = finder.castView((View) finder.findRequiredView(source, R.id.tv_beneficiaryTypeDocument, "field 'tvBeneficiaryTypeDocument'"), R.id.tv_beneficiaryTypeDocument, "field 'tvBeneficiaryTypeDocument'");
    view = finder.findRequiredView(source, R.id.iv_sample_signOnlineApplyFile, "field 'ivSignOnlineApplyFile' and method 'onViewClicked'");
    target.ivSignOnlineApplyFile = finder.castView(view, R.id.iv_sample_signOnlineApplyFile, "field 'ivSignOnlineApplyFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignOnlineApplyFile = finder.castView((View) finder.findRequiredView(source, R.id.tv_signOnlineApplyFile, "field 'tvSignOnlineApplyFile'"), R.id.tv_signOnlineApplyFile, "field 'tvSignOnlineApplyFile'");
    // The confirm button is the last view bound and the last listener installed. The shared
    // debounce flag covers it too, so a confirm tap made before an earlier debounced tap's reset
    // has run is dropped.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, so the activity no longer holds the views
   * once its layout is gone. It does not touch source or the click listeners, and it does not
   * check whether bind ran, so a second call only writes null again. Code in the activity that
   * reads one of these fields after unbind gets null and must be guarded or skipped.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the order bind assigned them, so it is easy to check that a field
    // added to bind is also cleared here.
    target.etCreditCode = null;
    target.etEnterpriseName = null;
    target.etIssueLicenseCode = null;
    target.etBasicAccountName = null;
    target.etBasicAccountNo = null;
    target.etBasicBankName = null;
    target.etBasicBankNo = null;
    target.etRegisterCapitalCcy = null;
    target.etRegisterCapital = null;
    target.etActualCapitalCcy = null;
    target.etActualCapital = null;
    target.llExpireDate = null;
    target.tvExpireDateTip = null;
    target.tvExpireDate = null;
    target.tvRegisterDate = null;
    target.etRegisterAddress = null;
    target.etRegisterAddressCode = null;
    target.etActualAddress = null;
    target.etActualAddressCode = null;
    target.etBusinessScope = null;
    target.etEmpNum = null;
    // The thirty views for the ten codes are cleared in three runs of ten: info, then add, then
    // select.
    target.relative01info = null;
    target.relative03info = null;
    target.relative04info = null;
    target.relative07info = null;
    target.relative08info = null;
    target.relativeA9info = null;
    target.relative20info = null;
    target.relative21info = null;
    target.relative22info = null;
    target.relative23info = null;
    target.relative01add = null;
    target.relative03add = null;
    target.relative04add = null;
    target.relative07add = null;
    target.relative08add = null;
    target.relativeA9add = null;
    target.relative20add = null;
    target.relative21add = null;
    target.relative22add = null;
    target.relative23add = null;
    target.relative01select = null;
    target.relative03select = null;
    target.relative04select = null;
    target.relative07select = null;
    target.relative08select = null;
    target.relativeA9select = null;
    target.relative20select = null;
    target.relative21select = null;
    target.relative22select = null;
    target.relative23select = null;
    target.rgComponyType = null;
    target.rgExpireDateType = null;
    target.llSuperInfo = null;
    target.tvSuperiorIssueLicenseCode = null;
    target.etSuperiorIssueLicenseCode = null;
    target.etHighLevelOrgName = null;
    target.etSuperiorCreditCode = null;
    target.etSuperiorLegalPersonName = null;
    target.rgSuperiorLegalPersonCertType = null;
    target.etSuperiorLegalPersonCertNo = null;
    // Nulling the image fields drops only the activity's references. unbind does not remove the
    // listeners bind set on these views.
    target.ivSuperiorIssueLicenseImage = null;
    target.ivSuperiorLegalPersonFrontImage = null;
    target.ivSuperiorLegalPersonBackImage = null;
    target.ivSuperiorLicenseImage = null;
    target.tvSuperiorIssueLicenseImage = null;
    target.tvSuperiorLegalPersonFrontImage = null;
    target.tvSuperiorLegalPersonBackImage = null;
    target.tvSuperiorLicenseImage = null;
    target.ivLicenseImage = null;
    target.tvLicenseImage = null;
    target.ivCommissionFile = null;
    target.tvCommissionFile = null;
    target.ivIssueLicenseImage = null;
    target.tvIssueLicenseImage = null;
    target.ivBeneficiaryTypeDocument = null;
    target.tvBeneficiaryTypeDocument = null;
    target.ivSignOnlineApplyFile = null;
    target.tvSignOnlineApplyFile = null;
    // btnConfirm is cleared last, matching its place as the final binding in bind.
    target.btnConfirm = null;
  }
}
