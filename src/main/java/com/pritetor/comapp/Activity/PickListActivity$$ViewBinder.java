/*
 * Binds the activity's pull-to-refresh list field to the view with id lv_store_store when
 * ButterKnife binds, and sets that field back to null on unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PickListActivity$$ViewBinder<T extends PickListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field if the layout has no view with
        // this id.
        target.lvStoreStore=(PullToRefreshListView)finder.castView((View)finder.findRequiredView(source,R.id.lv_store_store,"field 'lvStoreStore'"),R.id.lv_store_store,"field 'lvStoreStore'");
    }

    @Override
    public void unbind(T target) {
       target.lvStoreStore=null;
    }
}
