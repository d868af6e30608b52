/*
 * Binds the four view fields of a HomeWareAdapter.ViewHolder to views looked up by resource id,
 * and clears them again. bind finds each id in source through the Finder and casts the view into
 * the matching field. unbind sets those same fields back to null, releasing the view references.
 * bind must therefore run before the holder's fields are read.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class HomeWareAdapter$ViewHolder$$ViewBinder<T extends HomeWareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView gets a field description that ButterKnife puts in its error if the id is
    // missing from source. castView then converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_name_adapterFragmentHomeWareRank, "field 'tvNameAdapterFragmentHomeWareRank'");
    target.tvNameAdapterFragmentHomeWareRank = finder.castView(view, R.id.tv_name_adapterFragmentHomeWareRank, "field 'tvNameAdapterFragmentHomeWareRank'");
    view = finder.findRequiredView(source, R.id.progressbar_adapterFragmentHomeWareRank, "field 'progressbarAdapterFragmentHomeWareRank'");
    target.progressbarAdapterFragmentHomeWareRank = finder.castView(view, R.id.progressbar_adapterFragmentHomeWareRank, "field 'progressbarAdapterFragmentHomeWareRank'");
    view = finder.findRequiredView(source, R.id.tv_num_adapterFragmentHomeWareRank, "field 'tvNumAdapterFragmentHomeWareRank'");
    target.tvNumAdapterFragmentHomeWareRank = finder.castView(view, R.id.tv_num_adapterFragmentHomeWareRank, "field 'tvNumAdapterFragmentHomeWareRank'");
    view = finder.findRequiredView(source, R.id.ll_cccccc, "field 'll_cccccc'");
    target.ll_cccccc = finder.castView(view, R.id.ll_cccccc, "field 'll_cccccc'");
  }

  /**
   * Clears each field that bind assigned, so the holder no longer holds its row's views.
   */
  @Override public void unbind(T target) {
    target.tvNameAdapterFragmentHomeWareRank = null;
    target.progressbarAdapterFragmentHomeWareRank = null;
    target.tvNumAdapterFragmentHomeWareRank = null;
    target.ll_cccccc = null;
  }
}
