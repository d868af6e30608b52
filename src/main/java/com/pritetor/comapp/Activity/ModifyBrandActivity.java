/*
 * Shows one contract taken from the launching Intent and, depending on its flags, lets the user
 * view it, edit its name and description, or transfer part of its remaining quantity. initView
 * reads the extras, picks the title and one of three fill methods, and locks fields that may not
 * change. widgetClick validates input and sends the request through update or zhuan, which on
 * status 1 return the position plus a new name or quantity via setResult and finish. MyTextWatcher
 * keeps the quantity entry to at most two decimals.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.PersonBrandBuy;
import com.pritetor.comapp.bean.PersonBrandSell;
import com.pritetor.comapp.url.PersonBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.Timestamp;

/**
 * 修改品牌信息界面
 */
public class ModifyBrandActivity extends BaseActivity {

    EditText etNameReleaseContract;         //名称
    TextView tvKindReleaseContract;         //品种
    EditText etWeightReleaseContract;       //重量
    TextView etPriceReleaseContract;        //单价
    TextView etTypeReleaseContract;         //合约类型  出售 or 求购 ，只能显示，不可更改。
    TextView tvStoreReleaseContract;         //仓库
    EditText etContentReleaseContract;      //简介
    ImageView ivReleaseContract;            //所传图片
    TextView tvDateReleaseContract;         //到期时间
    Button buttonReleaseContract;           //提交
    LinearLayout llStoreReleaseContract;     //隐藏控件，在合约类型为出售时显示。
    View viewStoreReleaseContract;           //隐藏控件，在合约类型为出售时显示。
    TextView tvDateAvailableReleaseContract;  //有效期
    TextView tvMoneyReleaseContract;          //币种
    TextView tvPayReleaseContract;            //支付方式
    TextView tvImageReleaseContract;          //支付图片
    /**
     * Payment-slip row and its divider, hidden by the fill methods when the pay type is 0.
     */
    View viewImageDown;
    LinearLayout llImageDown;

    /**
     * Contract record passed as the "brand" extra; when present it drives fillModifyData and
     * supplies pkey for update and for the payment-slip lookup.
     */
    private PersonBrandSell brand;
    /**
     * Record passed as the "buy" extra, holding a product and an order; used by fillBuyData and
     * fillZhuanData, and as the source for the payment-slip view when brand is null.
     */
    private PersonBrandBuy buy;
    /**
     * Key sent with the update request; only assigned from brand in initView.
     */
    private String pkey;
    /**
     * Order id sent with the transfer request; only assigned in transfer mode.
     */
    private String id;
    /**
     * Trimmed name and description captured by widgetClick, read by the request builders and, for
     * the name, by the update result.
     */
    private String productTitle;
    private String productText;

    /**
     * List position from the caller, echoed back unchanged in both success results; defaults to 0
     * when the extra is missing.
     */
    private int position;

    private CustomProgress customProgress;

    /**
     * True puts the screen in transfer mode, where the quantity stays editable and is checked
     * against the order's remaining amount.
     */
    private boolean isZhuan;
    /**
     * Transfer quantity parsed in widgetClick; sent in the zhuan request and returned as the "num"
     * result.
     */
    private double num;
    /**
     * Outside transfer mode, true allows editing name and description and keeps the submit button
     * visible; false makes the screen read-only.
     */
    private boolean isModify;
    private boolean dai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up the views
        // inside it.
        setContentView(R.layout.activity_modify_brand);
        ButterKnife.bind(this);
        brand = getIntent().getParcelableExtra("brand");
        position = getIntent().getIntExtra("position", 0);
        isZhuan = getIntent().getBooleanExtra("isZhuan", false);
        buy = getIntent().getParcelableExtra("buy");
        isModify = getIntent().getBooleanExtra("isModify", false);
        dai = getIntent().getBooleanExtra("dai", false);

        if (!isZhuan) {
            if (isModify) {
                setTitleBar("修改合约");
            } else {
                setTitleBar("合约详情");
            }
            // Quantity is locked outside transfer mode; only transfer mode validates and sends it.
            etWeightReleaseContract.setFocusable(false);
            etWeightReleaseContract.setFocusableInTouchMode(false);
            // brand takes precedence over buy; if neither extra is present no fill method runs and
            // the fields keep their layout defaults.
            if (brand != null) {
                pkey = brand.getPkey();
                fillModifyData();
            } else if (buy != null) {
                fillBuyData();
            }
            // Read-only detail view: name and description cannot take focus and the submit button
            // is hidden, still occupying its space because INVISIBLE rather than GONE is used.
            if (!isModify) {
                etNameReleaseContract.setFocusable(false);
                etNameReleaseContract.setFocusableInTouchMode(false);
                etContentReleaseContract.setFocusable(false);
                etContentReleaseContract.setFocusableInTouchMode(false);
                buttonReleaseContract.setVisibility(View.INVISIBLE);
            }
        } else {
            setTitleBar("转让合约");
            // Transfer mode reads buy without a null check, so the caller must pass "buy" whenever
            // isZhuan is true.
            id = buy.getOrder().getId();
            fillZhuanData();
        }

