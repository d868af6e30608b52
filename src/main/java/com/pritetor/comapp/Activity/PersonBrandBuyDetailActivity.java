/*
 * Shows the details of one concluded contract passed in as a parcelable, filling the order number,
 * status, variety, price, weight and deposit text views. When the order type is 0, initView builds
 * the explanatory sentence itself. Otherwise it stores the deadline, variety and weight in fields
 * and calls getUserInfo, whose reply supplies userSeat and completes a sentence worded the other
 * way round. Those fields must therefore be set before getUserInfo is called.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PersonBrandBuy;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

/**
 * 合约记录详情
 * 合约详情
 */
public class PersonBrandBuyDetailActivity extends BaseActivity {

    //单据号
    TextView tvOrderNameBrandRecordDetail;
    //状态
    TextView tvOrderStateBrandRecordDetail;
    //品种
    TextView tvGoodsNameBrandRecordDetail;
    //价格
    TextView tvPriceBrandRecordDetail;
    //出售重量
    TextView tvWeightBrandRecordDetail;
    //保证金
    TextView tvBaoMoneyBrandRecordDetail;
    TextView tvContentDetail;
    View viewBottomDetail;

    /**
     * Contract read from the intent in initView; when it is absent no detail text is set.
     */
    private PersonBrandBuy buy;
    private String userId;
    private String content;
    /**
     * time, catName and weight are filled in initView and read again by the getUserInfo reply, so
     * they are kept as fields rather than locals.
     */
    private String time;
    private String userSeat;
    private String catName;
    private String weight;
    private String company;
    private String seat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_person_brand_buy_detail);
        ButterKnife.bind(this);
        setTitleBar("详情");
        Intent intent = getIntent();
        buy = intent.getParcelableExtra("buy");
        if (buy != null) {
            PersonBrandBuy.PersonBrandOrder order = buy.getOrder();
            PersonBrandBuy.PersonBrandProduct product = buy.getProduct();
            tvOrderNameBrandRecordDetail.setText(order.getOrderId());
            // Status 0 shows awaiting payment, 1 shows completed, and any other value, e.g. 2,
            // shows cancelled.
            if (order.getOrderStatus() == 0) {
                tvOrderStateBrandRecordDetail.setText("待付款");
            } else if (order.getOrderStatus() == 1) {
                tvOrderStateBrandRecordDetail.setText("已完成");
            } else {
                tvOrderStateBrandRecordDetail.setText("已取消");
            }
            tvGoodsNameBrandRecordDetail.setText(product.getProductTitle());
            tvBaoMoneyBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(order.getOrderMoney()));
            tvWeightBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(order.getTradeNum()));
            tvPriceBrandRecordDetail.setText(NumFormateUtils.decimalFormatString(product.getProductPrice()));
            time = Timestamp.getDateToString(product.getProductEndtime());
            catName = product.getCatName();
            weight = NumFormateUtils.decimalFormatString(order.getTradeNum());
            company = product.getDepotName();
            // A null depot name would be joined into the sentence as the text null, so it is
            // replaced by an empty string.
            if (TextUtils.isEmpty(company)) {
                company = "";
            }
            if (order.getOrderType() == 0) {
                // Html.fromHtml renders the font tags, so the deadline, variety and depot appear
                // in the highlight colour within one TextView.
                content = "您需要在 <font color='#c91014'>" + time + "</font> 之前把货物<font color='#c91014'>" + catName + "</font>("
                        + weight + "吨)给到<font color='#c91014'>" + company + "</font>。";
                tvContentDetail.setText(Html.fromHtml(content));
            } else {
                // For other order types the sentence needs the product owner's userSeat, so the
                // content view is set only once that reply arrives with status 1.
                userId = product.getUserId();
                getUserInfo();
            }
        }

        tvGoodsNameBrandRecordDetail.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        v.getId();
    }

    @Override
    public void truckFailedClick() {
    }

    //获取用户设置收货货场
    private void getUserInfo() {
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                // Only a status 1 reply is used; on any other status or on failure the content
                // view is left unchanged.
                int status = JsonUtils.getJsonParamInt(json, "status");
                if (status == 1) {
                    String data = JsonUtils.getJsonParam(json, "obj");
                    // userSeat sits inside obj, so obj is extracted first and then parsed again.
                    userSeat = JsonUtils.getJsonParam(data, "userSeat");
                    content = "<font color='#c91014'>" + userSeat + "</font>会在 <font color='#c91014'>" + time + "</font> 之前提供货物<font color='#c91014'>" + catName + "</font>(" + weight + "吨),请及时购买。";
                    tvContentDetail.setText(Html.fromHtml(content));
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }
        }.datePostCheck("", PersonBrandUrl.userInfoGet(userId), this);
    }
}
