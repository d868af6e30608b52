/*
 * Binds each view field of PersonBrandSellAdapter.ViewHolder to the matching view in a row layout,
 * and clears those fields again. bind looks up every resource id under the given source, casts the
 * view to the field's declared type and stores it. unbind sets the same eighteen fields back to
 * null. Both methods must list exactly the fields that ViewHolder marks with @Bind, so adding or
 * removing a bound view means changing the holder and both methods together.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * ButterKnife finds this binder from the holder's class name plus the $$ViewBinder suffix, so
 * renaming either class breaks the lookup. The bound on T lets the assignments reach the holder's
 * package-private fields directly.
 */
public class PersonBrandSellAdapter$ViewHolder$$ViewBinder<T extends PersonBrandSellAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind in the holder's constructor.
   * findRequiredView throws an exception that quotes the third argument when an id is absent from
   * the layout. castView throws the same way when the found view has the wrong type. So a layout
   * that lacks any of these ids fails on the first row it inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTypeAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_type_AdapterPersonBrand, "field 'tvTypeAdapterPersonBrand'"), R.id.tv_type_AdapterPersonBrand, "field 'tvTypeAdapterPersonBrand'");
    target.tvNameAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_adapterPersonBrand, "field 'tvNameAdapterPersonBrand'"), R.id.tv_name_adapterPersonBrand, "field 'tvNameAdapterPersonBrand'");
    target.tvCloseAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_close_AdapterPersonBrand, "field 'tvCloseAdapterPersonBrand'"), R.id.tv_close_AdapterPersonBrand, "field 'tvCloseAdapterPersonBrand'");
    target.tvTitleAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_AdapterPersonBrand, "field 'tvTitleAdapterPersonBrand'"), R.id.tv_title_AdapterPersonBrand, "field 'tvTitleAdapterPersonBrand'");
    target.tvAllNumAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_allNum_AdapterPersonBrand, "field 'tvAllNumAdapterPersonBrand'"), R.id.tv_allNum_AdapterPersonBrand, "field 'tvAllNumAdapterPersonBrand'");
    target.tvNumAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_num_AdapterPersonBrand, "field 'tvNumAdapterPersonBrand'"), R.id.tv_num_AdapterPersonBrand, "field 'tvNumAdapterPersonBrand'");
    target.tvDateAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_AdapterPersonBrand, "field 'tvDateAdapterPersonBrand'"), R.id.tv_date_AdapterPersonBrand, "field 'tvDateAdapterPersonBrand'");
    target.tvTimeTypeAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_timeType_AdapterPersonBrand, "field 'tvTimeTypeAdapterPersonBrand'"), R.id.tv_timeType_AdapterPersonBrand, "field 'tvTimeTypeAdapterPersonBrand'");
    target.tvGetPateAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_getPate_AdapterPersonBrand, "field 'tvGetPateAdapterPersonBrand'"), R.id.tv_getPate_AdapterPersonBrand, "field 'tvGetPateAdapterPersonBrand'");
    target.tvPriceAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_AdapterPersonBrand, "field 'tvPriceAdapterPersonBrand'"), R.id.tv_price_AdapterPersonBrand, "field 'tvPriceAdapterPersonBrand'");
    target.tvRecordAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_record_AdapterPersonBrand, "field 'tvRecordAdapterPersonBrand'"), R.id.tv_record_AdapterPersonBrand, "field 'tvRecordAdapterPersonBrand'");
    target.tvDetailAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_AdapterPersonBrand, "field 'tvDetailAdapterPersonBrand'"), R.id.tv_detail_AdapterPersonBrand, "field 'tvDetailAdapterPersonBrand'");
    target.tvZhuanAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhuan_AdapterPersonBrand, "field 'tvZhuanAdapterPersonBrand'"), R.id.tv_zhuan_AdapterPersonBrand, "field 'tvZhuanAdapterPersonBrand'");
    target.tvModifyAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_AdapterPersonBrand, "field 'tvModifyAdapterPersonBrand'"), R.id.tv_modify_AdapterPersonBrand, "field 'tvModifyAdapterPersonBrand'");
    target.tvPayAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_AdapterPersonBrand, "field 'tvPayAdapterPersonBrand'"), R.id.tv_pay_AdapterPersonBrand, "field 'tvPayAdapterPersonBrand'");
    target.tvCancelAdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel_AdapterPersonBrand, "field 'tvCancelAdapterPersonBrand'"), R.id.tv_cancel_AdapterPersonBrand, "field 'tvCancelAdapterPersonBrand'");
    // Every other field is a TextView; castView returns whatever type the assignment expects, so
    // this call yields an ImageView.
    target.iv_type_AdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.iv_type_AdapterPersonBrand, "field 'iv_type_AdapterPersonBrand'"), R.id.iv_type_AdapterPersonBrand, "field 'iv_type_AdapterPersonBrand'");
    target.tv_tuiType_AdapterPersonBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_tuiType_AdapterPersonBrand, "field 'tv_tuiType_AdapterPersonBrand'"), R.id.tv_tuiType_AdapterPersonBrand, "field 'tv_tuiType_AdapterPersonBrand'");
  }

  /**
   * Releases the holder's references to the row views; afterwards any of these fields reads as
   * null.
   */
  @Override public void unbind(T target) {
    target.tvTypeAdapterPersonBrand = null;
    target.tvNameAdapterPersonBrand = null;
    target.tvCloseAdapterPersonBrand = null;
    target.tvTitleAdapterPersonBrand = null;
    target.tvAllNumAdapterPersonBrand = null;
    target.tvNumAdapterPersonBrand = null;
    target.tvDateAdapterPersonBrand = null;
    target.tvTimeTypeAdapterPersonBrand = null;
    target.tvGetPateAdapterPersonBrand = null;
    target.tvPriceAdapterPersonBrand = null;
    target.tvRecordAdapterPersonBrand = null;
    target.tvDetailAdapterPersonBrand = null;
    target.tvZhuanAdapterPersonBrand = null;
    target.tvModifyAdapterPersonBrand = null;
    target.tvPayAdapterPersonBrand = null;
    target.tvCancelAdapterPersonBrand = null;
    target.iv_type_AdapterPersonBrand = null;
    target.tv_tuiType_AdapterPersonBrand = null;
  }
}
