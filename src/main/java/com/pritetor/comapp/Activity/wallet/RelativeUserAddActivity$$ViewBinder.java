/*
 * Looks up each required view of the relative-person form by resource id, casts it to the type of
 * its field and stores it on the target activity, then routes clicks on five of those views to the
 * target's single onViewClicked handler, which tells them apart by view id. bind must run after
 * the activity's content view is set, because every lookup is required and ButterKnife's finder
 * throws when an id is missing or the view has a different type. unbind clears the same twenty
 * fields.
 */
package com.pritetor.comapp.Activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * T is bounded by RelativeUserAddActivity so bind can write that class's package-visible view
 * fields directly and call its onViewClicked method.
 */
public class RelativeUserAddActivity$$ViewBinder<T extends RelativeUserAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each click listener has to be attached right after its
    // own lookup, before view is reassigned to the next id.
    View view;
    // The quoted description is only used in the exception message when the id is absent from the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_member_type_tips, "field 'tvMemberTypeTips'");
    target.tvMemberTypeTips = (TextView) finder.castView(view, R.id.tv_member_type_tips, "field 'tvMemberTypeTips'");
    view = finder.findRequiredView(source, R.id.rg_member_type, "field 'rgMemberType'");
    target.rgMemberType = (RadioGroup) finder.castView(view, R.id.rg_member_type, "field 'rgMemberType'");
    view = finder.findRequiredView(source, R.id.et_userName, "field 'etUserName'");
    target.etUserName = (EditText) finder.castView(view, R.id.et_userName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.rg_certType, "field 'rgCertType'");
    target.rgCertType = (RadioGroup) finder.castView(view, R.id.rg_certType, "field 'rgCertType'");
    view = finder.findRequiredView(source, R.id.et_certNo, "field 'etCertNo'");
    target.etCertNo = (EditText) finder.castView(view, R.id.et_certNo, "field 'etCertNo'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = (EditText) finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = (EditText) finder.castView(view, R.id.et_email, "field 'etEmail'");
    // The description also names onViewClicked because this view gets a click listener just below,
    // so a failure message points at both uses.
    view = finder.findRequiredView(source, R.id.iv_idFrontImage, "field 'ivIdFrontImage' and method 'onViewClicked'");
    target.ivIdFrontImage = (ImageView) finder.castView(view, R.id.iv_idFrontImage, "field 'ivIdFrontImage'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been let through, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind forwards to the same method, and onViewClicked switches on p0's
        // id, so each id used here must have a matching case there or the click does nothing.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_idFrontImage, "field 'tvIdFrontImage'");
    target.tvIdFrontImage = (TextView) finder.castView(view, R.id.tv_idFrontImage, "field 'tvIdFrontImage'");
    view = finder.findRequiredView(source, R.id.iv_idBackImage, "field 'ivIdBackImage' and method 'onViewClicked'");
    target.ivIdBackImage = (ImageView) finder.castView(view, R.id.iv_idBackImage, "field 'ivIdBackImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_idBackImage, "field 'tvIdBackImage'");
    target.tvIdBackImage = (TextView) finder.castView(view, R.id.tv_idBackImage, "field 'tvIdBackImage'");
    view = finder.findRequiredView(source, R.id.et_position, "field 'etPosition'");
    target.etPosition = (EditText) finder.castView(view, R.id.et_position, "field 'etPosition'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = (EditText) finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.tv_cert_expire_tip, "field 'tvCertExpireTip'");
    target.tvCertExpireTip = (TextView) finder.castView(view, R.id.tv_cert_expire_tip, "field 'tvCertExpireTip'");
    view = finder.findRequiredView(source, R.id.rg_cert_expire, "field 'rgCertExpire'");
    target.rgCertExpire = (RadioGroup) finder.castView(view, R.id.rg_cert_expire, "field 'rgCertExpire'");
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate' and method 'onViewClicked'");
    target.tvStartdate = (TextView) finder.castView(view, R.id.tv_startdate, "field 'tvStartdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate' and method 'onViewClicked'");
    target.tvEnddate = (TextView) finder.castView(view, R.id.tv_enddate, "field 'tvEnddate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cert_expire, "field 'llCertExpire'");
    target.llCertExpire = (LinearLayout) finder.castView(view, R.id.ll_cert_expire, "field 'llCertExpire'");
    // The submit button also goes through onViewClicked, which starts the form validation in
    // checkInputInfo.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, in the same order; the click listeners attached in bind are not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvMemberTypeTips = null;
    target.rgMemberType = null;
    target.etUserName = null;
    target.rgCertType = null;
    target.etCertNo = null;
    target.etMobile = null;
    target.etPhone = null;
    target.etEmail = null;
    target.ivIdFrontImage = null;
    target.tvIdFrontImage = null;
    target.ivIdBackImage = null;
    target.tvIdBackImage = null;
    target.etPosition = null;
    target.etAddress = null;
    target.tvCertExpireTip = null;
    target.rgCertExpire = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.llCertExpire = null;
    target.btnSubmit = null;
  }
}
