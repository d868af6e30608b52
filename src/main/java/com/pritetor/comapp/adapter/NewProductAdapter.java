/*
 * Binds each Product to a MarketRowAdapter row: the name, the quantity with 吨, the price on the
 * right, and a 新 mark.
 */
package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.bean.Product;

import java.util.List;

/**
 * 最新货源: name, quantity and price of each product, marked "新" while it is unread.
 */
public class NewProductAdapter extends MarketRowAdapter<Product> {

    public NewProductAdapter(Activity activity, List<Product> list) {
        super(list, activity);
    }

    @Override
    void bind(Product product, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(product.getProductName());
        info.setText(product.getProductNum() + "吨");
        value.setText(product.getProductMoney());
        mark.setText("新");
        // Visibility follows isNew on every bind. The base class hides the mark before bind runs,
        // so only rows with isNew true show it.
        mark.setVisibility(product.isNew() ? View.VISIBLE : View.GONE);
    }
}
