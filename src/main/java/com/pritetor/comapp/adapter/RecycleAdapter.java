/*
 * Builds the eleven-entry home menu, pairing each title in titles with the image at the same index
 * in imageArray. The host passes a click listener and an initial count to the constructor.
 * onBindViewHolder fills each row, shows the count as a badge only on the entry at position 3, and
 * forwards taps along with the row position. setCount replaces the count, and the new value
 * appears the next time that row is bound.
 */
package com.pritetor.comapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritetor.comapp.R;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewHolder> {
    private ViewHolder viewHolder;
    /**
     * Indexed by the same position as titles, and both hold eleven entries. getItemCount uses
     * titles.length, so a shorter imageArray would throw ArrayIndexOutOfBoundsException during
     * binding.
     */
    private int[] imageArray = new int[]{R.mipmap.home_sell, R.mipmap.home_dian, R.mipmap.home_buy,
            R.drawable.home_new, R.drawable.kandian, R.drawable.hangqin,
            R.drawable.zoushi, R.drawable.gonggao, R.drawable.wangzhan,
            R.drawable.zhishi, R.drawable.buy};
    private boolean[] booleans = new boolean[]{true, true, false, true, true, true,
            true, true, true, true};
    private MyItemClickListener mListener;
    private String[] titles = new String[]{"卖仓单", "定金系统", "品牌分销", "最新", "每日看点", "新闻中心"
            , "品种走势", "品种公告", "网站公告", "知识学堂", "帮助中心"};
    private int newCount;
    private Context context;

    public RecycleAdapter(Context context, MyItemClickListener mItemClickListener, int count) {
        this.context = context;
        this.mListener = mItemClickListener;
        this.newCount = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 将自定义的布局文件转化为View对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hp_zi, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Only stores the value, so the badge text changes only when position 3 is bound again;
     * nothing here redraws the row.
     */
    public void setCount(int count) {
        this.newCount = count;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        this.viewHolder = holder;
        holder.tv_ho_zi.setText(titles[position]);
        holder.iv_ho_zi.setImageResource(imageArray[position]);

        // Only the entry at index 3 carries a badge. A count of 0 hides it with GONE, and any
        // other value, for example 5, shows it with the text "5".
        if (position == 3) { //小红点
            holder.tv_redPoint_ho_zi.setVisibility(View.VISIBLE);
            if (newCount == 0) {
                holder.tv_redPoint_ho_zi.setVisibility(View.GONE);
            } else {
                holder.tv_redPoint_ho_zi.setVisibility(View.VISIBLE);
            }
            holder.tv_redPoint_ho_zi.setText(newCount + "");
        } else {
            // Reset for every other position, so a recycled holder that last showed index 3 does
            // not keep a visible badge.
            holder.tv_redPoint_ho_zi.setVisibility(View.GONE);
        }
        // The listener captures the position as it was at bind time; with a null listener, taps do
        // nothing.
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
        return titles.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ho_zi, tv_redPoint_ho_zi;
        ImageView iv_ho_zi, iv_gif_zi;
        RelativeLayout ll_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ho_zi = (TextView) itemView.findViewById(R.id.tv_ho_zi);
            iv_ho_zi = (ImageView) itemView.findViewById(R.id.iv_ho_zi);
            ll_root = (RelativeLayout) itemView.findViewById(R.id.ll_root);
            tv_redPoint_ho_zi = (TextView) itemView.findViewById(R.id.tv_redPoint_ho_zi);
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }
}
