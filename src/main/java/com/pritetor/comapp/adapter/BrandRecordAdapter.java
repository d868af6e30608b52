/*
 * Fills each adapter_brand_record row from a BrandRecord. The seat is shown as it is, the trade
 * quantity is formatted by NumFormateUtils with 吨 appended, the buy time is turned into a date by
 * Timestamp, and a state label is chosen from the order status.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.BrandRecord;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * The trades of a contract (交易记录, of a published or of an accepted one): seat, quantity, time
 * and state (0 待付款, 1 已成功, any other 已取消); the caller handles the taps.
 */
public class BrandRecordAdapter extends ArrayAdapter<BrandRecord> {
    private Context context;

    public BrandRecordAdapter(Context context, List<BrandRecord> list) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter never
        // inflates one.
        super(context, 0, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent. A recycled row is reused as it is, and every field is
            // overwritten below, so nothing from its old record stays.
            convertView = View.inflate(context, R.layout.adapter_brand_record, null);
        }
        // The state label comes from orderStatus: 0 gives 待付款, 1 gives 已成功, and any other value,
        // such as 2 or -1, gives 已取消.
        BrandRecord record = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_seat_brandRecord)).setText(record.getUserSeat());
        ((TextView) convertView.findViewById(R.id.tv_num_brandRecord)).setText(
                NumFormateUtils.decimalFormatString(record.getTradeNum()) + "吨");
        ((TextView) convertView.findViewById(R.id.tv_time_brandRecord)).setText(Timestamp.getDateTo(record.getBuyTime()));
        ((TextView) convertView.findViewById(R.id.tv_state_brandRecord)).setText(
                record.getOrderStatus() == 0 ? "待付款" : record.getOrderStatus() == 1 ? "已成功" : "已取消");
        return convertView;
    }
}
