/*
 * Fetches the cart once, when the screen is built, and writes the cart's total quantity into the
 * total view.
 */
package com.pritetor.comapp.Activity;

import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.ShoppingCart;
import com.pritetor.comapp.url.ShoppingCartUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;

import java.util.List;

/**
 * 确认订单, opened from the product detail once a product went into the cart: shows how much the
 * user's cart (CARTLIST) holds.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_confirm_order);
        setTitleBar("确认订单");
        final TextView total = (TextView) findViewById(R.id.tv_total_confirmOrder);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The status is not checked here; if obj yields no list (null), the total is shown
                // as zero.
                List<ShoppingCart> carts = JsonUtils.parseList(JsonUtils.getJsonParam(result, "obj"), ShoppingCart.class);
                // sum is a double, so whole totals still print with a fraction: items of 2 and 3
                // give "共 5.0 吨", and an empty cart gives "共 0.0 吨".
                double sum = 0;
                if (carts != null) {
                    for (ShoppingCart cart : carts) {
                        sum += cart.getProductNum();
                    }
                }
                total.setText("共 " + sum + " 吨");
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
            }
        }.datePostCheck(DefineUtil.CARTLIST, ShoppingCartUrl.postCartListUrl(DefineUtil.USERID, DefineUtil.TOKEN), this);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void truckFailedClick() {
    }
}
