/*
 * Connects CompanyInformationActivity's package-private view fields to the views in its layout,
 * and removes those references again when the screen is torn down. bind looks up each id in order,
 * casts the found view to the field's declared type and stores it on the target. Twelve of the
 * views also get a click listener that forwards to target.onViewClicked, which then branches on
 * the view id. unbind nulls the same 22 fields that bind set.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The bound T extends CompanyInformationActivity, so this binder also serves subclasses, and it
 * writes the activity's fields directly; that works only because those fields are package-private
 * and share this package.
 */
public class CompanyInformationActivity$$ViewBinder<T extends CompanyInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * bind must run after the content view is set, because every lookup goes through source and a
   * missing id stops binding at that point.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so a click listener always attaches to the view
    // found just before it.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // description names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.iv_headicon_basicInfor, "field \'ivHeadiconBasicInfor\'");
    target.ivHeadiconBasicInfor = finder.castView(view, R.id.iv_headicon_basicInfor, "field \'ivHeadiconBasicInfor\'");
    view = finder.findRequiredView(source, R.id.iv_right, "field \'ivRight\'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field \'ivRight\'");
    // The description names both the field and onViewClicked because this row is bound to a field
    // and also wired for clicks, so a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.rl_head_basicInfor, "field \'rlHeadBasicInfor\' and method \'onViewClicked\'");
    target.rlHeadBasicInfor = finder.castView(view, R.id.rl_head_basicInfor, "field \'rlHeadBasicInfor\'");
    // A debouncing listener drops a click that arrives right after another one, so a fast double
    // tap cannot start two pickers or editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view through unchanged, which lets onViewClicked choose
        // its branch from view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trueName, "field \'tvTrueName\'");
    target.tvTrueName = finder.castView(view, R.id.tv_trueName, "field \'tvTrueName\'");
    // The real-name text is clickable, but onViewClicked opens its editor only while the stored
    // real name is still empty.
    view = finder.findRequiredView(source, R.id.tv_truename_basic_info, "field \'tvTruenameBasicInfo\' and method \'onViewClicked\'");
    target.tvTruenameBasicInfo = finder.castView(view, R.id.tv_truename_basic_info, "field \'tvTruenameBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username_basic_info, "field \'tvUsernameBasicInfo\'");
    target.tvUsernameBasicInfo = finder.castView(view, R.id.tv_username_basic_info, "field \'tvUsernameBasicInfo\'");
    view = finder.findRequiredView(source, R.id.tv_seat_basic_info, "field \'tvSeatBasicInfo\'");
    target.tvSeatBasicInfo = finder.castView(view, R.id.tv_seat_basic_info, "field \'tvSeatBasicInfo\'");
    view = finder.findRequiredView(source, R.id.tv_place_basic_info, "field \'tvPlaceBasicInfo\'");
    target.tvPlaceBasicInfo = finder.castView(view, R.id.tv_place_basic_info, "field \'tvPlaceBasicInfo\'");
    // tv1 is the label in front of the document number, and fillData switches its text between ID
    // card number and passport number.
    view = finder.findRequiredView(source, R.id.tv_1, "field \'tv1\'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field \'tv1\'");
    // The warning text stays visible until fillData hides it once a real name is on file.
    view = finder.findRequiredView(source, R.id.tv_idCard_warn_basic_info, "field \'tvIdCardWarnBasicInfo\'");
    target.tvIdCardWarnBasicInfo = finder.castView(view, R.id.tv_idCard_warn_basic_info, "field \'tvIdCardWarnBasicInfo\'");
    view = finder.findRequiredView(source, R.id.tv_num_basic_info, "field \'tvNumBasicInfo\'");
    target.tvNumBasicInfo = finder.castView(view, R.id.tv_num_basic_info, "field \'tvNumBasicInfo\'");
    // The whole ID card row is the click target for the document number, not only the number text
    // inside it.
    view = finder.findRequiredView(source, R.id.rl_idCard_basic_info, "field \'rlIdCardBasicInfo\' and method \'onViewClicked\'");
    target.rlIdCardBasicInfo = finder.castView(view, R.id.rl_idCard_basic_info, "field \'rlIdCardBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comName_basic_info, "field \'tvComNameBasicInfo\' and method \'onViewClicked\'");
    target.tvComNameBasicInfo = finder.castView(view, R.id.tv_comName_basic_info, "field \'tvComNameBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comAddress_basic_info, "field \'tvComAddressBasicInfo\' and method \'onViewClicked\'");
    target.tvComAddressBasicInfo = finder.castView(view, R.id.tv_comAddress_basic_info, "field \'tvComAddressBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ordinaryNum_basic_info, "field \'tvOrdinaryNumBasicInfo\' and method \'onViewClicked\'");
    target.tvOrdinaryNumBasicInfo = finder.castView(view, R.id.tv_ordinaryNum_basic_info, "field \'tvOrdinaryNumBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_increNum_basic_info, "field \'tvIncreNumBasicInfo\' and method \'onViewClicked\'");
    target.tvIncreNumBasicInfo = finder.castView(view, R.id.tv_increNum_basic_info, "field \'tvIncreNumBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jingName_basic_info, "field \'tvJingNameBasicInfo\' and method \'onViewClicked\'");
    target.tvJingNameBasicInfo = finder.castView(view, R.id.tv_jingName_basic_info, "field \'tvJingNameBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_basic_info, "field \'tvPhoneBasicInfo\' and method \'onViewClicked\'");
    target.tvPhoneBasicInfo = finder.castView(view, R.id.tv_phone_basic_info, "field \'tvPhoneBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_guPhone_basic_info, "field \'tvGuPhoneBasicInfo\' and method \'onViewClicked\'");
    target.tvGuPhoneBasicInfo = finder.castView(view, R.id.tv_guPhone_basic_info, "field \'tvGuPhoneBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address view opens an address list screen and is the only wired text view that
    // onViewClicked still handles when no user is loaded.
    view = finder.findRequiredView(source, R.id.tv_address_basic_info, "field \'tvAddressBasicInfo\' and method \'onViewClicked\'");
    target.tvAddressBasicInfo = finder.castView(view, R.id.tv_address_basic_info, "field \'tvAddressBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email_basic_info, "field \'tvEmailBasicInfo\' and method \'onViewClicked\'");
    target.tvEmailBasicInfo = finder.castView(view, R.id.tv_email_basic_info, "field \'tvEmailBasicInfo\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view gets no listener; onViewClicked uses it as the anchor for the permission
    // snackbar.
    view = finder.findRequiredView(source, R.id.com_info_scrollview, "field \'infoScrollview\'");
    target.infoScrollview = finder.castView(view, R.id.com_info_scrollview, "field \'infoScrollview\'");
  }

  /**
   * Dropping the view references keeps a torn-down activity's fields from holding on to views
   * after it leaves the screen.
   */
  @Override
  public void unbind(T target) {
    target.ivHeadiconBasicInfor = null;
    target.ivRight = null;
    target.rlHeadBasicInfor = null;
    target.tvTrueName = null;
    target.tvTruenameBasicInfo = null;
    target.tvUsernameBasicInfo = null;
    target.tvSeatBasicInfo = null;
    target.tvPlaceBasicInfo = null;
    target.tv1 = null;
    target.tvIdCardWarnBasicInfo = null;
    target.tvNumBasicInfo = null;
    target.rlIdCardBasicInfo = null;
    target.tvComNameBasicInfo = null;
    target.tvComAddressBasicInfo = null;
    target.tvOrdinaryNumBasicInfo = null;
    target.tvIncreNumBasicInfo = null;
    target.tvJingNameBasicInfo = null;
    target.tvPhoneBasicInfo = null;
    target.tvGuPhoneBasicInfo = null;
    target.tvAddressBasicInfo = null;
    target.tvEmailBasicInfo = null;
    target.infoScrollview = null;
  }
}
