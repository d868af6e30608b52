/*
 * Fills WebviewActivity's progress bar and web view fields from the layout by id, with no click
 * handling, and unbind sets both back to null. findRequiredView fails outright when an id is
 * absent, instead of leaving a field null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.progressBarContent = finder.castView((View) finder.findRequiredView(source, R.id.progressBar_content, "field 'progressBarContent'"), R.id.progressBar_content, "field 'progressBarContent'");
        target.webviewContent = finder.castView((View) finder.findRequiredView(source, R.id.webview_content, "field 'webviewContent'"), R.id.webview_content, "field 'webviewContent'");
    }

    @Override
    public void unbind(T target) {

        target.progressBarContent = null;
        target.webviewContent = null;
    }
}
