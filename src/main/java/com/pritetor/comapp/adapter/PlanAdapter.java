package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Plan;

import java.util.List;

/**
 * A project's progress entries: each row shows the entry's title and date. The activity handles
 * the row taps.
 */
public class PlanAdapter extends ArrayAdapter<Plan> {

    public PlanAdapter(Activity activity, List<Plan> list) {
        super(activity, R.layout.adapter_title_time, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return FlyBookAdapter.row(convertView, parent, getItem(position).getTitle(), getItem(position).getTime());
    }
}
