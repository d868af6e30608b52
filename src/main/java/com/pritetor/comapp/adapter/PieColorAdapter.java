/*
 * Feeds the ListView key for a pie chart. Each row shows a colour swatch, the partner's seat and
 * phone, the weight and money, and the share as a percentage. The list that isBuy does not pick is
 * never read by getCount, getItem or getView. Rows come back through convertView, and every text
 * is rewritten on each bind, so a reused row never keeps old text.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PieBuy;
import com.pritetor.comapp.bean.PieSell;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pie chart's key: one row a slice, in the slice's colour, with the trading partner, the
 * weight, the money and the share. isBuy picks the list as PieActivity fills it (pieBuyList when
 * true, pieSellList when false).
 */
public class PieColorAdapter extends BaseAdapter {

    /**
     * Swatch colours, picked by row position modulo their count.
     */
    private ArrayList<Integer> colors;
    private List<PieSell> pieSellList;
    private List<PieBuy> pieBuyList;
    /**
     * Set once in the constructor and there is no setter, so switching between buy and sell needs
     * a new adapter.
     */
    private boolean isBuy;
    private Activity context;

    public PieColorAdapter(ArrayList<Integer> colors, List<PieSell> pieSellList, List<PieBuy> pieBuyList,
                           boolean isBuy, Activity context) {
        this.colors = colors;
        this.pieSellList = pieSellList;
        this.pieBuyList = pieBuyList;
        this.isBuy = isBuy;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the chosen list only, so the two lists may differ in length.
        return isBuy ? pieBuyList.size() : pieSellList.size();
    }

    @Override
    public Object getItem(int position) {
        return isBuy ? pieBuyList.get(position) : pieSellList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_pie_color, null);
        }
        // the chart repeats its colours when there are more slices than colours
        if (!colors.isEmpty()) {
            // Example: with 5 colours, row 7 takes colors.get(7 % 5), which is colors.get(2). If
            // colors is empty, the swatch keeps whatever background the view already had.
            convertView.findViewById(R.id.view_color_pieAdapter).setBackgroundColor(colors.get(position % colors.size()));
        }
        // Buy rows read the sell weight and sell money fields, while sell rows read inner weight
        // and money. Both sides show the seat and the phone with two spaces between them.
        String seat, weight, money;
        // The ratio is a fraction and is multiplied by 100 before formatting, so 0.25 is formatted
        // from 25 and then gets a % sign.
        double ratio;
        if (isBuy) {
            PieBuy pieBuy = pieBuyList.get(position);
            seat = pieBuy.getUser_seat() + "  " + pieBuy.getUser_phone();
            weight = NumFormateUtils.decimalFormatDouble(pieBuy.getSellWeight());
            money = NumFormateUtils.decimalFormatDouble(pieBuy.getSellMoney());
            ratio = pieBuy.getRatio();
        } else {
            PieSell pieSell = pieSellList.get(position);
            seat = pieSell.getUser_seat() + "  " + pieSell.getUser_phone();
            weight = NumFormateUtils.decimalFormatDouble(pieSell.getInner_weight());
            money = NumFormateUtils.decimalFormatDouble(pieSell.getMoney());
            ratio = pieSell.getRatio();
        }
        ((TextView) convertView.findViewById(R.id.tv_seat_pieAdapter)).setText(seat);
        ((TextView) convertView.findViewById(R.id.tv_weight_pieAdapter)).setText(weight + "吨  " + money + "元");
        ((TextView) convertView.findViewById(R.id.tv_ratio_pieAdapter)).setText(NumFormateUtils.decimalFormatDouble(ratio * 100) + "%");
        return convertView;
    }
}
