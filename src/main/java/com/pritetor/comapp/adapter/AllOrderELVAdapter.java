/*
 * Feeds an expandable list of orders. Each group row shows one AllOrder: its id, a type icon, the
 * order time and a status label. Each child row shows one of that order's items and the action
 * buttons that the order status allows. Clicks fan out to other screens or to HTTP requests:
 * cancel goes through a confirm dialog to cancelOrder, pay goes to an upload screen or the wallet
 * chain (walletDetail, then walletPay, walletOpen or walletMoney), and pickup goes to oneKey or a
 * driver screen. Fields such as orderId, groupIndex and customProgress are shared by all rows.
 * They are set when a button is clicked and read later, when a dialog answer or a response
 * arrives.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.ContractActivity;
import com.pritetor.comapp.Activity.EntrustGuaDanAddActivity;
import com.pritetor.comapp.Activity.ErCodeActivity;
import com.pritetor.comapp.Activity.OrderDetailActivity;
import com.pritetor.comapp.Activity.PayImageActivity;
import com.pritetor.comapp.Activity.PickInfoActivity;
import com.pritetor.comapp.Activity.WalletWebActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.AllOrder;
import com.pritetor.comapp.bean.AllOrderDataList;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.PayDaili;
import com.pritetor.comapp.bean.Wallet;
import com.pritetor.comapp.encrypt.DESUtil;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.AllOrderUrl;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.url.PickInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSON;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

/**
 * The adapter is its own click listener for the delete, pay and dialog buttons. onClick tells them
 * apart by view id.
 */
