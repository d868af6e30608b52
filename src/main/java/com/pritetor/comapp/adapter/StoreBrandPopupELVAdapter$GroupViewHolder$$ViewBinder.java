/*
 * Binds and releases the two views of a StoreBrandPopupELVAdapter group row. bind finds each
 * required id under the source view. The name is cast to the field's text type, while the top line
 * is stored as a plain View with no cast. unbind nulls both fields.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class StoreBrandPopupELVAdapter$GroupViewHolder$$ViewBinder<T extends StoreBrandPopupELVAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_group_dialog, "field 'tvNameGroupDialog'");
    target.tvNameGroupDialog = finder.castView(view, R.id.tv_name_group_dialog, "field 'tvNameGroupDialog'");
    view = finder.findRequiredView(source, R.id.lineAdapterTop, "field 'lineAdapterTop'");
    target.lineAdapterTop = view;
  }

  @Override public void unbind(T target) {
    target.tvNameGroupDialog = null;
    target.lineAdapterTop = null;
  }
}
