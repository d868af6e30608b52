/*
 * Binds PersonBrandActivity's list and tab views: bind looks up each required id in the source and
 * casts it into the activity's field, and unbind clears the same two fields so the activity no
 * longer holds the views.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class PersonBrandActivity$$ViewBinder<T extends PersonBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_personBrand, "field 'lvPersonBrand'");
    target.lvPersonBrand = finder.castView(view, R.id.lv_personBrand, "field 'lvPersonBrand'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.lvPersonBrand = null;
    target.tabLayout = null;
  }
}
