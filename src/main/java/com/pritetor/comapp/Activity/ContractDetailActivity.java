/*
 * Shows one brand contract, an offer to sell or to buy, fetched from the server by id, and lets a
 * logged-in user accept part of it. initView takes the id from a deep-link query parameter or from
 * an intent extra and builds the share link. onResume calls getBrand each time; on status 1,
 * getBrand parses the brand and seller objects and then calls fillData to render them. widgetClick
 * sends the bottom button to login or to the quantity dialog, and sends the share icon to a share
 * board that uses the title set by fillData. The dialog's confirm button stores tradeNum and calls
 * tradeBuy, which posts the id and tradeNum to the server.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ContractDetailBrand;
import com.pritetor.comapp.bean.ContractDetailSeller;
import com.pritetor.comapp.url.StoreBrandUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.NumFormateUtils;
import com.pritetor.comapp.util.ShareUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.Timestamp;

/**
 * Description : 合约详情
 */
public class ContractDetailActivity extends BaseActivity {

    @Bind(R.id.tv_buyOrSell_contractDetail)
    TextView tvBuyOrSellContractDetail;
    @Bind(R.id.tv_price_contractDetail)
    TextView tvPriceContractDetail;
    @Bind(R.id.tv_perOrCom_contractDetail)
    TextView tvPerOrComContractDetail;
    @Bind(R.id.tv_goodsName_contractDetail)
    TextView tvGoodsNameContractDetail;
    @Bind(R.id.tv_goodsKind_contractDetail)
    TextView tvGoodsKindContractDetail;
    @Bind(R.id.tv_goodsNum_contractDetail)
    TextView tvGoodsNumContractDetail;
    @Bind(R.id.tv_cangKu_contractDetail)
    TextView tvCangKuContractDetail;
    @Bind(R.id.tv_endTime_contractDetail)
    TextView tvEndTimeContractDetail;
    @Bind(R.id.tv_sellName_contractDetail)
    TextView tvSellNameContractDetail;
    @Bind(R.id.tv_sellPhone_contractDetail)
    TextView tvSellPhoneContractDetail;
    @Bind(R.id.tv_sellAddress_contractDetail)
    TextView tvSellAddressContractDetail;
    @Bind(R.id.btn_bottom)
    Button btnBottom;
    @Bind(R.id.tv_companyType_contractDetail)
    TextView tvCompanyTypeContractDetail;
    @Bind(R.id.tv_sellCompany_contractDetail)
    TextView tvSellCompanyContractDetail;
    @Bind(R.id.ll_sellCompany_contractDetail)
    LinearLayout llSellCompanyContractDetail;
    @Bind(R.id.ll_sellAddress_contractDetail)
    LinearLayout llSellAddressContractDetail;
    @Bind(R.id.iv_contractDetail)
    ImageView ivContractDetail;
    @Bind(R.id.tv_num_contractDetail)
    TextView tvNumContractDetail;
    @Bind(R.id.tv_goodsContext_contractDetail)
    TextView tvGoodsContextContractDetail;
    @Bind(R.id.tv_jiaoTime_contractDetail)
    TextView tvJiaoTimeContractDetail;
    @Bind(R.id.tv_xiaTime_contractDetail)
    TextView tvXiaTimeContractDetail;
    @Bind(R.id.right_image)
    ImageView rightImage;
    @Bind(R.id.scrollView_top)
    ScrollView scrollViewTop;
    @Bind(R.id.ll_cangku_contractDetail)
    LinearLayout llCangkuContractDetail;
    @Bind(R.id.iv_type)
    ImageView ivType;

    /**
     * Comes from the deep link or the intent extra, and is null if neither supplies it. The share
     * link, getBrand and tradeBuy all read it.
     */
    private String id;
    /**
     * These two objects are set only by a status 1 response in getBrand, so they stay null until
     * the first load succeeds. That is why fillData and widgetClick check them before use.
     */
    private ContractDetailBrand contractDetailBrand;
    private ContractDetailSeller contractDetailSeller;
    private Dialog dialog;
    private ImageView iv_add_shopping_cart_input;
    private ImageView iv_cut_shopping_input;
    /**
     * Holds the working number for the plus and minus buttons in the quantity dialog.
     */
    private double numAdd;
    private EditText et_count_shopping_cart_input;
    private Button btn_cancel_delete;
    private TextView tv_delete_order;
    private Button btn_confirm_delete;
    /**
     * Written by the dialog's confirm button just before it calls tradeBuy, which sends it to the
     * server.
     */
    private String tradeNum;
    private ComAppApplication comAppApplication;
    private ShareUtil shareBoard;
    /**
     * Set by fillData from the product title. It is still null if the share icon is tapped before
     * the data arrives.
     */
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind below, otherwise the bound views would
        // not exist yet.
        DataBindingUtil.setContentView(this, R.layout.activity_contract_detail);
        setTitleBar("合约详情");

