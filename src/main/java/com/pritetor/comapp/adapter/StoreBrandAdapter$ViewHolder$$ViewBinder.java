/*
 * Wires the eight views of one StoreBrandAdapter row into a ViewHolder and releases them again.
 * bind looks up each id under the source view through the ButterKnife Finder, casts the result to
 * the type of the matching field and stores it on the target. unbind nulls the same eight fields
 * so the holder no longer keeps the row's views. The holder's constructor runs bind, so the fields
 * are filled before getView reads them.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class StoreBrandAdapter$ViewHolder$$ViewBinder<T extends StoreBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from the inflated
   * layout. A layout that drops any of these ids therefore makes row creation fail, and the quoted
   * field name goes into that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail_adapterStoreBrand, "field 'tvDetailAdapterStoreBrand'");
    target.tvDetailAdapterStoreBrand = finder.castView(view, R.id.tv_detail_adapterStoreBrand, "field 'tvDetailAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_type_adapterStoreBrand, "field 'tvTypeAdapterStoreBrand'");
    target.tvTypeAdapterStoreBrand = finder.castView(view, R.id.tv_type_adapterStoreBrand, "field 'tvTypeAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_title_adapterStoreBrand, "field 'tvTitleAdapterStoreBrand'");
    target.tvTitleAdapterStoreBrand = finder.castView(view, R.id.tv_title_adapterStoreBrand, "field 'tvTitleAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_price_adapterStoreBrand, "field 'tvPriceAdapterStoreBrand'");
    target.tvPriceAdapterStoreBrand = finder.castView(view, R.id.tv_price_adapterStoreBrand, "field 'tvPriceAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_weight_adapterStoreBrand, "field 'tvWeightAdapterStoreBrand'");
    target.tvWeightAdapterStoreBrand = finder.castView(view, R.id.tv_weight_adapterStoreBrand, "field 'tvWeightAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_company_adapterStoreBrand, "field 'tvCompanyAdapterStoreBrand'");
    target.tvCompanyAdapterStoreBrand = finder.castView(view, R.id.tv_company_adapterStoreBrand, "field 'tvCompanyAdapterStoreBrand'");
    view = finder.findRequiredView(source, R.id.tv_time_adapterStoreBrand, "field 'tvTimeAdapterStoreBrand'");
    target.tvTimeAdapterStoreBrand = finder.castView(view, R.id.tv_time_adapterStoreBrand, "field 'tvTimeAdapterStoreBrand'");
    // castView converts to the ImageView type of the target field. A view of another class under
    // this id fails the cast here, at binding time, rather than later in getView.
    view = finder.findRequiredView(source, R.id.iv_type_adapterStoreBrand, "field 'iv_type_adapterStoreBrand'");
    target.iv_type_adapterStoreBrand = finder.castView(view, R.id.iv_type_adapterStoreBrand, "field 'iv_type_adapterStoreBrand'");
  }

  /**
   * Clears exactly the fields that bind set. After unbind, any use of these fields in getView
   * would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvDetailAdapterStoreBrand = null;
    target.tvTypeAdapterStoreBrand = null;
    target.tvTitleAdapterStoreBrand = null;
    target.tvPriceAdapterStoreBrand = null;
    target.tvWeightAdapterStoreBrand = null;
    target.tvCompanyAdapterStoreBrand = null;
    target.tvTimeAdapterStoreBrand = null;
    target.iv_type_adapterStoreBrand = null;
  }
}
