/*
 * Binds Screen items from baseList into rows of the adapter_screen_new layout for
 * BaseRecyclerViewAdapter, supplying the layout id through showLayoutId and the holder through
 * showHolder. Each row shows a logo loaded through XBitmap, the name, the price and the sell
 * quantity with "吨" appended, plus two optional marker icons.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Screen;
import com.pritetor.comapp.util.XBitmap;

public class ScreenNewAdapter extends BaseRecyclerViewAdapter<Screen, ScreenNewAdapter.ViewHolder> {

    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder was created by showHolder; a holder of any other type would
        // throw ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        Screen screen = baseList.get(position);
        XBitmap.displayImage(viewHolder.ivScreenGridview, screen.getProductLogo());
        viewHolder.tvWeightScreenGridview.setText(screen.getProductSellNum() + "吨");
        viewHolder.tvPriceScreenGridview.setText(screen.getProductMoney());
        viewHolder.tvNameScreenGridview.setText(screen.getProductName());
        // With a null or empty IsAppoint, ivDx is hidden but keeps its space.
        viewHolder.ivDx.setVisibility(View.INVISIBLE);
        // ivDx shows only when IsAppoint is exactly "1". A value of "0" or any other text leaves
        // it INVISIBLE, so a recycled row never keeps an earlier icon.
        if (!TextUtils.isEmpty(screen.getIsAppoint())) {
            if (screen.getIsAppoint().equals("1")) {
                viewHolder.ivDx.setVisibility(View.VISIBLE);//定向
            } else {
                viewHolder.ivDx.setVisibility(View.INVISIBLE);//定向
            }
        }
        // ivQiyeScreenGridview shows only for user type 1; a value of 2, for example, hides it.
        // Both branches set visibility explicitly so a recycled row cannot carry over the previous
        // state.
        if (screen.getUserType() == 1) {
            viewHolder.ivQiyeScreenGridview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivQiyeScreenGridview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int showLayoutId() {
        return R.layout.adapter_screen_new;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivScreenGridview;
        TextView tvNameScreenGridview;
        TextView tvWeightScreenGridview;
        TextView tvPriceScreenGridview;
        ImageView ivQiyeScreenGridview;
        LinearLayout llLeft;
        ImageView ivDx;


        /**
         * The fields are assigned by ButterKnife.bind, which runs the
         * ScreenNewAdapter$ViewHolder$$ViewBinder class for this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
