package com.pritetor.comapp.Activity;

import android.view.View;

import com.pritetor.comapp.bean.AllOrder;

/**
 * 合同 (extra orderId): the purchase contract of a successful order, drawn up from the order as
 * OrderDetailActivity loads it.
 */
public class ContractActivity extends OrderDetailActivity {

    @Override
    public void initView() {
        super.initView();
        setTitleBar("合同");
    }

    @Override
    protected void show(AllOrder order) {
        tvContent.setText("购销合同\n\n" + describe(order) + "\n\n买卖双方按以上货物、数量与金额成交，货物存于平台仓库，凭提货码提取。");
        btnPay.setVisibility(View.GONE);
    }
}