        // Must run before rightImage and btnBottom are used on the next lines, since their fields
        // are null until bound.
        ButterKnife.bind(this);
        rightImage.setImageResource(R.drawable.share);
        rightImage.setVisibility(View.VISIBLE);
        comAppApplication = (ComAppApplication) getApplication();

        // widgetClick has a case for each of these two view ids.
        rightImage.setOnClickListener(this);
        btnBottom.setOnClickListener(this);

        Intent intent = getIntent();
        intent.getScheme();
        Uri data = intent.getData();
        // A launch from a link carries the id as a query parameter; for example, a URI ending in
        // ?id=42 gives id "42". Any other launch reads the "id" string extra instead.
        if (data != null) {
            id = data.getQueryParameter("id");
            id = data.getQueryParameter("id");
        } else {
            id = getIntent().getStringExtra("id");
        }

        url = "http://www.contract-market.example/index.php?mod=brand&act=detail&id=" + id;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on create. Coming back from login or from the contract
        // list therefore shows fresh data, such as the remaining quantity.
        getBrand();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bottom:// 接受合约
                // A tap does nothing until data has loaded and the remaining quantity is above
                // zero; for example, a remainNum of "0" is ignored. remainNum must be a numeric
                // string for parseDouble to succeed.
                if (contractDetailBrand != null &&
                        Double.parseDouble(contractDetailBrand.getRemainNum()) > 0) {
                    // A user who is not logged in is sent to LoginActivity without seeing the
                    // dialog. onResume fetches the data again when they return.
                    if (comAppApplication.getLogin() == null) {
                        startActivity(new Intent(ContractDetailActivity.this, LoginActivity.class));
                    } else {
                        showDialog();
                    }
                }
                break;
            case R.id.right_image:// 分享
                // A new share board is built on each tap, using the current title and the link
                // built in initView. It opens anchored to the bottom centre of the frag view.
                shareBoard = new ShareUtil(ContractDetailActivity.this, title, url);
                shareBoard.setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
                shareBoard.showAtLocation((View) findViewById(R.id.frag),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }

