/*
 * Shows one financing order passed in through the launching Intent and lets the user cancel it or
 * pay. When the screen closes it reports the order's current status back to the caller. initView
 * binds the views, and fillData copies the order's amounts, product and counterpart details into
 * them, with changeStatus choosing the status text and which buttons show. Cancelling goes through
 * a confirm dialog, then a cancel request that on success marks the order closed locally. Paying
 * is a chain that must run in order: fetch the payment methods, encrypt the amount and sign the
 * request, then post it and open the returned page in WalletWebActivity.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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

public class FinancingDetailActivity extends BaseActivity {

    /**
     * Widget fields written by the ViewBinder during ButterKnife.bind. They are package-visible so
     * the binder can assign them directly, and they stay null until initView binds them.
     */
    TextView tvOrderNumFinacingDetail;
    TextView tvSuccessFinacingDetail;
    TextView tvInTime;
    TextView tvInTimeFinacingDetail;
    ImageView ivFinacingDetail;
    TextView tvNameFinacingDetail;
    TextView tvPriceFinacingDetail;
    LinearLayout llPrice;
    TextView tvWeightFinacingDetail;
    TextView tvPercentFinacingDetail;
    TextView tvMoneyFinacingDetail;
    TextView tvCalcleFinacingDetail;
    TextView tvPayFinacingDetail;
    LinearLayout llBtnFinacingDetail;
    TextView tvSeatFinacingDetail;
    TextView tvPhoneFinacingDetail;
    TextView tvNameRongFinacingDetail;
    TextView tvTypeFinacingDetail;
    /**
     * The order read from the "detail" extra. If it is null, fillData leaves every widget as the
     * layout defines it.
     */
    private Financing financing;
    private String orderId;
    private CustomProgress customProgress;
    private Button btn_cancel_delete, btn_confirm_delete;
    private TextView tv_delete_order;
    private Dialog deleteDialog;
    private final int FINANCING_CLOSE=10;
    private final int FINANCING_PAY=11;
    /**
     * Values passed along the payment chain. money is set in widgetClick, payTypeId in
     * getDaiLiList, and content and sign in contentAndSign; checkPayInfo reads all of them.
     */
    private String sign;
    private String content;
    private String money;
    private String payTypeId;
    /**
     * True only when the latest payment-method response held an entry that is both open and
     * default. It is reset to false on each response, so a result from an earlier request does not
     * let the chain continue.
     */
    private boolean isOpen;
    /**
     * Cleared and refilled on each payment-method response.
     */
    private List<PayDaili> mDaiLiList = new ArrayList<PayDaili>();
    /**
     * Request code for the payment page started in checkPayInfo.
     */
    private final int ORDER_TO_PAY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_financing_detail);
        ButterKnife.bind(this);
        setTitleBar("订单详情");
        // fillData runs before the click listeners are attached, so the buttons' visibility is
        // settled before they can be pressed.
        financing = getIntent().getParcelableExtra("detail");
        fillData();
        // The activity itself is the click listener; widgetClick tells the two buttons apart by
        // view id.
        tvCalcleFinacingDetail.setOnClickListener(this);
        tvPayFinacingDetail.setOnClickListener(this);
    }

    private void fillData() {
        if (financing != null) {
            orderId=financing.getOrderId();
            Financing.FinancingUserEntity financingUser=financing.getFinancingUser();
            List<Financing.OrderDateListEntity> orderDateList=financing.getOrderDateList();
            // Only the first entry of the date list supplies the order number and product fields.
            // With a null or empty list, the amounts, status text and buttons stay as the layout
            // defines them, and changeStatus is not called.
            if (orderDateList!=null&&!orderDateList.isEmpty()) {
                Financing.OrderDateListEntity order = orderDateList.get(0);
                tvOrderNumFinacingDetail.setText(order.getOrderId());
                // Example with m = 10000 and orderScale 0.3. Type 1 shows a payment of 7000 (m ×
                // (1 − 0.3)) and a ratio of 0.7. Any other type shows 7000 to finance and 3000 to
                // pay (m × 0.3).
                double m = NumFormateUtils.decimalDoubleFormatString(financing.getMoney());
                if (financing.getFinancingType()==1){
                    tvMoneyFinacingDetail.setText("出资方，需支付￥"+ NumFormateUtils.decimalFormatDouble(m*(1-financing.getOrderScale())));
                    tvPercentFinacingDetail.setText("出资比例:"+NumFormateUtils.decimalFormatDouble(1-financing.getOrderScale()));
                    // The counterpart header names the other side: type 1 shows the financing
                    // party's info, and other types show the funder's.
                    tvTypeFinacingDetail.setText("融资方信息");
                }else {
                    tvMoneyFinacingDetail.setText("融资方，需融资￥"+ NumFormateUtils.decimalFormatDouble((1-financing.getOrderScale())*m)+"，需支付￥"+
                            NumFormateUtils.decimalFormatDouble(m*financing.getOrderScale()));
                    tvPercentFinacingDetail.setText("融资比例:"+NumFormateUtils.decimalFormatDouble(1-financing.getOrderScale()));
                    tvTypeFinacingDetail.setText("出资方信息");
                }
                // Status and buttons are set only here, inside the non-empty list branch.
                changeStatus();
                tvInTimeFinacingDetail.setText(Timestamp.getDateTo(financing.getOrderTime()));
                XBitmap.displayImage(ivFinacingDetail, order.getProductLogo(), this);
                tvNameFinacingDetail.setText(order.getProductName());
                tvWeightFinacingDetail.setText(NumFormateUtils.decimalFormatDouble(order.getProductNum()) + "吨");
                tvPriceFinacingDetail.setText(NumFormateUtils.decimalFormatString(order.getProductMoney()));
            }
            // Counterpart details are filled on their own, even when the date list is empty.
            if (financingUser!=null){
                tvSeatFinacingDetail.setText(financingUser.getUserSeat());
                tvPhoneFinacingDetail.setText(financingUser.getUserPhone());
                tvNameRongFinacingDetail.setText(financingUser.getUserTname());
            }
        }
    }

    /**
     * 更新订单状态
     */
    private void changeStatus() {
        // Matches the order status against four strings. Any other value leaves the status text
        // and button visibility unchanged.
        switch (financing.getOrderStatus()){
            case "success":
                tvSuccessFinacingDetail.setText("已完成");
                llBtnFinacingDetail.setVisibility(View.GONE);
                break;
            case "close":
                tvSuccessFinacingDetail.setText("已取消");
                llBtnFinacingDetail.setVisibility(View.GONE);
                break;
            // For notpay the button row shows. Type 0 gets both cancel and pay; other types keep
            // the pay button hidden and show a text saying they wait for the financing side.
            case "notpay":
                llBtnFinacingDetail.setVisibility(View.VISIBLE);
                if (financing.getFinancingType()==0){
                    tvSuccessFinacingDetail.setText("待支付");
                    tvPayFinacingDetail.setVisibility(View.VISIBLE);
                }else {
                    tvSuccessFinacingDetail.setText("等待融资方支付");
                    tvPayFinacingDetail.setVisibility(View.GONE);
                }
                break;
            // For partPay, type 0 has nothing left to do and the whole row is hidden. Other types
            // can still pay but not cancel, so only the cancel button is hidden inside a visible
            // row.
            case "partPay":
                if (financing.getFinancingType()==0){
                    tvSuccessFinacingDetail.setText("等待出资方支付");
                    llBtnFinacingDetail.setVisibility(View.GONE);
                }else {
                    tvSuccessFinacingDetail.setText("待支付");
                    llBtnFinacingDetail.setVisibility(View.VISIBLE);
                    tvCalcleFinacingDetail.setVisibility(View.GONE);
                }
                break;
            default:break;
        }
    }


    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()){
            case R.id.tv_calcle_finacingDetail:
                showDeleteDialog();
                break;
            // money takes financing.getMoney() unchanged, the raw string that contentAndSign later
            // encrypts. getDaiLiList then starts the chain.
            case R.id.tv_pay_finacingDetail:
                double orderScale;
                if (financing.getFinancingType()==1){//如果为出资方
                    orderScale=1-financing.getOrderScale();
                }else{//如果为融资方
                    orderScale=financing.getOrderScale();
                }
                money=financing.getMoney();
                getDaiLiList();
                break;
        }
    }
    /**
     * 取消订单
     */
    public void showDeleteDialog() {
        // Builds the confirm dialog from a custom layout that holds its own cancel and confirm
        // buttons, instead of using the builder's buttons.
        LayoutInflater inflaterDl = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflaterDl.inflate(R.layout.layout_order, null);
        btn_cancel_delete = (Button) layout.findViewById(R.id.btn_cancel_delete);
        btn_confirm_delete = (Button) layout.findViewById(R.id.btn_confirm_delete);
        tv_delete_order = (TextView) layout.findViewById(R.id.tv_delete_order);
        tv_delete_order.setText("确认取消此订单?");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        builder.setView(layout);
        // show() creates and displays the dialog. Its handle is kept in deleteDialog so both
        // button listeners can dismiss it.
        deleteDialog = builder.show();
        btn_cancel_delete
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        deleteDialog.dismiss();
                    }
                });
        btn_confirm_delete
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(final View v) {
                        // The progress indicator that cancelOrder shows belongs to the activity,
                        // not the dialog, so dismissing the dialog afterwards does not hide it.
                        cancelOrder();
                        deleteDialog.dismiss();
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Each of the three callbacks cancels customProgress if it is still showing, so whichever
        // callback runs first hides it.
        customProgress= CustomProgress.show(this, "", true);
        new XHttpuTools() {

            @Override
            public void initViews(String str) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
                String message = JsonUtils.getJsonParam(str,
                        "message");
                String status = JsonUtils.getJsonParam(str,
                        "status");
                // Status "1" means success. The order is marked "close" locally and changeStatus
                // hides the buttons, so finish later reports "close" to the caller without
                // fetching the order again. Any other status shows the server's message.
                if (status.equals("1")){
                    financing.setOrderStatus("close");
                    changeStatus();
                }else{
                    AppUtils.toastText(FinancingDetailActivity.this, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean onCallback) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
            }
        }.datePost(DefineUtil.CANCEL_ORDER,
                AllOrderUrl.postCancelOrderUrl(DefineUtil.USERID,
                        DefineUtil.TOKEN,orderId), this);
    }


    /**
     * 获取支付列表
     */
    private void getDaiLiList() {
        // Shows a progress indicator that this request's callbacks cancel.
        customProgress= CustomProgress.show(this, "", true);
        new XHttpuTools() {

            @Override
            public void initViews(String str) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
                // The list and isOpen are reset before parsing, so each response is judged on its
                // own.
                mDaiLiList.clear();
                isOpen = false;
                String obj = JsonUtils.getJsonParam(str,
                        "obj");
                String status = JsonUtils.getJsonParam(str,
                        "status");
                String message = JsonUtils.getJsonParam(str,
                        "message");
                if (status.equals("1")) {

                    List<PayDaili> lPayDailis = JsonUtils.parseList(obj, PayDaili.class);
                    if (lPayDailis != null) {
                        mDaiLiList.addAll(lPayDailis);
                        if (mDaiLiList.size() != 0){
                            // Every entry is checked, and the last one that is both open (isOpen
                            // == 1) and default (isDefault == 1) sets payTypeId. For example, with
                            // entries [open default id 3, closed default id 5, open default id 7],
                            // payTypeId ends as "7".
                            for (int i = 0; i < mDaiLiList.size(); i++) {
                                if (mDaiLiList.get(i).getIsOpen() == 1 && mDaiLiList.get(i).getIsDefault() == 1) {
                                    payTypeId = mDaiLiList.get(i).getId()+"";
                                    isOpen = true;
                                }
                            }
                        }

                    }
                    // The chain continues only if a usable method was found; otherwise a toast
                    // says no payment method is available.
                    if (isOpen) {
                        contentAndSign();
                    } else {
                        AppUtils.toastText(FinancingDetailActivity.this, "暂无可用的支付方式");
                    }
                } else {
                    AppUtils.toastText(FinancingDetailActivity.this, message);
                }
            }
            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
            }

            @Override
            public void failureInitViews(Throwable ex, boolean onCallback) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
            }
        }.datePost(DefineUtil.PAYTYPE_LIST,
                PayInfoUrl.payNewUrl(orderId), this);
    }

    /**
     * 加密金额并生成签名
     */
    private void contentAndSign() {
        // Shows a new progress indicator that stays up until checkPayInfo's callbacks cancel it.
        // The list request's indicator was already cancelled at the start of its initViews.
        customProgress= CustomProgress.show(this, "检查支付状态···", true);
        String conString = null;

        // The amount string is DES-encoded with a fixed key, then Base64-encoded below to form
        // content.
        try {
            String str = money;
            String key = "12345678";
            conString = DESUtil.encode(key, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] bytes = Base64.encodeBase64(conString.getBytes());
        content = new String(bytes);
        // The signed fields are userId, token, orderId, payTypeId and content, and checkPayInfo
        // sends the same values with the sign. A field changed here must also change in the payUrl
        // call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", DefineUtil.USERID);
        map.put("token", DefineUtil.TOKEN);
        map.put("orderId", orderId);
        map.put("payTypeId", payTypeId);
        map.put("content", content);
        sign = MD5.buildSignByString(map, "xxxxxxxx", "utf-8");
        // Runs synchronously right after the sign is built, so checkPayInfo always sees the
        // content and sign from this call.
        checkPayInfo();
    }

    /**
     * Each call to finish returns RESULT_OK with the current orderStatus and payType, so the
     * caller sees a cancellation made on this screen.
     */
    @Override
    public void finish() {
        Intent intent=new Intent();
        intent.putExtra("orderStatus",financing.getOrderStatus());
        intent.putExtra("payType",financing.getPayType());
        setResult(RESULT_OK,intent);
        super.finish();
    }

    /**
     * 支付
     */
    private void checkPayInfo() {
        // Uses datePostCheck rather than datePost. On status "1", obj is a URL that is opened in
        // WalletWebActivity with isPay set, started for a result under ORDER_TO_PAY.
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
                String status = JsonUtils.getJsonParam(json,
                        "status");
                String message = JsonUtils.getJsonParam(json,
                        "message");
                String obj = JsonUtils.getJsonParam(json,
                        "obj");

                if (status.equals("1")) {
                    Intent intent = new Intent(FinancingDetailActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    intent.putExtra("isPay", true);
                    startActivityForResult(intent, ORDER_TO_PAY);
                } else {
                    AppUtils.toastText(FinancingDetailActivity.this, message);
                }
            }
            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
            }

            // Unlike the other two requests, a failure here also shows a network-busy toast.
            @Override
            public void failureInitViews(Throwable ex, boolean onCallback) {
                if (customProgress != null && customProgress.isShowing())
                    customProgress.cancle();
                AppUtils.toastText(FinancingDetailActivity.this, "网络繁忙");
            }
        }.datePostCheck(DefineUtil.YIJI_PAY,
                PayInfoUrl.payUrl(payTypeId, DefineUtil.USERID, DefineUtil.TOKEN, orderId, content, sign),
                this);
    }

}
