package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;

/**
 * A list of labels, one row each (adapter_store_brand_lv), with the checked one in red: the filter
 * pop-ups of 定金系统 and the period list of 合约发布; the subclasses label the items of their lists.
 */
public class StoreBrandPopupLVAdapter extends BaseAdapter {
    private String[] labels;
    private Context context;
    private int checkedIndex;

    public StoreBrandPopupLVAdapter(String[] labels, Context context) {
        this.labels = labels;
        this.context = context;
    }

    public void setCheckedIndex(int index) {
        this.checkedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    /** The text of the row at position. */
    protected String label(int position) {
        return labels[position];
    }

    @Override
    public Object getItem(int position) {
        return label(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(context, convertView, label(position), position == checkedIndex);
    }

    /**
     * A row of adapter_store_brand_lv showing the label, red when checked; convertView is reused
     * when there is one.
     */
    static View row(Context context, View convertView, String label, boolean checked) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_store_brand_lv, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_adapterStoreBrandLv);
        text.setText(label);
        text.setTextColor(context.getResources().getColor(checked ? R.color.red_c81214 : R.color.textcolor_333333));
        return convertView;
    }
}
