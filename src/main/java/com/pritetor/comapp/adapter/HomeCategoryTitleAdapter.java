package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeCategoryTitle;

import java.util.List;

/**
 * The category titles of 商品分类, in a grid; the selected one is shown in red.
 */
public class HomeCategoryTitleAdapter extends BaseAdapter {

    private final List<HomeCategoryTitle> list;
    private final Activity activity;
    private int position;

    public HomeCategoryTitleAdapter(List<HomeCategoryTitle> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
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
        TextView title = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.adapter_home_category_title, parent, false));
        title.setText(list.get(position).getCategory_name());
        title.setSelected(position == this.position);
        return title;
    }
}
