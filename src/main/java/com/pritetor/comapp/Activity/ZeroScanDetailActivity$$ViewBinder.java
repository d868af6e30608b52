/*
 * Connects ZeroScanDetailActivity's view fields to the views of its inflated layout, and sends
 * clicks on five of those views to the activity's onViewClicked. bind finds each view by resource
 * id in the given source through the finder, casts it to the field's declared type and stores it
 * on the target. unbind clears the same fields. bind needs the layout to exist already; the
 * activity meets this by calling ButterKnife.bind right after setContentView. onViewClicked then
 * tells the five clickable views apart by their ids.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, because it only
 * writes fields and calls the onViewClicked method declared on the activity.
 */
public class ZeroScanDetailActivity$$ViewBinder<T extends ZeroScanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a click listener, so the listener
    // goes onto the same instance that was stored in the field.
    View view;
    // findRequiredView throws an exception that names this description when the id is absent.
    // Every id bound here must therefore exist in the layout, or binding stops at the first one
    // that is missing.
    view = finder.findRequiredView(source, R.id.iv_huowu, "field 'ivHuowu' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type. If the widget type changes
    // in the layout but not in the field, binding fails here instead of at first use.
    target.ivHuowu = finder.castView(view, R.id.iv_huowu, "field 'ivHuowu'");
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click handlers forward to one method, which branches on the id of p0, so a new
        // clickable id also needs a case there.
        target.onViewClicked(p0);
      }
    });
    // The second image uses the same find, store and listen sequence as the first; only the id and
    // the field differ.
    view = finder.findRequiredView(source, R.id.iv_huoquan, "field 'ivHuoquan' and method 'onViewClicked'");
    target.ivHuoquan = finder.castView(view, R.id.iv_huoquan, "field 'ivHuoquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, with no listener, so
    // view is not needed for them.
    target.etGoodsNameGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_goods_name_gua_dan, "field 'etGoodsNameGuaDan'"), R.id.et_goods_name_gua_dan, "field 'etGoodsNameGuaDan'");
    target.tvTidanhaoGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_tidanhao_gua_dan_add, "field 'tvTidanhaoGuaDanAdd'"), R.id.tv_tidanhao_gua_dan_add, "field 'tvTidanhaoGuaDanAdd'");
    target.tvInTimeGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_in_time_gua_dan_add, "field 'tvInTimeGuaDanAdd'"), R.id.tv_in_time_gua_dan_add, "field 'tvInTimeGuaDanAdd'");
    target.tvStockWeightGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_stock_weight_gua_dan, "field 'tvStockWeightGuaDan'"), R.id.tv_stock_weight_gua_dan, "field 'tvStockWeightGuaDan'");
    target.etGoodsAreaGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_goods_area_gua_dan, "field 'etGoodsAreaGuaDan'"), R.id.et_goods_area_gua_dan, "field 'etGoodsAreaGuaDan'");
    target.tvGoodsKindGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_goods_kind_gua_dan, "field 'tvGoodsKindGuaDan'"), R.id.tv_goods_kind_gua_dan, "field 'tvGoodsKindGuaDan'");
    target.tvGoodsZhiliangGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_goods_zhiliang_gua_dan, "field 'tvGoodsZhiliangGuaDan'"), R.id.tv_goods_zhiliang_gua_dan, "field 'tvGoodsZhiliangGuaDan'");
    target.tvXueTouGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_xue_tou_gua_dan_add, "field 'tvXueTouGuaDanAdd'"), R.id.tv_xue_tou_gua_dan_add, "field 'tvXueTouGuaDanAdd'");
    // The field is declared as EditText, so the layout view with this id must be an EditText or
    // the cast fails. This holds even though the id and field names begin with tv.
    target.tvUseWeightGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_use_weight_gua_dan, "field 'tvUseWeightGuaDan'"), R.id.tv_use_weight_gua_dan, "field 'tvUseWeightGuaDan'");
    target.tvPriceGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_price_gua_dan, "field 'tvPriceGuaDan'"), R.id.tv_price_gua_dan, "field 'tvPriceGuaDan'");
    target.etPriceGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_price_gua_dan, "field 'etPriceGuaDan'"), R.id.et_price_gua_dan, "field 'etPriceGuaDan'");
    // The validity-time text is clickable, and the activity opens its date-time picker from this
    // tap.
    view = finder.findRequiredView(source, R.id.tv_userful_time_gua_dan_add, "field 'tvUserfulTimeGuaDanAdd' and method 'onViewClicked'");
    target.tvUserfulTimeGuaDanAdd = finder.castView(view, R.id.tv_userful_time_gua_dan_add, "field 'tvUserfulTimeGuaDanAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaoTimeGuaDan = finder.castView(finder.findRequiredView(source, R.id.tv_saoTime_gua_dan, "field 'tvSaoTimeGuaDan'"), R.id.tv_saoTime_gua_dan, "field 'tvSaoTimeGuaDan'");
    target.etStoreNameGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_storeName_gua_dan, "field 'etStoreNameGuaDan'"), R.id.et_storeName_gua_dan, "field 'etStoreNameGuaDan'");
    target.etCangAddressGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_cang_address_gua_dan, "field 'etCangAddressGuaDan'"), R.id.et_cang_address_gua_dan, "field 'etCangAddressGuaDan'");
    target.etDuoNameGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_duoName_gua_dan, "field 'etDuoNameGuaDan'"), R.id.et_duoName_gua_dan, "field 'etDuoNameGuaDan'");
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    target.etCangNameGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_cang_name_gua_dan, "field 'etCangNameGuaDan'"), R.id.et_cang_name_gua_dan, "field 'etCangNameGuaDan'");
    target.etCangPhoneGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_cang_phone_gua_dan, "field 'etCangPhoneGuaDan'"), R.id.et_cang_phone_gua_dan, "field 'etCangPhoneGuaDan'");
    target.etCangEmailGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_cang_email_gua_dan, "field 'etCangEmailGuaDan'"), R.id.et_cang_email_gua_dan, "field 'etCangEmailGuaDan'");
    target.etIsPiaoAddressGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_isPiao_address_gua_dan, "field 'etIsPiaoAddressGuaDan'"), R.id.et_isPiao_address_gua_dan, "field 'etIsPiaoAddressGuaDan'");
    target.etShipAddressGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_ship_address_gua_dan, "field 'etShipAddressGuaDan'"), R.id.et_ship_address_gua_dan, "field 'etShipAddressGuaDan'");
    target.tv1GuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_1_gua_dan_add, "field 'tv1GuaDanAdd'"), R.id.tv_1_gua_dan_add, "field 'tv1GuaDanAdd'");
    target.tv2GuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_2_gua_dan_add, "field 'tv2GuaDanAdd'"), R.id.tv_2_gua_dan_add, "field 'tv2GuaDanAdd'");
    // The listener sits on the whole buyer row, so a tap anywhere in the row, not only on its name
    // labels, starts buyer selection.
    view = finder.findRequiredView(source, R.id.ll_buyer_gua_dan, "field 'llBuyerGuaDan' and method 'onViewClicked'");
    target.llBuyerGuaDan = finder.castView(view, R.id.ll_buyer_gua_dan, "field 'llBuyerGuaDan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPledgeBuyGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_pledgeBuy_guaDanAdd, "field 'tvPledgeBuyGuaDanAdd'"), R.id.tv_pledgeBuy_guaDanAdd, "field 'tvPledgeBuyGuaDanAdd'");
    target.tvRedemptionGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.tv_redemption_gua_dan_add, "field 'tvRedemptionGuaDanAdd'"), R.id.tv_redemption_gua_dan_add, "field 'tvRedemptionGuaDanAdd'");
    target.llRedemptionGuaDan = finder.castView(finder.findRequiredView(source, R.id.ll_redemption_gua_dan, "field 'llRedemptionGuaDan'"), R.id.ll_redemption_gua_dan, "field 'llRedemptionGuaDan'");
    target.llRepemptionAllGuadanAdd = finder.castView(finder.findRequiredView(source, R.id.ll_repemptionAll_guadanAdd, "field 'llRepemptionAllGuadanAdd'"), R.id.ll_repemptionAll_guadanAdd, "field 'llRepemptionAllGuadanAdd'");
    target.cbNiMing = finder.castView(finder.findRequiredView(source, R.id.cb_niMing, "field 'cbNiMing'"), R.id.cb_niMing, "field 'cbNiMing'");
    target.cbUnderLineGuaDanAdd = finder.castView(finder.findRequiredView(source, R.id.cb_underLine_guaDanAdd, "field 'cbUnderLineGuaDanAdd'"), R.id.cb_underLine_guaDanAdd, "field 'cbUnderLineGuaDanAdd'");
    target.etGoodsDetailGuaDan = finder.castView(finder.findRequiredView(source, R.id.et_goods_detail_gua_dan, "field 'etGoodsDetailGuaDan'"), R.id.et_goods_detail_gua_dan, "field 'etGoodsDetailGuaDan'");
    // A tap on this button makes the activity validate the form and submit the listing.
    view = finder.findRequiredView(source, R.id.btn_tuichu, "field 'btnTuichu' and method 'onViewClicked'");
    target.btnTuichu = finder.castView(view, R.id.btn_tuichu, "field 'btnTuichu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field keeps the underscore spelling of its id, unlike the camel-case fields above it,
    // and must match the activity's field name exactly.
    target.tv_allweight_gua_dan = finder.castView(finder.findRequiredView(source, R.id.tv_allweight_gua_dan, "field 'tv_allweight_gua_dan'"), R.id.tv_allweight_gua_dan, "field 'tv_allweight_gua_dan'");
    target.scrollViewGua = finder.castView(finder.findRequiredView(source, R.id.scrollViewGua, "field 'scrollViewGua'"), R.id.scrollViewGua, "field 'scrollViewGua'");
  }

  /**
   * Sets each field that bind assigned to null, in the same order, so the activity holds no view
   * references after unbinding. The click listeners stay on the views and still refer to the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.ivHuowu = null;
    target.ivHuoquan = null;
    target.etGoodsNameGuaDan = null;
    target.tvTidanhaoGuaDanAdd = null;
    target.tvInTimeGuaDanAdd = null;
    target.tvStockWeightGuaDan = null;
    target.etGoodsAreaGuaDan = null;
    target.tvGoodsKindGuaDan = null;
    target.tvGoodsZhiliangGuaDan = null;
    target.tvXueTouGuaDanAdd = null;
    target.tvUseWeightGuaDan = null;
    target.tvPriceGuaDan = null;
    target.etPriceGuaDan = null;
    target.tvUserfulTimeGuaDanAdd = null;
    target.tvSaoTimeGuaDan = null;
    target.etStoreNameGuaDan = null;
    target.etCangAddressGuaDan = null;
    target.etDuoNameGuaDan = null;
    target.textView = null;
    target.etCangNameGuaDan = null;
    target.etCangPhoneGuaDan = null;
    target.etCangEmailGuaDan = null;
    target.etIsPiaoAddressGuaDan = null;
    target.etShipAddressGuaDan = null;
    target.tv1GuaDanAdd = null;
    target.tv2GuaDanAdd = null;
    target.llBuyerGuaDan = null;
    target.tvPledgeBuyGuaDanAdd = null;
    target.tvRedemptionGuaDanAdd = null;
    target.llRedemptionGuaDan = null;
    target.llRepemptionAllGuadanAdd = null;
    target.cbNiMing = null;
    target.cbUnderLineGuaDanAdd = null;
    target.etGoodsDetailGuaDan = null;
    target.btnTuichu = null;
    target.tv_allweight_gua_dan = null;
    target.scrollViewGua = null;
  }
}
