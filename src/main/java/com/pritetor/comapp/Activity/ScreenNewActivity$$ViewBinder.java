/*
 * Binds the screen-filter activity's views by resource id into its package-visible fields and
 * sends clicks from four of them to the activity's single onViewClicked handler. bind looks up
 * each view in source, casts it to the field's type and stores it on the target. unbind clears
 * every field that bind set. The activity calls ButterKnife.bind(this) right after setContentView,
 * so these fields are only usable after that call and before unbind.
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

/**
 * The bound T may be ScreenNewActivity or any subclass of it, since only its fields and
 * onViewClicked are used.
 */
public class ScreenNewActivity$$ViewBinder<T extends ScreenNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming this field and method if the layout has no
        // view with this id. The found view is kept in view so the same instance gets the click
        // listener below.
        view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
        target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rightImage is found and cast but gets no click listener.
        target.rightImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.right_image, "field 'rightImage'"), R.id.right_image, "field 'rightImage'");
        // The view variable is reused for each clickable view. Each listener must be attached
        // before view is reassigned, or it would go to the wrong view.
        view = finder.findRequiredView(source, R.id.tv_all_screen, "field 'tvAllScreen' and method 'onViewClicked'");
        target.tvAllScreen = finder.castView(view, R.id.tv_all_screen, "field 'tvAllScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPriceScreen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_price_screen, "field 'tvPriceScreen'"), R.id.tv_price_screen, "field 'tvPriceScreen'");
        target.ivPriceScreen = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_price_screen, "field 'ivPriceScreen'"), R.id.iv_price_screen, "field 'ivPriceScreen'");
        view = finder.findRequiredView(source, R.id.ll_price_screen, "field 'llPriceScreen' and method 'onViewClicked'");
        target.llPriceScreen = finder.castView(view, R.id.ll_price_screen, "field 'llPriceScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSaleScreen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sale_screen, "field 'tvSaleScreen'"), R.id.tv_sale_screen, "field 'tvSaleScreen'");
        target.ivSaleScreen = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_sale_screen, "field 'ivSaleScreen'"), R.id.iv_sale_screen, "field 'ivSaleScreen'");
        view = finder.findRequiredView(source, R.id.ll_sale_screen, "field 'llSaleScreen' and method 'onViewClicked'");
        target.llSaleScreen = finder.castView(view, R.id.ll_sale_screen, "field 'llSaleScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining containers, the list and the refresh layout are bound without listeners.
        // llBase is the area the activity hands to LoadSir.
        target.llTopScreen = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_top_screen, "field 'llTopScreen'"), R.id.ll_top_screen, "field 'llTopScreen'");
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.llBase = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_base, "field 'llBase'"), R.id.ll_base, "field 'llBase'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so the activity stops holding its views. Any
        // later use of these fields throws a NullPointerException.
        target.leftIcon = null;
        target.rightImage = null;
        target.tvAllScreen = null;
        target.tvPriceScreen = null;
        target.ivPriceScreen = null;
        target.llPriceScreen = null;
        target.tvSaleScreen = null;
        target.ivSaleScreen = null;
        target.llSaleScreen = null;
        target.llTopScreen = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llBase = null;
    }
}
