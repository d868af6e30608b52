package com.pritetor.comapp.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.pritetor.comapp.bean.FinacingCompany;
import com.pritetor.comapp.util.NumFormateUtils;

import java.util.List;

/**
 * The financiers of a product in FinancingSelectActivity: each one's seat, the share the buyer pays
 * himself (its rate) and the share it finances (1 minus the rate, the ratio the buying screen shows
 * once it is picked).
 */
public class FinancingSelectAdapter extends MarketRowAdapter<FinacingCompany> {

    public FinancingSelectAdapter(List<FinacingCompany> list, Activity activity) {
        super(list, activity);
    }

    @Override
    void bind(FinacingCompany company, TextView name, TextView info, TextView value, TextView mark) {
        name.setText(company.getUserSeat());
        info.setText("自付比例:" + NumFormateUtils.decimalFormatDouble(company.getRate()));
        value.setText("融资比例:" + NumFormateUtils.decimalFormatDouble(1 - company.getRate()));
    }
}
