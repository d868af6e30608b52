/*
 * Looks up nine views of the settings layout by resource id, casts each one to its declared widget
 * type and stores it in the matching SettingActivity field. It then attaches click listeners to
 * seven of those views, and every listener forwards to the single onViewClicked method.
 * ButterKnife.bind in SettingActivity.initView runs bind after setContentView, so the fields can
 * be used only from that point on. unbind clears every reference again.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception carrying the quoted description if the id is missing
   * from the layout, and castView fails if the view is not of the expected type. A layout change
   * therefore shows up at bind time rather than as a null later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the same instance receives both the field assignment and
    // the click listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_anquan_setting, "field 'tvAnquanSetting' and method 'onViewClicked'");
    target.tvAnquanSetting = (RelativeLayout) finder.castView(view, R.id.tv_anquan_setting, "field 'tvAnquanSetting'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The push checkbox gets no click listener here; its change listener is registered in
    // SettingActivity.click.
    target.cbJpush = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_jpush, "field 'cbJpush'"), R.id.cb_jpush, "field 'cbJpush'");
    view = (View) finder.findRequiredView(source, R.id.tv_us_setting, "field 'tvUsSetting' and method 'onViewClicked'");
    target.tvUsSetting = (RelativeLayout) finder.castView(view, R.id.tv_us_setting, "field 'tvUsSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view only displays the version and gets no listener; the surrounding row,
    // rl_versionName_setting, is the clickable part.
    target.tvVersionNameSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_versionName_setting, "field 'tvVersionNameSetting'"), R.id.tv_versionName_setting, "field 'tvVersionNameSetting'");
    view = (View) finder.findRequiredView(source, R.id.rl_versionName_setting, "field 'rlVersionNameSetting' and method 'onViewClicked'");
    target.rlVersionNameSetting = (RelativeLayout) finder.castView(view, R.id.rl_versionName_setting, "field 'rlVersionNameSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = (TextView) finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_update_pwd, "field 'tvUpdatePwd' and method 'onViewClicked'");
    target.tvUpdatePwd = (TextView) finder.castView(view, R.id.tv_update_pwd, "field 'tvUpdatePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onViewClicked'");
    target.btnOut = (Button) finder.castView(view, R.id.btn_out, "field 'btnOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_revoke_account, "field 'btnRevokeAccount' and method 'onViewClicked'");
    target.btnRevokeAccount = (Button) finder.castView(view, R.id.btn_revoke_account, "field 'btnRevokeAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in bind, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvAnquanSetting = null;
    target.cbJpush = null;
    target.tvUsSetting = null;
    target.tvVersionNameSetting = null;
    target.rlVersionNameSetting = null;
    target.tvPrivacy = null;
    target.tvUpdatePwd = null;
    target.btnOut = null;
    target.btnRevokeAccount = null;
  }
}
