/*
 * Fills RecyclerView rows with ZeroScan records, showing the bill id, an image, the category name,
 * depot, goods owner, usable weight, product serial and scan time. showLayoutId names the row
 * layout and showHolder wraps a row view in this ViewHolder. onBindChildViewHolder reads the
 * record at the given position from baseList.
 */
package com.pritetor.comapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Application.BaseRecyclerViewAdapter;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ZeroScan;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.view.Timestamp;

public class ZeroScanAdapter extends BaseRecyclerViewAdapter<ZeroScan, ZeroScanAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderAdapterMyGua;
        TextView tvTimeAdapterMyGua;
        ImageView ivGoodsAdapterMyGua;

        TextView tvGoodsNameAdapterMyGua;
        TextView tvStoreAdapterMyGua;
        TextView tvGoodsOwnerAdapterMyGua;
        TextView tvWeightAdapterMyGua;
        TextView tv_pId_adapterMyGua;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder showHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ZeroScan zeroScan = baseList.get(position);
        // The cast matches the type that showHolder builds.
        ViewHolder myGuaHolder = (ViewHolder) holder;

        myGuaHolder.tvOrderAdapterMyGua.setText("提单号：" + zeroScan.getGetlistId());
        XBitmap.displayImage(myGuaHolder.ivGoodsAdapterMyGua, zeroScan.getGetlistPicSmall());
        // Each record needs a non-null category object, because the name is read from it.
        myGuaHolder.tvGoodsNameAdapterMyGua.setText(zeroScan.getPshCategory().getCategoryName());
        myGuaHolder.tvStoreAdapterMyGua.setText("所属仓库：" + zeroScan.getDepotAddr());
        myGuaHolder.tvGoodsOwnerAdapterMyGua.setText("货权人：" + zeroScan.getGoodsOwnerName());
        myGuaHolder.tvWeightAdapterMyGua.setText("可用重量：" + zeroScan.getWeightUseable() + " 吨");
        // TextUtils.isEmpty treats both null and "" as empty, and in either case "无" is shown
        // instead of a blank.
        myGuaHolder.tv_pId_adapterMyGua.setText("序列号："+(TextUtils.isEmpty(zeroScan.getProductId())?"无":zeroScan.getProductId()));
        String time;
        // The update time is used when present. A record with no update time falls back to its
        // inner time, and either value is formatted by Timestamp.getDateTo.
        if(TextUtils.isEmpty(zeroScan.getUpdateTime())){
            time=Timestamp.getDateTo(zeroScan.getInnerTime());
        }else{
            time=Timestamp.getDateTo(zeroScan.getUpdateTime());
        }
        myGuaHolder.tvTimeAdapterMyGua.setText("扫单时间：" + time);

    }

    @Override
    public int showLayoutId() {
        return R.layout.adapter_zero_scan;
    }
}