    /**
     * 填充数据
     */
    private void fillData() {
        if (contractDetailBrand != null) {
            // A productType of 1 means the offer is a sale; any other value is treated as a
            // purchase request. The heading for the counterparty's details switches to match.
            if (contractDetailBrand.getProductType() == 1) {// 出售
                tvBuyOrSellContractDetail.setText("出售");
                tvCompanyTypeContractDetail.setText("卖方基本信息");
            } else {// 求购
                tvBuyOrSellContractDetail.setText("求购");
                tvCompanyTypeContractDetail.setText("买方基本信息");
            }
            // Currency 0 shows a yuan sign and any other value shows a dollar sign. Either way the
            // price is per ton.
            if (contractDetailBrand.getCurrency() == 0) {
                tvPriceContractDetail.setText("￥ " + NumFormateUtils.decimalFormatString(contractDetailBrand.getProductPrice()) + "/吨");
            } else {
                tvPriceContractDetail.setText("$ " + NumFormateUtils.decimalFormatString(contractDetailBrand.getProductPrice()) + "/吨");
            }
            // The icon depends on both payType and currency. payType 0 with currency 0 shows
            // ren_line. A non-zero payType shows ren_down for currency 0 and mei_down otherwise.
            // payType 0 with any other currency leaves the icon unchanged.
            if (contractDetailBrand.getPayType() == 0){
                if (contractDetailBrand.getCurrency() == 0){// 人民币
                    ivType.setImageResource(R.mipmap.ren_line);
                }
            }else{
                if (contractDetailBrand.getCurrency() == 0){// 人民币
                    ivType.setImageResource(R.mipmap.ren_down);
                }else{
                    ivType.setImageResource(R.mipmap.mei_down);
                }
            }
            tvGoodsNameContractDetail.setText(contractDetailBrand.getProductTitle());
            // Stored here so the share board in widgetClick has a title.
            title = contractDetailBrand.getProductTitle();
            tvGoodsKindContractDetail.setText(contractDetailBrand.getCatName());
            tvGoodsContextContractDetail.setText(contractDetailBrand.getProductText());
            // The total quantity on offer and the quantity still remaining are both shown in tons.
            tvGoodsNumContractDetail.setText(NumFormateUtils.decimalFormatString(contractDetailBrand.getSellNum()) + "吨");
            tvNumContractDetail.setText(NumFormateUtils.decimalFormatString(contractDetailBrand.getRemainNum()) + "吨");
            // The whole warehouse row is hidden when there is no depot name, rather than showing
            // an empty value.
            if (TextUtils.isEmpty(contractDetailBrand.getDepotName())) {
                llCangkuContractDetail.setVisibility(View.GONE);
            } else {
                tvCangKuContractDetail.setText(contractDetailBrand.getDepotName());
            }
            tvEndTimeContractDetail.setText(Timestamp.getDateToString(contractDetailBrand.getProductEndtime()));
            tvJiaoTimeContractDetail.setText(Timestamp.getDateToString(contractDetailBrand.getProductAtime()));
            tvXiaTimeContractDetail.setText(Timestamp.getDateToString(contractDetailBrand.getProductAvaliable()));

            // 图片的自适应
            if (!TextUtils.isEmpty(contractDetailBrand.getProductImg())) {
                XBitmap.displayHeight(ivContractDetail, contractDetailBrand.getProductImg());
            }
            // The same test as in widgetClick decides the button's look. For example, a remainNum
            // of "0.00" gives a gray sold-out button that ignores taps; anything above zero gives
            // the red accept button.
            if (Double.parseDouble(contractDetailBrand.getRemainNum()) <= 0) {
                btnBottom.setText("已售完");
                btnBottom.setBackgroundColor(getResources().getColor(R.color.gray_838383));
            } else {
                btnBottom.setText("接受合约");
                btnBottom.setBackgroundColor(getResources().getColor(R.color.red_c91014));
            }
        }

        if (contractDetailSeller != null) {
            // A userType of 2 marks a private person, whose company and address rows are hidden.
            // Visibility is set in both branches because fillData runs again on every resume.
            if (contractDetailSeller.getUserType() == 2) {// 个人
                tvPerOrComContractDetail.setText("个人");
                llSellAddressContractDetail.setVisibility(View.GONE);
                llSellCompanyContractDetail.setVisibility(View.GONE);
            } else {
                tvPerOrComContractDetail.setText("公司");
                llSellAddressContractDetail.setVisibility(View.VISIBLE);
                llSellCompanyContractDetail.setVisibility(View.VISIBLE);
                tvSellCompanyContractDetail.setText(contractDetailSeller.getUserCompany());
                tvSellAddressContractDetail.setText(contractDetailSeller.getUserAddres());
            }
            // Only the first character of the real name is shown, followed by " * *", and only
            // when a name exists. The phone number is shown in full.
            if (!TextUtils.isEmpty(contractDetailSeller.getUserTname())) {
                tvSellNameContractDetail
                        .setText(contractDetailSeller.getUserTname().substring(0, 1) + " * *");
            }
            tvSellPhoneContractDetail.setText(contractDetailSeller.getUserPhone());
        }

    }

