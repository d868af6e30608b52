/*
 * Connects each ViewHolder field of YiJIListAdapter to its view in an inflated row, and later
 * clears those references. bind runs when the ViewHolder constructor calls ButterKnife.bind, and
 * unbind sets the same six fields back to null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class YiJIListAdapter$ViewHolder$$ViewBinder<T extends YiJIListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each step pairs two calls. findRequiredView fails with an error naming the quoted field
        // when the id is missing from the row layout. castView then converts the found View to the
        // field's declared type. The quoted description appears only in those error messages.
        view = finder.findRequiredView(source, R.id.tv_daili_adapterYiJiList, "field 'tvDailiAdapterYiJiList'");
        target.tvDailiAdapterYiJiList = finder.castView(view, R.id.tv_daili_adapterYiJiList, "field 'tvDailiAdapterYiJiList'");
        view = finder.findRequiredView(source, R.id.tv_account_adapterYiJiList, "field 'tvAccountAdapterYiJiList'");
        target.tvAccountAdapterYiJiList = finder.castView(view, R.id.tv_account_adapterYiJiList, "field 'tvAccountAdapterYiJiList'");
        view = finder.findRequiredView(source, R.id.tv_state_adapterYiJiList, "field 'tvStateAdapterYiJiList'");
        target.tvStateAdapterYiJiList = finder.castView(view, R.id.tv_state_adapterYiJiList, "field 'tvStateAdapterYiJiList'");
        view=finder.findRequiredView(source,R.id.iv_state_adapterYiJiList,"field 'iv_state_adapterYiJiList'");
        target.iv_state_adapterYiJiList=finder.castView(view,R.id.iv_state_adapterYiJiList,"field 'iv_state_adapterYiJiList'");
        view=finder.findRequiredView(source,R.id.tv_default_adapterYiJiList,"field 'tv_default_adapterYiJiList'");
        target.tv_default_adapterYiJiList=finder.castView(view,R.id.tv_default_adapterYiJiList,"field 'tv_default_adapterYiJiList'");
        view=finder.findRequiredView(source,R.id.tv_setDefault,"field 'tv_setDefault'");
        target.tv_setDefault=finder.castView(view,R.id.tv_setDefault,"field 'tv_setDefault'");

    }

    /**
     * Must null exactly the fields that bind assigns. A field added to bind but not here keeps its
     * view reachable after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tvDailiAdapterYiJiList = null;
        target.tvAccountAdapterYiJiList = null;
        target.tvStateAdapterYiJiList = null;
        target.iv_state_adapterYiJiList = null;
        target.tv_default_adapterYiJiList = null;
        target.tv_setDefault = null;
    }
}
