/*
 * Displays a user's purchase orders as list rows and turns taps on a row's buttons into screen
 * launches or server requests. getView fills a recycled row through ViewHolder from the order and
 * product at that index. It uses the order status to pick which action buttons show, and attaches
 * listeners that read the same list entry again when tapped. Paying with pay type 0 and cancelling
 * send XHttpuTools requests that show a CustomProgress spinner kept in a shared field; a
 * successful cancel rewrites the order status in the list and redraws. Other actions start
 * activities, three of them for a result, using the request-code constants.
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

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.WalletWebActivity;
import com.pritetor.comapp.Activity.ModifyBrandActivity;
import com.pritetor.comapp.Activity.PayImageActivity;
import com.pritetor.comapp.Activity.PersonBrandBuyDetailActivity;
import com.pritetor.comapp.Activity.RecordBuyActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PersonBrandBuy;
import com.pritetor.comapp.bean.PersonBrandBuy.PersonBrandOrder;
import com.pritetor.comapp.bean.PersonBrandBuy.PersonBrandProduct;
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
 * The adapter reads the caller's list directly and keeps no copy, so changes made through the same
 * list reference appear after notifyDataSetChanged.
 */
public class PersonBrandBuyAdapter extends BaseAdapter {
    /**
     * Request codes for startActivityForResult: TO_MODIFY 10, TO_ZHUAN 11, TO_PAY 12. The hosting
     * Activity receives these codes back in its result callback and can tell the three launches
     * apart by them.
     */
    private final int TO_ZHUAN = 11;
    private final int TO_PAY = 12;
    private final int TO_MODIFY = 10;
    /**
     * Holds the most recently created cancel-confirmation dialog. Each call to showDialogCancel
     * replaces it.
     */
    private AlertDialog dialog;
    /**
     * Shared by pay and cancelOrder. Starting a second request overwrites the reference, and each
     * callback then dismisses whichever spinner the field holds at that moment.
     */
    private CustomProgress customProgress;
    /**
     * A null list is allowed: getCount reports 0 for it, so getView is never called.
     */
    private List<PersonBrandBuy> list;
    private LayoutInflater inflater;
    private Activity context;

