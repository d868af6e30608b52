/*
 * Fills the view fields of PersonBrandBuyAdapter.ViewHolder from an inflated row and clears them
 * again. For each field, bind looks the view up by its id in the row, casts it to the field's type
 * and stores it on the holder. unbind sets the same fields back to null. The holder calls bind
 * through ButterKnife.bind in its constructor, so the layout must contain every id listed here
 * before a row is built.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * Binder for the adapter's row holder, typed on T so it also accepts subclasses of ViewHolder. It
 * sits in the adapter's package because the holder's fields are package-private and are written
 * directly.
 */
public class PersonBrandBuyAdapter$ViewHolder$$ViewBinder<T extends PersonBrandBuyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Runs one lookup-and-cast pair per field, eighteen in all. source is the row view passed to
   * ButterKnife.bind, and finder searches inside it. The order of the pairs does not matter,
   * because each pair touches only its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the row layout, and the quoted text names
    // the field in that error. castView then casts the found view to the declared type, TextView
    // for this field.
    view = finder.findRequiredView(source, R.id.tv_type_AdapterPersonBrand, "field 'tvTypeAdapterPersonBrand'");
    target.tvTypeAdapterPersonBrand = finder.castView(view, R.id.tv_type_AdapterPersonBrand, "field 'tvTypeAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_name_adapterPersonBrand, "field 'tvNameAdapterPersonBrand'");
    target.tvNameAdapterPersonBrand = finder.castView(view, R.id.tv_name_adapterPersonBrand, "field 'tvNameAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_close_AdapterPersonBrand, "field 'tvCloseAdapterPersonBrand'");
    target.tvCloseAdapterPersonBrand = finder.castView(view, R.id.tv_close_AdapterPersonBrand, "field 'tvCloseAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_title_AdapterPersonBrand, "field 'tvTitleAdapterPersonBrand'");
    target.tvTitleAdapterPersonBrand = finder.castView(view, R.id.tv_title_AdapterPersonBrand, "field 'tvTitleAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_allNum_AdapterPersonBrand, "field 'tvAllNumAdapterPersonBrand'");
    target.tvAllNumAdapterPersonBrand = finder.castView(view, R.id.tv_allNum_AdapterPersonBrand, "field 'tvAllNumAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_num_AdapterPersonBrand, "field 'tvNumAdapterPersonBrand'");
    target.tvNumAdapterPersonBrand = finder.castView(view, R.id.tv_num_AdapterPersonBrand, "field 'tvNumAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_date_AdapterPersonBrand, "field 'tvDateAdapterPersonBrand'");
    target.tvDateAdapterPersonBrand = finder.castView(view, R.id.tv_date_AdapterPersonBrand, "field 'tvDateAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_getPate_AdapterPersonBrand, "field 'tvGetPateAdapterPersonBrand'");
    target.tvGetPateAdapterPersonBrand = finder.castView(view, R.id.tv_getPate_AdapterPersonBrand, "field 'tvGetPateAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_price_AdapterPersonBrand, "field 'tvPriceAdapterPersonBrand'");
    target.tvPriceAdapterPersonBrand = finder.castView(view, R.id.tv_price_AdapterPersonBrand, "field 'tvPriceAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_record_AdapterPersonBrand, "field 'tvRecordAdapterPersonBrand'");
    target.tvRecordAdapterPersonBrand = finder.castView(view, R.id.tv_record_AdapterPersonBrand, "field 'tvRecordAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_detail_AdapterPersonBrand, "field 'tvDetailAdapterPersonBrand'");
    target.tvDetailAdapterPersonBrand = finder.castView(view, R.id.tv_detail_AdapterPersonBrand, "field 'tvDetailAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_zhuan_AdapterPersonBrand, "field 'tvZhuanAdapterPersonBrand'");
    target.tvZhuanAdapterPersonBrand = finder.castView(view, R.id.tv_zhuan_AdapterPersonBrand, "field 'tvZhuanAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_modify_AdapterPersonBrand, "field 'tvModifyAdapterPersonBrand'");
    target.tvModifyAdapterPersonBrand = finder.castView(view, R.id.tv_modify_AdapterPersonBrand, "field 'tvModifyAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_pay_AdapterPersonBrand, "field 'tvPayAdapterPersonBrand'");
    target.tvPayAdapterPersonBrand = finder.castView(view, R.id.tv_pay_AdapterPersonBrand, "field 'tvPayAdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_cancel_AdapterPersonBrand, "field 'tvCancelAdapterPersonBrand'");
    target.tvCancelAdapterPersonBrand = finder.castView(view, R.id.tv_cancel_AdapterPersonBrand, "field 'tvCancelAdapterPersonBrand'");
    // This is the only ImageView among the fields, so castView returns an ImageView here. The id
    // must point at an image view in the layout or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_type_AdapterPersonBrand, "field 'iv_type_AdapterPersonBrand'");
    target.iv_type_AdapterPersonBrand = finder.castView(view, R.id.iv_type_AdapterPersonBrand, "field 'iv_type_AdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_tuiType_AdapterPersonBrand, "field 'tv_tuiType_AdapterPersonBrand'");
    target.tv_tuiType_AdapterPersonBrand = finder.castView(view, R.id.tv_tuiType_AdapterPersonBrand, "field 'tv_tuiType_AdapterPersonBrand'");
    view = finder.findRequiredView(source, R.id.tv_timeType_AdapterPersonBrand, "field 'tv_timeType_AdapterPersonBrand'");
    target.tv_timeType_AdapterPersonBrand = finder.castView(view, R.id.tv_timeType_AdapterPersonBrand, "field 'tv_timeType_AdapterPersonBrand'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer holds references to the row's views.
   */
  @Override public void unbind(T target) {
    // The list of fields here matches the one in bind. A field added to one method without the
    // other would be bound but never cleared, or cleared but never bound.
    target.tvTypeAdapterPersonBrand = null;
    target.tvNameAdapterPersonBrand = null;
    target.tvCloseAdapterPersonBrand = null;
    target.tvTitleAdapterPersonBrand = null;
    target.tvAllNumAdapterPersonBrand = null;
    target.tvNumAdapterPersonBrand = null;
    target.tvDateAdapterPersonBrand = null;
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
    target.tv_timeType_AdapterPersonBrand = null;
  }
}
