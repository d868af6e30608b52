/*
 * Builds each row by inflating the layout_my_cang_dan row itself and filling it for one listing:
 * number, time, name, price, weight and a two-way state text. The extra action view is hidden on
 * every bind.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * 挂单记录: the listings made from one listing, each with its number, time, price, weight and
 * state; the rows have no actions.
 */
public class PublishEntrustListAdapter extends ArrayAdapter<GuaDanList> {

    private final Activity activity;

    public PublishEntrustListAdapter(Activity activity, List<GuaDanList> list) {
        // The resource id 0 is never used, because getView inflates its own layout and never calls
        // super.getView.
        super(activity, 0, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.layout_my_cang_dan, parent, false);
        GuaDanList entity = getItem(position);
        // The caption views get listing captions here rather than keeping the layout's own text.
        text(row, R.id.tv_cangdan, "挂单编号:");
        text(row, R.id.tv_house_num_my_cangdan, entity.getProductSellid());
        text(row, R.id.tv_in_time, "挂单时间:");
        text(row, R.id.tv_in_time_my_cangdan, Timestamp.getDateTo(entity.getProductAtime()));
        text(row, R.id.tv_name_lv_lv, entity.getProductName());
        text(row, R.id.tv_price_lv_lv, NumFormateUtils.decimalFormatString(entity.getProductMoney()));
        text(row, R.id.tv_weight_lv_lv, NumFormateUtils.decimalFormatString(entity.getProductNum()) + "吨");
        // Only the exact string close shows 已取消. A null or any other status shows 正在出售, because
        // equals is called on the literal.
        text(row, R.id.tv_success_all_order_lv, "close".equals(entity.getProductStatus()) ? "已取消" : "正在出售");
        row.findViewById(R.id.tv_trans_all_order_lv).setVisibility(View.GONE);
        return row;
    }

    /**
     * Each id must name a TextView in the row, or the cast fails.
     */
    private static void text(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
