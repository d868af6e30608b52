/*
 * Shows one category level at a time as a list of names. index picks which of three category
 * classes the list items belong to, and checkedIndex picks the red row. setList swaps the data and
 * redraws. setIndex must match the level of the list before rows are drawn, because getView casts
 * each item to the class that index names.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ClassifyChild;
import com.pritetor.comapp.bean.ClassifyChildChild;
import com.pritetor.comapp.bean.ClassifyGroup;

import java.util.List;

public class VarietyTrendAdapter<T> extends BaseAdapter {

    private List<T> list;
    private Context context;
    /**
     * Level selector: 1, 2 and 3 cast items to ClassifyGroup, ClassifyChild and
     * ClassifyChildChild. Any other value, including the initial 0, sets no text, so a reused row
     * keeps its old label.
     */
    private int index;
    /**
     * Starts at 0, so the first row is red until another index is set. A value outside the list
     * highlights no row.
     */
    private int checkedIndex;

    public void setCheckedIndex(int index) {
        this.checkedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Call it before setList or setCheckedIndex, both of which notify the list.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public VarietyTrendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_store_brand_lv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An item whose class differs from the one that index names throws ClassCastException
        // here.
        switch (index) {
            case 1:
                //一级分类
                ClassifyGroup group = (ClassifyGroup) list.get(position);
                holder.tvAdapterStoreBrandLv.setText(group.getCategoryName());
                break;
            case 2:
                //二级分类
                ClassifyChild child = (ClassifyChild) list.get(position);
                holder.tvAdapterStoreBrandLv.setText(child.getCategoryName());
                break;
            case 3:
                //三级分类
                ClassifyChildChild childChild = (ClassifyChildChild) list.get(position);
                holder.tvAdapterStoreBrandLv.setText(childChild.getCategoryName());
                break;
        }

        // Only the first row shows the top line. The else branch hides it on reused rows.
        if (position == 0) {
            holder.lineTop.setVisibility(View.VISIBLE);
        } else {
            holder.lineTop.setVisibility(View.GONE);
        }

        if (position == checkedIndex) {
            holder.tvAdapterStoreBrandLv.setTextColor(context.getResources().getColor(R.color.red_c81214));
        } else {
            holder.tvAdapterStoreBrandLv.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_adapterStoreBrandLv)
        TextView tvAdapterStoreBrandLv;
        @Bind(R.id.lineTop)
        View lineTop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
