/*
 * Lets the user buy a product on financing: pick a delivery address, a quantity in tons and a
 * financer, then place an order and move on to online payment. initView reads the product from the
 * launching Intent and fills the screen, then loads the financing ratio and the default address
 * over HTTP. The two pickers return through onActivityResult, filling address, userId and the
 * financer and rate fields. Submitting runs a chain of requests, initOrder then getDaiLiList then
 * contentAndSign then checkPayInfo, each passing values on through fields (orderId, money,
 * payTypeId, content, sign). A successful check opens WalletWebActivity with the returned URL and
 * closes this screen.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Address;
import com.pritetor.comapp.bean.PayDaili;
import com.pritetor.comapp.encrypt.DESUtil;
import com.pritetor.comapp.encrypt.MD5;
import com.pritetor.comapp.url.AddressUrl;
import com.pritetor.comapp.url.FinancingUrl;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.xutils.http.RequestParams;

/**
 * 融资购买
 */

public class FinancingBuyActivity extends BaseActivity {
    @Bind(R.id.tv_name_financingBuy)
    TextView tvNameFinancingBuy;
    @Bind(R.id.tv_phone_financingBuy)
    TextView tvPhoneFinancingBuy;
    @Bind(R.id.tv_address_financingBuy)
    TextView tvAddressFinancingBuy;
    @Bind(R.id.ll_address_financingBuy)
    RelativeLayout llAddressFinancingBuy;
    @Bind(R.id.iv_icon_financingBuy)
    ImageView ivIconFinancingBuy;
    @Bind(R.id.tv_goodsName_financingBuy)
    TextView tvGoodsNameFinancingBuy;
    @Bind(R.id.tv_store_financingBuy)
    TextView tvStoreFinancingBuy;
    @Bind(R.id.tv_storeNum_financingBuy)
    TextView tvStoreNumFinancingBuy;
    @Bind(R.id.tv_price_financingBuy)
    TextView tvPriceFinancingBuy;
    @Bind(R.id.iv_cut_financingBuy)
    ImageView ivCutFinancingBuy;
    @Bind(R.id.tv_count_financingBuy)
    EditText tvCountFinancingBuy;
    @Bind(R.id.iv_add_financingBuy)
    ImageView ivAddFinancingBuy;
    @Bind(R.id.tv_bottom_financingBuy)
    TextView tvBottomFinancingBuy;
    @Bind(R.id.card_bottom_financingBuy)
    CardView cardBottomFinancingBuy;
    @Bind(R.id.tv_rongMan_financingBuy)
    TextView tvRongManFinancingBuy;
    @Bind(R.id.et_percent_financingBuy)
    TextView etPercentFinancingBuy;
    @Bind(R.id.tv_addNull_financingBuy)
    TextView tvAddNullFinancingBuy;
    @Bind(R.id.ll_addHas_financingBuy)
    LinearLayout llAddHasFinancingBuy;

    /**
     * Currently selected delivery address: filled from the address list request or from the
     * address picker, and sent as the preselected id when the picker opens again.
     */
    private Address address;
    /**
     * Passed as the flag argument of the address list request in getAddressData.
     */
    private String defaultFlag = "1";

    //商品数据
    private String productId;
    private String productLogo;
    private String productName;
    private String productMoney;
    private String depotAddress;
    /**
     * Remaining stock in tons, read from the Intent with 0 when absent. The +/- buttons keep the
     * quantity within it, and it is reduced locally after each accepted order.
     */
    private double productSellNum;//现售
    /**
     * Quantity text captured in initOrder, reused in the order request and to reduce
     * productSellNum on success.
     */
    private String productNum;

    private String rongSeat;
    /**
     * Set only from the financer picker result, together with the financer text that initOrder
     * checks.
     */
    private String userId;//所选融资人用户id

    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell the address
     * picker from the financer picker.
     */
    public final int CHOOSE_ADDRESS = 1;
    public final int CHOOSE_MAN = 2;

