/*
 * Binds NewProductActivity's pull-to-refresh list and the title bar's right text by id, and nulls
 * both on unbind. Either lookup fails with its quoted description if the layout lacks that id, so
 * both views must be present when the activity binds.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NewProductActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.NewProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvNewProudct = finder.castView((View) finder.findRequiredView(source, R.id.lv_newProudct, "field 'lvNewProudct'"), R.id.lv_newProudct, "field 'lvNewProudct'");
    target.rightText = finder.castView((View) finder.findRequiredView(source, R.id.tv_right_base, "field 'rightText'"), R.id.tv_right_base, "field 'rightText'");
  }

  @Override
  public void unbind(T target) {
    target.lvNewProudct = null;
    target.rightText = null;
  }
}
