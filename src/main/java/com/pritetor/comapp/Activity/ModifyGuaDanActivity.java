/*
 * Edits an existing listing. initView disables the price field when isCanModifyPrice is false and
 * sets up a date-time picker whose choice fills both the shown text and limitDate. The confirm
 * button checks that at least one of price, description or validity is set, then posts all three
 * to CANG_DAN with code 5007 and finishes with RESULT_OK on status 1.
 */
package com.pritetor.comapp.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.pritetor.comapp.R;
import com.pritetor.comapp.url.AllGuaDanUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import org.xutils.http.RequestParams;

import java.util.Date;

/**
 * 修改挂单: a new price (only when isCanModifyPrice), description or validity for the listing
 * productId (CANG_DAN code 5007); what is left empty stays. Returns RESULT_OK once changed.
 */
public class ModifyGuaDanActivity extends BaseActivity {

    private EditText etPrice, etDesc;
    private TextView tvLimit;
    private TimePickerView pvTime;
    /**
     * limitDate stays null until a time is picked, so the empty check treats an unpicked validity
     * as unchanged.
     */
    private String productId, limitDate;

    @Override
    public void initView() {
        setContentView(R.layout.activity_modify_gua_dan);
        setTitleBar("修改挂单");
        productId = getIntent().getStringExtra("productId");
        etPrice = (EditText) findViewById(R.id.et_price_modify_gua_dan);
        etDesc = (EditText) findViewById(R.id.et_desc_modify_gua_dan);
        tvLimit = (TextView) findViewById(R.id.tv_limit_modify_gua_dan);
        if (!getIntent().getBooleanExtra("isCanModifyPrice", false)) {
            etPrice.setEnabled(false);
            etPrice.setHint("融资、质押或赎货的挂单不能修改价格");
        }
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        // The picker opens on the current time.
        pvTime.setTime(new Date());
        pvTime.setTitle("上架有效期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvLimit.setText(EntrustGuaDanAddActivity.getTime(date));
                // Seconds since the epoch; for example, a Date of 1,700,000,000,123 ms becomes
                // "1700000000".
                limitDate = date.getTime() / 1000 + "";
            }
        });
        tvLimit.setOnClickListener(this);
        findViewById(R.id.btn_confirm_modify_gua_dan).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // The validity field also goes through widgetClick, so it is handled first and returns
        // before the form is read.
        if (v.getId() == R.id.tv_limit_modify_gua_dan) {
            pvTime.show();
            return;
        }
        String price = AppUtils.toStringTrim_ET(etPrice);
        String desc = AppUtils.toStringTrim_ET(etDesc);
        // The request is refused only when all three are empty; one filled field is enough.
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(desc) && TextUtils.isEmpty(limitDate)) {
            AppUtils.toastText(this, "请填写要修改的内容");
            return;
        }
        // Builds on the entry-detail params with code 5007 and the listing id. The three changes
        // are added as body parameters even when empty.
        RequestParams params = AllGuaDanUrl.postGetEntrustDetail("5007", DefineUtil.TOKEN, DefineUtil.USERID, productId);
        params.addBodyParameter("tradePrice", price);
        params.addBodyParameter("productText", desc);
        params.addBodyParameter("limitDate", limitDate);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CANG_DAN, params, this);
    }

    @Override
    public void truckFailedClick() {
    }
}
