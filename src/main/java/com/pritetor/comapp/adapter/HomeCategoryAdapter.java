/*
 * Shows each HomeCategoryList entry as a RecyclerView row. showLayoutId and showHolder give the
 * row layout and its holder type. onBindChildViewHolder reads the entry at the given position from
 * baseList and writes its name, unit price, weight and sell time into the holder's views.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeCategoryList;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.view.Timestamp;

import org.apache.commons.lang.ArrayUtils;

public class HomeCategoryAdapter extends BaseRecyclerViewAdapter<HomeCategoryList, HomeCategoryAdapter.ViewHolder> {
    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int showLayoutId() {
        return R.layout.adapter_activity_home_category;
    }

    @Override
    public void onBindChildViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder reaching here came from showHolder; a holder of another
        // type would throw ClassCastException.
        final HomeCategoryAdapter.ViewHolder viewHolder = (HomeCategoryAdapter.ViewHolder) holder;
        final HomeCategoryList hcList = baseList.get(position);
        //品名
        viewHolder.tvNameAdapterFragmentHomeCategory.setText(hcList.getCategory_name());
        // 单价
        viewHolder.tvMoneyAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getUnit_price()));
        // 重量
        if (ArrayUtils.contains(ComAppApplication.getPeeIds(),hcList.getId())){
            // Entries whose own id is in ComAppApplication.getPeeIds() get 斤 as the weight unit,
            // others get t. For example, tunnage 2 and price 3 read as the formatted tunnage, 斤*,
            // the formatted price, then RMB. This checks getId(), not the order category id the
            // fragment adapter uses.
            viewHolder.tvWeightAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getTunnage()) + "斤*" + NumFormateUtils.decimalFormatString(hcList.getUnit_price()) + "RMB");
        }else {
            // Any id missing from that array lands here, as does a null array, since
            // ArrayUtils.contains returns false for null.
            viewHolder.tvWeightAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getTunnage()) + "t*" + NumFormateUtils.decimalFormatString(hcList.getUnit_price()) + "RMB");
        }


        // 采购时间
        viewHolder.tvTimeAdapterFragmentHomeCategory.setText(Timestamp.getDateToString(hcList.getSell_time()));
    }

    /**
     * The constructor fills these fields through ButterKnife by matching ids in the row layout, so
     * the layout must contain all five ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameAdapterFragmentHomeCategory;
        TextView tvTimeAdapterFragmentHomeCategory;
        TextView tvWeightAdapterFragmentHomeCategory;
        TextView tvMoneyAdapterFragmentHomeCategory;
        LinearLayout llBackgroundAdapterFragmentHomeCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
