/*
 * Shows one stock item passed in as a ZeroScan extra and lets the user list part of it for sale
 * through a server request. onCreate binds the views and fills them through fillInfo, which also
 * prepares the expiry picker, then adds a watcher that limits the weight and price fields to two
 * decimals. onViewClicked sends taps to the photo viewer, buyer selection, the picker or
 * submission, and the buyers picked on another screen come back through onActivityResult into
 * mList. On submit, getInput validates the form and saves the values in instance fields that
 * zeroCreat then posts, so getInput must run before zeroCreat.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LinkMan;
import com.pritetor.comapp.bean.ZeroScan;
import com.pritetor.comapp.url.ZeroUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttp;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view fields are package-visible and left unassigned here because the companion view binder
 * writes them directly.
 */
public class ZeroScanDetailActivity extends BaseActivity {
    ImageView ivHuowu;
    ImageView ivHuoquan;
    EditText etGoodsNameGuaDan;
    TextView tvTidanhaoGuaDanAdd;
    TextView tvInTimeGuaDanAdd;
    TextView tvStockWeightGuaDan;
    TextView etGoodsAreaGuaDan;
    TextView tvGoodsKindGuaDan;
    TextView tvGoodsZhiliangGuaDan;
    TextView tvXueTouGuaDanAdd;
    EditText tvUseWeightGuaDan;
    TextView tvPriceGuaDan;
    EditText etPriceGuaDan;
    TextView tvUserfulTimeGuaDanAdd;
    TextView tvSaoTimeGuaDan;
    TextView etStoreNameGuaDan;
    TextView etCangAddressGuaDan;
    TextView etDuoNameGuaDan;
    TextView textView;
    TextView etCangNameGuaDan;
    TextView etCangPhoneGuaDan;
    TextView etCangEmailGuaDan;
    TextView etIsPiaoAddressGuaDan;
    TextView etShipAddressGuaDan;
    TextView tv1GuaDanAdd;
    TextView tv2GuaDanAdd;
    LinearLayout llBuyerGuaDan;
    TextView tvPledgeBuyGuaDanAdd;
    TextView tvRedemptionGuaDanAdd;
    LinearLayout llRedemptionGuaDan;
    LinearLayout llRepemptionAllGuadanAdd;
    CheckBox cbNiMing;
    CheckBox cbUnderLineGuaDanAdd;
    EditText etGoodsDetailGuaDan;
    Button btnTuichu;
    TextView tv_allweight_gua_dan;
    ScrollView scrollViewGua;
    /**
     * These request values are set by getInput and initPickViewer and read by zeroCreat. They are
     * not reset between submissions.
     */
    private String id,goodsName,weight,detail,limitDate,price,designatedUserid;
    /**
     * Each is 0 or 1, taken from the two checkboxes on submit.
     */
    private int lineType,actionFlag;
    private ZeroScan zeroScan;
    private TimePickerView pvTime;
    /**
     * Holds the buyers chosen on the friend list. It is sent back to that screen to preselect them
     * and joined into designatedUserid on submit.
     */
    private List<LinkMan> mList= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_scan_detail);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("000挂单");

        Intent intent = getIntent();
        // Without this extra the form stays empty, pvTime stays null and limitDate is never set,
        // and getInput stops at its null-item check.
        zeroScan = intent.getParcelableExtra("zeroScan");
        if(zeroScan!=null){
            fillInfo();
        }
        // Weight and price use the same decimal-limiting watcher. Each field gets its own
        // instance, though the watcher holds no state.
        tvUseWeightGuaDan.addTextChangedListener(new MyTextWatcher());
        etPriceGuaDan.addTextChangedListener(new MyTextWatcher());

    }

    private void fillInfo() {
        // id names the stock item in the listing request.
        id = zeroScan.getId();
        XBitmap.displayImageRa(ivHuowu, zeroScan.getGetlistPic());
        XBitmap.displayImageRa(ivHuoquan, zeroScan.getGoodsOwnerProve());
        tvTidanhaoGuaDanAdd.setText(zeroScan.getGetlistId());
        String time;
        // The shown time uses the update time when it is present and falls back to the inner time
        // when it is null or empty.
        if (!TextUtils.isEmpty(zeroScan.getUpdateTime())) {
            time=Timestamp.getDateTo(zeroScan.getUpdateTime());
        } else {
            time=Timestamp.getDateTo(zeroScan.getInnerTime());
        }
        tvInTimeGuaDanAdd.setText(time);
        tv_allweight_gua_dan.setText(zeroScan.getInnerWeight() + " 吨");
        tvStockWeightGuaDan.setText(zeroScan.getWeightUseable() + " 吨");
        etGoodsAreaGuaDan.setText(zeroScan.getGoodsPlace());
        tvGoodsKindGuaDan.setText(zeroScan.getPshCategory().getCategoryName());
        tvGoodsZhiliangGuaDan.setText(zeroScan.getDepotQuality());
        // An empty mark shows a placeholder instead of a blank field, and the three admin fields
        // below do the same.
        tvXueTouGuaDanAdd.setText(TextUtils.isEmpty(zeroScan.getMark()) ? "无" : zeroScan.getMark());
        ZeroScan.PshDepotEntity pshDepot = zeroScan.getPshDepot();
        // Depot and admin are optional. When either is missing, its fields keep whatever the
        // layout shows.
        if (pshDepot != null) {
            etStoreNameGuaDan.setText(pshDepot.getDepotName());
            etCangAddressGuaDan.setText(pshDepot.getDepotAddr());
            ZeroScan.PshDepotEntity.PshAdminEntity pshAdmin = pshDepot.getPshAdmin();
            if (pshAdmin != null) {
                etCangNameGuaDan.setText(TextUtils.isEmpty(pshAdmin.getAdminName()) ? "无" : pshAdmin.getAdminName());
                etCangPhoneGuaDan.setText(TextUtils.isEmpty(pshAdmin.getPhone()) ? "无" : pshAdmin.getPhone());
                etCangEmailGuaDan.setText(TextUtils.isEmpty(pshAdmin.getEmail()) ? "无" : pshAdmin.getEmail());
            }
        }
        etDuoNameGuaDan.setText(zeroScan.getStack());
        // The picker is built only here, after an item has been shown, so it exists only when
        // there is something to list.
        initPickViewer();
    }

    private void initPickViewer() {
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar instance = Calendar.getInstance();
        // The default expiry is seven days ahead. For example, opening the screen at 10:00 on day
        // 1 shows 10:00 on day 8 and sets limitDate to that instant.
        instance.add(Calendar.DAY_OF_MONTH, 7);
        Date time = instance.getTime();
        // limitDate holds Unix seconds as text: milliseconds divided by 1000, with the remainder
        // dropped.
        limitDate = String.valueOf(time.getTime() / 1000);
        pvTime.setTime(time);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("上架有效期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvUserfulTimeGuaDanAdd.setText(getTime(date));
                 // A picked date replaces the default both on screen and in the value that
                 // zeroCreat sends.
                 limitDate = String.valueOf(date.getTime() / 1000);
            }
        });
        tvUserfulTimeGuaDanAdd.setText(getTime(time));
    }


    /**
     * The format shows the date down to minutes only, while limitDate keeps the full picked
     * instant in seconds.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Dispatches on the clicked view's id. One Intent is made up front, and only the cases that
     * open another screen fill it in.
     */
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_huowu:
                intent.setClass(this, PhotoViewActivity.class);
                // The two image cases differ only in which picture URL they pass to the viewer.
                intent.putExtra("url", zeroScan.getGetlistPic());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in,
                        R.anim.umeng_socialize_fade_out);
                break;
            case R.id.iv_huoquan:
                intent.setClass(this, PhotoViewActivity.class);
                intent.putExtra("url", zeroScan.getGoodsOwnerProve());
                startActivity(intent);
                overridePendingTransition(R.anim.umeng_socialize_fade_in,
                        R.anim.umeng_socialize_fade_out);
                break;
            case R.id.ll_buyer_gua_dan:
                intent.setClass(this, FriendsListActivity.class);
                // buyOrLink and the current selection in ToSelect open the friend list with
                // earlier choices marked. Request code 1 is matched in onActivityResult.
                intent.putExtra("buyOrLink", true);
                if (mList != null && mList.size() != 0) {
                    intent.putExtra("ToSelect", (Serializable) mList);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_userful_time_gua_dan_add:
                //隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // pvTime is null when no item arrived, and then this tap only hides the keyboard.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.btn_tuichu:
                // Submission goes through validation, and zeroCreat runs only when every check
                // passes.
                getInput();
                break;
            default:
                break;
        }
    }
    @Override
    public void truckFailedClick() {

    }

    /**
     * Left empty; this screen handles its taps in onViewClicked instead.
     */
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {

    }
    /**
     * Checks the fields in order and stops at the first failure with a toast, so later fields are
     * not read. The order is name, weight, item present, weight against available weight, then
     * price.
     */
    private void getInput() {
        goodsName = AppUtils.toStringTrim_ET(etGoodsNameGuaDan);
        if (TextUtils.isEmpty(goodsName)) {
            AppUtils.toastText(this, "商品名称不能为空！");
            return;
        }
        weight = AppUtils.toStringTrim_ET(tvUseWeightGuaDan);
        if (TextUtils.isEmpty(weight)) {
            AppUtils.toastText(this, "交易重量不能为空！");
            return;
        }
        if (zeroScan == null) {
            AppUtils.toastText(this, "货物信息为空！");
            return;
        }
        // Compares the values as numbers. A weight of 5.5 against 5.25 available is rejected,
        // while 5 or exactly 5.25 passes.
        if (Double.parseDouble(weight) > Double.parseDouble(zeroScan.getWeightUseable())) {
            AppUtils.toastText(this, "交易重量不能大于可用重量！");
            return;
        }
        price = AppUtils.toStringTrim_ET(etPriceGuaDan);
        if (TextUtils.isEmpty(price)) {
            AppUtils.toastText(this, "挂牌价格不能为空！");
            return;
        }
        // A checked box gives 1 and an unchecked box gives 0.
        lineType = cbNiMing.isChecked() ? 1 : 0;
        actionFlag = cbUnderLineGuaDanAdd.isChecked() ? 1 : 0;
        // detail is sent as entered and may be empty.
        detail=AppUtils.toStringTrim_ET(etGoodsDetailGuaDan);
        // Joins the user ids with commas. For ids 12 and 34, toString gives "[12, 34]", the
        // substring drops the brackets and replaceAll removes the spaces, leaving "12,34". With no
        // buyers the value is null.
        if (mList.size()!=0){
            List<String> arrayList = new ArrayList<String>();
            for (int i=0;i<mList.size();i++){
                arrayList.add(String.valueOf(mList.get(i).getUserId()));
            }
            String toDuo = arrayList.toString();
            designatedUserid=toDuo.substring(1,toDuo.length()-1).replaceAll(" ","");
        } else {
            designatedUserid = null;
        }
        zeroCreat();
    }

    //可以用来接收返回的参数进行判断
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 with result code 1 is handled. Any other result, such as backing out of
        // the list, keeps the current buyers.
        super.onActivityResult(requestCode, resultCode, data);
        List<LinkMan> setSelected=new ArrayList<>();
        if (requestCode == 1 && resultCode == 1) {
            setSelected = (List<LinkMan>) data.getSerializableExtra("setSelected");
            // The returned list replaces the selection instead of adding to it, so buyers who were
            // deselected drop out.
            mList.clear();//每次都清除集合数据
            mList.addAll(setSelected);
            if (mList!=null&&mList.size()!=0){
                // Only the first two names are shown. For example, with three buyers the labels
                // show the first two, but all three ids still go into designatedUserid.
                if (mList.size()==1){
                    tv1GuaDanAdd.setText(mList.get(0).getUserName());
                    tv2GuaDanAdd.setText("");
                }else if (mList.size()>=2){
                    tv1GuaDanAdd.setText(mList.get(0).getUserName());
                    tv2GuaDanAdd.setText(mList.get(1).getUserName());
                }
            }else{
                // An empty returned list clears both name labels.
                tv1GuaDanAdd.setText("");
                tv2GuaDanAdd.setText("");
            }

        }
    }
    /**
     * Shows the loading dialog, then posts the saved fields together with the stored user id and
     * token. The callbacks below report the outcome.
     */
    private void zeroCreat() {
        baseShowLoading(this);
        new XHttp() {
            @Override
            public void success(int i, String msg, String content) {
                baseCloseLoading();
                // Code 1 means the listing was created; any other code shows the server's message.
                if (i == 1) {
                    AppUtils.toastTextNew(ZeroScanDetailActivity.this, "挂单成功！");
                } else {
                    AppUtils.toastText(ZeroScanDetailActivity.this, msg);
                }
            }

            @Override
            public void successNull(String msg, String content) {
                // content is the reply's errCode alone; baseErrorCode reads it from a reply
                baseErrorCode(new JSONObject().fluentPut("errCode", content).toJSONString());
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable t, boolean isOnCallback) {
                // A network failure shows a fixed message instead of the error's details.
                AppUtils.toastText(ZeroScanDetailActivity.this, "挂单失败，请检查网络！");
            }
        }.datePostNoToast(ZeroUrl.zeroCreat(DefineUtil.USERID,DefineUtil.TOKEN,id,goodsName,
                weight,detail,limitDate,lineType,designatedUserid,actionFlag,price));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open picker and consumes the key. Otherwise the default handling
        // leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Limits the text to at most two digits after the decimal point and removes a point typed as
     * the first character.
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
            String s1 = s.toString();
            int i2 = s1.indexOf(".");
            // Text with no decimal point is left unchanged.
            if (i2 < 0) {
                return;
            }
            // A third digit after the point is removed. For "12.345" the point is at 2 and 6-2-1=3
            // digits follow, so delete(5,6) leaves "12.34".
            if (s1.length() - i2 - 1 > 2) {
                s.delete(i2 + 3, i2 + 4);
            } else if (i2 == 0) {
                s.delete(i2, i2 + 1);
            }

        }
    }

}
