/*
 * Fills a ListView row for each GuaDanList entry and pairs it with the CangDanList entry whose
 * list id equals that entry's product list id. getView draws the row from both objects, and falls
 * back to GuaDanList data alone when nothing matches. onClick reads the row position from the
 * clicked button's tag and opens EntrustGuaDanAddActivity with both objects and a pledge flag. The
 * CangDanList list is set apart from the constructor through setCangDanList, and both methods
 * iterate it, so it must be set before rows are drawn or clicked.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritetor.comapp.Activity.EntrustGuaDanAddActivity;
import com.pritetor.comapp.Activity.MyCangDanActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.CangDanList;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

public class AllEntrustAdapter extends BaseAdapter implements View.OnClickListener{

    /**
     * Held as an Activity rather than a plain Context, because onClick calls
     * startActivityForResult on it and getView checks its concrete type.
     */
    private Activity context;
    private List<GuaDanList> list;
    private String productId;
    private List<CangDanList> cangDanList;

    public List<CangDanList> getCangDanList() {
        return cangDanList;
    }

    public void setCangDanList(List<CangDanList> cangDanList) {
        this.cangDanList = cangDanList;
    }

    private int index;
    String isEntrust;

    /**
     * Keeps the caller's list by reference, so later changes to it show once the list view
     * redraws. The CangDanList list is supplied separately.
     */
    public AllEntrustAdapter(Activity context, List<GuaDanList> list,String isEntrust) {
        this.context = context;
        this.list = list;
        this.isEntrust = isEntrust;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Rows are never looked up through getItem or getItemId; these always return null and 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view = convertView;
        // A new row stores its holder in the view tag, so a recycled row skips the findViewById
        // calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_all_entrust, null);
             holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        GuaDanList guad = list.get(position);
        // Linear search that stops at the first match. If no CangDanList entry matches, candan
        // stays null and the else branch clears the fields that come from it.
        CangDanList candan = null;
        for(int i=0;i<cangDanList.size();i++){
            if(guad.getProductListid().equals(cangDanList.get(i).getListId())){
                candan = cangDanList.get(i);
                break;
            }
        }

        // The position goes into each button's tag because one listener, this adapter, serves
        // every row and needs the tag to know which entry was clicked. Recycled views get their
        // new position here.
        holder.tv_trans_all_order_lv.setTag(position);
        holder.tv_tihuo_all_order_lv.setTag(position);
        holder.tv_mai_all_order_lv.setTag(position);
        holder.tv_mai_all_order_lv.setOnClickListener(this);
        holder.tv_trans_all_order_lv.setOnClickListener(this);
        holder.tv_tihuo_all_order_lv.setOnClickListener(this);

        // Visibility is reset on every bind so a recycled row never keeps the state of an earlier
        // one.
        holder.ll_3.setVisibility(View.INVISIBLE);
        holder.lltidan_right.setVisibility(View.VISIBLE);
        holder.tv_success_all_order_lv.setVisibility(View.INVISIBLE);
        // 我的仓单 offers 抵押融资 beside 去挂单
        holder.tv_mai_all_order_lv.setVisibility(context instanceof MyCangDanActivity ? View.VISIBLE : View.GONE);
        holder.tv_mai_all_order_lv.setText("抵押融资");
        // The third button stays GONE, and onClick has no case for its id, so its listener never
        // acts.
        holder.tv_tihuo_all_order_lv.setVisibility(View.GONE);
        holder.tv_trans_all_order_lv.setText("去挂单");
        if(candan!=null) {
            holder.tv_house_num_my_cangdan.setText(candan.getListId());
            // A null or empty time shows as an empty string and is never passed to
            // Timestamp.getDateTo.
            if (candan.getInnerTime() != null && !"".equals(candan.getInnerTime())) {
                holder.tv_in_time_my_cangdan.setText(Timestamp.getDateTo(candan.getInnerTime()));
            } else {
                holder.tv_in_time_my_cangdan.setText("");
            }
            holder.tv_tidan_cangdan.setText(candan.getGetlistId());
            holder.tv_name_lv_lv.setText(guad.getProductName());
            holder.tv_desc.setText(guad.getProductDesc());
            XBitmap.displayImage(holder.iv_lv_lv, candan.getGetlistPic(), context);
            // With a category the text reads place-category-quality, for example "A-B-C". Without
            // one the middle part is dropped, giving "A-C".
            if (candan.getPshCategory() != null) {
                holder.tv_category.setText(candan.getGoodsPlace() + "-" + candan.getPshCategory().getCategoryName() +
                        "-" + candan.getDepotQuality());
            } else {
                holder.tv_category.setText(candan.getGoodsPlace() + "-" + candan.getDepotQuality());
            }
            holder.tv_weight_lv_lv.setText(guad.getProductNum() + "吨");
            holder.tv_price_lv_lv.setText(NumFormateUtils.decimalFormatString(guad.getProductMoney()));
        } else {
            holder.tv_house_num_my_cangdan.setText("");
            holder.tv_in_time_my_cangdan.setText("");
            holder.tv_tidan_cangdan.setText("");
            holder.tv_category.setText("");
            holder.tv_name_lv_lv.setText(guad.getProductName());
            holder.tv_desc.setText(guad.getProductDesc());
            holder.iv_lv_lv.setImageDrawable(null);
            holder.tv_weight_lv_lv.setText(guad.getProductNum() + "吨");
            holder.tv_price_lv_lv.setText(NumFormateUtils.decimalFormatString(guad.getProductMoney()));
        }
        return view;
    }

    /**
     * Only the two action buttons are handled. Any other id falls through the switch, and the
     * intent is never started.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_mai_all_order_lv:
            case R.id.tv_trans_all_order_lv:
                intent.setClass(context, EntrustGuaDanAddActivity.class);
                // Relies on the Integer tag set in getView for this button.
                int pos1 = (int) v.getTag();
                String guad1 = list.get(pos1).getProductListid();
                String productId1 = list.get(pos1).getProductId();
                CangDanList cangdan1 = null;
                int originalId = 0;
                // Unlike the loop in getView, this one does not break, so with duplicate list ids
                // the last match wins. With no match, originalId stays 0 and cangdan1 stays null,
                // and both are still sent.
                for(int i=0;i<cangDanList.size();i++){
                    if(guad1.equals(cangDanList.get(i).getListId())){
                        originalId = cangDanList.get(i).getId();
                        cangdan1 = cangDanList.get(i);
                    }
                }
                  // originalId travels as a string, "0" when no CangDanList entry matched.
                  intent.putExtra("originalId", String.valueOf(originalId));
                intent.putExtra("code", "1002");
                intent.putExtra("codeGua", "1005");
                intent.putExtra("GuaDanList", list.get(pos1));
                intent.putExtra("CandDanList",cangdan1);
                intent.putExtra("isPlate",false);
                // Set to 1 when the tv_mai button was tapped (it is shown only in
                // MyCangDanActivity) and 0 for tv_trans.
                intent.putExtra("isPledge", v.getId() == R.id.tv_mai_all_order_lv ? 1 : 0);
                // Request code 1; the result goes to the hosting activity's onActivityResult.
                context.startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * Caches the row's views, looked up once when the row is inflated, so getView only has to set
     * their content.
     */
    class ViewHolder {
        ImageView iv_lv_lv;
        TextView tv_name_lv_lv;
        TextView tv_desc;
        TextView tv_category;
        TextView tv_price_lv_lv;
        TextView tv_weight_lv_lv;
        TextView tv_num_lv_lv;

        TextView tv_house_num_my_cangdan;
        TextView tv_in_time_my_cangdan;

        TextView tv_trans_all_order_lv;
        TextView tv_tihuo_all_order_lv;
        LinearLayout ll_1;
        LinearLayout ll_3;
        TextView tv_success_all_order_lv;
        TextView tv_mai_all_order_lv;

        TextView tv_tidan_cangdan;
        LinearLayout lltidan_right;

        ViewHolder(View view) {
            iv_lv_lv = (ImageView) view.findViewById(R.id.iv_lv_lv);
            tv_name_lv_lv = (TextView) view.findViewById(R.id.tv_name_lv_lv);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_category = (TextView) view.findViewById(R.id.tv_category);
            tv_price_lv_lv = (TextView) view.findViewById(R.id.tv_price_lv_lv);
            tv_weight_lv_lv = (TextView) view.findViewById(R.id.tv_weight_lv_lv);
            tv_num_lv_lv = (TextView) view.findViewById(R.id.tv_num_lv_lv);
            tv_house_num_my_cangdan = (TextView) view.findViewById(R.id.tv_house_num_my_cangdan);
            tv_in_time_my_cangdan = (TextView) view.findViewById(R.id.tv_in_time_my_cangdan);
            tv_trans_all_order_lv = (TextView) view.findViewById(R.id.tv_trans_all_order_lv);
            tv_tihuo_all_order_lv = (TextView) view.findViewById(R.id.tv_tihuo_all_order_lv);
            ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
            ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
            tv_success_all_order_lv = (TextView) view.findViewById(R.id.tv_success_all_order_lv);
            tv_mai_all_order_lv = (TextView) view.findViewById(R.id.tv_mai_all_order_lv);
            tv_tidan_cangdan = (TextView) view.findViewById(R.id.tv_tidan_cangdan);
            lltidan_right = (LinearLayout) view.findViewById(R.id.lltidan_right);
        }
    }
}
