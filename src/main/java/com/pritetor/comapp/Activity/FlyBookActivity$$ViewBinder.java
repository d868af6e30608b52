/*
 * Binds FlyBookActivity's eight view fields to views found by id in a source, and clears them
 * again. bind looks up each id with findRequiredView, casts the view to the field's declared type
 * and assigns it on the target, and unbind sets the same eight fields back to null. The string
 * passed with each call names the field, so a failed lookup or cast reports which field could not
 * be bound.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class FlyBookActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FlyBookActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain every one
   * of these ids. A failure part-way through leaves the earlier fields set and the later ones
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.textView_left_flyBook, "field 'textViewLeftFlyBook'");
    target.textViewLeftFlyBook = (TextView) finder.castView(view, R.id.textView_left_flyBook, "field 'textViewLeftFlyBook'");
    view = finder.findRequiredView(source, R.id.view_left_flyBook, "field 'viewLeftFlyBook'");
    // viewLeftFlyBook is declared as a plain View, so it needs no cast; the same holds for
    // viewRightFlyBook below.
    target.viewLeftFlyBook = view;
    view = finder.findRequiredView(source, R.id.rl_left_flyBook, "field 'rlLeftFlyBook'");
    target.rlLeftFlyBook = (RelativeLayout) finder.castView(view, R.id.rl_left_flyBook, "field 'rlLeftFlyBook'");
    view = finder.findRequiredView(source, R.id.textView_right_flyBook, "field 'textViewRightFlyBook'");
    target.textViewRightFlyBook = (TextView) finder.castView(view, R.id.textView_right_flyBook, "field 'textViewRightFlyBook'");
    view = finder.findRequiredView(source, R.id.view_right_flyBook, "field 'viewRightFlyBook'");
    target.viewRightFlyBook = view;
    view = finder.findRequiredView(source, R.id.rl_right_flyBook, "field 'rlRightFlyBook'");
    target.rlRightFlyBook = (RelativeLayout) finder.castView(view, R.id.rl_right_flyBook, "field 'rlRightFlyBook'");
    view = finder.findRequiredView(source, R.id.fragment_flyBook, "field 'fragmentFlyBook'");
    target.fragmentFlyBook = (FrameLayout) finder.castView(view, R.id.fragment_flyBook, "field 'fragmentFlyBook'");
  }

  /**
   * Nulls exactly the fields bind assigned, dropping the target's references to the views.
   */
  @Override public void unbind(T target) {
    target.rightText = null;
    target.textViewLeftFlyBook = null;
    target.viewLeftFlyBook = null;
    target.rlLeftFlyBook = null;
    target.textViewRightFlyBook = null;
    target.viewRightFlyBook = null;
    target.rlRightFlyBook = null;
    target.fragmentFlyBook = null;
  }
}
