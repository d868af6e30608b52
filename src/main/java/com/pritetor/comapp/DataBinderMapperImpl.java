package com.pritetor.comapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritetor.comapp.databinding.ActivityContractDetailBindingImpl;

/**
 * The app's data-binding mapper, as the data-binding compiler would generate it: the one bound
 * layout, activity_contract_detail, whose root carries the tag below, gets its
 * ActivityContractDetailBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String CONTRACT_DETAIL_TAG = "layout/activity_contract_detail_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_contract_detail) {
            return null;
        }
        if (!CONTRACT_DETAIL_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + view.getTag());
        }
        return new ActivityContractDetailBindingImpl(component, view);
    }

    /** Only a layout with a merge root binds several views; this app has none. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return CONTRACT_DETAIL_TAG.equals(tag) ? R.layout.activity_contract_detail : 0;
    }

    /** The layout declares no variables, so there is no BR id to name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
