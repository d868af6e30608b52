/*
 * Fills WeiBandActivity's two text fields, bind button and register link from the layout. Clicks
 * on the button and on the link both go to the same onViewClicked(View), which tells them apart by
 * view id. Each listener is a DebouncingOnClickListener, so rapid repeat taps are dropped. unbind
 * nulls the four fields but leaves the listeners attached.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class WeiBandActivity$$ViewBinder<T extends WeiBandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.etUsernameLogin = finder.castView((View) finder.findRequiredView(source, R.id.et_username_login, "field 'etUsernameLogin'"), R.id.et_username_login, "field 'etUsernameLogin'");
        target.etPasswordLogin = finder.castView((View) finder.findRequiredView(source, R.id.et_password_login, "field 'etPasswordLogin'"), R.id.et_password_login, "field 'etPasswordLogin'");
        View view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        // The clicked view is passed on as p0, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = finder.castView(view1, R.id.tv_register, "field 'tvRegister'");
        // Same target method as the button; only the view id differs.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {

        target.etUsernameLogin = null;
        target.etPasswordLogin = null;
        target.btnLogin = null;
        target.tvRegister = null;
    }
}
