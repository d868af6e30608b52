/*
 * Attaches the activity's pull-to-refresh list by looking up lv_brandRecord as a required view, so
 * a missing id fails during bind. unbind then clears the field so the activity stops holding the
 * view.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BrandRecordActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.BrandRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_brandRecord, "field 'lvBrandRecord'");
        target.lvBrandRecord = finder.castView(view, R.id.lv_brandRecord, "field 'lvBrandRecord'");
    }

    @Override
    public void unbind(T target) {
        target.lvBrandRecord = null;
    }
}
