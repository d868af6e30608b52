/*
 * Shows a person's list of sell and buy entries, one row each: titles, tonnages, dates, price and
 * a status label. Which action buttons a row shows depends on its expiry flag, product state and
 * payment type. Button clicks either open other activities or post requests through XHttpuTools.
 * Cancelling asks for confirmation, then posts a request; on success it marks the item cancelled
 * in the shared list and redraws. Online payment posts a request for an address and opens it in
 * WalletWebActivity, while the bank-slip route opens PayImageActivity for a result. Both requests
 * share one progress dialog field.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.WalletWebActivity;
import com.pritetor.comapp.Activity.BrandRecordActivity;
import com.pritetor.comapp.Activity.ModifyBrandActivity;
import com.pritetor.comapp.Activity.PayImageActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PersonBrandSell;
import com.pritetor.comapp.url.PayUrl;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * Needs an Activity rather than a plain Context because the modify and pay buttons start
 * activities for a result.
 */
public class PersonBrandSellAdapter extends BaseAdapter {

    private Activity context;
    /**
     * The caller's list instance is kept as passed, so cancelOrder's state change lands in the
     * caller's data. The list must not be null once rows are drawn.
     */
    private List<PersonBrandSell> list;
    private LayoutInflater inflater;
    /**
     * Shared by pay and cancelOrder; each request replaces it with a new dialog, and every
     * callback closes it only if it is still showing.
     */
    private CustomProgress customProgress;
    /**
     * Request code for ModifyBrandActivity, kept apart from TO_PAY so the two results can be told
     * apart.
     */
    private final int TO_MODIFY = 10;
    private AlertDialog dialog;
    private final int TO_PAY = 12;

