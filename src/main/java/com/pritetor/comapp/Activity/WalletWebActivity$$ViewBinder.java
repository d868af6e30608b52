/*
 * Connects WalletWebActivity to its layout. bind finds the web view and the back image by id,
 * stores them in the target's fields, and sends back-image clicks through a debouncing listener to
 * onViewClicked. unbind sets both fields back to null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

public class WalletWebActivity$$ViewBinder<T extends WalletWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails outright when the id is missing from the layout, instead of
        // leaving the field null.
        target.webviewContent = finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webviewContent'"), R.id.webView, "field 'webviewContent'");
        View view = (View) finder.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
        target.baseBack = finder.castView(view, R.id.base_back, "field 'baseBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {

        target.webviewContent = null;
        target.baseBack = null;
    }
}
