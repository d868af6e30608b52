/*
 * Fills the seven view fields of ScreenNewAdapter.ViewHolder from an inflated row and clears them
 * again, following ButterKnife's ViewBinder contract. bind looks up each view by its resource id
 * through the Finder and casts it to the field's type. unbind sets the same seven fields back to
 * null.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class ScreenNewAdapter$ViewHolder$$ViewBinder<T extends ScreenNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field from the description string when
        // the id is absent from the row layout. castView fails the same way if the view is not of
        // the expected type, so the layout must contain every id used here.
        target.ivScreenGridview = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_screen_gridview, "field 'ivScreenGridview'"), R.id.iv_screen_gridview, "field 'ivScreenGridview'");
        target.tvNameScreenGridview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_screen_gridview, "field 'tvNameScreenGridview'"), R.id.tv_name_screen_gridview, "field 'tvNameScreenGridview'");
        target.tvWeightScreenGridview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight_screen_gridview, "field 'tvWeightScreenGridview'"), R.id.tv_weight_screen_gridview, "field 'tvWeightScreenGridview'");
        target.tvPriceScreenGridview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_screen_gridview, "field 'tvPriceScreenGridview'"), R.id.tv_price_screen_gridview, "field 'tvPriceScreenGridview'");
        target.ivQiyeScreenGridview = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qiye_screenGridview, "field 'ivQiyeScreenGridview'"), R.id.iv_qiye_screenGridview, "field 'ivQiyeScreenGridview'");
        target.llLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'"), R.id.ll_left, "field 'llLeft'");
        target.ivDx = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_dx, "field 'ivDx'"), R.id.iv_dx, "field 'ivDx'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field, so any field added to bind needs a matching null
        // assignment here.
        target.ivScreenGridview = null;
        target.tvNameScreenGridview = null;
        target.tvWeightScreenGridview = null;
        target.tvPriceScreenGridview = null;
        target.ivQiyeScreenGridview = null;
        target.llLeft = null;
        target.ivDx = null;
    }
}
