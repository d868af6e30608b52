/*
 * Adapts a list of HomePageDemanList entries to ListView rows built from one layout that holds two
 * alternative sections. The isMyAsk flag, fixed at construction, decides for every row which
 * section is shown and which fields are filled. Rows are recycled through a ButterKnife-bound
 * ViewHolder kept in the view tag.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomePageDemanList;

import java.util.List;

public class MyAskBuyAdapter extends BaseAdapter {
    /**
     * When true, each row shows the top LinearLayout with name, text, time and period. When false,
     * it shows the bottom RelativeLayout with only name and time.
     */
    private boolean isMyAsk;
    private Context context;
    private List<HomePageDemanList> list;
    public MyAskBuyAdapter(List<HomePageDemanList> list, Context context, boolean isMyAsk) {
        this.list = list;
        this.context = context;
        this.isMyAsk = isMyAsk;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows, so getView is never asked for a position.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed, so callers must read entries from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the root's layout parameters come from the
            // ListView rather than the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_ask_buy_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is always below getCount, which is list.size(), so this get stays in range.
        HomePageDemanList entity =list.get(position);
        if (!isMyAsk) {
            // Both sections get their visibility set on every call, because a recycled row may
            // still show the other section.
            holder.rlBottomAskBuy.setVisibility(View.VISIBLE);
            holder.llTopAskBuy.setVisibility(View.GONE);
            holder.tvRlContentMyAskBuyListview.setText(entity.getGoodsName());
            holder.tvRlDateMyAskBuyListview.setText(entity.getGoodsTime());
        }else{
            holder.rlBottomAskBuy.setVisibility(View.GONE);
            holder.llTopAskBuy.setVisibility(View.VISIBLE);
            holder.tvContentMyAskBuyListview.setText(entity.getGoodsName());
            holder.tvNameMyAskBuyListview.setText(entity.getGoodsText());
            holder.tvDateMyAskBuyListview.setText(entity.getGoodsTime());
            holder.tvAvaliableMyAskBuyListview.setText(entity.getPeriod());
        }
        return convertView;
    }


    /**
     * Fields are package-visible so the ViewBinder can assign them directly.
     */
    static class ViewHolder {
        TextView tvContentMyAskBuyListview;
        TextView tvNameMyAskBuyListview;
        TextView tvDateMyAskBuyListview;
        TextView tvAvaliableMyAskBuyListview;
        LinearLayout llTopAskBuy;
        TextView tvRlContentMyAskBuyListview;
        TextView tvRlDateMyAskBuyListview;
        RelativeLayout rlBottomAskBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
