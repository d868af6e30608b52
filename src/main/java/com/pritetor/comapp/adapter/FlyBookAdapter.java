package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.FlyBook;

import java.util.List;

/**
 * The user's traceability projects: each row shows the project's title and when it was made. The
 * fragment handles the row taps.
 */
public class FlyBookAdapter extends ArrayAdapter<FlyBook> {

    public FlyBookAdapter(List<FlyBook> list, Activity activity) {
        super(activity, R.layout.adapter_title_time, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(convertView, parent, getItem(position).getTitle(), getItem(position).getTime());
    }

    /**
     * A row that shows a title and a time; PlanAdapter's rows are the same.
     */
    static View row(View convertView, ViewGroup parent, String title, String time) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_title_time, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title_adapter)).setText(title);
        ((TextView) convertView.findViewById(R.id.tv_time_adapter)).setText(time);
        return convertView;
    }
}
