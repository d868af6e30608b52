/*
 * Sends one add-contact request for each tap and closes only when the server reports success.
 */
package com.pritetor.comapp.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pritetor.comapp.R;
import com.pritetor.comapp.url.FriendsUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

/**
 * 添加联系人: adds another user, named by the account (seat), to the user's contacts. Returns
 * result code 1 once added, which makes the contact lists reload.
 */
public class FriendsAddActivity extends BaseActivity {

    private EditText etSeat;

    @Override
    public void initView() {
        setContentView(R.layout.activity_friends_add);
        setTitleBar("添加联系人");
        etSeat = (EditText) findViewById(R.id.et_seat_friends_add);
        findViewById(R.id.btn_add_friends_add).setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // There is no id check: the add button is the only view given this listener, so any click
        // here means add.
        String seat = AppUtils.toStringTrim_ET(etSeat);
        // An empty account after trimming is stopped here with a toast, before any request.
        if (TextUtils.isEmpty(seat)) {
            AppUtils.toastText(this, "请输入对方账号");
            return;
        }
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    // FriendsListActivity reloads only on resultCode 1, so this must stay 1 rather
                    // than RESULT_OK; a failed or rejected request leaves the screen open.
                    setResult(1);
                    finish();
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CONTACT_ADD, FriendsUrl.postFriendsAddUrl(DefineUtil.USERID, DefineUtil.TOKEN, seat), this);
    }

    @Override
    public void truckFailedClick() {
    }
}
