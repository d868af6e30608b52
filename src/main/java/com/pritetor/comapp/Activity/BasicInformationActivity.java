package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.NumberUtil;

/**
 * 基本信息: the profile of a personal user (userType 2). It is CompanyInformationActivity's screen,
 * whose ids are all *_basic_info, with its binder (ButterKnife finds the superclass's), without
 * the company rows, and with the true name asked as a person's (PersonModifyActivity type 1)
 * rather than a legal representative's (type 5); the result still comes back as request 5,
 * which posts userTName.
 */
public class BasicInformationActivity extends CompanyInformationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleBar("基本信息");
        tvTrueName.setText("真实姓名");
        View[] companyRows = {tvComNameBasicInfo, tvComAddressBasicInfo, tvOrdinaryNumBasicInfo,
                tvIncreNumBasicInfo, tvJingNameBasicInfo};
        for (View row : companyRows) {
            ((View) row.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_truename_basic_info) {
            if (comAppApplication.getLogin() != null && TextUtils.isEmpty(comAppApplication.getLogin().getPshUser().getUserTName())) {
                Intent intent = new Intent(this, PersonModifyActivity.class);
                intent.putExtra("type", NumberUtil.PERSON_NAME);
                startActivityForResult(intent, 5);
            }
        } else {
            super.onViewClicked(view);
        }
    }
}
