/*
 * Lists goods from a warehouse receipt for trade, either as an ordinary listing or, when the
 * "isPledge" extra is 1, as a pledge financing listing that needs a designated buyer and a
 * redeemer. initView reads intent extras through init and wires listeners through click. It then
 * either fills the form from the serialized listing and receipt, or fetches them first through
 * plateDetail; both paths then ask priceInteral for the category's price range. Submitting runs
 * getInput validation, an optional price-range confirmation, an optional wallet-status check
 * through walletDetail, and finally upData or upPlatData, which finish with result 1 when the
 * server status is "1". limitDate, mList, pledgeBuyerId and redemption are filled by picker and
 * result callbacks and are read only at submit time.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.CangDanList;
import com.pritetor.comapp.bean.EntrustOrder;
import com.pritetor.comapp.bean.GuaDanList;
import com.pritetor.comapp.bean.LinkMan;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.Wallet;
import com.pritetor.comapp.bean.YiJIList;
import com.pritetor.comapp.url.GuaDanUrl;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.url.YiJiListUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;
import com.umeng.socialize.utils.ContextUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description : 委托挂单
 */

public class EntrustGuaDanAddActivity extends BaseActivity {

    /**
     * tv_userful_time_gua_dan_add shows the validity time picked in pvTime; tv_in_time_gua_dan_add
     * shows the receipt's inbound time, formatted by Timestamp.
     */
    private TextView tv_userful_time_gua_dan_add, tv_in_time_gua_dan_add;
    /**
     * Date-and-time wheel picker, non-cyclic; its select callback in click writes both the shown
     * text and limitDate.
     */
    private TimePickerView pvTime;
    private Calendar calendar;
    /**
     * Contacts picked in FriendsListActivity for a non-pledge listing; their ids are joined into
     * designatedUserid at submit, and the list is sent back as "ToSelect" so the picker opens with
     * the earlier choice.
     */
    private List<LinkMan> mList = new ArrayList<>();
    private LinearLayout ll_buyer_gua_dan;
    private Button btn_tuichu;
    private EditText tv_use_weight_gua_dan, et_goods_detail_gua_dan, et_price_gua_dan;
    private EditText et_goods_name_gua_dan;
    private ScrollView scrollViewGua;
    private RelativeLayout rlEntrust;
    private View rlEntrustLine;
    private TextView rlEntrustDesc;
    /**
     * codeGua is the operation code passed to both submit requests.
     */
    private String codeGua, dateIn, dateUseful;
    /**
     * An extra of 1 switches to pledge mode: it sets the title, the buyer hint, the shown redeemer
     * section, the buyer picker target and the validation rules, and it is also sent by upData.
     */
    private int isPledge;
    private TextView tv_cangdanhao_gua_dan_add, tv_goods_kind_gua_dan, tv_stock_weight_gua_dan, et_goods_area_gua_dan,
            tv_xue_tou_gua_dan_add, et_cang_name_gua_dan, et_cang_phone_gua_dan,
            et_cang_email_gua_dan, et_cang_address_gua_dan, tv_goods_zhiliang_gua_dan, et_isPiao_address_gua_dan, et_ship_address_gua_dan,
            tv_tidanhao_gua_dan_add, tv_redemption_gua_dan_add, tv_pledgeBuy_guaDanAdd;
    /**
     * cb_niMing drives actionFlag, cb_underLine_guaDanAdd drives lineType, and
     * cb_underLine_entrust drives isEntrust.
     */
    private CheckBox cb_niMing, cb_underLine_guaDanAdd, cb_underLine_entrust;
    private LinearLayout ll_repemptionAll_guadanAdd;
    /**
     * The defaults hold until a checkbox changes. actionFlag is "1" for anonymous and "0"
     * otherwise; lineType "0" makes upAll check the wallet first; isEntrust flips between "2" and
     * "1".
     */
    private String originalId, actionFlag = "0", lineType = "1",
            isEntrust = "1", designatedUserid;
    /**
     * Filled from the form by getInput and sent by the submit requests; limitDate is a
     * Unix-seconds string set only by the picker callback, so submit is refused while it is empty.
     */
    private String productName, productText, code, tradeNum, tradePrice, limitDate, redemptionUserId;
    /**
     * orderdataId starts as the intent extra that plateDetail sends, then getInput replaces it
     * with the listing's own orderdataId before upPlatData uses it.
     */
    private String originalListid, orderdataId;
    /**
     * Come from the "GuaDanList" extra or from plateDetail's response; fillData, getInput and the
     * photo clicks dereference them directly.
     */
    private GuaDanList guaDanDetail;
    private CangDanList candandetail;
    /**
     * User ids returned by PledgeListActivity; 0 means none chosen, which getInput rejects in
     * pledge mode, and each id is handed to the other picker as "redeId".
     */
    private int pledgeBuyerId, redemption;
    /**
     * Show the first two chosen contact names, or in pledge mode the chosen buyer in the first
     * view.
     */
    private TextView tv_1_gua_dan_add, tv_2_gua_dan_add;
    private Button btn_cancel_pay_popupXY, btn_confirm_pay_popupXY;
    /**
     * Built by showDialogXY; its two buttons are routed to widgetClick, which dismisses it.
     */
    private Dialog dialogXY;
    private TextView tv_messageXY;
    /**
     * From the "isPlate" extra; true means fetch the listing by ids first and submit through
     * upPlatData.
     */
    private boolean isPlate;
    private ImageView iv_huowu, iv_huoquan;
    private LinearLayout ll_redemption_gua_dan;
    /**
     * Set by getYiJi: true once any returned entry has isOpen "1".
     */
    private boolean isYiJiActivity = false;
    private TextView tv_price_gua_dan;

