/*
 * Connects FlyBookFragment's list field to the R.id.listview_flyBook view on bind and clears it on
 * unbind.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FlyBookFragment$$ViewBinder<T extends FlyBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the field description in the message when the layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.listview_flyBook, "field 'listviewFlyBook'");
    target.listviewFlyBook = (PullToRefreshListView) finder.castView(view, R.id.listview_flyBook, "field 'listviewFlyBook'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field lets the fragment's callbacks detect that its view is gone.
    target.listviewFlyBook = null;
  }
}
