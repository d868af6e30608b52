/*
 * Shows the details of one purchase-demand listing handed over in the launching Intent. initView
 * sets the layout and title and binds the view fields through the generated binder. It then reads
 * the HomePageDemanList extra stored under "askDetail" and fills the text views only when that
 * extra is present. Price and quantity get unit suffixes; the other fields are shown as received.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomePageDemanList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AskBuyDetailActivity extends BaseActivity {
    // Views are assigned by AskBuyDetailActivity$$ViewBinder
    TextView tvProductNameAskBuyDetail;
    TextView tvProductGradeAskBuyDetail;
    TextView tvProductPriceAskBuyDetail;
    TextView tvProductAvailableAskBuyDetail;
    TextView tvProductDateAskBuyDetail;
    TextView tvContenteAskBuyDetail;
    TextView tvPhoneAskBuyDetail;
    TextView tvEmailAskBuyDetail;
    TextView tvProductNumAskBuyDetail;
    private HomePageDemanList homePageDemanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ask_buy_detail);
        setTitleBar("求购详情");
        // Binding must follow setContentView, because the binder finds each view in the layout
        // just inflated.
        ButterKnife.bind(this);
        homePageDemanList = getIntent().getParcelableExtra("askDetail");
        if (homePageDemanList != null) {
            //填充信息
            fillData();
        }
    }

    private void fillData() {
        tvProductNameAskBuyDetail.setText(homePageDemanList.getGoodsName());
        tvProductGradeAskBuyDetail.setText(homePageDemanList.getGoodsGrade());
        // The empty check is needed because the digits pattern also matches an empty string. So
        // "1200" shows as 1200元, while "12.5" or an empty price is shown unchanged.
        if (!TextUtils.isEmpty(homePageDemanList.getGoodsPrice()) && isNumeric(homePageDemanList.getGoodsPrice())) {
            tvProductPriceAskBuyDetail.setText(homePageDemanList.getGoodsPrice() + "元");
        } else {
            tvProductPriceAskBuyDetail.setText(homePageDemanList.getGoodsPrice());
        }
        // Unlike price, quantity always gets the 吨 suffix without any check.
        tvProductNumAskBuyDetail.setText(homePageDemanList.getGoodsNum() + "吨");
        tvProductAvailableAskBuyDetail.setText(homePageDemanList.getPeriod());
        tvProductDateAskBuyDetail.setText(homePageDemanList.getGoodsTime());
        tvContenteAskBuyDetail.setText(homePageDemanList.getGoodsText());
        tvPhoneAskBuyDetail.setText(homePageDemanList.getTel());
        tvEmailAskBuyDetail.setText(homePageDemanList.getEmail());
    }

    /**
     * @description 判断字符串是否是数字
     */
    private boolean isNumeric(String str) {
        // matches() requires the whole string to be ASCII digits, so any sign, space or decimal
        // point gives false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
