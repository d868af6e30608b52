/*
 * Shows a list of HomeWareRank items in a RecyclerView, one row per item with a name, a quantity
 * and a progress bar. It plugs into BaseRecyclerViewAdapter through overridden hooks. showLayoutId
 * names the row layout, showHolder wraps a row view in a ViewHolder, and onBindChildViewHolder
 * fills that holder from baseList at the given position. The ViewHolder binds its fields with
 * ButterKnife in its constructor, so they are set before any row is filled.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeWareRank;

public class HomeWareAdapter extends BaseRecyclerViewAdapter<HomeWareRank, HomeWareAdapter.ViewHolder> {
    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects the holder to come from showHolder; any other holder type throws
        // ClassCastException.
        HomeWareAdapter.ViewHolder holder1 = (HomeWareAdapter.ViewHolder) holder;
        HomeWareRank rank = baseList.get(position);
        holder1.tvNameAdapterFragmentHomeWareRank.setText(rank.getDepot_name());
        // The quantity is shown as the number followed by the 吨 suffix, e.g. 12 becomes "12吨".
        holder1.tvNumAdapterFragmentHomeWareRank.setText(rank.getNum() + "吨");
        holder1.progressbarAdapterFragmentHomeWareRank.setProgress((int) rank.getAges());

    }

    @Override
    public int showLayoutId() {
        return R.layout.adapter_activity_home_ware_rank;
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_name_adapterFragmentHomeWareRank)
        TextView tvNameAdapterFragmentHomeWareRank;
        @Bind(R.id.progressbar_adapterFragmentHomeWareRank)
        ProgressBar progressbarAdapterFragmentHomeWareRank;
        @Bind(R.id.tv_num_adapterFragmentHomeWareRank)
        TextView tvNumAdapterFragmentHomeWareRank;
        @Bind(R.id.ll_cccccc)
        LinearLayout ll_cccccc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
