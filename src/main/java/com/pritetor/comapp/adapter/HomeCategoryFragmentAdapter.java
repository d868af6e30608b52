/*
 * Supplies rows for a ListView-style widget from a list of HomeCategoryList entries. The
 * constructor takes the list and an id array. getView inflates a row, binds a ViewHolder to it,
 * and fills in name, unit price, weight and sell time. The weight unit is 斤 when the entry's order
 * category id is in the array and 吨 otherwise.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeCategoryList;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class HomeCategoryFragmentAdapter extends BaseAdapter {

    private List<HomeCategoryList> list;
    private Context context;


    /**
     * This array is kept by reference as passed, so changes the caller makes to it affect rows
     * built later.
     */
    private int[] ids;

    /**
     * The height argument is ignored; the call only asks the attached view to rebuild its rows.
     */
    public void setHeight(int height){
        notifyDataSetChanged();
    }

    public HomeCategoryFragmentAdapter(
            Context context,
            List<HomeCategoryList> list, int[] idStr) {
        this.context = context;
        this.list = list;
        this.ids = idStr;
    }

    @Override
    public int getCount() {
        // list must be non-null. Rows read it directly, so changes to it show after
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and 0 from getItemId for every position, so items cannot be fetched or
        // told apart through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is not reused, so each call inflates and binds a new row.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fragment_home_category, null);
        holder = new ViewHolder(view);
        // 品名
        HomeCategoryList hcList = list.get(position);
        holder.tvNameAdapterFragmentHomeCategory.setText(hcList.getCategory_name());
        // 单价
        holder.tvMoneyAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getUnit_price()));
        // 重量
        int orderCategoryId = hcList.getOrder_category_id();
        // For example, with ids {3, 7}, an entry whose order category id is 7 shows its tunnage in
        // 斤, while one with 5 shows 吨. A null ids array always gives 吨.
        if (ArrayUtils.contains(ids,orderCategoryId)){
            holder.tvWeightAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getTunnage()) + "斤");
        }else {
            holder.tvWeightAdapterFragmentHomeCategory.setText(NumFormateUtils.decimalFormatString(hcList.getTunnage()) + "吨");
        }
        // 采购时间
        holder.tvTimeAdapterFragmentHomeCategory.setText(Timestamp.homeCatefoty(hcList.getSell_time()));

        return view;
    }

    /**
     * Being static, the holder keeps no reference to the adapter. Its constructor fills the fields
     * through ButterKnife from the given row.
     */
    static class ViewHolder {
        TextView tvNameAdapterFragmentHomeCategory;
        TextView tvTimeAdapterFragmentHomeCategory;
        TextView tvWeightAdapterFragmentHomeCategory;
        TextView tvMoneyAdapterFragmentHomeCategory;
        LinearLayout llBackgroundAdapterFragmentHomeCategory;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