    public PersonBrandSellAdapter(Activity context, List<PersonBrandSell> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position then.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so views are looked up only when a
        // row is first inflated.
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_person_brand_sell, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PersonBrandSell obj = list.get(i);
        holder.tvNameAdapterPersonBrand.setText(obj.getProductTitle());
        holder.tvTitleAdapterPersonBrand.setText(obj.getCatName());
        // Type label example: orderType 1 with productType 0 goes to the else branch, then the
        // inner if, giving "转让|求购". Any orderType other than 0 counts as transfer, and any
        // productType other than 0 counts as sell.
        if ((obj.getOrderType() == 0)) {//原始
            if ((obj.getProductType() == 0)) {//求购
                holder.tvTypeAdapterPersonBrand.setText("原始|求购");
            } else {//出售
                holder.tvTypeAdapterPersonBrand.setText("原始|出售");
            }
        } else {//转让
            if ((obj.getProductType() == 0)) {//求购
                holder.tvTypeAdapterPersonBrand.setText("转让|求购");
            } else {//出售
                holder.tvTypeAdapterPersonBrand.setText("转让|出售");
            }
        }
        // Total and remaining quantities are strings formatted by NumFormateUtils, with the ton
        // unit appended.
        holder.tvAllNumAdapterPersonBrand.setText(NumFormateUtils.decimalFormatString(obj.getSellNum()) + "吨");
        holder.tvNumAdapterPersonBrand.setText(NumFormateUtils.decimalFormatString(obj.getRemainNum()) + "吨");
        holder.tvGetPateAdapterPersonBrand.setText(Timestamp.getDateToString(obj.getProductAvaliable()));
        holder.tvDateAdapterPersonBrand.setText(Timestamp.getDateToString(obj.getProductEndtime()));
        // The char sign comes first and the String concatenation turns it into text. Currency 0
        // gives the yuan sign and any other value gives a dollar sign, followed by the formatted
        // price and the per-ton unit.
        holder.tvPriceAdapterPersonBrand.setText((obj.getCurrency() == 0 ? '￥' : '$') + NumFormateUtils.decimalFormatString(obj.getProductPrice()) + "/吨");
        // Refund status 0 hides the refund label; 1 and 2 show it with the refunding or refunded
        // text.
        if ((obj.getRefundStatus() == 0)) {
            holder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
        } else if ((obj.getRefundStatus() == 1)) {
            holder.tv_tuiType_AdapterPersonBrand.setVisibility(View.VISIBLE);
            holder.tv_tuiType_AdapterPersonBrand.setText("退款中");
        } else if ((obj.getRefundStatus() == 2)) {
            holder.tv_tuiType_AdapterPersonBrand.setVisibility(View.VISIBLE);
            holder.tv_tuiType_AdapterPersonBrand.setText("已退款");
        }
        // A recycled row keeps the previous row's colours and visibilities. For that reason each
        // branch here sets both date colours, and each of the four state branches sets all five
        // action buttons.
        if ((obj.getIsExpire() == 0)) {//未过期
            holder.tvGetPateAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
            holder.tvTimeTypeAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
            if (obj.getProductState() == 0) {//已取消
                holder.tvCloseAdapterPersonBrand.setText("已取消");
                holder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
            } else if (obj.getProductState() == 1) {//正在销售
                holder.tvRecordAdapterPersonBrand.setVisibility(View.VISIBLE);
                holder.tvModifyAdapterPersonBrand.setVisibility(View.VISIBLE);
                holder.tvModifyAdapterPersonBrand.setText("修改");
                holder.tvCloseAdapterPersonBrand.setText("正在出售");
                // Cancel shows only while nothing has been sold. For example, sellNum "20" and
                // remainNum "20.0" parse to equal doubles, so cancel is visible; remainNum "15"
                // hides it. Both strings must parse as numbers.
                if (Double.parseDouble(obj.getSellNum()) == Double.parseDouble(obj.getRemainNum())) {
                    holder.tvCancelAdapterPersonBrand.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
                }
                holder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            } else if (obj.getProductState() == 2) {//待支付
                holder.tvPayAdapterPersonBrand.setVisibility(View.VISIBLE);
                holder.tvCloseAdapterPersonBrand.setText("待付押金");
                holder.tvCancelAdapterPersonBrand.setVisibility(View.VISIBLE);
                holder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
            } else if (obj.getProductState() == 3) {//待审核
                holder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvCloseAdapterPersonBrand.setText("待审核");
                holder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
                holder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
                // A pending-review row reuses the modify button with a details label. The click
                // handler adds isModify only for state 1, so this row opens ModifyBrandActivity
                // without that flag.
                holder.tvModifyAdapterPersonBrand.setVisibility(View.VISIBLE);
                holder.tvModifyAdapterPersonBrand.setText("详情");
            }
        } else {//已过期
            holder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
            holder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
            holder.tvGetPateAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.red_c81214));
            holder.tvTimeTypeAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.red_c81214));
            if (obj.getProductState() == 0) {//已取消
                holder.tvCloseAdapterPersonBrand.setText("已取消");
            } else {
                holder.tvCloseAdapterPersonBrand.setText("已过期");
            }
            if ((obj.getProductState() == 1)) {//正在销售
                holder.tvRecordAdapterPersonBrand.setVisibility(View.VISIBLE);
            } else {
                holder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            }
            holder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            holder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
        }
        // payType 0 is online payment and anything else is slip upload. The icon depends on
        // payType and currency together; online payment in a non-zero currency shows no icon.
        if (obj.getPayType() == 0) {//在线支付
            if ((obj.getCurrency() == 0)) {
                holder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.ren_line);
            } else {
                holder.iv_type_AdapterPersonBrand.setImageDrawable(null);
            }
            holder.tvPayAdapterPersonBrand.setText("支付");
        } else {//上传底单
            if ((obj.getCurrency() == 0)) {
                holder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.ren_down);
            } else {
                holder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.mei_down);
            }
            holder.tvPayAdapterPersonBrand.setText("上传底单");
        }
        //取消合约
        holder.tvCancelAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogCancel(list.get(i).getPkey(), i);
            }
        });
        //修改、详情
        holder.tvModifyAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ModifyBrandActivity.class);
                // The cast needs PersonBrandSell to be Parcelable. The position is sent along with
                // it so the result can point back to this row.
                intent.putExtra("brand", (Parcelable) list.get(i));
                intent.putExtra("position", i);
                if (list.get(i).getProductState() == 1) {
                    intent.putExtra("isModify", true);
                }
                context.startActivityForResult(intent, TO_MODIFY);
            }
        });
        //交易记录
        holder.tvRecordAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BrandRecordActivity.class);
                // The record screen receives the key, title, remaining quantity and expiry flag of
                // the row clicked.
                intent.putExtra("productId", list.get(i).getPkey());
                intent.putExtra("name", list.get(i).getProductTitle());
                intent.putExtra("num", list.get(i).getRemainNum());
                intent.putExtra("isExpire", list.get(i).getIsExpire());
                context.startActivity(intent);
            }
        });
        //支付
        holder.tvPayAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonBrandSell sell = list.get(i);
                // Online payment posts the key and margin amount. Otherwise PayImageActivity is
                // started with TO_PAY and gets only the key.
                if (sell.getPayType() == 0) {//在线支付
                    pay(sell.getPkey(), sell.getProductMargin());
                } else {//上传底单
                    Intent intent = new Intent(context, PayImageActivity.class);
                    intent.putExtra("pkey", sell.getPkey());
                    context.startActivityForResult(intent, TO_PAY);
                }
            }
        });
        return view;
    }

    /**
     * Posts a payment request for pkey and price and shows a cancelable progress dialog while it
     * runs. The success response carries the address that is opened next.
     */
    private void pay(String pkey, String price) {
        customProgress = CustomProgress.show(context, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String responseInfo) {
                // Any of the three callbacks may close the dialog; the isShowing check makes each
                // close harmless if the dialog is already gone.
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
                int status = JsonUtils.getJsonParamInt(responseInfo, "status");
                String msg = JsonUtils.getJsonParam(responseInfo, "message");
                String obj = JsonUtils.getJsonParam(responseInfo, "obj");
                // Status 1 means success, and then "obj" is the address that WalletWebActivity
                // opens. Any other status only shows "message".
                if ((status == 1)) {
                    Intent intent = new Intent(context, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    context.startActivity(intent);
                } else {
                    AppUtils.toastText(context, msg);
                }
            }

            @Override
            public void finished() {
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable error, boolean isOnCallback) {
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
            }
        }.datePostCheck("", PayUrl.fabuPay(pkey, price), context);
    }

    /**
     * Builds a confirm dialog; only the positive button goes on to cancelOrder. The negative
     * button and a back press just close it. The built dialog is kept in the dialog field.
     */
    private void showDialogCancel(final String pkey, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认取消合约？");
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //执行取消
                        cancelOrder(pkey, position);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        dialog.show();
    }

    //取消合约
    private void cancelOrder(String pkey, final int position) {
        // position is captured so the success branch edits the same list item whose cancel button
        // was pressed.
        customProgress = CustomProgress.show(context, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String responseInfo) {
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
                int status = JsonUtils.getJsonParamInt(responseInfo, "status");
                String msg = JsonUtils.getJsonParam(responseInfo, "message");
                if ((status == 1)) {
                    // Example: a state-2 row that is not expired, after a successful cancel, is
                    // redrawn through the state-0 branch. It then shows "已取消" with all five action
                    // buttons hidden.
                    list.get(position).setProductState(0);
                } else {
                    AppUtils.toastText(context, msg);
                }
                // Runs on both outcomes, so the list is redrawn even when only the error message
                // was shown.
                notifyDataSetChanged();
            }

            @Override
            public void finished() {
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable error, boolean isOnCallback) {
                if ((customProgress != null && customProgress.isShowing())) {
                    customProgress.cancle();
                }
            }
        }.datePostCheck(DefineUtil.BRAND_CANCEL, PersonBrandUrl.brandCancel(pkey), context);

    }

    /**
     * Holds one row's views; it is created once per inflated row and stored as that row's tag.
     */
    static
    class ViewHolder {
        @Bind(R.id.tv_type_AdapterPersonBrand)
        TextView tvTypeAdapterPersonBrand;
        @Bind(R.id.tv_name_adapterPersonBrand)
        TextView tvNameAdapterPersonBrand;
        @Bind(R.id.tv_close_AdapterPersonBrand)
        TextView tvCloseAdapterPersonBrand;
        @Bind(R.id.tv_title_AdapterPersonBrand)
        TextView tvTitleAdapterPersonBrand;
        @Bind(R.id.tv_allNum_AdapterPersonBrand)
        TextView tvAllNumAdapterPersonBrand;
        @Bind(R.id.tv_num_AdapterPersonBrand)
        TextView tvNumAdapterPersonBrand;
        @Bind(R.id.tv_date_AdapterPersonBrand)
        TextView tvDateAdapterPersonBrand;
        @Bind(R.id.tv_timeType_AdapterPersonBrand)
        TextView tvTimeTypeAdapterPersonBrand;
        @Bind(R.id.tv_getPate_AdapterPersonBrand)
        TextView tvGetPateAdapterPersonBrand;
        @Bind(R.id.tv_price_AdapterPersonBrand)
        TextView tvPriceAdapterPersonBrand;
        @Bind(R.id.tv_record_AdapterPersonBrand)
        TextView tvRecordAdapterPersonBrand;
        @Bind(R.id.tv_detail_AdapterPersonBrand)
        TextView tvDetailAdapterPersonBrand;
        @Bind(R.id.tv_zhuan_AdapterPersonBrand)
        TextView tvZhuanAdapterPersonBrand;
        @Bind(R.id.tv_modify_AdapterPersonBrand)
        TextView tvModifyAdapterPersonBrand;
        @Bind(R.id.tv_pay_AdapterPersonBrand)
        TextView tvPayAdapterPersonBrand;
        @Bind(R.id.tv_cancel_AdapterPersonBrand)
        TextView tvCancelAdapterPersonBrand;
        @Bind(R.id.iv_type_AdapterPersonBrand)
        ImageView iv_type_AdapterPersonBrand;
        @Bind(R.id.tv_tuiType_AdapterPersonBrand)
        TextView tv_tuiType_AdapterPersonBrand;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
