package com.pritetor.comapp.adapter;

import android.content.Context;

import com.pritetor.comapp.bean.ClassifyGroup;

import java.util.List;

/**
 * The left column of the category picker: the first-level categories, the selected one in red.
 */
public class ClassificationLeftAdapter extends StoreBrandPopupLVAdapter {
    private List<ClassifyGroup> list;

    public ClassificationLeftAdapter(List<ClassifyGroup> list, Context context) {
        super(null, context);
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        setCheckedIndex(selectItem);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    protected String label(int position) {
        return list.get(position).getCategoryName();
    }
}
