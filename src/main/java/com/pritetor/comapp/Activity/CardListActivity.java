/*
 * Reads the login held by the application once, at creation, and shows the alias of its bound
 * card.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;

/**
 * 银行卡: the bank card the user has bound, as the login holds it.
 */
public class CardListActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_card_list);
        setTitleBar("银行卡");
        Login login = comAppApplication.getLogin();
        TextView card = (TextView) findViewById(R.id.tv_card_card_list);
        // All three checks must pass; otherwise the text view keeps its layout text, for example
        // before login or when no card is bound.
        if (login != null && login.isBankBind() && login.getBankCard() != null) {
            card.setText(login.getBankCard().getBankAlis());
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
