/*
 * Binds the six row widgets of an address list item to the fields of AddressListAdapter.ViewHolder
 * by resource id, and clears them again. bind must run before any of these fields is read, and
 * unbind sets every field back to null so the holder no longer refers to the views.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

@SuppressWarnings("ucd")
public class AddressListAdapter$ViewHolder$$ViewBinder<T extends AddressListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here, with the quoted
   * field name in the message, instead of leaving a null field. castView then casts the view it
   * found to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvNameAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_addressAdapter, "field 'tvNameAddressAdapter'"), R.id.tv_name_addressAdapter, "field 'tvNameAddressAdapter'");
    target.tvPhoneAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone_addressAdapter, "field 'tvPhoneAddressAdapter'"), R.id.tv_phone_addressAdapter, "field 'tvPhoneAddressAdapter'");
    target.tvAddresssAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.tv_addresss_addressAdapter, "field 'tvAddresssAddressAdapter'"), R.id.tv_addresss_addressAdapter, "field 'tvAddresssAddressAdapter'");
    target.cbAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.cb_addressAdapter, "field 'cbAddressAdapter'"), R.id.cb_addressAdapter, "field 'cbAddressAdapter'");
    target.tvDeleteAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.tv_delete_addressAdapter, "field 'tvDeleteAddressAdapter'"), R.id.tv_delete_addressAdapter, "field 'tvDeleteAddressAdapter'");
    target.tvEditAddressAdapter = finder.castView((View) finder.findRequiredView(source, R.id.tv_edit_addressAdapter, "field 'tvEditAddressAdapter'"), R.id.tv_edit_addressAdapter, "field 'tvEditAddressAdapter'");
  }

  /**
   * Clears the same six fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvNameAddressAdapter = null;
    target.tvPhoneAddressAdapter = null;
    target.tvAddresssAddressAdapter = null;
    target.cbAddressAdapter = null;
    target.tvDeleteAddressAdapter = null;
    target.tvEditAddressAdapter = null;
  }
}