    //提交订单相关
    private String orderId;
    /**
     * Amount returned by the order request; contentAndSign encodes it into the payment content.
     */
    private String money;
    //第三方支付
    private String payTypeId;//支付类型id，取列表中已开启且默认的一项
    private List<PayDaili> mDaiLiList = new ArrayList<PayDaili>();
    private CustomProgress customProgress;
    /**
     * Becomes true once any fetched pay type is both open and default; getDaiLiList only goes on
     * to sign the payment when it is set.
     */
    private boolean isOpen;//列表中是否有已开启的默认支付方式
    private String content;
    /**
     * Signature over the payment fields, built in contentAndSign and sent by checkPayInfo.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_financing_buy);
        ButterKnife.bind(this);
        setTitleBar("融资买货");//设置标题

        getGoodsData();
        llAddressFinancingBuy.setOnClickListener(this);
        ivAddFinancingBuy.setOnClickListener(this);
        ivCutFinancingBuy.setOnClickListener(this);
        tvRongManFinancingBuy.setOnClickListener(this);
        // Both fields share the watcher that limits typed decimals to two places and removes a
        // leading dot.
        tvCountFinancingBuy.addTextChangedListener(new MyTextWatcher());
        etPercentFinancingBuy.addTextChangedListener(new MyTextWatcher());
        cardBottomFinancingBuy.setOnClickListener(this);

        getPercent();
        getAddressData();
    }

    /**
     * 获得融资比例
     */
    private void getPercent() {
        // Shows the raw response content as the ratio; failures and empty responses leave the
        // field untouched. Choosing a financer later overwrites it with that financer's rate.
        new XHttp() {

            @Override
            public void success(int status, String message, String content) {
                etPercentFinancingBuy.setText(content);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
            }

            @Override
            public void successNull(String message, String content) {

            }
        }.datePostNoToast(new RequestParams(DefineUtil.FINACING_RATIO));
    }

    /**
     * Reads the product passed in by the caller and shows it.
     */
    private void getGoodsData() {
        productId = getIntent().getStringExtra("productId");
        productName = getIntent().getStringExtra("productName");
        productMoney = getIntent().getStringExtra("productMoney");
        productLogo = getIntent().getStringExtra("productLogo");
        depotAddress = getIntent().getStringExtra("depotAddress");
        productSellNum = getIntent().getDoubleExtra("productSellNum", 0);

        // Starts the quantity at 1.00 ton when more than one ton is left, otherwise at the whole
        // remaining stock, e.g. 0.6 tons left gives a starting quantity of 0.6 formatted.
        if (productSellNum > 1) {
            tvCountFinancingBuy.setText(NumFormateUtils.decimalFormatString("1.00"));
        } else {
            tvCountFinancingBuy.setText(NumFormateUtils.decimalFormatDouble(productSellNum));
        }

        XBitmap.displayImage(ivIconFinancingBuy, productLogo, this);
        tvGoodsNameFinancingBuy.setText(productName);
        tvStoreFinancingBuy.setText(depotAddress);
        tvPriceFinancingBuy.setText("￥" + productMoney);
        tvStoreNumFinancingBuy.setText("(剩余" + NumFormateUtils.decimalFormatDouble(productSellNum) + "吨)");

        // Puts the cursor after the prefilled quantity so typing appends to it.
        tvCountFinancingBuy.setSelection(tvCountFinancingBuy.getText().length());
    }

    @Override
    public void widgetClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.ll_address_financingBuy:
                intent.setClass(this, AddressListActivity.class);
                if (address != null) {
                    intent.putExtra("id", address.getId());
                }
                intent.putExtra("isFromConfirm", true);
                startActivityForResult(intent, CHOOSE_ADDRESS);
                break;
            //加
            case R.id.iv_add_financingBuy:
                String count1 = AppUtils.toStringTrim_ET(tvCountFinancingBuy);
                if (!TextUtils.isEmpty(count1)) {
                    double countD1 = NumFormateUtils.decimalDoubleFormatString(count1);

                    // Steps up by one ton only if the result still fits in stock, e.g. with 3.5
                    // tons left, 2.00 becomes 3.00 but 3.00 stays 3.00. The text is rewritten
                    // either way, which reformats a hand-typed value.
                    if (countD1 + 1 <= productSellNum) {
                        countD1++;
                    }
                    tvCountFinancingBuy.setText(
                            NumFormateUtils.decimalFormatDouble(countD1)
                    );
                }
                break;
            //减
            case R.id.iv_cut_financingBuy:
                String count2 = AppUtils.toStringTrim_ET(tvCountFinancingBuy);
                if (!TextUtils.isEmpty(count2)) {
                    double countD2 = NumFormateUtils.decimalDoubleFormatString(count2);

                    // Steps down only from above 1, so 1.5 becomes 0.5 but 1.00 or anything lower
                    // is left unchanged. An empty field is skipped by both buttons.
                    if (countD2 > 1) {
                        countD2--;
                    }
                    tvCountFinancingBuy.setText(
                            NumFormateUtils.decimalFormatDouble(countD2)
                    );
                }
                break;