    /**
     * 合约详情获取
     */
    private void getBrand() {
        // The server's JSON response reaches initViews. On status 1, the "brand" and "seller"
        // objects are read from inside "obj", parsed into beans, and rendered. Any other status
        // shows the server's message.
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                int status = JsonUtils.getJsonParamInt(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                if (status == 1) {
                    String obj = JsonUtils.getJsonParam(json, "obj");
                    String brand = JsonUtils.getJsonParam(obj, "brand");
                    String seller = JsonUtils.getJsonParam(obj, "seller");

                    // Both objects are replaced on every successful load, so fillData always
                    // renders the latest response.
                    contractDetailBrand = JsonUtils.parse(brand, ContractDetailBrand.class);
                    contractDetailSeller = JsonUtils.parse(seller, ContractDetailSeller.class);

                    fillData();
                } else {
                    AppUtils.toastText(ContractDetailActivity.this, message);
                }
            }

            @Override
            public void finished() {

            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }
        }.datePost(DefineUtil.BRAND_GET, StoreBrandUrl.brandGet(id), this);
    }

    /**
     * 弹出接受合约的数量dialog
     */
    private void showDialog() {
        // The dialog view is inflated again on every call, and the dialog fields are reassigned to
        // the new views. Listeners from an earlier dialog therefore act on the views they captured
        // through these fields at click time.
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inputview = factory.inflate(R.layout.layout_input, null);
        btn_cancel_delete = (Button) inputview.findViewById(R.id.btn_cancel_delete);
        tv_delete_order = (TextView) inputview.findViewById(R.id.tv_delete_order);
        tv_delete_order.setText("修改交易数量");
        btn_confirm_delete = (Button) inputview.findViewById(R.id.btn_confirm_delete);
        btn_confirm_delete.setBackgroundColor(getResources().getColor(R.color.red_c91014));

        iv_cut_shopping_input = (ImageView) inputview.findViewById(R.id.iv_cut_shopping_input);
        et_count_shopping_cart_input = (EditText) inputview.findViewById(R.id.et_count_shopping_cart_input);
        // The quantity starts at 1.00 each time the dialog opens.
        et_count_shopping_cart_input.setText("1.00");
        iv_add_shopping_cart_input = (ImageView) inputview.findViewById(R.id.iv_add_shopping_cart_input);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        builder.setView(inputview);
        // builder.show creates and displays the dialog; dialog keeps it so the buttons below can
        // dismiss it.
        dialog = builder.show();
        // Clearing these window flags lets the EditText take focus and open the soft keyboard, and
        // the next line asks for the keyboard to appear straight away.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        btn_cancel_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and hides the keyboard if the input method is active,
                // without starting a trade.
                dialog.dismiss();

                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    // 隐藏键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });

        btn_confirm_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trade starts only for a non-empty quantity above zero. Otherwise the dialog
                // stays open so the user can correct the value. The keyboard is hidden in both
                // cases.
                tradeNum = AppUtils.toStringTrim_ET(et_count_shopping_cart_input);
                if (!TextUtils.isEmpty(tradeNum) && Double.parseDouble(tradeNum) > 0) {
                    dialog.dismiss();
                    tradeBuy();
                }
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    // 隐藏键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        });

        // Adds one to the current value, passes it through decimalFormatDouble, writes it back and
        // puts the cursor at the end. For example, 1.5 becomes 2.5 before formatting. An empty
        // field is left alone.
        iv_add_shopping_cart_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_count_shopping_cart_input.getText().toString())) {
                    return;
                }
                numAdd = Double.parseDouble(et_count_shopping_cart_input.getText().toString());
                numAdd = numAdd + 1;
                numAdd = Double.parseDouble(NumFormateUtils.decimalFormatDouble(numAdd));
                et_count_shopping_cart_input.setText(NumFormateUtils.decimalFormatDouble(numAdd));
                et_count_shopping_cart_input.setSelection(et_count_shopping_cart_input.getText().toString().length());
            }
        });

        iv_cut_shopping_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_count_shopping_cart_input.getText().toString())) {
                    return;
                }
                numAdd = Double.parseDouble(et_count_shopping_cart_input.getText().toString());
                // Subtracts one only when the value is at least 2, so the minus button never takes
                // the quantity below 1. For example, 2.5 becomes 1.5, while 1.5 stays unchanged.
                if (numAdd >= 2) {
                    numAdd = numAdd - 1;
                    numAdd = Double.parseDouble(NumFormateUtils.decimalFormatDouble(numAdd));
                    et_count_shopping_cart_input.setText(NumFormateUtils.decimalFormatDouble(numAdd));
                    et_count_shopping_cart_input.setSelection(et_count_shopping_cart_input.getText().toString().length());
                }
            }
        });
        et_count_shopping_cart_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the input to two decimal places. For "1.234", pos is 1 and three digits
                // follow the point, so the character at index 4 is removed, leaving "1.23". A
                // leading point is removed too, so ".5" becomes "5".
                String editable = s.toString();
                //截取.后面字符的长度
                int pos = editable.indexOf(".");
                if (pos < 0) return;
                if ((editable.length() - pos - 1) > 2) {
                    s.delete(pos + 3, pos + 4);
                } else if (pos == 0) {
                    s.delete(pos, pos + 1);
                }
            }
        });

    }


    /**
     * 接受合约接口
     */
    private void tradeBuy() {
        // Uses the screen's id and the tradeNum just stored by the confirm button; both go into
        // the request built by StoreBrandUrl.tradeBuy.
        new XHttpuTools() {
            @Override
            public void initViews(String json) {
                int status = JsonUtils.getJsonParamInt(json, "status");
                String message = JsonUtils.getJsonParam(json, "message");
                // On success the user is taken to the contract list with isBuy true. This screen
                // stays on the back stack and reloads on return. Any other status toasts the server message.
                if (status == 1) {
                    AppUtils.toastTextNew(ContractDetailActivity.this, "下单成功");
                    // 接受完成后跳转进合约页面
                    Intent intent = new Intent(ContractDetailActivity.this, PersonBrandActivity.class);
                    intent.putExtra("isBuy", true);
                    startActivity(intent);
                } else {
                    AppUtils.toastText(ContractDetailActivity.this, message);
                }
            }

            @Override
            public void finished() {

            }

            // A failed request shows nothing. Feedback appears only when the server answers,
            // either as the success toast or as its message.
            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }
        }.datePost(DefineUtil.BRAND_TRADE_BUY, StoreBrandUrl.tradeBuy(id, tradeNum), this);
    }

}
