/*
 * Fills the NotiMessageAdapter row holder's four view fields from a source view by id, and clears
 * them again; this is the ButterKnife binder that ButterKnife.bind runs for that holder. bind
 * looks up each view as required and casts the three text views to TextView. unbind sets all four
 * fields back to null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class NotiMessageAdapter$ViewHolder$$ViewBinder<T extends com.pritetor.comapp.adapter.NotiMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the given field, if the id is absent from the row layout,
        // so every id here must exist in it.
        view = (View) finder.findRequiredView(source, R.id.tv_notiMessageAdapter, "field 'tvNotiMessageAdapter'");
        target.tvNotiMessageAdapter = (TextView) finder.castView(view, R.id.tv_notiMessageAdapter, "field 'tvNotiMessageAdapter'");
        view = (View) finder.findRequiredView(source, R.id.tv_alert_notiMessageAdapter, "field 'tvAlertNotiMessageAdapter'");
        target.tvAlertNotiMessageAdapter = (TextView) finder.castView(view, R.id.tv_alert_notiMessageAdapter, "field 'tvAlertNotiMessageAdapter'");
        view = (View) finder.findRequiredView(source, R.id.tv_date_notiMessageAdapter, "field 'tvDateNotiMessageAdapter'");
        target.tvDateNotiMessageAdapter = (TextView) finder.castView(view, R.id.tv_date_notiMessageAdapter, "field 'tvDateNotiMessageAdapter'");
        // view_read is kept as a plain View, so it needs no cast.
        view = (View) finder.findRequiredView(source, R.id.view_read, "field 'view_read'");
        target.view_read = view;
    }

    @Override
    public void unbind(T target) {
        target.tvNotiMessageAdapter = null;
        target.tvAlertNotiMessageAdapter = null;
        target.tvDateNotiMessageAdapter = null;
        target.view_read=null;
    }
}
