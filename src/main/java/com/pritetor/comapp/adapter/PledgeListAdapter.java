package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.bean.LinkMan;

import java.util.List;

/**
 * 联系人列表: one row a contact, showing its name. The list is the caller's own, so a
 * notifyDataSetChanged after the caller changes it shows the change.
 */
public class PledgeListAdapter extends ArrayAdapter<LinkMan> {

    public PledgeListAdapter(Activity activity, List<LinkMan> list) {
        super(activity, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getUserName());
        return view;
    }
}
