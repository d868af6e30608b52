/*
 * Looks up the pull-to-refresh list and the edit check box by resource id in the given source and
 * stores them in the activity's fields; unbind sets both fields back to null.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class YiJIListActivity$$ViewBinder<T extends YiJIListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the source, and castView then casts the
        // view to the field's type.
        target.lvYijiList = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_yiji_list, "field 'lvYijiList'"), R.id.lv_yiji_list, "field 'lvYijiList'");
        target.tv_edit_YijiList = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.tv_edit_YijiList, "field 'tv_edit_YijiList'"), R.id.tv_edit_YijiList, "field 'tv_edit_YijiList'");
    }

    @Override
    public void unbind(T target) {
        target.lvYijiList = null;
        target.tv_edit_YijiList = null;
    }
}
