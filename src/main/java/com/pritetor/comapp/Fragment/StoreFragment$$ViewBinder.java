/*
 * Links a StoreFragment's lvStoreStore field to the pull-to-refresh list with id lv_store_store
 * inside the given source. unbind clears the field again, which is the null that StoreFragment's
 * callbacks check for.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class StoreFragment$$ViewBinder<T extends com.pritetor.comapp.Fragment.StoreFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with the quoted field name if the layout has no such id.
        view = finder.findRequiredView(source, R.id.lv_store_store, "field 'lvStoreStore'");
        target.lvStoreStore = (PullToRefreshListView) finder.castView(view, R.id.lv_store_store, "field 'lvStoreStore'");
    }

    @Override
    public void unbind(T target) {
        target.lvStoreStore = null;
    }
}
