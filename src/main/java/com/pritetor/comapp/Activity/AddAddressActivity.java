/*
 * Collects a name, phone, area and detail address, checks them, and posts them as a new address or
 * as changes to modifyAddress. Whether the save adds or modifies is settled in initView by the
 * isModify extra, which fills modifyAddress and the fields. widgetClick does the checking and
 * sending. The screen stays open unless the server answers status "1".
 */
package com.pritetor.comapp.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Address;
import com.pritetor.comapp.url.AddressUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.RegexpUtils;
import com.pritetor.comapp.util.XHttpuTools;

import org.xutils.http.RequestParams;

/**
 * 新增收货地址, or with isModify the address modifyAddress is changed. On success it closes with
 * RESULT_OK, so that the list reloads.
 */
public class AddAddressActivity extends BaseActivity {
    /**
     * The four inputs; widgetClick reads them trimmed and checks them in this order: name, phone,
     * area, detail address.
     */
    private EditText etNameAddAddress;
    private EditText etPhoneAddAddress;
    private EditText etAreaAddAddress;
    private EditText etAddressAddAddress;
    /**
     * Set only when the intent carries isModify true; if it is null, a save adds an address rather
     * than modifying one.
     */
    private Address modifyAddress;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_address);
        etNameAddAddress = (EditText) findViewById(R.id.et_name_addAddress);
        etPhoneAddAddress = (EditText) findViewById(R.id.et_phone_addAddress);
        etAreaAddAddress = (EditText) findViewById(R.id.et_area_addAddress);
        etAddressAddAddress = (EditText) findViewById(R.id.et_address_addAddress);
        // In modify mode every field is prefilled from the passed Address, so saving without edits
        // resends the old values together with its id.
        if (getIntent().getBooleanExtra("isModify", false)) {
            modifyAddress = (Address) getIntent().getSerializableExtra("modifyAddress");
            setTitleBar("修改收货地址");
            etNameAddAddress.setText(modifyAddress.getUserName());
            etPhoneAddAddress.setText(modifyAddress.getUserPhone());
            etAreaAddAddress.setText(modifyAddress.getUserArea());
            etAddressAddAddress.setText(modifyAddress.getUserAddress());
        } else {
            setTitleBar("新增收货地址");
        }
        findViewById(R.id.btn_save_addAddress).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() != R.id.btn_save_addAddress) {
            return;
        }
        // The register button is the only view given this listener, so any other id is ignored
        // above.
        String userName = AppUtils.toStringTrim_ET(etNameAddAddress);
        String userPhone = AppUtils.toStringTrim_ET(etPhoneAddAddress);
        String userArea = AppUtils.toStringTrim_ET(etAreaAddAddress);
        String userAddress = AppUtils.toStringTrim_ET(etAddressAddAddress);
        // The checks stop at the first failure, which is shown as a toast; nothing is posted until
        // all four pass.
        if (TextUtils.isEmpty(userName)) {
            AppUtils.toastText(this, "请输入收货人");
            return;
        }
        // Only the phone goes through a pattern check; the other three fields just need to be
        // non-empty after trimming.
        if (!RegexpUtils.isMobile(userPhone)) {
            AppUtils.toastText(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(userArea)) {
            AppUtils.toastText(this, "请输入所在地区");
            return;
        }
        if (TextUtils.isEmpty(userAddress)) {
            AppUtils.toastText(this, "请输入详细地址");
            return;
        }
        RequestParams params;
        // The add or modify request is chosen from modifyAddress, not from the intent again; the
        // modify request also sends the address id.
        if (modifyAddress == null) {
            params = AddressUrl.postAddAddressUrl(DefineUtil.USERID, DefineUtil.TOKEN, userName, userPhone, userArea, userAddress);
        } else {
            params = AddressUrl.postModifyAddressUrl(DefineUtil.USERID, DefineUtil.TOKEN, modifyAddress.getId(),
                    userName, userPhone, userArea, userAddress);
        }
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Only status "1" closes the screen; any other status, or a failed request, leaves
                // it open with the input kept, as both other callbacks are empty.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    // RESULT_OK is set before finish, so AddressListActivity's onActivityResult
                    // sees it and reloads.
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
        }.datePostCheck("", params, this);
    }

    @Override
    public void truckFailedClick() {

    }
}
