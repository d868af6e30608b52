package com.pritetor.comapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;

import java.util.List;

/**
 * The statistics report lists' rows: a name and a time on top, two lines of figures below. Each
 * adapter of the family says what its item shows there.
 */
public abstract class ReportListAdapter<T> extends BaseAdapter {

    private static final int[] COLUMNS = {R.id.tv_name_reportRow, R.id.tv_time_reportRow,
            R.id.tv_weight_reportRow, R.id.tv_money_reportRow};
    private List<T> list;
    private Context context;

    protected ReportListAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /** The row's texts for the item: name, time, weight line, money line ("" leaves one out). */
    protected abstract String[] columns(T item);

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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_report_row, null);
        }
        String[] texts = columns(list.get(position));
        for (int i = 0; i < COLUMNS.length; i++) {
            TextView column = (TextView) convertView.findViewById(COLUMNS[i]);
            column.setText(texts[i]);
            column.setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }
}
