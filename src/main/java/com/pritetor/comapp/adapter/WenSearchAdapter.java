/*
 * Shows ZiXunList entries in a RecyclerView, one row per item, with the article name as its text.
 * It supplies the row layout through showLayoutId and a holder for each inflated row through
 * showHolder. onBindChildViewHolder sets the text for a position, reading the item from baseList,
 * which BaseRecyclerViewAdapter holds.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ZiXunList;

public class WenSearchAdapter extends BaseRecyclerViewAdapter<ZiXunList, WenSearchAdapter.ViewHolder> {
    @Override
    public ViewHolder showHolder(View v) {
        return new ViewHolder(v);
    }
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as holders come from showHolder. Only the text is set, and the
        // two image views are left unchanged here.
        ViewHolder viewHolder = (ViewHolder) holder;
        ZiXunList bean = baseList.get(position);
        viewHolder.tvHangQingList.setText(bean.getArticleName());
    }

    @Override
    public int showLayoutId() {
        return R.layout.layout_hang_qing_list;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The constructor
     * binds the three views at once.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_hang_qing_list)
        ImageView ivHangQingList;
        @Bind(R.id.tv_hang_qing_list)
        TextView tvHangQingList;
        @Bind(R.id.iv_right)
        ImageView ivRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