        // Registers the activity itself as click listener for the submit and payment-slip views,
        // whose ids widgetClick switches on.
        buttonReleaseContract.setOnClickListener(this);
        tvImageReleaseContract.setOnClickListener(this);

        // The watcher is attached after the fill methods have set the quantity text, so those
        // initial values do not pass through it; only later edits do.
        etWeightReleaseContract.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Fills the form from buy for transfer: the name comes from the product title and the quantity
     * from the order's remaining amount.
     */
    private void fillZhuanData() {
        PersonBrandBuy.PersonBrandProduct product = buy.getProduct();
        PersonBrandBuy.PersonBrandOrder order = buy.getOrder();
        etNameReleaseContract.setText(product.getProductTitle());
        tvKindReleaseContract.setText(product.getCatName());
        // Pay type 0 shows online payment and hides the payment-slip row and divider; any other
        // value shows offline payment and leaves the row as the layout has it.
        if (product.getPayType() == 0) {
            tvPayReleaseContract.setText("线上支付");
            llImageDown.setVisibility(View.GONE);
            viewImageDown.setVisibility(View.GONE);
        } else {
            tvPayReleaseContract.setText("线下支付");
        }
        // Currency 0 means RMB with a ￥ suffix, anything else USD with $; the price is formatted
        // by NumFormateUtils and followed by two spaces and the symbol, so a formatted price P
        // reads "P  ￥".
        if (product.getCurrency() == 0) {
            tvMoneyReleaseContract.setText("人民币");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(product.getProductPrice()) + "  ￥");
        } else {
            tvMoneyReleaseContract.setText("美元");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(product.getProductPrice()) + "  $");
        }
        etWeightReleaseContract.setText(NumFormateUtils.decimalFormatString(order.getRemainNum()));

        if (!isZhuan) {
            etTypeReleaseContract.setText(product.getProductType() == 0 ? "求购" : "出售");
            if (product.getProductType() == 0) {
                llStoreReleaseContract.setVisibility(View.GONE);
                viewStoreReleaseContract.setVisibility(View.GONE);
            } else {
                llStoreReleaseContract.setVisibility(View.VISIBLE);
                viewStoreReleaseContract.setVisibility(View.VISIBLE);
            }
        } else {
            // Order type 1 is labelled a transferred purchase and any other a transferred sale;
            // the warehouse row is shown only when the product has a non-empty depot name.
            etTypeReleaseContract.setText(order.getOrderType() == 1 ? "转让求购" : "转让出售");
            if (TextUtils.isEmpty(product.getDepotName())) {
                llStoreReleaseContract.setVisibility(View.GONE);
                viewStoreReleaseContract.setVisibility(View.GONE);
            } else {
                llStoreReleaseContract.setVisibility(View.VISIBLE);
                viewStoreReleaseContract.setVisibility(View.VISIBLE);
            }
        }
        tvStoreReleaseContract.setText(product.getDepotName());
        etContentReleaseContract.setText(product.getProductText());
        // The image is loaded only for a non-empty URL, so an empty one leaves the ImageView as
        // the layout draws it.
        if (!TextUtils.isEmpty(product.getProductImg())) {
            XBitmap.displayImage(ivReleaseContract, product.getProductImg(), this);
        }
        tvDateReleaseContract.setText(Timestamp.getDateToString(product.getProductEndtime()));
        tvDateAvailableReleaseContract.setText(Timestamp.getDateToString(product.getProductAvaliable()));
    }

    /**
     * Fills the form from buy for view or modify mode; here the name comes from the order's
     * original name, and product type 0 (求购) hides the warehouse row while any other type shows
     * it.
     */
    private void fillBuyData() {
        PersonBrandBuy.PersonBrandOrder order = buy.getOrder();
        PersonBrandBuy.PersonBrandProduct product = buy.getProduct();
        etNameReleaseContract.setText(order.getOriginalName());
        tvKindReleaseContract.setText(product.getCatName());
        etWeightReleaseContract.setText(NumFormateUtils.decimalFormatString(order.getRemainNum()));
        etTypeReleaseContract.setText(product.getProductType() == 0 ? "求购" : "出售");
        if (product.getPayType() == 0) {
            tvPayReleaseContract.setText("线上支付");
            llImageDown.setVisibility(View.GONE);
            viewImageDown.setVisibility(View.GONE);
        } else {
            tvPayReleaseContract.setText("线下支付");
        }
        if (product.getCurrency() == 0) {
            tvMoneyReleaseContract.setText("人民币");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(product.getProductPrice()) + "  ￥");
        } else {
            tvMoneyReleaseContract.setText("美元");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(product.getProductPrice()) + "  $");
        }
        if (product.getProductType() == 0) {
            llStoreReleaseContract.setVisibility(View.GONE);
            viewStoreReleaseContract.setVisibility(View.GONE);
        } else {
            llStoreReleaseContract.setVisibility(View.VISIBLE);
            viewStoreReleaseContract.setVisibility(View.VISIBLE);
        }
        tvStoreReleaseContract.setText(product.getDepotName());
        etContentReleaseContract.setText(product.getProductText());
        if (!TextUtils.isEmpty(product.getProductImg())) {
            XBitmap.displayImage(ivReleaseContract, product.getProductImg(), this);
        }
        tvDateReleaseContract.setText(Timestamp.getDateToString(product.getProductEndtime()));
        tvDateAvailableReleaseContract.setText(Timestamp.getDateToString(product.getProductAvaliable()));
    }

    /**
     * Same mapping onto the views as fillBuyData, but every value is read from brand, which
     * carries the fields directly instead of split into product and order.
     */
    private void fillModifyData() {
        etNameReleaseContract.setText(brand.getProductTitle());
        tvKindReleaseContract.setText(brand.getCatName());
        etWeightReleaseContract.setText(NumFormateUtils.decimalFormatString(brand.getRemainNum()));
        etTypeReleaseContract.setText(brand.getProductType() == 0 ? "求购" : "出售");
        // Pay type 0 hides the payment-slip row; the check below sets the payment label
        // separately.
        if (brand.getPayType() == 0) {
            llImageDown.setVisibility(View.GONE);
            viewImageDown.setVisibility(View.GONE);
        }
        if (brand.getPayType() == 0) {
            tvPayReleaseContract.setText("线上支付");
        } else {
            tvPayReleaseContract.setText("线下支付");
        }
        if (brand.getCurrency() == 0) {
            tvMoneyReleaseContract.setText("人民币");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(brand.getProductPrice()) + "  ￥");
        } else {
            tvMoneyReleaseContract.setText("美元");
            etPriceReleaseContract.setText(NumFormateUtils.decimalFormatString(brand.getProductPrice()) + "  $");
        }

        if (brand.getProductType() == 0) {
            llStoreReleaseContract.setVisibility(View.GONE);
            viewStoreReleaseContract.setVisibility(View.GONE);
        } else {
            llStoreReleaseContract.setVisibility(View.VISIBLE);
            viewStoreReleaseContract.setVisibility(View.VISIBLE);
        }
        tvStoreReleaseContract.setText(brand.getDepotName());
        etContentReleaseContract.setText(brand.getProductText());
        if (!TextUtils.isEmpty(brand.getProductImg())) {
            XBitmap.displayImage(ivReleaseContract, brand.getProductImg(), this);
        }
        tvDateReleaseContract.setText(Timestamp.getDateToString(brand.getProductEndtime()));
        tvDateAvailableReleaseContract.setText(Timestamp.getDateToString(brand.getProductAvaliable()));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Checks run in order: name, then (transfer only) quantity, then description; the
            // first failure shows a toast and returns, so no request is sent.
            case R.id.button_releaseContract:       //提交修改
                productTitle = AppUtils.toStringTrim_ET(etNameReleaseContract);
                if (TextUtils.isEmpty(productTitle)) {
                    AppUtils.toastText(this, "合约名称不能为空!");
                    return;
                }

                if (isZhuan) {
                    String weight = AppUtils.toStringTrim_ET(etWeightReleaseContract);
                    if (TextUtils.isEmpty(weight)) {
                        AppUtils.toastText(this, "合约数量不能为空!");
                        return;
                    }
                    // The quantity must be positive and no larger than the order's remaining
                    // amount, which is itself parsed from a string; e.g. with remaining "10", an
                    // entry of 12 is refused and 10 is accepted.
                    num = Double.parseDouble(weight);
                    if (num <= 0) {
                        AppUtils.toastText(this, "合约数量最小为0吨!");
                        return;
                    }
                    if (num > Double.parseDouble(buy.getOrder().getRemainNum())) {
                        AppUtils.toastText(this, "合约数量最大不能超过" + buy.getOrder().getRemainNum() + "吨!");
                        return;
                    }
                }

                productText = AppUtils.toStringTrim_ET(etContentReleaseContract);
                if (TextUtils.isEmpty(productText)) {
                    AppUtils.toastText(this, "合约简介不能为空!");
                    return;
                }

                // Transfer mode posts through zhuan, every other mode through update.
                if (isZhuan) {
                    zhuan();
                } else {
                    update();
                }
                break;
            // Opens PhotosActivity with a key and the comma-separated payment-slip URLs split into
            // an array, e.g. "a.jpg,b.jpg" becomes two entries. brand's own payPic is used when
            // brand exists, otherwise the order's payPic with the product's key; an empty value
            // shows a toast and starts nothing.
            case R.id.tv_Image_releaseContract:  //押金汇款单
                Intent intent = new Intent(this, PhotosActivity.class);
                if (brand != null) {
                    intent.putExtra("pkey", brand.getPkey());
                    if (!TextUtils.isEmpty(brand.getPayPic())) {
                        intent.putExtra("imageUrls", brand.getPayPic().split(","));
                        startActivity(intent);
                    } else {
                        AppUtils.toastTextNew(this, "暂无押金汇款单！");
                    }
                } else {
                    intent.putExtra("pkey", buy.getProduct().getPkey());
                    if (!TextUtils.isEmpty(buy.getOrder().getPayPic())) {
                        intent.putExtra("imageUrls", buy.getOrder().getPayPic().split(","));
                        startActivity(intent);
                    } else {
                        AppUtils.toastTextNew(this, "暂无押金汇款单！");
                    }
                }
                break;
        }
    }

    /**
     * Shows a progress dialog and posts the new name and description for pkey; on status 1 it
     * returns RESULT_OK with position and name and finishes, any other status leaves the screen
     * open and toasts the server message.
     */
    private void update() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String responseInfo) {
                // The dialog is dismissed in the success, finished and failure callbacks alike;
                // the null and isShowing check skips the dismissal once it is already gone.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                int resultCode = JsonUtils.getJsonParamInt(responseInfo, "status");
                String message = JsonUtils.getJsonParam(responseInfo, "message");
                if (resultCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("name", productTitle);
                    ModifyBrandActivity.this.setResult(RESULT_OK, intent);
                    ModifyBrandActivity.this.finish();
                } else {
                    AppUtils.toastText(ModifyBrandActivity.this, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable error, boolean isOnCallback) {
                // On a request failure only the dialog is closed, so the user stays on the filled
                // form.
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.BRAND_UPDATE, PersonBrandUrl.brandUpdate(pkey, productTitle, productText), this);
    }

    /**
     * Same request flow as update, but sends the order id with the validated quantity, name and
     * description, and on status 1 returns position and the transferred quantity num instead of
     * the name.
     */
    private void zhuan() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String responseInfo) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
                int resultCode = JsonUtils.getJsonParamInt(responseInfo, "status");
                String message = JsonUtils.getJsonParam(responseInfo, "message");
                if (resultCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("num", num);
                    ModifyBrandActivity.this.setResult(RESULT_OK, intent);
                    ModifyBrandActivity.this.finish();
                } else {
                    AppUtils.toastText(ModifyBrandActivity.this, message);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable error, boolean isOnCallback) {
                if (customProgress != null && customProgress.isShowing()) {
                    CustomProgress.cancle();
                }
            }
        }.datePost(DefineUtil.BRAND_UPDATE, PersonBrandUrl.brandZhuan(id, num, productTitle, productText), this);
    }

    @Override
    public void truckFailedClick() {

    }

    // 限制数量最多两位小数，且不能以小数点开头
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Without a dot nothing changes. With more than two digits after the dot it deletes the
         * single character at the third decimal place, e.g. "3.456" becomes "3.45"; otherwise a
         * dot at index 0 is deleted, e.g. ".5" becomes "5". Each delete edits the Editable and so
         * runs this method again, which lets a paste such as "1.2345" shrink one digit at a time
         * to "1.23".
         */
        @Override
        public void afterTextChanged(Editable s) {
            String tmp = s.toString();
            int posDot = tmp.indexOf(".");
            if (posDot < 0) {
                return;
            }
            if (tmp.length() - posDot - 1 > 2) {
                s.delete(posDot + 3, posDot + 4);
            } else if (posDot == 0) {
                s.delete(posDot, posDot + 1);
            }
        }
    }
}
