/*
 * Links a HomeWareRankFragment's list and loading-ring fields to the views with ids
 * lv_homeWareRankFragment and circular_ring inside the given source. unbind nulls both fields so
 * that the fragment's callbacks can tell the views are gone.
 */
package com.pritetor.comapp.Fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.ldoublem.loadingviewlib.view.LVCircularRing;

public class HomeWareRankFragment$$ViewBinder<T extends com.pritetor.comapp.Fragment.HomeWareRankFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if this id is missing, and castView
        // checks that the view really is a ListView.
        view = finder.findRequiredView(source, R.id.lv_homeWareRankFragment, "field 'lvHomeWareRankFragment'");
        target.lvHomeWareRankFragment = (ListView) finder.castView(view, R.id.lv_homeWareRankFragment, "field 'lvHomeWareRankFragment'");
        view = finder.findRequiredView(source, R.id.circular_ring, "field 'circularRing'");
        target.circularRing = (LVCircularRing) finder.castView(view, R.id.circular_ring, "field 'circularRing'");
    }

    @Override
    public void unbind(T target) {
        target.lvHomeWareRankFragment = null;
        target.circularRing = null;
    }
}
