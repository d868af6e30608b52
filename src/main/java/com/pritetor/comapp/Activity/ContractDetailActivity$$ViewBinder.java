/*
 * Connects the views of the contract detail screen to the activity's fields, and disconnects them
 * again. bind looks up each resource id in source through the Finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * two methods cover the same 25 fields in the same order, so a field added to one needs a matching
 * line in the other. bind must run before the activity touches any of these fields, and nothing
 * should read them after unbind.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.R;

/**
 * Works for the activity or any subclass T, because it only writes fields declared on the
 * activity. Those fields must not be private, or the direct assignments below would not compile
 * from this class.
 */
public class ContractDetailActivity$$ViewBinder<T extends com.pritetor.comapp.Activity.ContractDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field: findRequiredView finds the id in source and castView
   * converts the view to the field's type. The quoted text only names the field in the error
   * ButterKnife raises when the view is missing or has the wrong type. No step reads an earlier
   * result, so the order of the pairs does not matter.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view just long enough to be cast and stored. The next lookup
    // then overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_buyOrSell_contractDetail, "field 'tvBuyOrSellContractDetail'");
    target.tvBuyOrSellContractDetail = finder.castView(view, R.id.tv_buyOrSell_contractDetail, "field 'tvBuyOrSellContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_price_contractDetail, "field 'tvPriceContractDetail'");
    target.tvPriceContractDetail = finder.castView(view, R.id.tv_price_contractDetail, "field 'tvPriceContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_perOrCom_contractDetail, "field 'tvPerOrComContractDetail'");
    target.tvPerOrComContractDetail = finder.castView(view, R.id.tv_perOrCom_contractDetail, "field 'tvPerOrComContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_goodsName_contractDetail, "field 'tvGoodsNameContractDetail'");
    target.tvGoodsNameContractDetail = finder.castView(view, R.id.tv_goodsName_contractDetail, "field 'tvGoodsNameContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_goodsKind_contractDetail, "field 'tvGoodsKindContractDetail'");
    target.tvGoodsKindContractDetail = finder.castView(view, R.id.tv_goodsKind_contractDetail, "field 'tvGoodsKindContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_goodsNum_contractDetail, "field 'tvGoodsNumContractDetail'");
    target.tvGoodsNumContractDetail = finder.castView(view, R.id.tv_goodsNum_contractDetail, "field 'tvGoodsNumContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_cangKu_contractDetail, "field 'tvCangKuContractDetail'");
    target.tvCangKuContractDetail = finder.castView(view, R.id.tv_cangKu_contractDetail, "field 'tvCangKuContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_endTime_contractDetail, "field 'tvEndTimeContractDetail'");
    target.tvEndTimeContractDetail = finder.castView(view, R.id.tv_endTime_contractDetail, "field 'tvEndTimeContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_sellName_contractDetail, "field 'tvSellNameContractDetail'");
    target.tvSellNameContractDetail = finder.castView(view, R.id.tv_sellName_contractDetail, "field 'tvSellNameContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_sellPhone_contractDetail, "field 'tvSellPhoneContractDetail'");
    target.tvSellPhoneContractDetail = finder.castView(view, R.id.tv_sellPhone_contractDetail, "field 'tvSellPhoneContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_sellAddress_contractDetail, "field 'tvSellAddressContractDetail'");
    target.tvSellAddressContractDetail = finder.castView(view, R.id.tv_sellAddress_contractDetail, "field 'tvSellAddressContractDetail'");
    // The target here is a Button, so the cast fails if the layout puts a different view type
    // under btn_bottom.
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom'");
    target.btnBottom = finder.castView(view, R.id.btn_bottom, "field 'btnBottom'");
    view = finder.findRequiredView(source, R.id.tv_companyType_contractDetail, "field 'tvCompanyTypeContractDetail'");
    target.tvCompanyTypeContractDetail = finder.castView(view, R.id.tv_companyType_contractDetail, "field 'tvCompanyTypeContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_sellCompany_contractDetail, "field 'tvSellCompanyContractDetail'");
    target.tvSellCompanyContractDetail = finder.castView(view, R.id.tv_sellCompany_contractDetail, "field 'tvSellCompanyContractDetail'");
    // These two row containers are bound as LinearLayouts so the activity can hide a whole row,
    // not just its text.
    view = finder.findRequiredView(source, R.id.ll_sellCompany_contractDetail, "field 'llSellCompanyContractDetail'");
    target.llSellCompanyContractDetail = finder.castView(view, R.id.ll_sellCompany_contractDetail, "field 'llSellCompanyContractDetail'");
    view = finder.findRequiredView(source, R.id.ll_sellAddress_contractDetail, "field 'llSellAddressContractDetail'");
    target.llSellAddressContractDetail = finder.castView(view, R.id.ll_sellAddress_contractDetail, "field 'llSellAddressContractDetail'");
    view = finder.findRequiredView(source, R.id.iv_contractDetail, "field 'ivContractDetail'");
    target.ivContractDetail = finder.castView(view, R.id.iv_contractDetail, "field 'ivContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_num_contractDetail, "field 'tvNumContractDetail'");
    target.tvNumContractDetail = finder.castView(view, R.id.tv_num_contractDetail, "field 'tvNumContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_goodsContext_contractDetail, "field 'tvGoodsContextContractDetail'");
    target.tvGoodsContextContractDetail = finder.castView(view, R.id.tv_goodsContext_contractDetail, "field 'tvGoodsContextContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_jiaoTime_contractDetail, "field 'tvJiaoTimeContractDetail'");
    target.tvJiaoTimeContractDetail = finder.castView(view, R.id.tv_jiaoTime_contractDetail, "field 'tvJiaoTimeContractDetail'");
    view = finder.findRequiredView(source, R.id.tv_xiaTime_contractDetail, "field 'tvXiaTimeContractDetail'");
    target.tvXiaTimeContractDetail = finder.castView(view, R.id.tv_xiaTime_contractDetail, "field 'tvXiaTimeContractDetail'");
    // rightImage must resolve as well, because the activity sets its image and click listener
    // straight after binding.
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.scrollView_top, "field 'scrollViewTop'");
    target.scrollViewTop = finder.castView(view, R.id.scrollView_top, "field 'scrollViewTop'");
    view = finder.findRequiredView(source, R.id.ll_cangku_contractDetail, "field 'llCangkuContractDetail'");
    target.llCangkuContractDetail = finder.castView(view, R.id.ll_cangku_contractDetail, "field 'llCangkuContractDetail'");
    // After this last lookup succeeds, every field the activity reads in fillData holds a view.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
  }

  /**
   * Clears exactly the fields bind set, so the target keeps no references to the views afterwards.
   * Calling it without an earlier bind only writes nulls.
   */
  @Override public void unbind(T target) {
    target.tvBuyOrSellContractDetail = null;
    target.tvPriceContractDetail = null;
    target.tvPerOrComContractDetail = null;
    target.tvGoodsNameContractDetail = null;
    target.tvGoodsKindContractDetail = null;
    target.tvGoodsNumContractDetail = null;
    target.tvCangKuContractDetail = null;
    target.tvEndTimeContractDetail = null;
    target.tvSellNameContractDetail = null;
    target.tvSellPhoneContractDetail = null;
    target.tvSellAddressContractDetail = null;
    target.btnBottom = null;
    target.tvCompanyTypeContractDetail = null;
    target.tvSellCompanyContractDetail = null;
    target.llSellCompanyContractDetail = null;
    target.llSellAddressContractDetail = null;
    target.ivContractDetail = null;
    target.tvNumContractDetail = null;
    target.tvGoodsContextContractDetail = null;
    target.tvJiaoTimeContractDetail = null;
    target.tvXiaTimeContractDetail = null;
    target.rightImage = null;
    target.scrollViewTop = null;
    target.llCangkuContractDetail = null;
    target.ivType = null;
  }
}
