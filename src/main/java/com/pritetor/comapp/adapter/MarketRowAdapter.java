package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;

import java.util.List;

/**
 * The list adapters of the market screens: each row is adapter_market_row (a name, a line of
 * details, a value on the right and a mark), filled from the caller's own list, which the caller
 * refills and then notifies.
 */
public abstract class MarketRowAdapter<T> extends ArrayAdapter<T> {

    protected final Activity activity;

    MarketRowAdapter(List<T> list, Activity activity) {
        super(activity, 0, list);
        this.activity = activity;
    }

    /** Fills one row; mark starts hidden. */
    abstract void bind(T item, TextView name, TextView info, TextView value, TextView mark);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.adapter_market_row, parent, false);
        TextView mark = (TextView) row.findViewById(R.id.tv_mark_marketRow);
        mark.setVisibility(View.GONE);
        bind(getItem(position), (TextView) row.findViewById(R.id.tv_name_marketRow),
                (TextView) row.findViewById(R.id.tv_info_marketRow),
                (TextView) row.findViewById(R.id.tv_value_marketRow), mark);
        return row;
    }
}
