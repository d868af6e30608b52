/*
 * Adapts a list of TransHistoryDetail records into rows showing date, time, counterparty name,
 * amount and narrative, coloring the amount by transfer direction. getView recycles rows through a
 * ViewHolder stored in each row's tag. The holder records the layout's original amount colors when
 * a row is first inflated, so a recycled row colored for one direction can be reset for an entry
 * without one. A null list counts as empty.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.eaccount.TransHistoryDetail;

import java.util.List;

public class TransHisAdapter extends BaseAdapter {

    private List<TransHistoryDetail> list;
    private Context context;


    /**
     * Keeps the caller's list reference, so later changes to it appear once rows are redrawn.
     */
    public TransHisAdapter(List<TransHistoryDetail> data, Context context) {
        list = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_trans_his, null);
            // The holder is built right after inflation and before any color is set, so the colors
            // it records are the layout defaults.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TransHistoryDetail entity = list.get(position);
        String tranDesc = entity.getTranDesc();
        // Only the two direction labels set a direction color. Any other description, or a null
        // one, restores the layout's default color.
        switch (tranDesc == null ? "" : tranDesc) {
            case "转入":
                holder.tv_money_symbol.setTextColor(context.getResources().getColor(R.color.green_57b371));
                holder.tv_money_num.setTextColor(context.getResources().getColor(R.color.green_57b371));
                break;
            case "转出":
                holder.tv_money_symbol.setTextColor(context.getResources().getColor(R.color.red));
                holder.tv_money_num.setTextColor(context.getResources().getColor(R.color.red));
                break;
            default:
                holder.tv_money_symbol.setTextColor(holder.defaultSymbolColor);
                holder.tv_money_num.setTextColor(holder.defaultNumColor);
                break;

        }

        // Date, time, amount and narrative are written as received, without formatting.
        holder.trans_date.setText(entity.getTranDate());
        holder.trans_time.setText(entity.getTranTime());
        // A null counterparty name is shown as empty text, which also clears any name a recycled
        // row still shows.
        if (entity.getTfrAcctName() == null) {
            holder.tv_account_name.setText("");
        } else {
            holder.tv_account_name.setText(entity.getTfrAcctName());
        }
        holder.tv_money_num.setText(entity.getTranAmt());
        holder.tv_trans_narrative.setText(entity.getNarrative());

        return view;
    }

    class ViewHolder {
        TextView trans_date, trans_time, tv_account_name, tv_money_symbol, tv_money_num, tv_trans_narrative;
        /**
         * The original text colors of the two amount views, which the default direction branch
         * restores.
         */
        ColorStateList defaultSymbolColor, defaultNumColor;


        ViewHolder(View view) {
            this.trans_date = (TextView) view.findViewById(R.id.trans_date);
            this.trans_time = (TextView) view.findViewById(R.id.trans_time);
            this.tv_account_name = (TextView) view.findViewById(R.id.tv_account_name);
            this.tv_money_symbol = (TextView) view.findViewById(R.id.tv_money_symbol);
            this.tv_money_num = (TextView) view.findViewById(R.id.tv_money_num);
            this.tv_trans_narrative = (TextView) view.findViewById(R.id.tv_trans_narrative);
            // getTextColors returns the full state list, so restoring it brings back pressed and
            // disabled colors as well as the plain one.
            this.defaultSymbolColor = this.tv_money_symbol.getTextColors();
            this.defaultNumColor = this.tv_money_num.getTextColors();
        }
    }

}
