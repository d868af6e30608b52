package com.pritetor.comapp.adapter;

import android.content.Context;

import com.pritetor.comapp.bean.ReleaseContractDepot;

import java.util.List;

/**
 * The warehouses of 合约发布's warehouse dialog, one name a row, none checked; the caller handles
 * the taps.
 */
public class ReleaseContractDepotAdapter extends StoreBrandPopupLVAdapter {
    private List<ReleaseContractDepot> list;

    public ReleaseContractDepotAdapter(Context context, List<ReleaseContractDepot> list) {
        super(null, context);
        this.list = list;
        setCheckedIndex(-1);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    protected String label(int position) {
        return list.get(position).getDepotName();
    }
}
