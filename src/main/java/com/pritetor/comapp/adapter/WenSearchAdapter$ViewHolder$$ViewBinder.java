/*
 * Binds and releases the three views of a WenSearchAdapter row. bind finds each required id under
 * the source view and casts it to the field's type: two images and one text view. A missing id or
 * a view of the wrong class fails here, when the row is created. unbind nulls all three fields.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class WenSearchAdapter$ViewHolder$$ViewBinder<T extends WenSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_hang_qing_list, "field 'ivHangQingList'");
    target.ivHangQingList = finder.castView(view, R.id.iv_hang_qing_list, "field 'ivHangQingList'");
    view = finder.findRequiredView(source, R.id.tv_hang_qing_list, "field 'tvHangQingList'");
    target.tvHangQingList = finder.castView(view, R.id.tv_hang_qing_list, "field 'tvHangQingList'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
  }

  @Override public void unbind(T target) {
    target.ivHangQingList = null;
    target.tvHangQingList = null;
    target.ivRight = null;
  }
}
