/*
 * Shows each HomeCategoryTitle's name in a TextView and marks the row at the stored position as
 * selected. setPosition stores a new index and redraws every row.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeCategoryTitle;

import java.util.List;

/**
 * The category titles of 商品分类, in a grid; the selected one is shown in red.
 */
public class HomeCategoryTitleAdapter extends ArrayAdapter<HomeCategoryTitle> {

    private final Activity activity;
    /**
     * Starts at 0, so the first title is selected until setPosition is called. An index outside
     * the list selects no row.
     */
    private int position;

    public HomeCategoryTitleAdapter(List<HomeCategoryTitle> list, Activity activity) {
        super(activity, 0, list);
        this.activity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of adapter_home_category_title is cast straight to TextView, so that layout's
        // root must be a TextView.
        TextView title = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.adapter_home_category_title, parent, false));
        title.setText(getItem(position).getCategory_name());
        // Each row compares its own position with the field. setSelected(false) on the other rows
        // clears any mark a recycled row still carries.
        title.setSelected(position == this.position);
        return title;
    }
}
