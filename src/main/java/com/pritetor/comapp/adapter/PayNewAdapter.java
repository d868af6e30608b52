package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PayDaili;

import java.util.List;

/**
 * The payment agents (代理商) of an order in PayNewActivity: each agent, whether the seller has
 * opened it and whether it is the default, and a mark on the one the screen checked.
 */
public class PayNewAdapter extends ArrayAdapter<PayDaili> {

    private Activity activity;

    public PayNewAdapter(List<PayDaili> list, Activity activity) {
        super(activity, 0, list);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_pay_new, parent, false);
        }
        PayDaili daili = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name_adapterPayNew)).setText("代理商 " + daili.getId());
        ((TextView) convertView.findViewById(R.id.tv_state_adapterPayNew)).setText(
                (daili.getIsOpen() == 1 ? "已开通" : "未开通") + (daili.getIsDefault() == 1 ? "  默认" : ""));
        ((ImageView) convertView.findViewById(R.id.iv_check_adapterPayNew)).setImageResource(
                daili.isChecked() ? R.mipmap.store_checked : R.mipmap.store_normal);
        return convertView;
    }
}
