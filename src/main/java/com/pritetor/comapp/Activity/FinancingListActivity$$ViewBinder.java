/*
 * Connects a FinancingListActivity to its layout through ButterKnife. bind finds the required
 * lv_finacingList view, casts it and stores it in lvFinacingList. unbind sets that field back to
 * null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FinancingListActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.FinancingListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_finacingList, "field 'lvFinacingList'");
        target.lvFinacingList = finder.castView(view, R.id.lv_finacingList, "field 'lvFinacingList'");
    }

    @Override
    public void unbind(T target) {
        target.lvFinacingList = null;
    }
}
