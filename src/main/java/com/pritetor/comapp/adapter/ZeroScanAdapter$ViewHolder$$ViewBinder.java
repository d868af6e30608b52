/*
 * Binds the eight view fields of ZeroScanAdapter's ViewHolder to views in its row, and unbind
 * releases them. bind is reached through ButterKnife.bind in the ViewHolder constructor. Every
 * listed id must therefore exist in the row layout, or building the holder fails.
 */
package com.pritetor.comapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;

public class ZeroScanAdapter$ViewHolder$$ViewBinder<T extends ZeroScanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair looks up a required view by id, failing with the quoted field name in the
        // message when it is absent, then casts it to the field's type. The ids carry the
        // adapterMyGua suffix while the fields belong to ZeroScanAdapter. Renaming a layout id
        // means changing both calls of its pair here.
        view = finder.findRequiredView(source, R.id.tv_order_adapterMyGua, "field 'tvOrderAdapterMyGua'");
        target.tvOrderAdapterMyGua = finder.castView(view, R.id.tv_order_adapterMyGua, "field 'tvOrderAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_time_adapterMyGua, "field 'tvTimeAdapterMyGua'");
        target.tvTimeAdapterMyGua = finder.castView(view, R.id.tv_time_adapterMyGua, "field 'tvTimeAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.iv_goods_adapterMyGua, "field 'ivGoodsAdapterMyGua'");
        target.ivGoodsAdapterMyGua = finder.castView(view, R.id.iv_goods_adapterMyGua, "field 'ivGoodsAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_goodsName_adapterMyGua, "field 'tvGoodsNameAdapterMyGua'");
        target.tvGoodsNameAdapterMyGua = finder.castView(view, R.id.tv_goodsName_adapterMyGua, "field 'tvGoodsNameAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_store_adapterMyGua, "field 'tvStoreAdapterMyGua'");
        target.tvStoreAdapterMyGua = finder.castView(view, R.id.tv_store_adapterMyGua, "field 'tvStoreAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_goodsOwner_adapterMyGua, "field 'tvGoodsOwnerAdapterMyGua'");
        target.tvGoodsOwnerAdapterMyGua = finder.castView(view, R.id.tv_goodsOwner_adapterMyGua, "field 'tvGoodsOwnerAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_weight_adapterMyGua, "field 'tvWeightAdapterMyGua'");
        target.tvWeightAdapterMyGua = finder.castView(view, R.id.tv_weight_adapterMyGua, "field 'tvWeightAdapterMyGua'");
        view = finder.findRequiredView(source, R.id.tv_pId_adapterMyGua, "field 'tv_pId_adapterMyGua'");
        target.tv_pId_adapterMyGua = finder.castView(view, R.id.tv_pId_adapterMyGua, "field 'tv_pId_adapterMyGua'");
    }

    /**
     * Clears the same eight fields so the holder no longer references the row's views. A field
     * bound above but left out here would stay set.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderAdapterMyGua = null;
        target.tvTimeAdapterMyGua = null;
        target.ivGoodsAdapterMyGua = null;
        target.tvGoodsNameAdapterMyGua = null;
        target.tvStoreAdapterMyGua = null;
        target.tvGoodsOwnerAdapterMyGua = null;
        target.tvWeightAdapterMyGua = null;
        target.tv_pId_adapterMyGua = null;
    }
}
