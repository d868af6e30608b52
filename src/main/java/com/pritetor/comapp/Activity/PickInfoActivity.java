/*
 * Collects a pick-up driver's name, phone, plate and ID number and posts them with the order keys
 * taken from the intent. The fields can be typed by hand or filled from DriverListActivity, opened
 * in choosing mode. A submit with every field filled posts to CANG_DAN and, on status "1", closes
 * with RESULT_OK.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pritetor.comapp.R;
import com.pritetor.comapp.url.PickInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

/**
 * 指定司机提货 (extras code, isPlate, orderdataId, originalListId): the driver who picks the order's
 * goods up, typed in or chosen from DriverListActivity; on success RESULT_OK, which makes the order
 * list reload.
 */
public class PickInfoActivity extends BaseActivity {

    private static final int CHOOSE_DRIVER = 1;
    /**
     * FIELDS and KEYS are parallel: index i names the same value in the form, in the driver list's
     * result and in the last four arguments of driverPick. Reordering one array without the other
     * mixes the values up.
     */
    private static final int[] FIELDS = {R.id.et_name_pickInfo, R.id.et_phone_pickInfo, R.id.et_car_pickInfo,
            R.id.et_idCard_pickInfo};
    /** The driver's fields, as DriverListActivity hands them back. */
    static final String[] KEYS = {"driverName", "driverPhone", "carNumber", "idCard"};

    @Override
    public void initView() {
        setContentView(R.layout.activity_pick_info);
        setTitleBar("指定司机提货");
        findViewById(R.id.tv_choose_pickInfo).setOnClickListener(this);
        findViewById(R.id.btn_submit_pickInfo).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_choose_pickInfo) {
            startActivityForResult(new Intent(this, DriverListActivity.class).putExtra("canCheck", true), CHOOSE_DRIVER);
            return;
        }
        // Only two views have this listener, so any click other than the choose link is the submit
        // button. Values are trimmed and checked in order, and the first empty one toasts and
        // stops, so nothing is posted with a gap.
        String[] driver = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            driver[i] = AppUtils.toStringTrim_ET((EditText) findViewById(FIELDS[i]));
            if (TextUtils.isEmpty(driver[i])) {
                AppUtils.toastText(this, "请填写完整的司机信息");
                return;
            }
        }
        Intent intent = getIntent();
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // Any other status leaves the screen open with the typed values kept.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                AppUtils.toastText(PickInfoActivity.this, "网络繁忙");
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CANG_DAN, PickInfoUrl.driverPick(intent.getStringExtra("code"), DefineUtil.USERID,
                DefineUtil.TOKEN, intent.getStringExtra("originalListId"), intent.getStringExtra("orderdataId"),
                driver[0], driver[1], driver[2], driver[3]), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_DRIVER && resultCode == RESULT_OK) {
            // Only a RESULT_OK return fills the form. Each field is set from the extra under its
            // key and overwrites what was typed; a cancelled choice leaves the form as it was.
            for (int i = 0; i < FIELDS.length; i++) {
                ((EditText) findViewById(FIELDS[i])).setText(data.getStringExtra(KEYS[i]));
            }
        }
    }

    @Override
    public void truckFailedClick() {
    }
}
