/*
 * Binds and releases the two views of a VarietyTrendAdapter row. bind finds each required id under
 * the source view, casts the label to the field's text type and stores the top line as a plain
 * View. unbind sets both fields to null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class VarietyTrendAdapter$ViewHolder$$ViewBinder<T extends VarietyTrendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_adapterStoreBrandLv, "field 'tvAdapterStoreBrandLv'");
    target.tvAdapterStoreBrandLv = finder.castView(view, R.id.tv_adapterStoreBrandLv, "field 'tvAdapterStoreBrandLv'");
    view = finder.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineTop = view;
  }

  @Override public void unbind(T target) {
    target.tvAdapterStoreBrandLv = null;
    target.lineTop = null;
  }
}
