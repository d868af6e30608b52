/*
 * Shows a fixed strip of eleven shortcut entries, each pairing a title from titles with an icon
 * from imageArray at the same index. setNewCount stores a count and redraws the strip.
 * onBindViewHolder shows that count as a badge only on the entry at position 3, and only when it
 * is non-zero. Taps on an entry's root view pass its position to the listener set through
 * setmListener.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritetor.comapp.R;

public class HomeHorAdapter extends RecyclerView.Adapter<HomeHorAdapter.ViewHolder> {
    //声明一个变量接收外面传递过来的数据
    private int newCount;
    private MyItemClickListener mListener;
    /**
     * Index-aligned with titles. getItemCount uses this array's length, and onBindViewHolder
     * indexes titles by the same position, so both arrays must keep the same size and order.
     */
    private int[] imageArray = new int[]{R.mipmap.home_hor_1, R.mipmap.home_hor_2, R.mipmap.home_hor_3, R.mipmap.home_hor_4, R.mipmap.home_hor_5,
            R.mipmap.home_hor_6, R.mipmap.home_hor_7, R.mipmap.home_hor_8, R.mipmap.home_hor_9, R.mipmap.home_hor_10, R.mipmap.home_hor_11};
    private String[] titles = new String[]{"仓单转卖", "定金系统", "品牌分销", "最新货源", "每日看点", "新闻中心",
            "品种走势", "品种公告", "网站公告", "知识学堂", "帮助中心"};

    //用这个指定变量传递数据
    public void setNewCount(int newCount) {
        this.newCount = newCount;
        notifyDataSetChanged();
    }

    public void setmListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    //定义一个item点击事件的接口
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hp_zi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_ho_zi.setText(titles[position]);
        holder.iv_ho_zi.setImageResource(imageArray[position]);
        // For example, after setNewCount(5), only the entry at position 3 shows a badge reading
        // "5", while setNewCount(0) hides it.
        if (position == 3) {
            if (newCount == 0) {
                holder.tv_redPoint_ho_zi.setVisibility(View.GONE);
            } else {
                holder.tv_redPoint_ho_zi.setVisibility(View.VISIBLE);
            }
            // The text is set even while the badge is hidden.
            holder.tv_redPoint_ho_zi.setText(newCount + "");
        } else {
            // Recycled holders need this. A holder that last showed position 3 would otherwise
            // keep its visible badge.
            holder.tv_redPoint_ho_zi.setVisibility(View.GONE);
        }
        // The final position is captured per bind, so each click reports the entry the holder
        // shows at that moment. Clicks are ignored while no listener is set.
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageArray.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_redPoint_ho_zi;
        ImageView iv_ho_zi;
        TextView tv_ho_zi;
        RelativeLayout ll_root;

        /**
         * Looks up the four views once per holder so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_ho_zi = (TextView) itemView.findViewById(R.id.tv_ho_zi);
            iv_ho_zi = (ImageView) itemView.findViewById(R.id.iv_ho_zi);
            ll_root = (RelativeLayout) itemView.findViewById(R.id.ll_root);
            tv_redPoint_ho_zi = (TextView) itemView.findViewById(R.id.tv_redPoint_ho_zi);
        }
    }
}
