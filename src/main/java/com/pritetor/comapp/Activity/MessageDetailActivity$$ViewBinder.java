/*
 * Binds MessageDetailActivity's title, content and date text fields to their layout ids, and
 * clears them again on unbind. Each lookup is required, so a missing id fails at bind time with
 * the quoted field name.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_messageDetail, "field 'tvTitleMessageDetail'");
        target.tvTitleMessageDetail = finder.castView(view, R.id.tv_title_messageDetail, "field 'tvTitleMessageDetail'");
        view = finder.findRequiredView(source, R.id.tv_content_messageDetail, "field 'tvContentMessageDetail'");
        target.tvContentMessageDetail = finder.castView(view, R.id.tv_content_messageDetail, "field 'tvContentMessageDetail'");
        view = finder.findRequiredView(source, R.id.tv_date_messageDetail, "field 'tv_date_messageDetail'");
        target.tv_date_messageDetail = finder.castView(view, R.id.tv_date_messageDetail, "field 'tv_date_messageDetail'");
    }

    /**
     * Clears the same three fields bind set, so the activity drops its view references once
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleMessageDetail = null;
        target.tvContentMessageDetail = null;
        target.tv_date_messageDetail = null;
    }
}
