/*
 * Gives typed, final references to the views of the activity_contract_detail layout, so screen
 * code can fill in text and images without looking views up by id. The static inflate overloads
 * build a new view tree from R.layout.activity_contract_detail, and bind wraps a tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and passes on to the deprecated overload that takes one.
 * Every field is set once in the protected constructor, which a subclass calls after it has
 * located each view.
 */
package com.pritetor.comapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritetor.comapp.R;

@SuppressWarnings("unchecked")
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final ImageView ivContractDetail;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCangkuContractDetail;

  @NonNull
  public final LinearLayout llSellAddressContractDetail;

  @NonNull
  public final LinearLayout llSellCompanyContractDetail;

  @NonNull
  public final ScrollView scrollViewTop;

  @NonNull
  public final TextView tvBuyOrSellContractDetail;

  @NonNull
  public final TextView tvCangKuContractDetail;

  @NonNull
  public final TextView tvCompanyTypeContractDetail;

  @NonNull
  public final TextView tvEndTimeContractDetail;

  @NonNull
  public final TextView tvGoodsContextContractDetail;

  @NonNull
  public final TextView tvGoodsKindContractDetail;

  @NonNull
  public final TextView tvGoodsNameContractDetail;

  @NonNull
  public final TextView tvGoodsNumContractDetail;

  @NonNull
  public final TextView tvJiaoTimeContractDetail;

  @NonNull
  public final TextView tvNumContractDetail;

  @NonNull
  public final TextView tvPerOrComContractDetail;

  @NonNull
  public final TextView tvPriceContractDetail;

  @NonNull
  public final TextView tvSellAddressContractDetail;

  @NonNull
  public final TextView tvSellCompanyContractDetail;

  @NonNull
  public final TextView tvSellNameContractDetail;

  @NonNull
  public final TextView tvSellPhoneContractDetail;

  @NonNull
  public final TextView tvXiaTimeContractDetail;

  /**
   * Many parameters share the TextView type, so the subclass must pass views in exactly this
   * order. Swapping two TextView arguments still compiles but wires a field to the wrong view.
   */
  protected ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBottom, FrameLayout frag, ImageView ivContractDetail, ImageView ivType,
      LinearLayout llCangkuContractDetail, LinearLayout llSellAddressContractDetail,
      LinearLayout llSellCompanyContractDetail, ScrollView scrollViewTop,
      TextView tvBuyOrSellContractDetail, TextView tvCangKuContractDetail,
      TextView tvCompanyTypeContractDetail, TextView tvEndTimeContractDetail,
      TextView tvGoodsContextContractDetail, TextView tvGoodsKindContractDetail,
      TextView tvGoodsNameContractDetail, TextView tvGoodsNumContractDetail,
      TextView tvJiaoTimeContractDetail, TextView tvNumContractDetail,
      TextView tvPerOrComContractDetail, TextView tvPriceContractDetail,
      TextView tvSellAddressContractDetail, TextView tvSellCompanyContractDetail,
      TextView tvSellNameContractDetail, TextView tvSellPhoneContractDetail,
      TextView tvXiaTimeContractDetail) {
    // _localFieldCount is the number of observable fields the parent class tracks. The subclass
    // decides this value and passes it in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.frag = frag;
    this.ivContractDetail = ivContractDetail;
    this.ivType = ivType;
    this.llCangkuContractDetail = llCangkuContractDetail;
    this.llSellAddressContractDetail = llSellAddressContractDetail;
    this.llSellCompanyContractDetail = llSellCompanyContractDetail;
    this.scrollViewTop = scrollViewTop;
    this.tvBuyOrSellContractDetail = tvBuyOrSellContractDetail;
    this.tvCangKuContractDetail = tvCangKuContractDetail;
    this.tvCompanyTypeContractDetail = tvCompanyTypeContractDetail;
    this.tvEndTimeContractDetail = tvEndTimeContractDetail;
    this.tvGoodsContextContractDetail = tvGoodsContextContractDetail;
    this.tvGoodsKindContractDetail = tvGoodsKindContractDetail;
    this.tvGoodsNameContractDetail = tvGoodsNameContractDetail;
    this.tvGoodsNumContractDetail = tvGoodsNumContractDetail;
    this.tvJiaoTimeContractDetail = tvJiaoTimeContractDetail;
    this.tvNumContractDetail = tvNumContractDetail;
    this.tvPerOrComContractDetail = tvPerOrComContractDetail;
    this.tvPriceContractDetail = tvPriceContractDetail;
    this.tvSellAddressContractDetail = tvSellAddressContractDetail;
    this.tvSellCompanyContractDetail = tvSellCompanyContractDetail;
    this.tvSellNameContractDetail = tvSellNameContractDetail;
    this.tvSellPhoneContractDetail = tvSellPhoneContractDetail;
    this.tvXiaTimeContractDetail = tvXiaTimeContractDetail;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. When it is false, parent is
   * used only to build the root's layout parameters.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component replaces the explicit argument, so callers of this overload avoid the
    // deprecated one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is not attached, and its layout_ attributes are not turned
   * into LayoutParams until it is added to a parent.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent set to false give the detached inflation that the
    // one-argument overload promises.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  /**
   * Nothing is inflated here. The view must already be the root of a tree built from
   * activity_contract_detail.
   */
  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent class's bind returns a plain ViewDataBinding, so the cast assumes the view's tree
    // came from activity_contract_detail.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
