/*
 * Shows notification messages in a RecyclerView. Each row gets the message title, the alert text,
 * the formatted creation time and an unread dot. The class overrides BaseRecyclerViewAdapter to
 * supply the row layout, the holder and the per-position binding, and reads items from the base
 * class's baseList. The holder's views are filled by ButterKnife when the holder is constructed.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.NotiMessage;
import com.pritetor.comapp.view.Timestamp;

public class NotiMessageAdapter extends BaseRecyclerViewAdapter<NotiMessage, NotiMessageAdapter.ViewHolder> {
    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the override receives the general RecyclerView holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        NotiMessage notiMessage = baseList.get(position);
        viewHolder.tvNotiMessageAdapter.setText(notiMessage.getTitle());
        viewHolder.tvAlertNotiMessageAdapter.setText(notiMessage.getAlert());
        viewHolder.tvDateNotiMessageAdapter.setText(Timestamp.getDateToNewDate(notiMessage.getCreateTime()));
        // A read flag of 1 hides the dot with INVISIBLE, which keeps its space so the row text
        // does not shift. Any other value, such as 0, shows the dot as unread.
        if(notiMessage.getRead()==1){
            viewHolder.view_read.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.view_read.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int showLayoutId() {
        return R.layout.adapter_noti_message;
    }


    /**
     * The fields are package-private because the ButterKnife binder assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.view_read)
        View view_read;

        @Bind(R.id.tv_notiMessageAdapter)
        TextView tvNotiMessageAdapter;
        @Bind(R.id.tv_alert_notiMessageAdapter)
        TextView tvAlertNotiMessageAdapter;
        @Bind(R.id.tv_date_notiMessageAdapter)
        TextView tvDateNotiMessageAdapter;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
