/*
 * Binds and releases the three view fields of a PayImageActivity. bind looks each view up by its
 * id in the given source and casts it. unbind sets the same fields back to null so the activity no
 * longer holds the views.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PayImageActivity$$ViewBinder<T extends PayImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout missing any of these three views stops binding here.
    target.gvPayImage = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_payImage, "field 'gvPayImage'"), R.id.gv_payImage, "field 'gvPayImage'");
    target.ivUp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_up, "field 'ivUp'"), R.id.iv_up, "field 'ivUp'");
    target.btnUpload = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload'"), R.id.btn_upload, "field 'btnUpload'");
  }

  @Override
  public void unbind(T target) {
    target.gvPayImage = null;
    target.ivUp = null;
    target.btnUpload = null;
  }
}
