/*
 * Binds HomeCategoryFragment's grid and base layout by id from the given source, casting each to
 * its field's type. unbind nulls both fields again, and the fragment calls it from onDestroyView.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class HomeCategoryFragment$$ViewBinder<T extends HomeCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_fragmentHomeCategory, "field 'gvFragmentHomeCategory'");
    target.gvFragmentHomeCategory = finder.castView(view, R.id.gv_fragmentHomeCategory, "field 'gvFragmentHomeCategory'");
    view = finder.findRequiredView(source, R.id.ll_base_fragmentHomeCategory, "field 'llBaseFragmentHomeCategory'");
    target.llBaseFragmentHomeCategory = finder.castView(view, R.id.ll_base_fragmentHomeCategory, "field 'llBaseFragmentHomeCategory'");
  }

  /**
   * Nulls the same two fields that bind set, so the fragment keeps no views after its layout is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.gvFragmentHomeCategory = null;
    target.llBaseFragmentHomeCategory = null;
  }
}
