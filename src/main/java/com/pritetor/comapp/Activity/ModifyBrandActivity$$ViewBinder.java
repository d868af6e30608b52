/*
 * Wires the views of ModifyBrandActivity's layout into its package-visible fields and clears them
 * again. bind looks up each view id on the source object through the ButterKnife finder, casts it
 * to the field's declared type and stores it on the target; unbind sets those same eighteen fields
 * back to null. The field names in bind and unbind must stay in step with the activity's
 * declarations, and every id must exist in the layout inflated before bind runs.
 */
package com.pritetor.comapp.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

/**
 * The type parameter lets the same binder fill a ModifyBrandActivity or any subclass of it, since
 * only fields declared on ModifyBrandActivity are touched.
 */
public class ModifyBrandActivity$$ViewBinder<T extends ModifyBrandActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the quoted field when the id is absent from
     * source, so a layout lacking any of these ids stops binding at that view rather than leaving
     * the field null. castView then converts the found View to the type of the receiving field,
     * using the same description in its error if the cast does not fit.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etNameReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.et_name_releaseContract, "field 'etNameReleaseContract'"), R.id.et_name_releaseContract, "field 'etNameReleaseContract'");
        target.tvKindReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_kind_releaseContract, "field 'tvKindReleaseContract'"), R.id.tv_kind_releaseContract, "field 'tvKindReleaseContract'");
        target.etWeightReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.et_weight_releaseContract, "field 'etWeightReleaseContract'"), R.id.et_weight_releaseContract, "field 'etWeightReleaseContract'");
        target.etPriceReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.et_price_releaseContract, "field 'etPriceReleaseContract'"), R.id.et_price_releaseContract, "field 'etPriceReleaseContract'");
        target.etTypeReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.et_type_releaseContract, "field 'etTypeReleaseContract'"), R.id.et_type_releaseContract, "field 'etTypeReleaseContract'");
        target.tvStoreReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_store_releaseContract, "field 'tvStoreReleaseContract'"), R.id.tv_store_releaseContract, "field 'tvStoreReleaseContract'");
        target.etContentReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.et_content_releaseContract, "field 'etContentReleaseContract'"), R.id.et_content_releaseContract, "field 'etContentReleaseContract'");
        target.ivReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.iv_releaseContract, "field 'ivReleaseContract'"), R.id.iv_releaseContract, "field 'ivReleaseContract'");
        target.tvDateReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_date_releaseContract, "field 'tvDateReleaseContract'"), R.id.tv_date_releaseContract, "field 'tvDateReleaseContract'");
        target.buttonReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.button_releaseContract, "field 'buttonReleaseContract'"), R.id.button_releaseContract, "field 'buttonReleaseContract'");
        target.llStoreReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.ll_store_releaseContract, "field 'llStoreReleaseContract'"), R.id.ll_store_releaseContract, "field 'llStoreReleaseContract'");
        // viewStoreReleaseContract is declared as a plain View, so the found view is assigned
        // directly with no castView step; viewImageDown below is handled the same way.
        target.viewStoreReleaseContract = (View) finder.findRequiredView(source, R.id.view_store_releaseContract, "field 'viewStoreReleaseContract'");
        target.tvDateAvailableReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_dateAvailable_releaseContract, "field 'tvDateAvailableReleaseContract'"), R.id.tv_dateAvailable_releaseContract, "field 'tvDateAvailableReleaseContract'");
        target.tvMoneyReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_money_releaseContract, "field 'tvMoneyReleaseContract'"), R.id.tv_money_releaseContract, "field 'tvMoneyReleaseContract'");
        target.tvPayReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_releaseContract, "field 'tvPayReleaseContract'"), R.id.tv_pay_releaseContract, "field 'tvPayReleaseContract'");
        target.tvImageReleaseContract = finder.castView((View) finder.findRequiredView(source, R.id.tv_Image_releaseContract, "field 'tvImageReleaseContract'"), R.id.tv_Image_releaseContract, "field 'tvImageReleaseContract'");
        target.viewImageDown = (View) finder.findRequiredView(source, R.id.view_imageDown, "field 'viewImageDown'");
        target.llImageDown = finder.castView((View) finder.findRequiredView(source, R.id.ll_imageDown, "field 'llImageDown'"), R.id.ll_imageDown, "field 'llImageDown'");
    }

    /**
     * Nulls every field that bind filled, in the same order, so the target holds no view
     * references after unbinding; any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.etNameReleaseContract = null;
        target.tvKindReleaseContract = null;
        target.etWeightReleaseContract = null;
        target.etPriceReleaseContract = null;
        target.etTypeReleaseContract = null;
        target.tvStoreReleaseContract = null;
        target.etContentReleaseContract = null;
        target.ivReleaseContract = null;
        target.tvDateReleaseContract = null;
        target.buttonReleaseContract = null;
        target.llStoreReleaseContract = null;
        target.viewStoreReleaseContract = null;
        target.tvDateAvailableReleaseContract = null;
        target.tvMoneyReleaseContract = null;
        target.tvPayReleaseContract = null;
        target.tvImageReleaseContract = null;
        target.viewImageDown = null;
        target.llImageDown = null;
    }
}
