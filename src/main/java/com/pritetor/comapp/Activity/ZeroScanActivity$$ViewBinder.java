/*
 * Binds seven views of the zero-scan screen to the activity's fields by resource id. The depot row
 * and the manage row also get debounced click listeners that both forward to the activity's
 * onViewClicked. unbind sets all seven fields back to null.
 */
package com.pritetor.comapp.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZeroScanActivity$$ViewBinder<T extends ZeroScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView throws when its id is absent, so the layout must contain all seven
        // ids.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.tvDepotZeroScan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_depot_zeroScan, "field 'tvDepotZeroScan'"), R.id.tv_depot_zeroScan, "field 'tvDepotZeroScan'");
        View view;
        // The view is kept in a local variable so that one lookup both fills the field and
        // receives the click listener.
        view = (View) finder.findRequiredView(source, R.id.ll_depot_zeroScan, "field 'llDepotZeroScan' and method 'onViewClicked'");
        target.llDepotZeroScan = (LinearLayout) finder.castView(view, R.id.ll_depot_zeroScan, "field 'llDepotZeroScan'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // posted reset, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvManageZeroScan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_manage_zeroScan, "field 'tvManageZeroScan'"), R.id.tv_manage_zeroScan, "field 'tvManageZeroScan'");
        View view1;
        view1 = (View) finder.findRequiredView(source, R.id.ll_manage_zeroScan, "field 'llManageZeroScan' and method 'onViewClicked'");
        target.llManageZeroScan = (LinearLayout) finder.castView(view1, R.id.ll_manage_zeroScan, "field 'llManageZeroScan'");
        // Forwards to the same handler as the depot row; onViewClicked tells the two rows apart by
        // view id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDepotZeroScan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_depot_zeroScan, "field 'ivDepotZeroScan'"), R.id.iv_depot_zeroScan, "field 'ivDepotZeroScan'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvDepotZeroScan = null;
        target.llDepotZeroScan = null;
        target.tvManageZeroScan = null;
        target.llManageZeroScan = null;
        target.ivDepotZeroScan = null;
    }
}
