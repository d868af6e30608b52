/*
 * Binds FriendListActivity's pull-to-refresh list, title-bar right text and add-contact text to
 * views found by id, casting each to its field type, and unbind sets all three fields back to
 * null. findRequiredView throws on a missing id, so the layout must hold all three.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FriendListActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FriendListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_flyFried, "field 'listviewFlyFried'");
    target.listviewFlyFried = (PullToRefreshListView) finder.castView(view, R.id.listview_flyFried, "field 'listviewFlyFried'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.tv_addFriend, "field 'tv_addFriend'");
    target.tv_addFriend = (TextView) finder.castView(view, R.id.tv_addFriend, "field 'tv_addFriend'");
  }

  @Override public void unbind(T target) {
    target.listviewFlyFried = null;
    target.rightText = null;
    target.tv_addFriend = null;
  }
}
