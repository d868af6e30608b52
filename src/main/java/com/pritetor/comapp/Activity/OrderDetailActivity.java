/*
 * Shows one order and lets the user pay for it if it is an unpaid online order. initView fetches
 * the user's orders from ORDER_LIST in one large page and passes the order whose id matches the
 * extra to show. show fills the text and stores the formatted total in money. The pay button asks
 * WALLET_PAY for a page and opens it in WalletWebActivity; the agent button passes orderId and
 * money to PayNewActivity. When either returns, onActivityResult sets result 2 and closes this
 * screen.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.AllOrder;
import com.pritetor.comapp.bean.AllOrderDataList;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.AllOrderUrl;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.Timestamp;

import java.util.List;

/**
 * 订单详情 (extra orderId): the order as the order list holds it and, for an unpaid online order,
 * the payment from the wallet (WALLET_PAY, then its page) or through a payment agent (PayNewActivity).
 * Result 2 once that page or the agents are left, which makes the order list reload.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which page returned. The wallet page must report 2,
     * but any return from PayNewActivity counts.
     */
    private static final int TO_PAY = 1;
    private static final int TO_AGENT = 2;
    TextView tvContent;
    TextView btnPay;
    TextView btnAgent;
    String orderId;
    /**
     * The order total, formatted the way describe prints it; show sets it, and it is null until
     * the order has been found.
     */
    String money;

    @Override
    public void initView() {
        setContentView(R.layout.activity_order_detail);
        setTitleBar("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        tvContent = (TextView) findViewById(R.id.tv_content_orderDetail);
        btnPay = (TextView) findViewById(R.id.btn_pay_orderDetail);
        btnPay.setOnClickListener(this);
        btnAgent = (TextView) findViewById(R.id.btn_agent_orderDetail);
        btnAgent.setOnClickListener(this);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The list is requested as page 1 with size 10000 and then searched here by id.
                // Every match is shown in turn, so the last one wins; with no match the text and
                // buttons stay as the layout has them.
                List<AllOrder> orders = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), AllOrder.class);
                for (int i = 0; orders != null && i < orders.size(); i++) {
                    if (orders.get(i).getOrderId().equals(orderId)) {
                        show(orders.get(i));
                    }
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                AppUtils.toastText(OrderDetailActivity.this, "网络繁忙");
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.ORDER_LIST, AllOrderUrl.postAllOrderUrl(DefineUtil.USERID, DefineUtil.TOKEN, "1",
                String.valueOf(10000), null, null), this);
    }

    /** Shows the order; the pay buttons only for an unpaid online order. */
    protected void show(AllOrder order) {
        tvContent.setText(describe(order));
        // Both conditions must hold: status "notpay" and order type 1. Any other order hides both
        // buttons, and the agent button copies the pay button's visibility so the two always show
        // or hide together.
        boolean unpaid = order.getOrderStatus().equals("notpay") && order.getOrderType() == 1;
        btnPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        btnAgent.setVisibility(btnPay.getVisibility());
        money = NumFormateUtils.decimalFormatDouble(order.getMoney());
    }

    /** The order number, its goods (name, weight, price) and its total, one a line. */
    protected static String describe(AllOrder order) {
        // Example: an order with a time and two goods gives five lines: the number, the time, one
        // line per item with its weight in 吨 and unit price, then 合计. Without a time the second
        // line is left out.
        StringBuilder text = new StringBuilder("订单号：" + order.getOrderId());
        if (!TextUtils.isEmpty(order.getOrderTime())) {
            text.append("\n下单时间：").append(Timestamp.getDateTo(order.getOrderTime()));
        }
        for (AllOrderDataList goods : order.getOrderDateList()) {
            text.append("\n").append(goods.getProductName()).append("  ")
                    .append(NumFormateUtils.decimalFormatDouble(goods.getProductNum())).append("吨  ￥")
                    .append(NumFormateUtils.decimalFormatDouble(goods.getProductMoney())).append("/吨");
        }
        return text.append("\n合计：￥").append(NumFormateUtils.decimalFormatDouble(order.getMoney())).toString();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btn_pay_orderDetail) {
            // The wallet request carries the order id and an MD5 signature built from a fixed
            // prefix joined to the current user id.
            new XNewHttpUtil() {
                @Override
                public void success(int status, String message, String obj) {
                    // Status 1 means obj holds the wallet page's address. Any other status only
                    // toasts the server message and opens nothing.
                    if (status == 1) {
                        Intent intent = new Intent(OrderDetailActivity.this, WalletWebActivity.class);
                        intent.putExtra("url", obj);
                        startActivityForResult(intent, TO_PAY);
                    } else {
                        AppUtils.toastText(OrderDetailActivity.this, message);
                    }
                }

                @Override
                public void successNull() {
                }

                @Override
                public void failed(Throwable ex, boolean isOnCallback) {
                    AppUtils.toastText(OrderDetailActivity.this, "网络繁忙");
                }

                @Override
                public void finished() {
                }
            }.datePostNoToast(PayInfoUrl.walletPay(orderId, MD5.ss("SIGN_SALT_PLACEHOLDER" + DefineUtil.USERID, "")));
        } else if (v.getId() == R.id.btn_agent_orderDetail) {
            Intent intent = new Intent(this, PayNewActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("money", money);
            startActivityForResult(intent, TO_AGENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds before ||, so the wallet page closes this screen only when it returns 2, while
        // PayNewActivity closes it whatever code it returns. In both cases the caller receives 2.
        if (requestCode == TO_PAY && resultCode == 2 || requestCode == TO_AGENT) {
            setResult(2);
            finish();
        }
    }

    @Override
    public void truckFailedClick() {
    }
}
