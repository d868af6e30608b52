/*
 * Lists ZiXunList items in a RecyclerView, showing each item's article name in a row inflated from
 * layout_hang_qing_list. The holder looks up its two views by id itself rather than through a
 * binder.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ZiXunList;

public class ZiXunListAdapter extends BaseRecyclerViewAdapter <ZiXunList,ZiXunListAdapter.ViewHolder>{

    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        ZiXunList zx=baseList.get(position);
        viewHolder.tv_hang_qing_list.setText(zx.getArticleName());

    }

    @Override
    public int showLayoutId() {
        return R.layout.layout_hang_qing_list;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_hang_qing_list;
        ImageView iv_hang_qing_list;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder, so binding only has to set text. findViewById
            // returns null if an id is absent from the layout.
            tv_hang_qing_list=(TextView) itemView.findViewById(R.id.tv_hang_qing_list);
            iv_hang_qing_list=(ImageView) itemView.findViewById(R.id.iv_hang_qing_list);

        }
    }
}
