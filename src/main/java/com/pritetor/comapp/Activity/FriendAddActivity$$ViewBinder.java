/*
 * Binds FriendAddActivity's spinner, search box and result list to views found by id, casting each
 * to its field type, and unbind nulls the three fields again. findRequiredView throws on a missing
 * id, so the layout passed as source must contain all three ids.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class FriendAddActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FriendAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_friendAdd, "field 'spinnerFriendAdd'");
    target.spinnerFriendAdd = (Spinner) finder.castView(view, R.id.spinner_friendAdd, "field 'spinnerFriendAdd'");
    view = finder.findRequiredView(source, R.id.edittext_search_friendAdd, "field 'edittextSearchFriendAdd'");
    target.edittextSearchFriendAdd = (EditText) finder.castView(view, R.id.edittext_search_friendAdd, "field 'edittextSearchFriendAdd'");
    view = finder.findRequiredView(source, R.id.listView_friendAdd, "field 'listViewFriendAdd'");
    target.listViewFriendAdd = (ListView) finder.castView(view, R.id.listView_friendAdd, "field 'listViewFriendAdd'");
  }

  /**
   * Clears exactly the three fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.spinnerFriendAdd = null;
    target.edittextSearchFriendAdd = null;
    target.listViewFriendAdd = null;
  }
}
