/*
 * Attaches the four views of the category screen to their activity fields and detaches them again.
 * bind looks up each view in the source by its resource id, casts it to the field's declared type
 * and stores it. The description string names the field in the error raised when a required view
 * is absent. unbind sets the same fields back to null, so the activity no longer holds the views.
 */
package com.pritetor.comapp.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCategoryActivity$$ViewBinder<T extends HomeCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_title_homeCategory, "field 'gvTitleHomeCategory'");
    target.gvTitleHomeCategory = finder.castView(view, R.id.gv_title_homeCategory, "field 'gvTitleHomeCategory'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_base, "field 'llBase'");
    target.llBase = finder.castView(view, R.id.ll_base, "field 'llBase'");
  }

  @Override
  public void unbind(T target) {
    target.gvTitleHomeCategory = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llBase = null;
  }
}