            case R.id.tv_rongMan_financingBuy:
                intent.setClass(this, FinancingSelectActivity.class);
                intent.putExtra("isFinancing", true);
                intent.putExtra("productId",productId );
                startActivityForResult(intent, CHOOSE_MAN);
                break;
            //提交订单
            case R.id.card_bottom_financingBuy:
                initOrder();
                break;
        }
    }

    /**
     * Validates the form, then places the order. An empty quantity or an empty financer field
     * shows a toast and stops before any request.
     */
    private void initOrder() {

        productNum = AppUtils.toStringTrim_ET(tvCountFinancingBuy);
        if (TextUtils.isEmpty(productNum)) {
            AppUtils.toastText(this, "请输入购买数量！");
            return;
        }
        rongSeat = AppUtils.toStringTrim_TV(tvRongManFinancingBuy);
        if (TextUtils.isEmpty(rongSeat)) {
            AppUtils.toastText(this, "请选择融资人！");
            return;
        }

        // Order total is quantity times unit price, passed through decimalDoubleFormatDouble, e.g.
        // 2 tons at 100.5 gives 201.0.
        double productMoneyDouble = NumFormateUtils.decimalDoubleFormatString(productNum)
                * NumFormateUtils.decimalDoubleFormatString(productMoney);
        productMoneyDouble = NumFormateUtils.decimalDoubleFormatDouble(productMoneyDouble);


        new XHttp() {

            @Override
            public void success(int status, String message, String content) {
                // Only status 1 counts as a placed order; any other status shows the server
                // message.
                if (status == 1) {
                    orderId = JsonUtils.getJsonParam(content, "orderId");
                    money = JsonUtils.getJsonParam(content, "money");
                    //==================更新库存数
                    productSellNum -= NumFormateUtils.decimalDoubleFormatString(productNum);
                    tvStoreNumFinancingBuy.setText("(剩余" + NumFormateUtils.decimalFormatDouble(productSellNum) + "吨)");

                    if (productSellNum > 1) {
                        tvCountFinancingBuy.setText(NumFormateUtils.decimalFormatString("1.00"));
                    } else {
                        tvCountFinancingBuy.setText(NumFormateUtils.decimalFormatDouble(productSellNum));
                    }

                    //=================调支付接口
                    getDaiLiList();

                } else {
                    AppUtils.toastText(FinancingBuyActivity.this, message);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                AppUtils.toastText(FinancingBuyActivity.this, "网络繁忙");
            }

            @Override
            public void finished() {
            }

            @Override
            public void successNull(String message, String content) {
                AppUtils.toastText(FinancingBuyActivity.this, message);
            }
        }.datePostNoToast( FinancingUrl.finanOrder(DefineUtil.USERID
                , DefineUtil.TOKEN
                , productId
                , productNum
                , productMoneyDouble
                , userId
        ));
    }

    /**
     * Loads the user's address list and shows the first entry, marked as checked. An empty list, a
     * non-1 status or an empty response all hide the address block and show the no-address hint
     * instead; a network failure changes nothing.
     */
    public void getAddressData() {

        new XHttp() {

            @Override
            public void success(int status, String message, String content) {
                if (status == 1) {

                    List<Address> addressList = JsonUtils.parseList(content, Address.class);
                    if (addressList == null || addressList.isEmpty()) {
                        //处理无地址数据
                        llAddHasFinancingBuy.setVisibility(View.GONE);
                        tvAddNullFinancingBuy.setVisibility(View.VISIBLE);
                        return;
                    }
                    address = addressList.get(0);
                    address.setCheck(true);
                    fillAddress();
                } else {
                    llAddHasFinancingBuy.setVisibility(View.GONE);
                    tvAddNullFinancingBuy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }

            @Override
            public void successNull(String message, String content) {
                llAddHasFinancingBuy.setVisibility(View.GONE);
                tvAddNullFinancingBuy.setVisibility(View.VISIBLE);
            }
        }.datePostNoToast(AddressUrl.postAddressListUrl(DefineUtil.USERID, DefineUtil.TOKEN, defaultFlag));
    }

    /**
     * Name, phone and area plus detail address are shown only when an address is set; with none,
     * the views keep their current text.
     */
    private void fillAddress() {
        if (address != null) {
            tvNameFinancingBuy.setText(address.getUserName());
            tvPhoneFinancingBuy.setText(address.getUserPhone());
            tvAddressFinancingBuy.setText(address.getUserArea() + address.getUserAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as backing out of a picker, leave the screen
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS) {
                // A picked address also swaps the no-address hint for the address block, undoing
                // what getAddressData shows when the list is empty.
                address = (Address) data.getSerializableExtra("selectAddress");
                tvAddNullFinancingBuy.setVisibility(View.GONE);
                llAddHasFinancingBuy.setVisibility(View.VISIBLE);
                fillAddress();
            } else if (requestCode == CHOOSE_MAN) {
                String seat = data.getStringExtra("seat");
                userId = data.getStringExtra("userId");
                tvRongManFinancingBuy.setText(seat);
                // The chosen financer's rate replaces the ratio loaded by getPercent, with 0.00 if
                // the result carries no rate.
                double rate = data.getDoubleExtra("rate",0.00);
                etPercentFinancingBuy.setText(NumFormateUtils.decimalFormatDouble(rate));
            }
        }
    }

    /**
     * 获取并解析代理商列表
     */
    private void getDaiLiList() {
        // Fetches the pay types for orderId and scans them for one that is both open and default.
        // If several match, the last one in the list sets payTypeId. Without a match the user sees
        // a notice dialog and no payment starts.
        new XHttpuTools() {
            @Override
            public void initViews(String content) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // The list sits under obj in the response; a null parse result skips the scan.
                String dailiList = JsonUtils.getJsonParam(content, "obj");
                List<PayDaili> list = JsonUtils.parseList(dailiList, PayDaili.class);
                if (list != null) {
                    mDaiLiList.addAll(list);
                    if (mDaiLiList.size() != 0) {
                        for (int i = 0; i < mDaiLiList.size(); i++) {
                            if (mDaiLiList.get(i).getIsOpen() == 1 && mDaiLiList.get(i).getIsDefault() == 1) {
                                payTypeId = mDaiLiList.get(i).getId() + "";
                                isOpen = true;
                            }
                        }
                    }
                }
                if (isOpen) {
                    contentAndSign();
                } else {
                    toastText("暂无可用的支付方式", false);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.PAYTYPE_LIST, PayInfoUrl.payNewUrl(orderId), this);
    }

    /**
     * Shows a notice dialog that can only be closed with its confirm button. With b true,
     * confirming also sets RESULT_OK and finishes the activity; every call in this class passes
     * false, so the screen stays open.
     */
    public void toastText(String s, final boolean b) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(s);
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (b) {
                            FinancingBuyActivity.this.setResult(RESULT_OK);
                            FinancingBuyActivity.this.finish();
                        }
                    }
                });
        dialog.setCancelable(false);
        dialog.create().show();
    }

    /**
     * 支付内容和签名
     */
    private void contentAndSign() {
        // The progress dialog opened here is closed by checkPayInfo's callbacks, and by
        // getDaiLiList's if an order is submitted again while it is still showing.
        customProgress = CustomProgress.show(this, "检查支付状态···", true);
        String bEncode = null;
        try {
            bEncode = DESUtil.encode("12345678", money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The payment content is money DES-encoded by DESUtil and then Base64-encoded.
        content = new String(Base64.encodeBase64(bEncode.getBytes()));
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", DefineUtil.USERID);
        map.put("token", DefineUtil.TOKEN);
        map.put("orderId", orderId);
        map.put("payTypeId", payTypeId);
        map.put("content", content);
        // The signature covers the same five fields that checkPayInfo sends, so all of them must
        // be set before this point.
        sign = MD5.buildSignByString(map, "xxxxxxxx", "utf-8");
        checkPayInfo();
    }

    /**
     * 校验支付信息
     */
    private void checkPayInfo() {
        // Sends the signed payment request. Status "1" opens WalletWebActivity with the URL from
        // obj and closes this screen; any other status, or a network failure, shows a dialog and
        // keeps the screen open.
        new XHttpuTools() {
            @Override
            public void initViews(String content) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                // Inside this callback content is the response parameter, which hides the field of
                // the same name used to build the request below.
                String s = JsonUtils.getJsonParam(content, "status");
                String message = JsonUtils.getJsonParam(content, "message");
                String obj = JsonUtils.getJsonParam(content, "obj");
                if (s.equals("1")) {
                    Intent intent = new Intent(FinancingBuyActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", obj);
                    intent.putExtra("isPay", true);
                    startActivity(intent);
                    finish();
                } else {
                    toastText(message, false);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                toastText("网络繁忙", false);
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePostCheck(DefineUtil.YIJI_PAY, PayInfoUrl.payUrl(payTypeId, DefineUtil.USERID, DefineUtil.TOKEN, orderId, content, sign), this);
    }

    /**
     * Limits a numeric field to two decimal places while it is being edited, and drops a dot typed
     * as the first character.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();

            int indexOf = content.indexOf(".");

            // Text without a dot, such as "12", is left as it is.
            if (indexOf < 0) {
                return;
            }

            // Counts the characters after the dot, e.g. "1.234" has the dot at index 1 and 3
            // characters after it.
            int length = content.length() - indexOf - 1;

            if (length > 2) {
                // Removes the third decimal character, so "1.234" becomes "1.23". The edit fires
                // this watcher again, and it repeats until at most two decimals remain.
                s.delete(indexOf + 3, indexOf + 4);
            } else if (indexOf == 0) {
                s.delete(indexOf, indexOf + 1);
            }
        }
    }

    @Override
    public void truckFailedClick() {

    }
}
