package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeWareRank;

import java.util.List;

/**
 * The home page's warehouse ranking (HomeWareRankFragment's ListView): the rows of HomeWareAdapter,
 * which HomeWareActivity shows in full, on a plain list.
 */
public class HomeWareRankFragmentAdapter extends BaseAdapter {

    private List<HomeWareRank> list;
    private Activity activity;

    public HomeWareRankFragmentAdapter(List<HomeWareRank> list, Activity activity) {
        this.list = list;
        this.activity = activity;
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
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.adapter_activity_home_ware_rank, null);
        }
        HomeWareRank rank = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name_adapterFragmentHomeWareRank)).setText(rank.getDepot_name());
        ((TextView) convertView.findViewById(R.id.tv_num_adapterFragmentHomeWareRank)).setText(rank.getNum() + "吨");
        ((ProgressBar) convertView.findViewById(R.id.progressbar_adapterFragmentHomeWareRank)).setProgress((int) rank.getAges());
        return convertView;
    }
}
