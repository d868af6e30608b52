/*
 * Binds the admin login layout's eight views to the matching fields of an AdminLoginActivity and
 * clears them again. bind looks each view up by id in source and casts it to the field's type, and
 * unbind nulls the same fields, so the activity's view references hold only between the two calls.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class AdminLoginActivity$$ViewBinder<T extends AdminLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails for any id missing from the layout, and the quoted field name is the
    // label in that failure message, so each id and name pair must match the field it fills.
    View view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.et_adnimname_login, "field 'etAdnimnameLogin'");
    target.etAdnimnameLogin = finder.castView(view, R.id.et_adnimname_login, "field 'etAdnimnameLogin'");
    view = finder.findRequiredView(source, R.id.et_adminpassword_login, "field 'etAdminpasswordLogin'");
    target.etAdminpasswordLogin = finder.castView(view, R.id.et_adminpassword_login, "field 'etAdminpasswordLogin'");
    view = finder.findRequiredView(source, R.id.et_username_login, "field 'etUsernameLogin'");
    target.etUsernameLogin = finder.castView(view, R.id.et_username_login, "field 'etUsernameLogin'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_find_password, "field 'tvFindPassword'");
    target.tvFindPassword = finder.castView(view, R.id.tv_find_password, "field 'tvFindPassword'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, in the same order, so a view added to bind needs a
    // matching line here.
    target.llTop = null;
    target.tvName = null;
    target.etAdnimnameLogin = null;
    target.etAdminpasswordLogin = null;
    target.etUsernameLogin = null;
    target.btnLogin = null;
    target.tvFindPassword = null;
    target.tvRegister = null;
  }
}
