package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pritetor.comapp.bean.ReleaseContractDepot;

import java.util.List;

/**
 * The warehouses of 合约发布's warehouse dialog, one name a row; the caller handles the taps.
 */
public class ReleaseContractDepotAdapter extends BaseAdapter {
    private Context context;
    private List<ReleaseContractDepot> list;

    public ReleaseContractDepotAdapter(Context context, List<ReleaseContractDepot> list) {
        this.context = context;
        this.list = list;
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
        return StoreBrandPopupLVAdapter.row(context, convertView, list.get(position).getDepotName(), false);
    }
}