public class AllOrderELVAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

    /**
     * Holds the group data. A group's index in this list is the value stored in button tags and in
     * groupIndex.
     */
    private List<AllOrder> list;
    private Activity activity;
    /**
     * baseShowLoading replaces this with a new dialog on each call, so baseCloseLoading closes
     * only the most recently created one.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds the items of whichever group getChildView bound last. It is overwritten on every child
     * row bind.
     */
    private List<AllOrderDataList> childList;
    /**
     * These fields feed the payment request chain. orderId is set in onClick, payTypeId in
     * getDaiLiList, and content and sign in contentAndSign. checkPayInfo then sends them all.
     */
    private String payTypeId;
    private String orderId;
    private String money;
    private String content;
    private String sign;
    /**
     * One progress dialog is shared by every XHttpuTools request. Each new request replaces it,
     * and each callback cancels whichever dialog it holds at that moment.
     */
    private CustomProgress customProgress;
    /**
     * Holds the group index read from the tag of the tapped cancel or pay button. cancelOrder
     * later removes the order at this index.
     */
    private int groupIndex;
    /**
     * These views are rebuilt on every showDeleteDialog call. Their clicks come back to onClick by
     * id.
     */
    private Button btn_cancel_delete, btn_confirm_delete;
    private TextView tv_delete_order;
    private Dialog deleteDialog;
    private int childIndex;
    /**
     * Request code used when opening the payment screens, so the host activity can recognise their
     * results. oneKey also passes the literal 1 for its pickup-code screen.
     */
    private final int ORDER_TO_PAY = 1;
    /**
     * getDaiLiList sets this when an open, default payee entry is found. It decides whether
     * contentAndSign runs.
     */
    private boolean isOpen;
    private List<PayDaili> mDaiLiList = new ArrayList<>();
    private int pickIndex;
    /**
     * Its Login object caches the account status, which gates the wallet payment branch.
     * walletDetail writes that status.
     */
    private ComAppApplication comAppApplication;
    private boolean isSuccess;

    /**
     * The caller's list is stored by reference, not copied, so the removal in cancelOrder also
     * changes the caller's list. The application object must be a ComAppApplication, or the cast
     * throws.
     */
    public AllOrderELVAdapter(Activity activity, List<AllOrder> list) {
        this.activity = activity;
        this.list = list;
        comAppApplication = (ComAppApplication) activity.getApplication();
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as having no groups.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null shows no children.
        return list.get(groupPosition).getOrderDateList() != null ? list.get(groupPosition).getOrderDateList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // BaseExpandableListAdapter packs the group and child ids into one long.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, and these shift when cancelOrder removes a group, so they are
        // reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the holder stored in the tag of a recycled row, and inflates and tags a new one
        // only when there is nothing to recycle.
        GropuViewHolder groupViewHolder;// groupPosition[分组位置]
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_all_order_group, null);
            groupViewHolder = new GropuViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GropuViewHolder) convertView.getTag();
        }

        final AllOrder allOrder = list.get(groupPosition);

        groupViewHolder.tvOrderNumAllOrderLv.setText(allOrder.getOrderId());
        // The pledge and redemption flags take priority over the order type. If both flags are 1,
        // the redemption icon wins because it is set last. Any order type other than 0 or 1 gets
        // the third icon.
        if (allOrder.getIsPledge() == 0 && allOrder.getIsRedemption() == 0) {
            // 订单类型 0.线下订单 1.线上订单 2.融资订单
            if (allOrder.getOrderType() == 0) {
                groupViewHolder.ivOrderType.setImageResource(R.drawable.iv_offline);
            } else if (allOrder.getOrderType() == 1) {
                groupViewHolder.ivOrderType.setImageResource(R.drawable.iv_online);
            } else {
                groupViewHolder.ivOrderType.setImageResource(R.drawable.iv_rongzi);
            }
        } else {
            if (allOrder.getIsPledge() == 1) {
                groupViewHolder.ivOrderType.setImageResource(R.drawable.iv_diya);
            }
            if (allOrder.getIsRedemption() == 1) {
                groupViewHolder.ivOrderType.setImageResource(R.drawable.iv_shuhui);
            }
        }
        // An empty time leaves the text unchanged, so a recycled row keeps the time it showed
        // before.
        if (!TextUtils.isEmpty(allOrder.getOrderTime())) {
            groupViewHolder.tvInTimeMyCangdan.setText(Timestamp.getDateTo(allOrder.getOrderTime()));
        }
        // Only these five status strings set the label. Any other value leaves a recycled row's
        // previous label in place.
        if (allOrder.getOrderStatus().equals("notpay")) {
            groupViewHolder.tvSuccessAllOrderLv.setText("待付款");
            groupViewHolder.tvSuccessAllOrderLv.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            isSuccess = false;
        } else if (allOrder.getOrderStatus().equals("success")) {
            groupViewHolder.tvSuccessAllOrderLv.setText("交易成功");
            groupViewHolder.tvSuccessAllOrderLv.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            isSuccess = true;
        } else if (allOrder.getOrderStatus().equals("close")) {
            groupViewHolder.tvSuccessAllOrderLv.setText("交易关闭");
            groupViewHolder.tvSuccessAllOrderLv.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            isSuccess = false;
        } else if (allOrder.getOrderStatus().equals("pay")) {
            groupViewHolder.tvSuccessAllOrderLv.setText("待确认");
            groupViewHolder.tvSuccessAllOrderLv.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            isSuccess = false;
        } else if (allOrder.getOrderStatus().equals("reject")) {
            groupViewHolder.tvSuccessAllOrderLv.setText("重新上传");
            groupViewHolder.tvSuccessAllOrderLv.setTextColor(activity.getResources().getColor(R.color.red_c91014));
            isSuccess = false;
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;// groupPosition[分组位置]    childPosition[子位置]
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_all_order_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final AllOrder allOrder = list.get(groupPosition);
        // Each child bind points childList at the current group's items.
        childList = allOrder.getOrderDateList();
        final AllOrderDataList child = childList.get(childPosition);
        XBitmap.displayImage(childViewHolder.ivLvLv, child.getProductLogo(), activity);
        childViewHolder.tvNameLvLv.setText(child.getProductName());
        childViewHolder.tvPriceLvLv.setText(NumFormateUtils.decimalFormatDouble(child.getProductMoney()));
        // The weight is shown with a unit suffix appended after formatting.
        childViewHolder.tvWeightLvLv.setText(NumFormateUtils.decimalFormatDouble(child.getProductNum()) + "吨");
        childViewHolder.tvNumLvLv.setText(NumFormateUtils.decimalFormatDouble(child.getProductMoneyYh()));

        // Plain orders show only the order total. The three type branches below are empty, so the
        // type does not change the child row.
        if (allOrder.getIsPledge() == 0 && allOrder.getIsRedemption() == 0) {
            // 订单类型 0.线下订单 1.线上订单 2.融资订单
            childViewHolder.tvOrderTotalAllOrderLv.setText("合计: ￥" + NumFormateUtils.decimalFormatDouble(allOrder.getMoney()));
            if (allOrder.getOrderType() == 0) {

            } else if (allOrder.getOrderType() == 1) {

            } else {

            }
        } else {
            if (allOrder.getIsPledge() == 1) {
                // The pledge rate is stored as a fraction and scaled by 100 for display. For
                // example, 0.7 is shown as 70 before the percent sign.
                childViewHolder.tvOrderTotalAllOrderLv.setText("抵押比例:" + NumFormateUtils.decimalFormatDouble((allOrder.getPledgeRate() * 100)) + "%，合计: ￥" + NumFormateUtils.decimalFormatDouble(allOrder.getMoney()));
            }
            if (allOrder.getIsRedemption() == 1) {
                // Interest is the order money minus the pledged principal, which is originalCost ×
                // pledgeRate. For example, originalCost 2000 and rate 0.5 give a principal of
                // 1000. With money 1050, the interest is 50 and divide is 50/1000 = 0.05, rounded
                // to two places. If both flags are 1, this text replaces the pledge text set
                // above.
                BigDecimal decimal1 = new BigDecimal(allOrder.getMoney() - allOrder.getOriginalCost() * allOrder.getPledgeRate());
                BigDecimal decimal2 = new BigDecimal(allOrder.getOriginalCost() * allOrder.getPledgeRate());
                double divide = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                childViewHolder.tvOrderTotalAllOrderLv.setText("抵押比例:" + NumFormateUtils.decimalFormatDouble((allOrder.getPledgeRate() * 100)) + "%，合计: ￥" + NumFormateUtils.decimalFormatDouble(allOrder.getMoney())
                        + ",含利息:￥" + NumFormateUtils.decimalFormatDouble(decimal1.doubleValue())
                );
            }
        }
        // The contract link appears only on completed orders.
        if (allOrder.getOrderStatus().equals("success")) {
            childViewHolder.tv_he_all_order_lv.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tv_he_all_order_lv.setVisibility(View.GONE);
        }
        // The listener is reattached on every bind, so it captures this row's allOrder and not the
        // order of a recycled row.
        childViewHolder.tv_he_all_order_lv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ContractActivity.class);
                intent.putExtra("orderId", allOrder.getOrderId());
                activity.startActivity(intent);
            }
        });

        // The labels and visibility of the four action buttons follow the order status. An unpaid
        // online order (type 1) gets a pay label; every other type gets the remittance-slip upload
        // label.
        if (allOrder.getOrderStatus().equals("notpay")) { // 待付款
            if (allOrder.getOrderType() == 1) {
                childViewHolder.tvClickAllOrderLv.setText("付款");
            } else {
                childViewHolder.tvClickAllOrderLv.setText("上传汇款单");
            }
            childViewHolder.tvClickAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvDeleteAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvDeleteAllOrderLv.setText("取消");
            childViewHolder.tvSellAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvPickAllOrderLv.setVisibility(View.GONE);
        } else if (allOrder.getOrderStatus().equals("success")) {// 交易成功
            childViewHolder.tvClickAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvDeleteAllOrderLv.setVisibility(View.GONE);
            // After success, sell and pick show only while the usable weight parses to a nonzero
            // number. An empty string, or "0.00" as written by oneKey after a pickup, hides both.
            if (TextUtils.isEmpty(child.getWeightUseable()) || Double.parseDouble(child.getWeightUseable()) == 0.0) {
                childViewHolder.tvSellAllOrderLv.setVisibility(View.GONE);
                childViewHolder.tvPickAllOrderLv.setVisibility(View.GONE);
            } else {
                childViewHolder.tvSellAllOrderLv.setVisibility(View.VISIBLE);
                childViewHolder.tvPickAllOrderLv.setVisibility(View.VISIBLE);
            }
        } else if (allOrder.getOrderStatus().equals("close")) { //交易关闭
            childViewHolder.tvClickAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvDeleteAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvSellAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvPickAllOrderLv.setVisibility(View.GONE);
        } else if (allOrder.getOrderStatus().equals("pay")) { //待确认
            childViewHolder.tvClickAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvClickAllOrderLv.setText("重新上传");
            childViewHolder.tvDeleteAllOrderLv.setText("取消");
            childViewHolder.tvDeleteAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvSellAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvPickAllOrderLv.setVisibility(View.GONE);
        } else if (allOrder.getOrderStatus().equals("reject")) { //驳回
            childViewHolder.tvClickAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvClickAllOrderLv.setText("重新上传");
            childViewHolder.tvDeleteAllOrderLv.setText("取消");
            childViewHolder.tvDeleteAllOrderLv.setVisibility(View.VISIBLE);
            childViewHolder.tvSellAllOrderLv.setVisibility(View.GONE);
            childViewHolder.tvPickAllOrderLv.setVisibility(View.GONE);
        }
        // The bottom section is shown only on a group's last child row, so it appears once under
        // each order's items.
        if (isLastChild) {
            childViewHolder.llBottomAllOrderChild.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.llBottomAllOrderChild.setVisibility(View.GONE);
        }
        // These two buttons share onClick, which reads the group index back from the tag. The sell
        // and pick tags hold the child index, but their own listeners use the captured positions
        // instead.
        childViewHolder.tvClickAllOrderLv.setTag(groupPosition);
        childViewHolder.tvDeleteAllOrderLv.setTag(groupPosition);

        childViewHolder.tvClickAllOrderLv.setOnClickListener(this);
        childViewHolder.tvDeleteAllOrderLv.setOnClickListener(this);
        childViewHolder.tvSellAllOrderLv.setTag(childPosition);
        childViewHolder.tvPickAllOrderLv.setTag(childPosition);

        // The item is looked up again by the captured positions when the click happens.
        childViewHolder.tvPickAllOrderLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllOrderDataList orderDataList = list.get(groupPosition).getOrderDateList().get(childPosition);
                showListDialog(orderDataList, groupPosition, childPosition);
            }
        });
        // Opens the listing screen for this item with its order-data and product-list ids. It uses
        // request code 13, the same code as the driver pickup path.
        childViewHolder.tvSellAllOrderLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, EntrustGuaDanAddActivity.class);
                intent.putExtra("code", "2002");
                intent.putExtra("codeGua", "2003");
                intent.putExtra("isPlate", true);
                intent.putExtra("orderdataId", list.get(groupPosition).getOrderDateList().get(childPosition).getOrderdataId());
                intent.putExtra("originalId", list.get(groupPosition).getOrderDateList().get(childPosition).getProductListId());
                activity.startActivityForResult(intent, 13);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        //代表子项里面的单个项
        return true;
    }

    /**
     * The confirm button calls cancelOrder before closing the dialog. The request uses the orderId
     * and groupIndex stored when the row's cancel button was tapped.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_confirm_delete:
                cancelOrder();
                deleteDialog.dismiss();
                break;
            case R.id.btn_cancel_delete:
                deleteDialog.dismiss();
                break;
            case R.id.tv_delete_all_order_lv:

                // The tag set at bind time is an Integer, and it is unboxed here to find the
                // order.
                groupIndex = (int) v.getTag();
                orderId = list.get(groupIndex).getOrderId();
                showDeleteDialog();
                break;
            case R.id.tv_click_all_order_lv:
                groupIndex = (int) v.getTag();
                orderId = list.get(groupIndex).getOrderId();
                //代付款类型 0 线下订单 1 线上订单
                if (list.get(groupIndex).getOrderType() != 1) {
                    intent.setClass(activity, PayImageActivity.class);
                    intent.putExtra("orderId", orderId);
                    activity.startActivityForResult(intent, ORDER_TO_PAY);
                } else {
                    // If the cached status is already ENABLE, the order detail screen opens with
                    // request code 2 and the wallet check is skipped. Otherwise walletDetail
                    // refreshes the status first.
                    String accountStatus = comAppApplication.getLogin().getAccountStatus();
                    if (!TextUtils.isEmpty(accountStatus) && accountStatus.equals("ENABLE")) {
                        Intent mintent = new Intent(activity, OrderDetailActivity.class);
                        mintent.putExtra("orderId", orderId);
                        activity.startActivityForResult(mintent, 2);
                        return;
                    }
                    baseShowLoading();
                    walletDetail();
                }
                break;
        }
    }

    /**
     * A fresh dialog is created on every call, so each request shows its own loading indicator.
     */
    public void baseShowLoading() {
        loadingDialog = new LoadingDialog(activity);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void baseCloseLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * After a status-1 response, copies the wallet's account status into the cached Login, or null
     * if it is missing, then branches on it. Empty offers to open an account, ENABLE goes straight
     * to walletPay, and REGISTER offers activation through walletMoney. Any other status does
     * nothing. A non-1 response shows its message.
     */
    public void walletDetail() {
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String obj) {
                baseCloseLoading();
                if (status == 1) {
                    Wallet wallet = JSON.parseObject(obj, Wallet.class);
                    Login login = comAppApplication.getLogin();
                    if (wallet != null && !TextUtils.isEmpty(wallet.getAccountStatus())) {
                        login.setAccountStatus(wallet.getAccountStatus());
                    } else {
                        login.setAccountStatus(null);
                    }
                    String accountStatus = login.getAccountStatus();
                    if (TextUtils.isEmpty(accountStatus)) {
                        AppUtils.showDialogWithCancle(activity, "尚未开通账户，点击确定去开通账户！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                walletOpen();
                            }
                        });
                    } else if (accountStatus.equals("ENABLE")) {
                        walletPay(orderId);
                    } else if (accountStatus.equals("REGISTER")) {
                        AppUtils.showDialogWithCancle(activity, "尚未激活账户，点击确定去激活账户！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                walletMoney();
                            }
                        });
                    }
                } else {
                    AppUtils.toastText(activity, message);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletDetail());
    }

    private void walletPay(String orderId) {
        // The value from MD5.ss, computed from a fixed prefix plus the user id, is sent alongside
        // orderId in the request.
        String s = MD5.ss("SIGN_SALT_PLACEHOLDER" + DefineUtil.USERID, "");
        baseShowLoading();
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String obj) {
                baseCloseLoading();
                if (status == 1) {
                    // The response's obj is used as the URL loaded by the web payment screen.
                    Intent intent = new Intent(activity, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    activity.startActivityForResult(intent, ORDER_TO_PAY);
                } else {
                    AppUtils.toastText(activity, message);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletPay(orderId, s));
    }

    /**
     * Fetches the payee entries for orderId and picks the one that is both open and default. Only
     * then does it move on to contentAndSign; otherwise it shows a dialog.
     */
    private void getDaiLiList() {
        customProgress = CustomProgress.show(activity, "正在获取代理信息···", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                // Clearing first stops repeated calls from piling up entries.
                mDaiLiList.clear();
                String obj = JsonUtils.getJsonParam(result, "obj");
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                if (status.equals("1")) {
                    List<PayDaili> payDailis = JsonUtils.parseList(obj, PayDaili.class);
                    if (payDailis != null) {
                        mDaiLiList.addAll(payDailis);
                        if (mDaiLiList.size() != 0) {
                            for (int i = 0; i < mDaiLiList.size(); i++) {
                                // The loop does not stop at the first match, so if several entries
                                // are open and default, the last one's id is used.
                                if (mDaiLiList.get(i).getIsOpen() == 1 && mDaiLiList.get(i).getIsDefault() == 1) {
                                    payTypeId = "" + mDaiLiList.get(i).getId();//根据是否开通以及是否是默认支付进行选择支付方式
                                    isOpen = true;
                                }
                            }
                        }

                    }
                    if (isOpen) {
                        contentAndSign();
                    } else {
                        toastText("卖家尚未开通收款账号", true);
                    }
                } else {
                    toastText(message, true);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePost(DefineUtil.PAYTYPE_LIST, PayInfoUrl.payNewUrl(orderId),
                activity);
    }

    //获取加密内容和sign验证
    private void contentAndSign() {
        // Encrypts money, Base64-encodes it into content, and signs the same five values that
        // checkPayInfo sends. It must run before checkPayInfo, which reads content and sign from
        // the fields.
        customProgress = CustomProgress.show(activity, "检查支付状态···", true);
        String encoded = null;
        try {
            encoded = DESUtil.encode("12345678", money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted text is turned into bytes with the platform's default charset before
        // Base64 encoding.
        content = new String(Base64.encodeBase64(encoded.getBytes()));

        Map<String, String> treeMap = new HashMap<String, String>();
        treeMap.put("userId", DefineUtil.USERID);
        treeMap.put("token", DefineUtil.TOKEN);
        treeMap.put("orderId", orderId);
        treeMap.put("payTypeId", payTypeId);
        treeMap.put("content", content);
        sign = MD5.buildSignByString(treeMap, "xxxxxxxx", "utf-8");

        checkPayInfo();
    }


    /**
     * A status-1 response opens the returned URL in the web screen, flagged with isPay. Other
     * statuses show the message, and network failures show a busy notice.
     */
    private void checkPayInfo() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    Intent intent = new Intent(activity, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    intent.putExtra("isPay", true);
                    activity.startActivityForResult(intent, ORDER_TO_PAY);
                } else {
                    toastText(message, false);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                toastText("网络繁忙", false);
            }

        }.datePostCheck(DefineUtil.YIJI_PAY, PayInfoUrl.payUrl(payTypeId, DefineUtil.USERID, DefineUtil.TOKEN, orderId, content, sign),
                activity);
    }

    /**
     * Shows a modal notice with a single confirm button. Because setCancelable(false) blocks the
     * back key and outside taps, only that button closes it.
     */
    public void toastText(String toastString, final boolean isClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);  //先得到构造器
        builder.setMessage(toastString); //设置内容
        builder.setTitle("提示"); //设置标题
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() { //设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); //关闭dialog
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Inflates the confirm layout and shows it. deleteDialog is kept so onClick can dismiss it
     * from either button.
     */
    public void showDeleteDialog() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parent = inflater.inflate(R.layout.layout_order, null);
        btn_cancel_delete = (Button) parent.findViewById(R.id.btn_cancel_delete);
        btn_confirm_delete = (Button) parent.findViewById(R.id.btn_confirm_delete);
        tv_delete_order = (TextView) parent.findViewById(R.id.tv_delete_order);
        tv_delete_order.setText("确认取消此订单?");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity); //自定义布局应该在这里添加，要在dialog.show()的前面
        builder.create();
        builder.setView(parent);
        deleteDialog = builder.show();
        btn_cancel_delete.setOnClickListener(this);
        btn_confirm_delete.setOnClickListener(this);
    }

    /**
     * On status 1, marks the order at groupIndex closed, removes it from the shared list and
     * refreshes the rows. Any other status shows the server message.
     */
    public void cancelOrder() {
        customProgress = CustomProgress.show(activity, "", true);

        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                if (status.equals("1")) {
                    // The status change is visible to anything else that still holds this AllOrder
                    // after it leaves the list.
                    list.get(groupIndex).setOrderStatus("close");
                    list.remove(groupIndex);
                    notifyDataSetChanged();
                } else {
                    AppUtils.toastText(activity, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePost(DefineUtil.CANCEL_ORDER, AllOrderUrl.postCancelOrderUrl(DefineUtil.USERID,
                DefineUtil.TOKEN, orderId), activity);

    }

    /**
     * Offers three choices. 0 runs oneKey with the item's ids and formatted usable weight. 1 opens
     * the driver pickup screen with request code 13. 2 only closes the dialog.
     */
    private void showListDialog(final AllOrderDataList data, final int groupP, final int childP) {
        final String[] items = {"一键提货", "指定司机提货", "取消"};
        android.app.AlertDialog.Builder listDialog = new android.app.AlertDialog.Builder(activity);
        listDialog.setTitle("请选择提货类型？");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        oneKey(groupP, childP, data.getProductListId(), data.getOrderdataId(), data.getProductName(), data.getGetlistId(), NumFormateUtils.decimalFormatString(data.getWeightUseable()));

                        break;
                    case 1:
                        intent.setClass(activity, PickInfoActivity.class);
                        intent.putExtra("code", "2002");
                        intent.putExtra("isPlate", true);
                        intent.putExtra("orderdataId", data.getOrderdataId());
                        intent.putExtra("originalListId", data.getProductListId());
                        activity.startActivityForResult(intent, 13);
                        intent.setClass(activity, PickInfoActivity.class);
                        dialog.dismiss();
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }
            }
        });
        listDialog.show();
    }

    /**
     * Requests a one-step pickup for the item. On status 1, sets the item's usable weight to
     * "0.00" and opens the pickup-code screen with the code from obj. Other statuses show nothing.
     */
    private void oneKey(final int p, int childP, String originalListId, String orderdataId, final String goodsName, final String getListId, final String weight) {
        customProgress = CustomProgress.show(activity, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                if (status.equals("1")) {
                    // Zeroing the weight makes the next bind hide the sell and pick buttons,
                    // following the check in getChildView.
                    list.get(p).getOrderDateList().get(childP).setWeightUseable("0.00");

                    Intent intent = new Intent(activity, ErCodeActivity.class);
                    intent.putExtra("tiCode", JsonUtils.getJsonParam(result, "obj"));
                    intent.putExtra("goodsName", goodsName);
                    intent.putExtra("getListId", getListId);
                    intent.putExtra("weight", weight);
                    activity.startActivityForResult(intent, 1);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            // Refreshes the rows whatever the outcome, so the zeroed weight takes effect on
            // screen.
            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                notifyDataSetChanged();
            }
        }.datePostUp(DefineUtil.CANG_DAN, PickInfoUrl.oneKey(DefineUtil.USERID, DefineUtil.TOKEN, originalListId, orderdataId), activity);
    }

    /**
     * Runs when the account is registered but not yet active. It opens the returned URL without
     * expecting a result.
     */
    private void walletMoney() {
        baseShowLoading();
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String obj) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(activity, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    activity.startActivity(intent);
                } else {
                    AppUtils.toastText(activity, message);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletMoney());
    }

    /**
     * Runs when no account status exists. It opens the returned URL in the web screen without
     * expecting a result.
     */
    private void walletOpen() {
        baseShowLoading();
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String obj) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(activity, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    activity.startActivity(intent);
                } else {
                    AppUtils.toastText(activity, message);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletOpen());
    }

    /**
     * Its fields are filled by ButterKnife.bind at construction. They are package-private so the
     * binder class in the same package can assign them.
     */
    static class GropuViewHolder {
        @Bind(R.id.tv_order_num_all_order_lv)
        TextView tvOrderNumAllOrderLv;
        @Bind(R.id.tv_success_all_order_lv)
        TextView tvSuccessAllOrderLv;
        @Bind(R.id.rl_1)
        RelativeLayout rl1;
        @Bind(R.id.tv_in_time)
        TextView tvInTime;
        @Bind(R.id.tv_in_time_my_cangdan)
        TextView tvInTimeMyCangdan;
        @Bind(R.id.ll_1)
        LinearLayout ll1;
        @Bind(R.id.view_1)
        View view1;
        @Bind(R.id.iv_orderType)
        ImageView ivOrderType;

        GropuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds one child row's views. The constructor binds them the same way as the group holder.
     */
    static class ChildViewHolder {


        @Bind(R.id.iv_lv_lv)
        ImageView ivLvLv;// 商品图片
        @Bind(R.id.tv_name_lv_lv)
        TextView tvNameLvLv;// 商品名称
        @Bind(R.id.tv_price_lv_lv)
        TextView tvPriceLvLv;// 商品单价
        @Bind(R.id.ll_1)
        LinearLayout ll1;
        @Bind(R.id.tv_weight_lv_lv)
        TextView tvWeightLvLv;// 商品重量
        @Bind(R.id.tv_num_lv_lv)
        TextView tvNumLvLv;
        @Bind(R.id.ll_3)
        LinearLayout ll3;
        @Bind(R.id.tv_sell_all_order_lv)
        TextView tvSellAllOrderLv;
        @Bind(R.id.tv_pick_all_order_lv)
        TextView tvPickAllOrderLv;
        @Bind(R.id.tv_order_total_all_order_lv)
        TextView tvOrderTotalAllOrderLv;
        @Bind(R.id.tv_money_all_order_lv)
        TextView tvMoneyAllOrderLv;
        @Bind(R.id.tv_delete_all_order_lv)
        TextView tvDeleteAllOrderLv;// 取消按钮
        @Bind(R.id.tv_click_all_order_lv)
        TextView tvClickAllOrderLv;// 付款按钮
        @Bind(R.id.ll_bottom_allOrderChild)
        LinearLayout llBottomAllOrderChild;
        @Bind(R.id.tv_he_all_order_lv)
        TextView tv_he_all_order_lv;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