    /**
     * context must be an Activity, not just a Context, because the button handlers call
     * startActivityForResult on it.
     */
    public PersonBrandBuyAdapter(Activity context, List<PersonBrandBuy> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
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

    /**
     * Reuses convertView's holder when one exists, so every field of a row must be set again for
     * the current position. The status branches set button visibility explicitly because a
     * recycled row keeps what the previous item left.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The first inflation stores the holder as the view's tag. Recycled views then take the
        // else path and skip the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_person_brand_sell, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //数据填充
        PersonBrandProduct product = list.get(position).getProduct();
        // Both the product and the order are dereferenced below without checks, so each list entry
        // must carry both.
        PersonBrandOrder order = list.get(position).getOrder();
        viewHolder.tvNameAdapterPersonBrand.setText(order.getOriginalName());
        viewHolder.tvTitleAdapterPersonBrand.setText(product.getCatName());
        // Order type 1 shows 求购; any other value shows 出售.
        viewHolder.tvTypeAdapterPersonBrand.setText(order.getOrderType() == 1 ? "求购" : "出售");
        // Quantities are strings formatted by NumFormateUtils with a 吨 suffix. The same formatting
        // is applied to the total trade amount and to the remaining amount.
        viewHolder.tvAllNumAdapterPersonBrand.setText(NumFormateUtils.decimalFormatString(order.getTradeNum()) + "吨");
        viewHolder.tvNumAdapterPersonBrand.setText(NumFormateUtils.decimalFormatString(order.getRemainNum()) + "吨");
        viewHolder.tvDateAdapterPersonBrand.setText(Timestamp.getDateToString(product.getProductEndtime()));  //结束日期
        viewHolder.tvGetPateAdapterPersonBrand.setText(Timestamp.getDateToString(product.getProductAvaliable())); //可提日期
        // The char and String concatenate into a String. With currency 0 and a price formatted as
        // F, the text is ￥F/吨; any other currency gives $F/吨.
        viewHolder.tvPriceAdapterPersonBrand.setText((product.getCurrency() == 0 ? '￥' : '$') + NumFormateUtils.decimalFormatString(product.getProductPrice()) + "/吨");

        // Pay type 0 sets the pay button to 支付, and its click calls pay(). Any other pay type sets
        // it to 上传底单 and opens PayImageActivity. The icon depends on both pay type and currency,
        // and pay type 0 with a non-zero currency clears it.
        if (product.getPayType() == 0) {
            if (product.getCurrency() == 0) {
                viewHolder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.ren_line);
            } else {
                viewHolder.iv_type_AdapterPersonBrand.setImageDrawable(null);
            }
            viewHolder.tvPayAdapterPersonBrand.setText("支付");
        } else {
            if (product.getCurrency() == 0) {
                viewHolder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.ren_down);
            } else {
                viewHolder.iv_type_AdapterPersonBrand.setImageResource(R.mipmap.mei_down);
            }
            viewHolder.tvPayAdapterPersonBrand.setText("上传底单");
        }

        // Status 0 (待付押金) offers pay and cancel. When the product's end time has expired, it also
        // shows the 已交割 badge.
        if (order.getOrderStatus() == 0) {
            viewHolder.tvPayAdapterPersonBrand.setVisibility(View.VISIBLE);
            viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.VISIBLE);
            viewHolder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCloseAdapterPersonBrand.setText("待付押金");
            viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.GONE);
            if (product.getIsExpireEndtime() == 1) {
                viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.VISIBLE);
                viewHolder.tv_tuiType_AdapterPersonBrand.setText("已交割");
            } else {
                viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
            }
        } else if (order.getOrderStatus() == 1) {
            viewHolder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCloseAdapterPersonBrand.setVisibility(View.VISIBLE);
            viewHolder.tvCloseAdapterPersonBrand.setText("已付款");
            viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
            // getRemainNum must parse as a double. A non-numeric string throws
            // NumberFormatException while the row is drawn.
            if (Double.parseDouble(order.getRemainNum()) != 0) {
                viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
                if (product.getIsExpire() == 0) {
                    viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
                }
                viewHolder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
                viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.GONE);
            }


        } else if (order.getOrderStatus() == 2) {
            viewHolder.tvCloseAdapterPersonBrand.setText("已取消");
            viewHolder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
        } else if (order.getOrderStatus() == 3) {
            viewHolder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCloseAdapterPersonBrand.setText("待审核");
            viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.VISIBLE);
            viewHolder.tvModifyAdapterPersonBrand.setText("详情");
            viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
        } else if (order.getOrderStatus() == 4) {
            viewHolder.tvPayAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCloseAdapterPersonBrand.setText("已交割");
            viewHolder.tvDetailAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvCancelAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvRecordAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvZhuanAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvModifyAdapterPersonBrand.setVisibility(View.GONE);
            viewHolder.tvModifyAdapterPersonBrand.setText("详情");

            if (order.getRefundStatus() == 0) {
                viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.GONE);
            } else if (order.getRefundStatus() == 1) {
                viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.VISIBLE);
                viewHolder.tv_tuiType_AdapterPersonBrand.setText("退款中");
            } else if (order.getRefundStatus() == 2) {
                viewHolder.tv_tuiType_AdapterPersonBrand.setVisibility(View.VISIBLE);
                viewHolder.tv_tuiType_AdapterPersonBrand.setText("已退款");
            }
        }

        // Listeners are attached again on every bind so that a recycled row's buttons capture the
        // current position rather than the one they were first built for.
        viewHolder.tvModifyAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModifyBrandActivity.class);
                // The cast requires PersonBrandBuy to be Parcelable; otherwise the tap throws
                // ClassCastException. The dai flag and position travel with the entry so the
                // result can be matched back to the row.
                intent.putExtra("buy", (Parcelable) list.get(position));
                intent.putExtra("position", position);
                intent.putExtra("dai", true);
                context.startActivityForResult(intent, TO_MODIFY);
            }
        });


        // Expiry colours the pickup date and its label: 333333 for a live product and red for an
        // expired one. Both branches set the colour, so recycled rows never keep the wrong one.
        if (product.getIsExpire() == 0) {
            viewHolder.tvGetPateAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
            viewHolder.tv_timeType_AdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
        } else {
            viewHolder.tvGetPateAdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.red_c81214));
            viewHolder.tv_timeType_AdapterPersonBrand.setTextColor(context.getResources().getColor(R.color.red_c81214));
        }

        /**
         * 提货记录
         */

        viewHolder.tvRecordAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id, product title, remaining quantity and expiry flag as
                // extras. The key is spelled oderId, and the receiving screen must read that exact
                // key.
                Intent intent = new Intent(context, RecordBuyActivity.class);
                PersonBrandOrder order = list.get(position).getOrder();
                intent.putExtra("oderId", order.getOrderId());
                PersonBrandProduct product = list.get(position).getProduct();
                intent.putExtra("name", product.getProductTitle());
                intent.putExtra("num", order.getRemainNum());
                intent.putExtra("isExpire", product.getIsExpire());
                context.startActivity(intent);
            }
        });

        /**
         * 转为期货
         */

        viewHolder.tvZhuanAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same ModifyBrandActivity as the modify button, but with isZhuan set
                // and request code TO_ZHUAN so the two results stay distinguishable.
                Intent intent = new Intent(context, ModifyBrandActivity.class);
                intent.putExtra("isZhuan", true);
                intent.putExtra("buy", (Parcelable) list.get(position));
                intent.putExtra("position", position);
                context.startActivityForResult(intent, TO_ZHUAN);
            }
        });
        /**
         * 点击跳到 详细订单界面
         */
        viewHolder.tvDetailAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole list entry, so the detail screen needs no further lookup by id.
                Intent intent = new Intent(context, PersonBrandBuyDetailActivity.class);
                intent.putExtra("buy", (Parcelable) list.get(position));
                context.startActivity(intent);
            }
        });
        /**
         * 取消订单
         */
        viewHolder.tvCancelAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request uses the order's getId, not getOrderId, together with the row
                // position that is updated once the server confirms.
                showDialogCancel(list.get(position).getOrder().getId(), position);
            }
        });
        /**
         * 付款
         */
        viewHolder.tvPayAdapterPersonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the entry at click time instead of using the values captured during
                // getView, so the pay type comes from the list's current contents.
                PersonBrandBuy buy = list.get(position);
                PersonBrandProduct product = buy.getProduct();
                PersonBrandOrder order = buy.getOrder();
                if (product.getPayType() == 0) {
                    // Pay type 0 requests a payment URL from the server. Any other type opens
                    // PayImageActivity with the product pkey and order id, for result code TO_PAY.
                    pay(order.getId(), order.getOrderMoney());
                } else {
                    Intent intent = new Intent(context, PayImageActivity.class);
                    intent.putExtra("pkey", product.getPkey());
                    intent.putExtra("isBuy", true);
                    intent.putExtra("buyId", order.getId());
                    context.startActivityForResult(intent, TO_PAY);
                }
            }
        });


        return convertView;
    }

    /**
     * Requests a payment page for an order. The pkey parameter receives the order id from the pay
     * button. On status 1 the obj field is used as the URL opened in WalletWebActivity.
     */
    private void pay(String pkey, String money) {
        // The spinner is shown before the request, and every callback below dismisses it. The
        // isShowing check keeps a second dismissal from acting on a spinner that is already
        // closed.
        customProgress = CustomProgress.show(context, "", true);
        // An anonymous XHttpuTools posts to the PayUrl.buyPay address built from the id and money,
        // and reports back through initViews on a response or failureInitViews on an error.
        new XHttpuTools() {

            @Override
            public void initViews(String json) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                int status = JsonUtils.getJsonParamInt(json, "status");
                String msg = JsonUtils.getJsonParam(json, "message");
                String obj = JsonUtils.getJsonParam(json, "obj");
                // Status 1 means the server returned a payment page address in obj, which
                // WalletWebActivity loads. Any other status shows the server's message as a toast.
                if (status == 1) {
                    Intent intent = new Intent(context, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    context.startActivity(intent);
                } else {
                    AppUtils.toastText(context, msg);
                }

            }

            // Also dismisses the spinner, so it closes even when neither the response path nor the
            // failure path did.
            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            // A failed request only closes the spinner; the user gets no message and nothing else
            // in the row changes.
            @Override
            public void failureInitViews(Throwable throwable, boolean issucce) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

        }.datePostCheck("", PayUrl.buyPay(pkey, money), context);
    }

    /**
     * Asks for confirmation first. Only the 确认 button leads to cancelOrder, while the 取消 button
     * and a back-press (the dialog is cancelable) just close it.
     */
    private void showDialogCancel(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认取消合约？");
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog before the request starts, so the progress spinner is
                        // not hidden behind it.
                        dialog.dismiss();
                        cancelOrder(id, position);
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog is built from context, which must still be a live Activity when show is
        // called.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * position is the index captured when the row was tapped. The list must not be reordered or
     * shrunk before the response arrives, or the status change lands on another entry.
     */
    private void cancelOrder(String id, final int position) {
        customProgress = CustomProgress.show(context, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                int status = JsonUtils.getJsonParamInt(json, "status");
                String msg = JsonUtils.getJsonParam(json, "message");
                // Status 1 is the server's success signal. Any other status leaves the order
                // unchanged and shows the returned message.
                if (status == 1) {
                    // Marks the order as cancelled locally instead of reloading the list. Status 2
                    // makes the next getView take the 已取消 branch for this row.
                    list.get(position).getOrder().setOrderStatus(2);
                } else {
                    AppUtils.toastText(context, msg);
                }
                // Redraws after both success and error, so a confirmed cancel appears immediately
                // without a new request.
                notifyDataSetChanged();
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable throwable, boolean b) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePostCheck(DefineUtil.BRAND_CANCEL, PersonBrandUrl.brandBuyCancel(id), context);
    }


    /**
     * Holds the row's views so recycled rows skip repeated lookups. ButterKnife fills its fields
     * through PersonBrandBuyAdapter$ViewHolder$$ViewBinder, which is why the fields stay
     * package-private.
     */
    static class ViewHolder {
        TextView tvTypeAdapterPersonBrand;      //求购还是出售
        TextView tvNameAdapterPersonBrand;      //商品名称
        TextView tvCloseAdapterPersonBrand;     //是否已付款
        TextView tvTitleAdapterPersonBrand;     //商品名称
        TextView tvAllNumAdapterPersonBrand;    //购买总数量
        TextView tvNumAdapterPersonBrand;       //剩余数量
        TextView tvDateAdapterPersonBrand;      //结束日期
        TextView tvGetPateAdapterPersonBrand;   //可提日期
        TextView tvPriceAdapterPersonBrand;     //价格
        TextView tvRecordAdapterPersonBrand;    //提货记录
        TextView tvDetailAdapterPersonBrand;    //订单详细
        TextView tvZhuanAdapterPersonBrand;     //转为期货
        TextView tvModifyAdapterPersonBrand;    //修改订单
        TextView tvPayAdapterPersonBrand;       //付款
        TextView tvCancelAdapterPersonBrand;    //取消订单
        ImageView iv_type_AdapterPersonBrand;   //支付还是上传底单
        TextView tv_tuiType_AdapterPersonBrand; //退款  交割
        TextView tv_timeType_AdapterPersonBrand; //可提


        ViewHolder(View view) {
            // ButterKnife.bind finds the binder for this holder class and runs its bind method.
            // The layout therefore has to contain every required id, or construction throws.
            ButterKnife.bind(this, view);
        }
    }


}
