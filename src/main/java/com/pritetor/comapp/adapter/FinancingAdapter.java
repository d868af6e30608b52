/*
 * Shows a list of financing orders in a BaseAdapter and drives two actions from each row:
 * cancelling an order and starting its payment. getView fills a recycled ViewHolder from the first
 * order entry, splits the money by orderScale, sets a status label and wires the cancel and pay
 * buttons. Cancel runs showDeleteDialog and then cancelOrder, which marks the row closed when the
 * request succeeds. Pay runs getDaiLiList to find an open default receiving account, then
 * contentAndSign to build the encoded amount and its signature, then checkPayInfo, which opens
 * WalletWebActivity with the returned URL. The steps pass orderId, money, payTypeId, content and
 * sign to each other through instance fields, so each step reads what the last click and the
 * previous request stored.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.WalletWebActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Financing;
import com.pritetor.comapp.bean.PayDaili;
import com.pritetor.comapp.encrypt.DESUtil;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.AllOrderUrl;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class FinancingAdapter extends BaseAdapter {
    /**
     * The backing list is held by reference. getCount treats null as empty, but getView and the
     * click handlers index it directly.
     */
    private List<Financing> list;
    private Activity context;
    /**
     * A progress dialog shared by the requests; each callback dismisses it through the static
     * CustomProgress.cancle, and only while it is still showing.
     */
    private CustomProgress customProgress;
    private Dialog deleteDialog;
    private Button btn_cancel_delete;
    private Button btn_confirm_delete;
    private TextView tv_delete_order;
    /**
     * Written by the row click handlers and read later by the request chain, so money and orderId
     * always describe the last row clicked.
     */
    private String money;
    private String orderId;
    /**
     * Receiving accounts from the latest getDaiLiList reply; the list is cleared at the start of
     * each reply.
     */
    private List<PayDaili> mDaiLiList = new ArrayList<>();
    /**
     * isOpen is true, and payTypeId is set, only when the latest reply holds an account that is
     * both open and default.
     */
    private boolean isOpen;
    private String payTypeId;
    private String content;
    private String sign;
    /**
     * The request code passed to startActivityForResult, so the hosting Activity can tell the
     * payment page's result apart from others.
     */
    private final int ORDER_TO_PAY = 0x01;


    public FinancingAdapter(List<Financing> list, Activity context) {
        this.list = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated and bound only when convertView is null; otherwise
        // the holder stored as its tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_finacing, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Financing item = list.get(position);
        if (item != null) {
            List<Financing.OrderDateListEntity> mOrderList = item.getOrderDateList();
            // Only the first order entry is shown. A null item, or one with an empty order list,
            // skips every text update but still gets its click listeners below.
            if (mOrderList != null && !mOrderList.isEmpty()) {
                Financing.OrderDateListEntity orderDateListEntity = mOrderList.get(0);
                holder.tvOrderNumFinacing.setText(orderDateListEntity.getOrderId());
                //金额
                double newMoney = NumFormateUtils.decimalDoubleFormatString(item.getMoney());
                int financingType = item.getFinancingType();
                if (financingType == 1) {//出资方
                    holder.tvMoneyFinacing.setText("出资方，需支付￥" + NumFormateUtils.decimalFormatDouble((1 - item.getOrderScale()) * newMoney));
                    holder.tvPercentFinacing.setText("出资比例:" + NumFormateUtils.decimalFormatDouble((1 - item.getOrderScale())));
                } else {
                    holder.tvMoneyFinacing.setText("融资方，需融资￥" + NumFormateUtils.decimalFormatDouble((1 - item.getOrderScale()) * newMoney) + "，需支付￥" + NumFormateUtils.decimalFormatDouble(newMoney * item.getOrderScale()));
                    holder.tvPercentFinacing.setText("融资比例:" + NumFormateUtils.decimalFormatDouble((1 - item.getOrderScale())));
                }
                //状态
                String orderStatis = item.getOrderStatus();
                // The status decides the label and which buttons show. close and success hide the
                // whole button bar. notpay shows cancel, plus pay for type 0 only. partPay shows
                // only pay, and only for types other than 0. Any other status changes nothing
                // here.
                switch (orderStatis) {
                    case "close"://已取消
                        holder.tvSuccessFinacing.setText("已取消");
                        holder.llBtnFinacing.setVisibility(View.GONE);
                        break;
                    case "success"://已完成
                        holder.tvSuccessFinacing.setText("已完成");
                        holder.llBtnFinacing.setVisibility(View.GONE);
                        break;
                    case "notpay"://待支付
                        holder.llBtnFinacing.setVisibility(View.VISIBLE);
                        holder.tvCalcleFinacing.setVisibility(View.VISIBLE);
                        // In notpay, type 0 pays first while the other side waits. In partPay the
                        // roles swap, so type 0 pays before the other type.
                        if (item.getFinancingType() == 0) {
                            holder.tvSuccessFinacing.setText("待支付");
                            holder.tvPayFinacing.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvSuccessFinacing.setText("等待融资方支付");
                            holder.tvPayFinacing.setVisibility(View.GONE);
                        }
                        break;
                    case "partPay"://待支付
                        if (item.getFinancingType() == 0) {
                            holder.tvSuccessFinacing.setText("等待出资方支付");
                            holder.llBtnFinacing.setVisibility(View.GONE);
                        } else {
                            holder.tvSuccessFinacing.setText("待支付");
                            holder.llBtnFinacing.setVisibility(View.VISIBLE);
                            holder.tvCalcleFinacing.setVisibility(View.GONE);
                            holder.tvPayFinacing.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                //下单时间
                String orderTime = item.getOrderTime();
                holder.tvInTimeFinacing.setText(Timestamp.getDateTo(orderTime));
                //显示产品相关信息
                XBitmap.displayImage(holder.ivFinacing, orderDateListEntity.getProductLogo(), context);
                holder.tvNameFinacing.setText(orderDateListEntity.getProductName());
                holder.tvWeightFinacing.setText(NumFormateUtils.decimalFormatDouble(orderDateListEntity.getProductNum()) + "吨");
                holder.tvPriceFinacing.setText(NumFormateUtils.decimalFormatString(orderDateListEntity.getProductMoney()));
            }
        }
        // Listeners are reattached on every getView call, replacing the recycled view's old
        // listener, so position always refers to the row now shown.
        holder.tvPayFinacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Financing mFinancing = list.get(position);
                double percent;
                if (mFinancing.getFinancingType() == 1) {
                    percent = 1 - mFinancing.getOrderScale();
                } else {
                    percent = mFinancing.getOrderScale();
                }
                // Stores the item's full money string and its order id, then starts the payment
                // chain, which reads both fields later.
                money = mFinancing.getMoney();
                orderId = list.get(position).getOrderId();
                getDaiLiList();
            }
        });
        holder.tvCalcleFinacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId must be set before the dialog opens, because cancelOrder sends this
                // field; the index is used only to update the row.
                orderId = list.get(position).getOrderId();
                showDeleteDialog(position);
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views, filled by the generated binder. Every annotated id must exist in
     * adapter_finacing or binding throws.
     */
    static class ViewHolder {
        @Bind(R.id.tv_orderNum_finacing)
        TextView tvOrderNumFinacing;
        @Bind(R.id.tv_success_finacing)
        TextView tvSuccessFinacing;
        @Bind(R.id.tv_in_time)
        TextView tvInTime;
        @Bind(R.id.tv_in_time_finacing)
        TextView tvInTimeFinacing;
        @Bind(R.id.iv_finacing)
        ImageView ivFinacing;
        @Bind(R.id.tv_name_finacing)
        TextView tvNameFinacing;
        @Bind(R.id.tv_price_finacing)
        TextView tvPriceFinacing;
        @Bind(R.id.ll_price)
        LinearLayout llPrice;
        @Bind(R.id.tv_weight_finacing)
        TextView tvWeightFinacing;
        @Bind(R.id.tv_money_finacing)
        TextView tvMoneyFinacing;
        @Bind(R.id.tv_calcle_finacing)
        TextView tvCalcleFinacing;
        @Bind(R.id.tv_pay_finacing)
        TextView tvPayFinacing;
        @Bind(R.id.tv_percent_finacing)
        TextView tvPercentFinacing;
        @Bind(R.id.ll_btn_finacing)
        LinearLayout llBtnFinacing;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 显示删除对话框
     */
    public void showDeleteDialog(final int index) {
        // Inflates the confirmation layout, shows it as an AlertDialog and keeps the dialog in
        // deleteDialog so both buttons can dismiss it.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.layout_order, null);
        btn_cancel_delete = ((Button) view.findViewById(R.id.btn_cancel_delete));
        btn_confirm_delete = ((Button) view.findViewById(R.id.btn_confirm_delete));
        tv_delete_order = ((TextView) view.findViewById(R.id.tv_delete_order));
        tv_delete_order.setText("确认取消此订单?");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 创建对话框
        builder.create();
        builder.setView(view);
        // show builds and displays the dialog from the custom view; the dialog it returns is the
        // one the buttons close.
        deleteDialog = builder.show();
        btn_cancel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        btn_confirm_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // cancelOrder only starts the request, so the confirmation dialog closes at once
                // while the progress dialog covers the wait.
                cancelOrder(index);
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final int index) {
        // The progress dialog shown here is dismissed by whichever callback runs first.
        customProgress = CustomProgress.show(context, "", true);
        new XHttpuTools() {

            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            public void initViews(String t) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                String message = JsonUtils.getJsonParam(t,
                        "message");
                String status = JsonUtils
                        .getJsonParam(t, "status");

                // When status is 1, the row is marked close locally and the list is redrawn, which
                // hides its buttons through the close case; otherwise the server's message is
                // shown.
                if (status.equals("1")) {
                    list.get(index).setOrderStatus("close");
                    notifyDataSetChanged();
                } else {
                    AppUtils.toastText(context, message);
                }
            }

            @Override
            public void failureInitViews(Throwable t, boolean strMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }


        }.datePost(DefineUtil.CANCEL_ORDER, AllOrderUrl.postCancelOrderUrl(
                DefineUtil.USERID, DefineUtil.TOKEN, orderId), context);

    }

    /**
     * 待支付获取收款账号信息
     */
    private void getDaiLiList() {
        // This request shows no progress dialog of its own; its dismiss checks act only if
        // customProgress is still showing from an earlier call.
        new XHttpuTools() {
            @Override
            public void initViews(String t) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Old state is reset first, so an empty or failed reply cannot reuse an earlier
                // payTypeId.
                mDaiLiList.clear();
                isOpen = false;
                payTypeId = null;
                String obj = JsonUtils.getJsonParam(t, "obj");
                String status = JsonUtils.getJsonParam(t, "status");
                String message = JsonUtils.getJsonParam(t, "message");
                if (status.equals("1")) {
                    List<PayDaili> daili = JsonUtils.parseList(obj, PayDaili.class);
                    if (daili != null) {//获取收款列表成功
                        mDaiLiList.addAll(daili);
                        if (mDaiLiList.size() != 0) {
                            // The loop does not stop at a match, so when several accounts are open
                            // and default the last one wins: accounts 5 and 9, both open and
                            // default, give payTypeId "9".
                            for (int i = 0; i < mDaiLiList.size(); i++) {
                                if (mDaiLiList.get(i).getIsOpen() == 1 && mDaiLiList.get(i).getIsDefault() == 1) {
                                    payTypeId = "" + mDaiLiList.get(i).getId();
                                    isOpen = true;
                                }
                            }
                        }
                    }
                    // When status is not 1 the chain stops here and no message is shown.
                    if (isOpen) {
                        contentAndSign();
                    } else {
                        AppUtils.toastText(context, "出资方尚未激活收款账号");
                    }
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable t, boolean strMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.PAYTYPE_LIST, PayInfoUrl.payFinaUrl(orderId, DefineUtil.USERID), context);
    }


    /**
     * 支付请求的content和sign
     */
    private void contentAndSign() {
        // Shows the progress dialog that checkPayInfo's callbacks dismiss.
        customProgress = CustomProgress.show(context, "检查支付状态···", true);
        String str = null;
        try {
            // The money string is DES-encoded through DESUtil, and the result is then
            // Base64-encoded to form content.
            str = DESUtil.encode("12345678", money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        content = new String(Base64.encodeBase64(str.getBytes()));
        // The signature is built with utf-8 over userId, token, orderId, payTypeId and content,
        // and checkPayInfo sends these same values alongside sign.
        Map<String, String> map = new HashMap<>();
        map.put("userId", DefineUtil.USERID);
        map.put("token", DefineUtil.TOKEN);
        map.put("orderId", orderId);
        map.put("payTypeId", payTypeId);
        map.put("content", content);
        sign = MD5.buildSignByString(map, "xxxxxxxx", "utf-8");
        checkPayInfo();
    }

    /**
     * 验证支付信息
     */
    private void checkPayInfo() {
        // When status is 1, obj is taken as the payment page URL and opened in WalletWebActivity
        // with isPay set. startActivityForResult needs the Activity that this adapter holds as its
        // context.
        new XHttpuTools() {
            @Override
            public void initViews(String t) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(t, "status");
                String message = JsonUtils.getJsonParam(t, "message");
                String obj = JsonUtils.getJsonParam(t, "obj");
                if (status.equals("1")) {//成功
                    Intent intent = new Intent(context, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    intent.putExtra("isPay", true);
                    context.startActivityForResult(intent, ORDER_TO_PAY);
                } else {
                    AppUtils.toastText(context, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable t, boolean strMsg) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Of the three requests, only this one tells the user about a network failure.
                AppUtils.toastText(context, "网络繁忙");
            }
        }.datePostCheck(DefineUtil.YIJI_PAY, PayInfoUrl.payUrl(payTypeId, DefineUtil.USERID, DefineUtil.TOKEN, orderId, content, sign), context);
    }
}
