/*
 * Connects an EntrustGoodsDetailActivity to the views of its layout. bind finds each required view
 * by its resource id, casts it to the type of the matching activity field and stores it there, and
 * unbind sets all 40 of those fields back to null. Five views (base_back, iv_right_base,
 * iv_detail, tv_viewNum_goodsDetail and iv_hq) also get a debounced click listener that passes the
 * clicked view to target.onViewClicked, which tells them apart by id. bind must run after the
 * activity's content view is set, because a lookup for an absent id fails.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pritetor.comapp.R;

/**
 * The type parameter lets this binder serve the activity or a subclass of it; fields are written
 * directly, so they must stay non-private in the activity.
 */
public class EntrustGoodsDetailActivity$$ViewBinder<T extends EntrustGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the views are searched in and finder decides how to search it; each quoted
   * description is the text that ends up in the exception message when a view is missing or has
   * the wrong type. No assignment depends on another, so their order can change freely.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that also needs a click listener, so the listener goes onto the
    // same instance that was just cast and stored in the field.
    View view;
    // findRequiredView throws, naming this field and method, when base_back is absent from the
    // layout, so a renamed or removed id fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, ImageView here; a layout
    // that uses another widget class for this id makes bind throw instead of assigning.
    target.baseBack = finder.castView(view, R.id.base_back, "field 'baseBack'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap on the back arrow runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is captured by each anonymous listener; the clicked view is passed on so
        // onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views take the one-expression form: look up, cast, assign, with no listener and
    // no reuse of view.
    target.baseTitle = finder.castView(finder.findRequiredView(source, R.id.base_title, "field 'baseTitle'"), R.id.base_title, "field 'baseTitle'");
    target.tvRightBase = finder.castView(finder.findRequiredView(source, R.id.tv_right_base, "field 'tvRightBase'"), R.id.tv_right_base, "field 'tvRightBase'");
    // A click here reaches the share case of onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_right_base, "field 'ivRightBase' and method 'onViewClicked'");
    target.ivRightBase = finder.castView(view, R.id.iv_right_base, "field 'ivRightBase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // A click here opens PhotoViewActivity with the product logo url.
    view = finder.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = finder.castView(view, R.id.iv_detail, "field 'ivDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodstypeDetail = finder.castView(finder.findRequiredView(source, R.id.tv_goodstype_detail, "field 'tvGoodstypeDetail'"), R.id.tv_goodstype_detail, "field 'tvGoodstypeDetail'");
    target.rlImageDetail = finder.castView(finder.findRequiredView(source, R.id.rl_image_detail, "field 'rlImageDetail'"), R.id.rl_image_detail, "field 'rlImageDetail'");
    target.tvPriceGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_price_goods_detail, "field 'tvPriceGoodsDetail'"), R.id.tv_price_goods_detail, "field 'tvPriceGoodsDetail'");
    target.llPrice = finder.castView(finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'"), R.id.ll_price, "field 'llPrice'");
    target.tvDetailGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_detail_goods_detail, "field 'tvDetailGoodsDetail'"), R.id.tv_detail_goods_detail, "field 'tvDetailGoodsDetail'");
    target.tvAddressGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_address_goods_detail, "field 'tvAddressGoodsDetail'"), R.id.tv_address_goods_detail, "field 'tvAddressGoodsDetail'");
    // The view-count text is clickable too; onViewClicked sends it to BrowsingHistoryActivity.
    view = finder.findRequiredView(source, R.id.tv_viewNum_goodsDetail, "field 'tvViewNumGoodsDetail' and method 'onViewClicked'");
    target.tvViewNumGoodsDetail = finder.castView(view, R.id.tv_viewNum_goodsDetail, "field 'tvViewNumGoodsDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvDingjiGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_dingji_goodsDetail, "field 'tvDingjiGoodsDetail'"), R.id.tv_dingji_goodsDetail, "field 'tvDingjiGoodsDetail'");
    target.tvCangdanhaoGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_cangdanhao_goods_detail, "field 'tvCangdanhaoGoodsDetail'"), R.id.tv_cangdanhao_goods_detail, "field 'tvCangdanhaoGoodsDetail'");
    target.tvTidanhaoGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_tidanhao_goods_detail, "field 'tvTidanhaoGoodsDetail'"), R.id.tv_tidanhao_goods_detail, "field 'tvTidanhaoGoodsDetail'");
    target.tvHuowuzhongleiGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_huowuzhonglei_goods_detail, "field 'tvHuowuzhongleiGoodsDetail'"), R.id.tv_huowuzhonglei_goods_detail, "field 'tvHuowuzhongleiGoodsDetail'");
    target.tvWeightGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_weight_goods_detail, "field 'tvWeightGoodsDetail'"), R.id.tv_weight_goods_detail, "field 'tvWeightGoodsDetail'");
    target.tvInTimeGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_in_time_goods_detail, "field 'tvInTimeGoodsDetail'"), R.id.tv_in_time_goods_detail, "field 'tvInTimeGoodsDetail'");
    target.tvProducingAreaGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_producing_area_goods_detail, "field 'tvProducingAreaGoodsDetail'"), R.id.tv_producing_area_goods_detail, "field 'tvProducingAreaGoodsDetail'");
    target.tvXuetouGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_xuetou_goods_detail, "field 'tvXuetouGoodsDetail'"), R.id.tv_xuetou_goods_detail, "field 'tvXuetouGoodsDetail'");
    target.tvIspiaoGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_ispiao_goods_detail, "field 'tvIspiaoGoodsDetail'"), R.id.tv_ispiao_goods_detail, "field 'tvIspiaoGoodsDetail'");
    target.tvShipGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_ship_goods_detail, "field 'tvShipGoodsDetail'"), R.id.tv_ship_goods_detail, "field 'tvShipGoodsDetail'");
    target.tvUserfulLifeGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_userful_life_goods_detail, "field 'tvUserfulLifeGoodsDetail'"), R.id.tv_userful_life_goods_detail, "field 'tvUserfulLifeGoodsDetail'");
    target.tvNameGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_name_goods_detail, "field 'tvNameGoodsDetail'"), R.id.tv_name_goods_detail, "field 'tvNameGoodsDetail'");
    target.tvPhoneGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_phone_goods_detail, "field 'tvPhoneGoodsDetail'"), R.id.tv_phone_goods_detail, "field 'tvPhoneGoodsDetail'");
    target.tvEmailgoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_emailgoods_detail, "field 'tvEmailgoodsDetail'"), R.id.tv_emailgoods_detail, "field 'tvEmailgoodsDetail'");
    target.tvGoodsDetailGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.tv_goods_detail_goods_detail, "field 'tvGoodsDetailGoodsDetail'"), R.id.tv_goods_detail_goods_detail, "field 'tvGoodsDetailGoodsDetail'");
    target.llConter = finder.castView(finder.findRequiredView(source, R.id.ll_conter, "field 'llConter'"), R.id.ll_conter, "field 'llConter'");
    target.tvLinkmanPersonDetail = finder.castView(finder.findRequiredView(source, R.id.tv_linkmanPerson_detail, "field 'tvLinkmanPersonDetail'"), R.id.tv_linkmanPerson_detail, "field 'tvLinkmanPersonDetail'");
    target.tvPhonePersonDetail = finder.castView(finder.findRequiredView(source, R.id.tv_phonePerson_detail, "field 'tvPhonePersonDetail'"), R.id.tv_phonePerson_detail, "field 'tvPhonePersonDetail'");
    // llPersonDetail and llCompanyDetail are bound so fillData can show exactly one of them,
    // chosen by seller type.
    target.llPersonDetail = finder.castView(finder.findRequiredView(source, R.id.ll_person_detail, "field 'llPersonDetail'"), R.id.ll_person_detail, "field 'llPersonDetail'");
    target.tvCompanyNameDetail = finder.castView(finder.findRequiredView(source, R.id.tv_companyName_detail, "field 'tvCompanyNameDetail'"), R.id.tv_companyName_detail, "field 'tvCompanyNameDetail'");
    target.tvLinkmanCompanyDetail = finder.castView(finder.findRequiredView(source, R.id.tv_linkmanCompany_detail, "field 'tvLinkmanCompanyDetail'"), R.id.tv_linkmanCompany_detail, "field 'tvLinkmanCompanyDetail'");
    target.tvPhoneCompanyDetail = finder.castView(finder.findRequiredView(source, R.id.tv_phoneCompany_detail, "field 'tvPhoneCompanyDetail'"), R.id.tv_phoneCompany_detail, "field 'tvPhoneCompanyDetail'");
    target.tvAddressCompanyDetail = finder.castView(finder.findRequiredView(source, R.id.tv_addressCompany_detail, "field 'tvAddressCompanyDetail'"), R.id.tv_addressCompany_detail, "field 'tvAddressCompanyDetail'");
    target.llCompanyDetail = finder.castView(finder.findRequiredView(source, R.id.ll_company_detail, "field 'llCompanyDetail'"), R.id.ll_company_detail, "field 'llCompanyDetail'");
    // iv_hq opens its own image, the owner-proof picture, in PhotoViewActivity.
    view = finder.findRequiredView(source, R.id.iv_hq, "field 'ivHq' and method 'onViewClicked'");
    target.ivHq = finder.castView(view, R.id.iv_hq, "field 'ivHq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // rlBaseGoodDetail is the view the activity registers with LoadSir, so it must be bound before
    // initView reaches that call.
    target.rlBaseGoodDetail = finder.castView(finder.findRequiredView(source, R.id.rl_base_goodDetail, "field 'rlBaseGoodDetail'"), R.id.rl_base_goodDetail, "field 'rlBaseGoodDetail'");
    // frag is bound here, while the share popup in onViewClicked looks it up again with
    // findViewById.
    target.frag = finder.castView(finder.findRequiredView(source, R.id.frag, "field 'frag'"), R.id.frag, "field 'frag'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Drops the activity's references to its views; the click listeners set in bind stay on the
   * views, and each still holds target.
   */
  @Override public void unbind(T target) {
    // Every field assigned in bind is cleared here in the same order; a field added to bind needs
    // a matching line here.
    target.baseBack = null;
    target.baseTitle = null;
    target.tvRightBase = null;
    target.ivRightBase = null;
    target.ivDetail = null;
    target.tvGoodstypeDetail = null;
    target.rlImageDetail = null;
    target.tvPriceGoodsDetail = null;
    target.llPrice = null;
    target.tvDetailGoodsDetail = null;
    target.tvAddressGoodsDetail = null;
    target.tvViewNumGoodsDetail = null;
    target.tvDingjiGoodsDetail = null;
    target.tvCangdanhaoGoodsDetail = null;
    target.tvTidanhaoGoodsDetail = null;
    target.tvHuowuzhongleiGoodsDetail = null;
    target.tvWeightGoodsDetail = null;
    target.tvInTimeGoodsDetail = null;
    target.tvProducingAreaGoodsDetail = null;
    target.tvXuetouGoodsDetail = null;
    target.tvIspiaoGoodsDetail = null;
    target.tvShipGoodsDetail = null;
    target.tvUserfulLifeGoodsDetail = null;
    target.tvNameGoodsDetail = null;
    target.tvPhoneGoodsDetail = null;
    target.tvEmailgoodsDetail = null;
    target.tvGoodsDetailGoodsDetail = null;
    target.llConter = null;
    target.tvLinkmanPersonDetail = null;
    target.tvPhonePersonDetail = null;
    target.llPersonDetail = null;
    target.tvCompanyNameDetail = null;
    target.tvLinkmanCompanyDetail = null;
    target.tvPhoneCompanyDetail = null;
    target.tvAddressCompanyDetail = null;
    target.llCompanyDetail = null;
    target.ivHq = null;
    target.rlBaseGoodDetail = null;
    target.frag = null;
    target.scrollView = null;
  }
}
