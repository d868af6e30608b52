/*
 * Shows the user's GuaDanList entries as rows with number, time, logo, name, formatted price,
 * quantity in 吨 and a status label. The rows also carry action buttons that this adapter handles
 * itself as the click listener. The trade-record button opens PublishEntrustListActivity, and
 * modify opens ModifyGuaDanActivity for a result. Cancel opens a confirm dialog, and its confirm
 * button calls deleteGua to post a delete request. Each click stores the row position in index,
 * and cancel also stores productId; deleteGua reads both. A successful response marks that entry
 * close and redraws the list.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritetor.comapp.Activity.ModifyGuaDanActivity;
import com.pritetor.comapp.Activity.PublishEntrustListActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * 我的委托
 */
public class MyEntrustAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity activity;
    private List<GuaDanList> list;
    /**
     * Set only by the cancel button, then sent by deleteGua. It stays from the last cancel click
     * until the next one.
     */
    private String productId;
    /**
     * Recreated each time showDailog runs. onClick uses the current dialog to dismiss it.
     */
    private Button btn_confirm_delete, btn_cancel_delete;
    private Dialog dialog;
    private TextView tv_delete_order;
    /**
     * Passed unchanged as the first argument of AllGuaDanUrl.postDeleteUrl for every delete
     * request.
     */
    private String code = "5004";
    /**
     * Row position of the last click. deleteGua reads it when the request is sent, and its
     * response callback marks that row closed.
     */
    private int index;

    public MyEntrustAdapter(Activity activity, List<GuaDanList> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the ListView supplies the layout parameters.
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_my_cang_dan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels and listeners are reapplied on every call because a recycled row may come from
        // any position.
        holder.tv_trans_all_order_lv.setText("修改");
        holder.tv_mai_all_order_lv.setText("取消");
        holder.tv_state_all_order_lv.setText("交易记录");


        holder.tv_tihuo_all_order_lv.setVisibility(View.GONE);
        holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
        // Every button points to this adapter, and onClick tells them apart by view id. The
        // position tags set below let it find the row.
        holder.tv_mai_all_order_lv.setOnClickListener(this);
        holder.tv_trans_all_order_lv.setOnClickListener(this);


        GuaDanList entity = list.get(position);
        holder.tv_cangdan.setText("挂单编号:");
        holder.tv_house_num_my_cangdan.setText(entity.getProductSellid());
        holder.tv_in_time.setText("挂单时间:");
        holder.tv_in_time_my_cangdan.setText(Timestamp.getDateTo(entity.getProductAtime()));
        XBitmap.displayImage(holder.iv_lv_lv, entity.getProductLogo(), activity);
        holder.tv_name_lv_lv.setText(entity.getProductName());
        holder.tv_price_lv_lv.setText(NumFormateUtils.decimalFormatString(entity.getProductMoney()));
        // Quantity is formatted like the price and suffixed with 吨.
        holder.tv_weight_lv_lv.setText(NumFormateUtils.decimalFormatString(entity.getProductNum()) + "吨");
        // The pin image shows only when the entry has a non-empty pointUser.
        if (!TextUtils.isEmpty(entity.getPointUser())) {
            holder.iv_ding.setVisibility(View.VISIBLE);
        } else {
            holder.iv_ding.setVisibility(View.GONE);
        }
        // "close" shows 已取消 and hides modify and cancel. "wait" depends on the remaining quantity.
        // An empty or other status shows no status text and hides the cancel button.
        holder.tv_success_all_order_lv.setText("");
        // Resetting the text and the cancel button first keeps a recycled row from showing the
        // previous entry's status.
        holder.tv_mai_all_order_lv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getProductStatus())) {
            if (entity.getProductStatus().equals("close")) {
                holder.tv_success_all_order_lv.setText("已取消");
                holder.tv_trans_all_order_lv.setVisibility(View.GONE);
                holder.tv_mai_all_order_lv.setVisibility(View.GONE);
                holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
            } else if (entity.getProductStatus().equals("wait")) {
                holder.tv_trans_all_order_lv.setVisibility(View.VISIBLE);
                holder.tv_mai_all_order_lv.setVisibility(View.VISIBLE);
                holder.tv_state_all_order_lv.setVisibility(View.VISIBLE);
                // The quantity is compared as a string. Only exactly "0" counts as sold out, so
                // "0.0" shows 正在出售. With a null or empty quantity, the buttons from the wait
                // branch stay visible and no text is set.
                if (entity.getProductNum() != null && !"".equals(entity.getProductNum())) {
                    if (entity.getProductNum().equals("0")) {
                        holder.tv_success_all_order_lv.setText("已售完");
                        holder.tv_trans_all_order_lv.setVisibility(View.GONE);
                        holder.tv_mai_all_order_lv.setVisibility(View.GONE);
                    } else {
                        holder.tv_success_all_order_lv.setText("正在出售");
                        holder.tv_trans_all_order_lv.setVisibility(View.VISIBLE);
                        holder.tv_mai_all_order_lv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        holder.tv_trans_all_order_lv.setVisibility(View.GONE);
        // Each position is stored as an Integer tag on the buttons of this row, so the shared
        // onClick can map a click back to list.get(position).
        holder.tv_state_all_order_lv.setTag(position);
        holder.tv_state_all_order_lv.setOnClickListener(this);
        holder.tv_mai_all_order_lv.setTag(position);
        holder.tv_trans_all_order_lv.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_state_all_order_lv:

                // The tag is unboxed from the Integer set in getView. index is kept for the
                // activity launch below.
                index = (int) v.getTag();
                intent.setClass(activity, PublishEntrustListActivity.class);
                intent.putExtra("productId", list.get(index).getProductId());
                activity.startActivity(intent);
                break;
            case R.id.tv_mai_all_order_lv:
                index = (int) v.getTag();
                // productId is saved now because the request is sent only after the dialog is
                // confirmed.
                productId = list.get(index).getProductId();
                showDailog();
                break;
            case R.id.tv_trans_all_order_lv:
                intent.setClass(activity, ModifyGuaDanActivity.class);
                index = (int) v.getTag();
                GuaDanList list1 = list.get(index);
                intent.putExtra("productId", list1.getProductId());
                // The price may be changed only when the three flags sum to 0. For example, 0+0+0
                // gives true and 0+1+0 gives false.
                if (list1.getIsFinancing() + list1.getIsPledge() + list1.getIsRedemption() == 0) {
                    intent.putExtra("isCanModifyPrice", true);
                } else {
                    intent.putExtra("isCanModifyPrice",false);
                }
                // Request code 12 lets the activity's onActivityResult pick out the return from
                // the modify screen.
                activity.startActivityForResult( intent,12);

                break;
            case R.id.btn_confirm_delete:
                // The dialog is closed before the request so a second tap cannot reach the same
                // confirm button.
                dialog.dismiss();
                deleteGua();
                break;
            case R.id.btn_cancel_delete:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Builds the confirm dialog from layout_order with a fixed prompt. The dialog's two buttons
     * use this adapter's onClick, which dismisses the dialog and, on confirm, calls deleteGua.
     */
    public void showDailog() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_order, null);
        btn_cancel_delete = (Button) view.findViewById(R.id.btn_cancel_delete);
        btn_confirm_delete = (Button) view.findViewById(R.id.btn_confirm_delete);
        tv_delete_order = (TextView) view.findViewById(R.id.tv_delete_order);
        tv_delete_order.setText("确认取消此挂单?");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.create();
        builder.setView(view);
        // show() both builds and displays the dialog. The returned instance is kept so onClick can
        // dismiss it.
        dialog = builder.show();

        btn_cancel_delete.setOnClickListener(this);
        btn_confirm_delete.setOnClickListener(this);
    }

    /**
     * Sends the delete request for productId and updates the row from the response. The entity is
     * taken at call time, so a click that changes index while the request is in flight still
     * updates the row that was confirmed.
     */
    public void deleteGua() {
        final GuaDanList deleteEntity = list.get(index);
        XHttpuTools xHttpuTools = new XHttpuTools() {
            @Override
            public void initViews(String result) {
                String message = JsonUtils.getJsonParam(result, "message");
                String statusCode = JsonUtils.getJsonParam(result, "status");
                // Status "1" means success. The row is closed locally rather than reloaded, and
                // getView then shows 已取消 and hides its buttons. Any other status shows the
                // server's message as a toast.
                if (statusCode.equals("1")) {
                    deleteEntity.setProductStatus("close");
                } else {
                    AppUtils.toastText(activity, message);
                }
                // The list is redrawn in both cases so the new status appears.
                notifyDataSetChanged();
            }

            @Override
            public void finished() {
            }

            // A failed request leaves the row unchanged and shows nothing to the user.
            @Override
            public void failureInitViews(Throwable t, boolean b) {

            }
        };
        // The URL carries the code, the global token and user id, and the productId saved by the
        // cancel click.
        xHttpuTools.datePost(DefineUtil.CANG_DAN, AllGuaDanUrl.postDeleteUrl(code, DefineUtil.TOKEN, DefineUtil.USERID, productId), activity);

    }

    /**
     * The holder is non-static, so each instance keeps a reference to the adapter.
     */
    class ViewHolder {
        LinearLayout ll_1;
        TextView tv_state_all_order_lv;
        TextView tv_in_time_my_cangdan;
        TextView tv_in_time;
        TextView tv_house_num_my_cangdan;
        TextView tv_cangdan;
        ImageView iv_lv_lv;
        TextView tv_name_lv_lv;
        TextView tv_price_lv_lv;
        TextView tv_weight_lv_lv;
        TextView tv_success_all_order_lv;
        TextView tv_trans_all_order_lv;
        TextView tv_mai_all_order_lv;
        TextView tv_tihuo_all_order_lv;
        ImageView iv_ding;

        /**
         * Views are looked up directly by id. Any id missing from layout_my_cang_dan leaves its
         * field null, and getView would then fail on that field.
         */
        ViewHolder(View view) {
            ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
            tv_state_all_order_lv = (TextView) view.findViewById(R.id.tv_state_all_order_lv);
            tv_in_time_my_cangdan = (TextView) view.findViewById(R.id.tv_in_time_my_cangdan);
            tv_in_time = (TextView) view.findViewById(R.id.tv_in_time);
            tv_house_num_my_cangdan = (TextView) view.findViewById(R.id.tv_house_num_my_cangdan);
            tv_cangdan = (TextView) view.findViewById(R.id.tv_cangdan);
            iv_lv_lv = (ImageView) view.findViewById(R.id.iv_lv_lv);
            tv_name_lv_lv = (TextView) view.findViewById(R.id.tv_name_lv_lv);
            tv_price_lv_lv = (TextView) view.findViewById(R.id.tv_price_lv_lv);
            tv_weight_lv_lv = (TextView) view.findViewById(R.id.tv_weight_lv_lv);
            tv_success_all_order_lv = (TextView) view.findViewById(R.id.tv_success_all_order_lv);
            tv_trans_all_order_lv = (TextView) view.findViewById(R.id.tv_trans_all_order_lv);
            tv_mai_all_order_lv = (TextView) view.findViewById(R.id.tv_mai_all_order_lv);
            tv_tihuo_all_order_lv = (TextView) view.findViewById(R.id.tv_tihuo_all_order_lv);
            iv_ding = (ImageView) view.findViewById(R.id.iv_ding);
        }
    }
}
