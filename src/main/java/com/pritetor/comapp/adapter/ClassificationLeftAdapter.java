package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pritetor.comapp.bean.ClassifyGroup;

import java.util.List;

/**
 * The left column of the category picker: the first-level categories, the selected one in red.
 */
public class ClassificationLeftAdapter extends BaseAdapter {
    private List<ClassifyGroup> list;
    private Context context;
    private int selectItem;

    public ClassificationLeftAdapter(List<ClassifyGroup> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return StoreBrandPopupLVAdapter.row(context, convertView, list.get(position).getCategoryName(),
                position == selectItem);
    }
}
