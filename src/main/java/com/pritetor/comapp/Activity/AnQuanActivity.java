package com.pritetor.comapp.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.LoginPshUser;

/**
 * 安全设置: the security state of the logged-in account (the settings screen opens it only with a
 * login): its account, bound phone, real-name state and bank card.
 */
public class AnQuanActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_an_quan);
        baseStatusBarColor();
        setBaseTitleBar("安全设置");
        Login login = ((ComAppApplication) getApplication()).getLogin();
        LoginPshUser user = login.getPshUser();
        ((TextView) findViewById(R.id.tv_account_anquan)).setText(user.getUserSeat());
        ((TextView) findViewById(R.id.tv_phone_anquan)).setText(TextUtils.isEmpty(user.getUserPhone()) ? "未绑定" : user.getUserPhone());
        ((TextView) findViewById(R.id.tv_real_name_anquan)).setText(TextUtils.isEmpty(user.getUserTName()) ? "未认证" : "已认证");
        ((TextView) findViewById(R.id.tv_bank_anquan)).setText(login.isBankBind() ? "已绑定" : "未绑定");
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
}