    private SimpleDateFormat df;
    /**
     * Request codes for the pledge buyer and redeemer pickers; the friends list uses request code
     * 1.
     */
    private final int PLEDGE_TO_BUY = 111;
    private final int PLEDGE_TO_REDE = 112;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        // The layout must be set before init, because init looks up every view.
        setContentView(R.layout.activity_gua_dan_add);
        // Read before init, which already branches on it for the buyer hint and the redeemer
        // section.
        isPledge = getIntent().getIntExtra("isPledge", 0);

        if (isPledge == 1) {
            setTitleBar("仓库抵押融资");
        } else {
            setTitleBar("我要挂单");
        }
        init();
        click();
        // An order row hands only its line's ids: the listing and its receipt are fetched first.
        if (isPlate) {
            plateDetail();
            return;
        }
        // On this path both serialized extras must be present, since fillData and
        // guaDanDetail.getCategoryId() dereference them.
        fillData();

        priceInteral(guaDanDetail.getCategoryId());
    }

    /**
     * 控件初始化
     */
    public void init() {
        // Kept for plateDetail, which needs it before any listing is loaded.
        orderdataId = getIntent().getStringExtra("orderdataId");

        guaDanDetail = (GuaDanList) getIntent().getSerializableExtra("GuaDanList");
        candandetail = (CangDanList) getIntent().getSerializableExtra("CandDanList");
        originalId = getIntent().getStringExtra("originalId");
        code = getIntent().getStringExtra("code");
        codeGua = getIntent().getStringExtra("codeGua");
        isPlate = getIntent().getBooleanExtra("isPlate", false);

        //入库时间
        tv_in_time_gua_dan_add = (TextView) findViewById(R.id.tv_in_time_gua_dan_add);
        calendar = Calendar.getInstance();
        //上架有效期
        tv_userful_time_gua_dan_add = (TextView) findViewById(R.id.tv_userful_time_gua_dan_add);
        //意向买家
        tv_pledgeBuy_guaDanAdd = (TextView) findViewById(R.id.tv_pledgeBuy_guaDanAdd);
        //赎回人
        ll_repemptionAll_guadanAdd = (LinearLayout) findViewById(R.id.ll_repemptionAll_guadanAdd);
        ll_redemption_gua_dan = (LinearLayout) findViewById(R.id.ll_redemption_gua_dan);
        tv_redemption_gua_dan_add = (TextView) findViewById(R.id.tv_redemption_gua_dan_add);
        // In pledge mode the buyer becomes required and the redeemer row is shown.
        if (isPledge == 1) {
            tv_pledgeBuy_guaDanAdd.setText("点击选择想要指定的买家（必须）");
            ll_repemptionAll_guadanAdd.setVisibility(View.VISIBLE);
        }
        //货品名称
        et_goods_name_gua_dan = (EditText) findViewById(R.id.et_goods_name_gua_dan);
        //仓单号
        tv_cangdanhao_gua_dan_add = (TextView) findViewById(R.id.tv_cangdanhao_gua_dan_add);
        //货品种类
        tv_goods_kind_gua_dan = (TextView) findViewById(R.id.tv_goods_kind_gua_dan);
        //库存重量
        tv_stock_weight_gua_dan = (TextView) findViewById(R.id.tv_stock_weight_gua_dan);
        //使用重量
        tv_use_weight_gua_dan = (EditText) findViewById(R.id.tv_use_weight_gua_dan);
        //产地
        et_goods_area_gua_dan = (TextView) findViewById(R.id.et_goods_area_gua_dan);
        //唛头
        tv_xue_tou_gua_dan_add = (TextView) findViewById(R.id.tv_xue_tou_gua_dan_add);
        //仓储负责人
        et_cang_name_gua_dan = (TextView) findViewById(R.id.et_cang_name_gua_dan);
        //负责人电话
        et_cang_phone_gua_dan = (TextView) findViewById(R.id.et_cang_phone_gua_dan);
        //负责人邮箱
        et_cang_email_gua_dan = (TextView) findViewById(R.id.et_cang_email_gua_dan);
        //仓库地址
        et_cang_address_gua_dan = (TextView) findViewById(R.id.et_cang_address_gua_dan);
        //货品详情
        et_goods_detail_gua_dan = (EditText) findViewById(R.id.et_goods_detail_gua_dan);
        //货品质量
        tv_goods_zhiliang_gua_dan = (TextView) findViewById(R.id.tv_goods_zhiliang_gua_dan);
        //是否现货
        et_isPiao_address_gua_dan = (TextView) findViewById(R.id.et_isPiao_address_gua_dan);
        //船名
        et_ship_address_gua_dan = (TextView) findViewById(R.id.et_ship_address_gua_dan);

        //提交价格
        et_price_gua_dan = (EditText) findViewById(R.id.et_price_gua_dan);
        tv_price_gua_dan = (TextView) findViewById(R.id.tv_price_gua_dan);
        //提交
        btn_tuichu = (Button) findViewById(R.id.btn_tuichu);

        ll_buyer_gua_dan = (LinearLayout) findViewById(R.id.ll_buyer_gua_dan);
        tv_1_gua_dan_add = (TextView) findViewById(R.id.tv_1_gua_dan_add);
        tv_2_gua_dan_add = (TextView) findViewById(R.id.tv_2_gua_dan_add);

        iv_huowu = (ImageView) findViewById(R.id.iv_huowu);
        iv_huoquan = (ImageView) findViewById(R.id.iv_huoquan);

        //点击这里实现匿名效果
        cb_niMing = (CheckBox) findViewById(R.id.cb_niMing);
        //提单号
        tv_tidanhao_gua_dan_add = (TextView) findViewById(R.id.tv_tidanhao_gua_dan_add);
        //下线到交易大厅
        cb_underLine_guaDanAdd = (CheckBox) findViewById(R.id.cb_underLine_guaDanAdd);

//        委托类型
        rlEntrust = (RelativeLayout) findViewById(R.id.guadan_rl_entrust);
        rlEntrustLine = findViewById(R.id.guadan_rl_entrust_line);
        rlEntrustDesc = (TextView) findViewById(R.id.guadan_rl_entrust_desc);
        cb_underLine_entrust = (CheckBox) findViewById(R.id.cb_underLine_entrust);

        // The entrust row, its divider and its description start hidden, and nothing in this code
        // shows them again.
        rlEntrust.setVisibility(View.GONE);
        rlEntrustLine.setVisibility(View.GONE);
        rlEntrustDesc.setVisibility(View.GONE);

        scrollViewGua = (ScrollView) findViewById(R.id.scrollViewGua);

        // Limits the price to two decimals, the same way the weight field is limited in fillData.
        et_price_gua_dan.addTextChangedListener(new MyTextWatcher());

        //时间选择器 ,滚动控件，这里是切换滚轮模式
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //默认当前时间
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("上架有效期");

    }

    /**
     * Copies receipt details into read-only views and listing details into editable ones, then
     * attaches the weight-decimal limiter. isPiao "1" shows 漂货, any other non-empty value shows
     * 现货, and an empty value shows 无.
     */
    public void fillData() {
        XBitmap.displayImage(iv_huowu, candandetail.getGetlistPic(), this);
        XBitmap.displayImage(iv_huoquan, candandetail.getGoodsOwnerProve(), this);
        tv_cangdanhao_gua_dan_add.setText(candandetail.getListId());
        tv_goods_kind_gua_dan.setText(candandetail.getCategoryName());
        et_goods_name_gua_dan.setText(guaDanDetail.getProductName());

        // Stock weight is the listing's productNum with a 吨 suffix, for example 25 becomes "25吨".
        tv_stock_weight_gua_dan.setText(guaDanDetail.getProductNum() + "吨");
        if (!TextUtils.isEmpty(candandetail.getInnerTime())) {
            tv_in_time_gua_dan_add.setText(Timestamp.getDateToString(candandetail.getInnerTime()));
        }

        et_goods_area_gua_dan.setText(candandetail.getGoodsPlace());
        tv_xue_tou_gua_dan_add.setText(candandetail.getMark());
        et_cang_name_gua_dan.setText(candandetail.getDepotResponsible());
        et_cang_phone_gua_dan.setText(candandetail.getResponsibleMobile());
        et_cang_email_gua_dan.setText(candandetail.getResponsibleEmail());
        et_cang_address_gua_dan.setText(candandetail.getPshDepot().getDepotAddr());
        tv_goods_zhiliang_gua_dan.setText(candandetail.getDepotQuality());
        tv_tidanhao_gua_dan_add.setText(candandetail.getGetlistId());
        if (!TextUtils.isEmpty(candandetail.getIsPiao())) {
            if (candandetail.getIsPiao().equals("1")) {
                et_isPiao_address_gua_dan.setText("漂货");
            } else {
                et_isPiao_address_gua_dan.setText("现货");
            }
        } else {
            et_isPiao_address_gua_dan.setText("无");
        }

        if (!TextUtils.isEmpty(candandetail.getShipName())) {
            et_ship_address_gua_dan.setText(candandetail.getShipName());
        } else {
            et_ship_address_gua_dan.setText("无");
        }

        if (!TextUtils.isEmpty(guaDanDetail.getProductDesc())) {
            et_goods_detail_gua_dan.setText(guaDanDetail.getProductDesc());
        }

        // Trims the usable weight to at most two decimals as it is typed.
        tv_use_weight_gua_dan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                int len = editable.indexOf(".");
                if (len < 0) {
                    return;
                }
                // Example: "12.345" has the dot at 2 and 6-2-1=3 decimals, so the character at
                // index 5 is deleted, giving "12.34". Each deletion fires the watcher again, so a
                // pasted "1.2345" is trimmed one digit per pass.
                if (editable.length() - len - 1 > 2) {
                    int index = editable.indexOf(".");
                    s.delete(index + 3, index + 4);
                } else if (len == 0) {
                    s.delete(len, len + 1);
                }
            }
        });

    }

    /**
     * Gathers the form into fields and validates it; on any failure it shows one toast and returns
     * without sending anything.
     */
    public void getInput() {
        originalListid = candandetail.getListId();
        orderdataId = guaDanDetail.getOrderdataId();
        tradeNum = AppUtils.toStringTrim_ET(tv_use_weight_gua_dan);
        tradePrice = AppUtils.toStringTrim_ET(et_price_gua_dan);
        productName = AppUtils.toStringTrim_ET(et_goods_name_gua_dan);
        productText = AppUtils.toStringTrim_ET(et_goods_detail_gua_dan);
        // Cleared on each attempt so ids from an earlier attempt or mode are not resent.
        designatedUserid = null;
        redemptionUserId = null;

        if (isPledge == 1) {
            // The int id becomes a string; "0" means no buyer has been picked yet.
            if ((designatedUserid = pledgeBuyerId + "").equals("0")) {
                AppUtils.toastText(this, "定向人不能为空");
                return;
            }
            if ((redemptionUserId = redemption + "").equals("0")) {
                AppUtils.toastText(this, "赎回人不能为空");
                return;
            }
        } else if (mList.size() != 0) {
            // List.toString gives "[12, 34]"; dropping the brackets and spaces sends "12,34". With
            // no contacts picked, designatedUserid stays null.
            List liststr = new ArrayList();
            for (int i = 0; i < mList.size(); i++) {
                liststr.add(mList.get(i).getUserId() + "");
            }
            designatedUserid = liststr.toString();
            designatedUserid = designatedUserid.substring(1, designatedUserid.length() - 1);
            designatedUserid = designatedUserid.replaceAll(" ", "");
        }

        // Only the first failing check is reported, in this order: name, weight, price, validity.
        if (TextUtils.isEmpty(productName))
            AppUtils.toastText(this, "商品名称不能为空");
        else if (TextUtils.isEmpty(tradeNum))
            AppUtils.toastText(this, "商品交易重量不能为空");
        else if (TextUtils.isEmpty(tradePrice))
            AppUtils.toastText(this, "商品交易价格不能为空");
        else if (TextUtils.isEmpty(limitDate)) {
            AppUtils.toastText(this, "上架有效期不能为空");
        } else if (priceMin != 0 && priceMax != 0) {
            double aDouble = Double.parseDouble(tradePrice);
            boolean isAlert = aDouble > priceMax || aDouble < priceMin;
            // 价格超出品类价格区间时先提示
            if (isAlert) {
                toastText();
            } else upAll();

        } else upAll();
    }

    /**
     * Chooses between the wallet check and a direct submit. In both cases the loading indicator is
     * shown before the request, and the request's callbacks close it.
     */
    private void upAll() {
        // 下线到交易大厅时需判断钱包
        if (lineType.equals("0")) {
            // 判断钱包开通状态 'ENABLE'(正常) 'REGISTER'（注册）
            String accountStatus = comAppApplication.getLogin().getAccountStatus();
            // Not going online in the trading hall needs an ENABLE wallet; a missing or other
            // status is refreshed from the server first, and walletDetail continues the submit if
            // it turns out to be ENABLE.
            if (TextUtils.isEmpty(accountStatus) || !accountStatus.equals("ENABLE")) {
                baseShowLoading(this);
                walletDetail();
                return;
            }
            if (isPlate) {
                baseShowLoading(this);
                upPlatData();
            } else {
                baseShowLoading(this);
                upData();
            }
        } else {
            if (isPlate) {
                baseShowLoading(this);
                upPlatData();
            } else {
                baseShowLoading(this);
                upData();
            }
        }
    }

    /**
     * Two-decimal limiter for the price field, with the same trimming as the weight watcher in
     * fillData.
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
            String editable = s.toString();
            int len = editable.indexOf(".");
            if (len < 0) {
                return;
            }
            if (editable.length() - len - 1 > 2) {
                int index = editable.indexOf(".");
                s.delete(index + 3, index + 4);
            } else if (len == 0) {
                s.delete(len, len + 1);
            }
        }
    }

    /**
     * Asks for the wallet activation page and opens it in WalletWebActivity; reached from the
     * REGISTER dialog in walletDetail.
     */
    private void walletMoney() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(EntrustGuaDanAddActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", content);
                    startActivity(intent);
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, message);

                }
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletMoney());
    }

    /**
     * Asks for the account-opening page and opens it in WalletWebActivity; reached from the
     * no-account dialog in walletDetail.
     */
    private void walletOpen() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(EntrustGuaDanAddActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", content);
                    startActivity(intent);
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, message);

                }
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletOpen());
    }

    /**
     * Refreshes the wallet status into the shared Login, then branches: empty offers account
     * opening, ENABLE submits, and REGISTER offers activation. Any other status only closes the
     * loading indicator that upAll showed.
     */
    public void walletDetail() {
        new XNewHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                if (status == 1) {
                    Wallet wallet = JSON.parseObject(content, Wallet.class);
                    Login login = comAppApplication.getLogin();
                    // A null wallet or an empty status clears the stored status, so the next upAll
                    // checks the server again.
                    if (wallet != null && !TextUtils.isEmpty(wallet.getAccountStatus())) {
                        login.setAccountStatus(wallet.getAccountStatus());
                    } else {
                        login.setAccountStatus(null);
                    }
                    String accountStatus = login.getAccountStatus();
                    if (TextUtils.isEmpty(accountStatus)) {
                        AppUtils.showDialogWithCancle(EntrustGuaDanAddActivity.this, "尚未开通账户，点击确定去开通账户！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                walletOpen();
                            }
                        });
                    } else if (accountStatus.equals("ENABLE")) {
                        if (isPlate) {
                            baseShowLoading(EntrustGuaDanAddActivity.this);
                            upPlatData();
                        } else {
                            baseShowLoading(EntrustGuaDanAddActivity.this);
                            upData();
                        }
                    } else if (accountStatus.equals("REGISTER")) {
                        AppUtils.showDialogWithCancle(EntrustGuaDanAddActivity.this, "尚未激活账户，点击确定去激活账户！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                walletMoney();
                            }
                        });
                    }
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, message);
                }
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletDetail());

    }

    /**
     * Non-cancelable confirmation for a price outside the category range; 确定 calls upAll directly,
     * skipping the range check this time.
     */
    public void toastText() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的挂单价格和市场价格差异过大，您确定要下单吗？");
        builder.setTitle("提示");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                upAll();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    //将时间格式化为字符串
    public static String getTime(Date date) {
        // Minute precision, with the pattern yyyy-MM-dd HH:mm.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        return time;
    }

    public void click() {
        // 时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_userful_time_gua_dan_add.setText(getTime(date));
                // Milliseconds are divided down to whole seconds, for example 90500 ms becomes
                // "90".
                limitDate = date.getTime() / 1000 + "";
            }
        });

        tv_userful_time_gua_dan_add.setOnClickListener(this);
        btn_tuichu.setOnClickListener(this);
        ll_buyer_gua_dan.setOnClickListener(this);
        ll_redemption_gua_dan.setOnClickListener(this);
