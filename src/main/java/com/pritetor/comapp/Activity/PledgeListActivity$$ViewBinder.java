/*
 * ButterKnife binder for PledgeListActivity. bind looks up each required view by id in the source
 * and casts it into the activity's field. unbind sets both fields back to null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PledgeListActivity$$ViewBinder<T extends PledgeListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView reports the given field description if the layout has no view with this
        // id.
        target.lvBuyerList = finder.castView((View) finder.findRequiredView(source, R.id.lv_buyer_list, "field 'lvBuyerList'"), R.id.lv_buyer_list, "field 'lvBuyerList'");
        target.rightText = finder.castView((View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
    }

    @Override
    public void unbind(T target) {
        target.lvBuyerList = null;
        target.rightText = null;
    }
}
