/*
 * Binds and releases the single name text view of a StoreBrandPopupELVAdapter child row. bind
 * finds the required id under the source view and casts it to the field's type, and unbind sets
 * the field back to null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class StoreBrandPopupELVAdapter$ChildViewHolder$$ViewBinder<T extends StoreBrandPopupELVAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name_child_dialog, "field 'tvNameChildDialog'");
    target.tvNameChildDialog = finder.castView(view, R.id.tv_name_child_dialog, "field 'tvNameChildDialog'");
  }

  @Override public void unbind(T target) {
    target.tvNameChildDialog = null;
  }
}