//        点击实现匿名效果
        cb_niMing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中状态
                    actionFlag = "1";
                } else {

                    actionFlag = "0";
                }
            }
        });
//        上线到交易大厅
        cb_underLine_guaDanAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中状态
                    lineType = "1";
                } else {

                    lineType = "0";
                }
            }
        });

//        委托控制
        cb_underLine_entrust.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中状态
                    isEntrust = "2";

                } else {

                    isEntrust = "1";
                }
            }
        });


        iv_huowu.setOnClickListener(this);
        iv_huoquan.setOnClickListener(this);
    }

    /**
     * Dispatches clicks from the form views and from dialogXY's buttons, which are registered with
     * this activity as listener.
     */
    @Override
    public void widgetClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_userful_time_gua_dan_add:
                // The keyboard is hidden first so it does not cover the picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                pvTime.show();
                break;
            case R.id.btn_tuichu:
                getInput();
                break;
            case R.id.ll_buyer_gua_dan:
                // The pledge buyer picker gets the current redeemer id, so the two choices can be
                // told apart; ordinary listings use the multi-select friends list under request
                // code 1.
                if (isPledge == 1) {
                    intent.setClass(this, PledgeListActivity.class);
                    intent.putExtra("isBuyer", true);
                    intent.putExtra("redeId", redemption);
                    startActivityForResult(intent, PLEDGE_TO_BUY);
                } else {
                    intent.setClass(this, FriendsListActivity.class);
                    intent.putExtra("buyOrLink", true);
                    if (mList != null && mList.size() != 0) {
                        intent.putExtra("ToSelect", (Serializable) mList);
                    }
                    startActivityForResult(intent, 1);
                }
                break;
            // The redeemer picker gets the current buyer id, mirroring the buyer case.
            case R.id.ll_redemption_gua_dan:
                intent.setClass(this, PledgeListActivity.class);
                intent.putExtra("isBuyer", false);
                intent.putExtra("redeId", pledgeBuyerId);
                startActivityForResult(intent, PLEDGE_TO_REDE);

                break;
            case R.id.btn_cancel_pay_popup:
                dialogXY.dismiss();
                break;
            case R.id.btn_confirm_pay_popup:
                // 进入银行卡列表
                intent.setClass(this, CardListActivity.class);
                startActivity(intent);
                dialogXY.dismiss();
                break;
            // Opens the receipt's goods picture full screen with a fade transition; iv_huoquan
            // does the same for the ownership proof.
            case R.id.iv_huowu:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putExtra("url", candandetail.getGetlistPic());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
                break;
            case R.id.iv_huoquan:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putExtra("url", candandetail.getGoodsOwnerProve());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
                break;
        }
    }

    /**
     * Stores the picker results. Request 1 replaces mList with the returned selection; the pledge
     * codes store one user's name and id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<LinkMan> mToSelect = new ArrayList<>();
        if (requestCode == 1 && resultCode == 1) {
            mToSelect = (List<LinkMan>) data.getSerializableExtra("setSelected");
            mList.clear();
            mList.addAll(mToSelect);
            // Two names are shown at most: one pick clears the second view, and three or more
            // picks show only the first two.
            if (mList != null && mList.size() != 0) {
                if (mList.size() == 1) {
                    tv_1_gua_dan_add.setText(mList.get(0).getUserName());
                    tv_2_gua_dan_add.setText("");
                } else if (mList.size() >= 2) {
                    tv_1_gua_dan_add.setText(mList.get(0).getUserName());
                    tv_2_gua_dan_add.setText(mList.get(1).getUserName());
                }
            } else {
                tv_1_gua_dan_add.setText("");
                tv_2_gua_dan_add.setText("");
            }
        } else if (requestCode == PLEDGE_TO_BUY && resultCode == RESULT_OK) {
            //        质押：意向买家、赎回人
            LinkMan linkman = (LinkMan) data.getSerializableExtra("linkMan");
            // Only the buyer id is kept; getInput reads pledgeBuyerId and redemption when sending.
            tv_1_gua_dan_add.setText(linkman.getUserName());
            pledgeBuyerId = linkman.getUserId();
        } else if (requestCode == PLEDGE_TO_REDE && resultCode == RESULT_OK) {
            LinkMan linkmanRe = (LinkMan) data.getSerializableExtra("linkMan");
            tv_redemption_gua_dan_add.setText(linkmanRe.getUserName());
            redemption = linkmanRe.getUserId();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only when softInputMode exactly equals SOFT_INPUT_STATE_VISIBLE does a touch hide the
        // keyboard and get consumed.
        boolean flag = getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
        if (flag) {
            InputMethodManager manager = (InputMethodManager) ContextUtil.
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Posts a new listing with the pledge fields and the listing's product id; status "1" returns
     * result 1 and closes the screen, any other status shows the server message.
     */
    public void upData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                baseCloseLoading();
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    setResult(1);
                    finish();
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, message);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePost(DefineUtil.CANG_DAN, GuaDanUrl.postEntrustGuaDanAddUrl(codeGua, DefineUtil.TOKEN, DefineUtil.USERID, originalListid,
                tradeNum, limitDate, tradePrice, productName, designatedUserid, productText, actionFlag, lineType, isPledge, redemptionUserId, guaDanDetail.getProductId()), this);
    }

    /**
     * Same flow as upData for a listing opened from an order row; it sends orderdataId instead of
     * the pledge fields and the product id.
     */
    public void upPlatData() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                baseCloseLoading();
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    setResult(1);
                    finish();
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, message);
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePost(DefineUtil.CANG_DAN, GuaDanUrl.postGuaDanPlateAddUrl(codeGua, DefineUtil.TOKEN, DefineUtil.USERID, originalListid,
                tradeNum, limitDate, tradePrice, productName, designatedUserid, productText, orderdataId, actionFlag, lineType), this);
    }

    /**
     * The listing draft and the receipt of the order line (originalId, orderdataId), with the
     * operation code the row hands; then the form is filled as for a listing handed in.
     */
    private void plateDetail() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Takes the first entry of the main list as the listing and the first entry of
                // originalList as its receipt, then runs the same fill and price-range steps as
                // initView.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    EntrustOrder order = JsonUtils.parse(JsonUtils.getJsonParam(result, "obj"), EntrustOrder.class);
                    guaDanDetail = order.getMain().getList().get(0);
                    candandetail = order.getOriginalList().get(0);
                    fillData();
                    priceInteral(guaDanDetail.getCategoryId());
                } else {
                    AppUtils.toastText(EntrustGuaDanAddActivity.this, JsonUtils.getJsonParam(result, "message"));
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                // Without the details the form cannot be filled, so a network failure closes the
                // screen.
                AppUtils.toastText(EntrustGuaDanAddActivity.this, "网络繁忙");
                finish();
            }

            @Override
            public void finished() {
            }
        }.datePost(DefineUtil.CANG_DAN, GuaDanUrl.postPlateDetailUrl(code, DefineUtil.TOKEN, DefineUtil.USERID, originalId, orderdataId), this);
    }

    /**
     * 提示绑定银行卡
     */
    public void showDialogXY() {
        // Inflates the pay dialog with a bind-card message; its buttons are handled by
        // widgetClick's btn_cancel_pay_popup and btn_confirm_pay_popup cases.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_pay_dialog, null);
        btn_cancel_pay_popupXY = (Button) inflate.findViewById(R.id.btn_cancel_pay_popup);
        btn_confirm_pay_popupXY = (Button) inflate.findViewById(R.id.btn_confirm_pay_popup);
        tv_messageXY = (TextView) inflate.findViewById(R.id.tv_message);
        tv_messageXY.setText("尚未绑定银行卡，不能挂单，去绑定？");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.create();
        builder.setView(inflate);
        dialogXY = builder.show();
        btn_cancel_pay_popupXY.setOnClickListener(this);
        btn_confirm_pay_popupXY.setOnClickListener(this);
    }

    private void getYiJi() {
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                String status = JsonUtils.getJsonParam(result, "status");
                JsonUtils.getJsonParam(result, "message");
                String obj = JsonUtils.getJsonParam(result, "obj");
                if (status.equals("1")) {
                    // A non-null list that has no open entry leaves isYiJiActivity unchanged
                    // rather than resetting it.
                    List<YiJIList> yijiLists = JsonUtils.parseList(obj, YiJIList.class);
                    if (yijiLists != null) {
                        for (int i = 0; i < yijiLists.size(); i++) {
                            if (yijiLists.get(i).getIsOpen().equals("1")) {
                                isYiJiActivity = true;
                            }
                        }
                    } else {
                        isYiJiActivity = false;
                    }
                } else {


                    isYiJiActivity = false;
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {

            }
        }.datePost(DefineUtil.YIJI_LIST, YiJiListUrl.yijiList(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open time picker first and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void truckFailedClick() {

    }

    /**
     * Both bounds start at 0, which disables the range check in getInput until priceInteral stores
     * real bounds.
     */
    private Double priceMin = 0.0, priceMax = 0.0;

    /**
     * Fetches the category's price range asynchronously. The content is a JSON array whose first
     * element becomes priceMin and whose second becomes priceMax; a non-1 status or a failure
     * leaves the bounds unchanged, and a submit made before the reply skips the check.
     */
    private void priceInteral(String categoryId) {

        new XNewHttpUtil() {
            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void successNull() {

            }

            @Override
            public void success(int status, String message, String content) {
                if (status == 1) {
                    JSONArray price = JSON.parseArray(content);
                    priceMin = price.getDouble(0);
                    priceMax = price.getDouble(1);
                }
            }

            @Override
            public void finished() {

            }
        }.datePostNoToast(GuaDanUrl.priceInteral(categoryId));
    }
}
