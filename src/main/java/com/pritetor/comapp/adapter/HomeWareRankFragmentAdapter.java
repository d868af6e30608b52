/*
 * Fills adapter_activity_home_ware_rank rows from HomeWareRank entries: the depot name, the amount
 * followed by 吨, and a progress bar driven by getAges.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeWareRank;

import java.util.List;

/**
 * The home page's warehouse ranking (HomeWareRankFragment's ListView): the rows of HomeWareAdapter,
 * which HomeWareActivity shows in full, on a plain list.
 */
public class HomeWareRankFragmentAdapter extends ArrayAdapter<HomeWareRank> {

    private Activity activity;

    public HomeWareRankFragmentAdapter(List<HomeWareRank> list, Activity activity) {
        // Resource id 0 is passed because getView inflates the layout itself.
        super(activity, 0, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent through View.inflate. A recycled row has all three views
            // refilled below.
            convertView = View.inflate(activity, R.layout.adapter_activity_home_ware_rank, null);
        }
        // getAges is cast to int, so any fraction is dropped: 42.9 shows as 42. The bar's maximum
        // comes from the layout, not from this code.
        HomeWareRank rank = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name_adapterFragmentHomeWareRank)).setText(rank.getDepot_name());
        ((TextView) convertView.findViewById(R.id.tv_num_adapterFragmentHomeWareRank)).setText(rank.getNum() + "吨");
        ((ProgressBar) convertView.findViewById(R.id.progressbar_adapterFragmentHomeWareRank)).setProgress((int) rank.getAges());
        return convertView;
    }
}
