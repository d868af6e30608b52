/*
 * Screen with two image buttons, one for buying and one for selling, each opening its own
 * follow-up screen when a login is present and the login screen otherwise. initView sets the
 * layout, binds the views and makes the activity their click listener; onResume refreshes the
 * login from the application object, so widgetClick routes by the current login state.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;

/**
 * 发布供求
 */

public class BuyerOrSellerActivity extends BaseActivity {

    /**
     * Null means no user is logged in, and widgetClick then sends either button to LoginActivity.
     */
    private Login login;
    private ComAppApplication  comAppApplication ;

    @Bind(R.id.iv_buy_buyOrSell)
    ImageView ivBuyBuyOrSell;
    @Bind(R.id.iv_sell_buyOrSell)
    ImageView ivSellBuyOrSell;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        setContentView(R.layout.activity_buyer_or_seller);
        setTitleBar("发布供求");
        comAppApplication = (ComAppApplication) getApplication();
        // Binding must follow setContentView so the ids exist in the inflated layout; otherwise
        // the listener calls below would hit null fields.
        ButterKnife.bind(this);
        ivBuyBuyOrSell.setOnClickListener(this);
        ivSellBuyOrSell.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a login that changes while this screen is in the
        // background is picked up.
        login = comAppApplication.getLogin();
    }

    @Override
    public void widgetClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){

            case R.id.iv_buy_buyOrSell:
                if (login!= null){
                    intent.setClass(BuyerOrSellerActivity.this,IssueBuyActivity.class);
                    BuyerOrSellerActivity.this.startActivity(intent);
                }else {
                    intent.setClass(BuyerOrSellerActivity.this,LoginActivity.class);
                    BuyerOrSellerActivity.this.startActivity(intent);
                }
                break;
            case R.id.iv_sell_buyOrSell:
                if (login!= null){
                    intent.setClass(BuyerOrSellerActivity.this,MyCangDanActivity.class);
                    BuyerOrSellerActivity.this.startActivity(intent);
                }else {
                    intent.setClass(BuyerOrSellerActivity.this,LoginActivity.class);
                    BuyerOrSellerActivity.this.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void truckFailedClick() {

    }
}
