/*
 * Screen for posting a purchase request: the user fills in product, price, quantity and contact
 * fields, picks a validity period and a region from list dialogs, and confirms. Clicks on the two
 * pickers and the confirm button reach widgetClick, which opens a dialog or runs getInput.
 * getInput validates and copies the trimmed input into member fields, and only then calls issue,
 * which reads those fields to build the POST and closes the screen on status 1.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.IssueBuyValidityAdapter;
import com.pritetor.comapp.url.IssueBuyUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;

import java.util.ArrayList;
import java.util.List;

public class IssueBuyActivity extends BaseActivity {

    EditText etProduceNameIssueBuy;
    EditText etProduceGradeIssueBuy;
    EditText etPriceIssueBuy;
    EditText etNumIssueBuy;
    EditText etContentIssueBuy;
    EditText etContactIssueBuy;
    EditText etContacePhoneIssueBuy;
    EditText etEmailIssueBuy;
    EditText etFaxIssueBuy;
    TextView tvValidityIssueBuy;
    TextView tvAreaIssueBuy;
    Button btnConfirmIssueBuy;

    /**
     * Each picker replaces this with the dialog it just showed, and the item listeners dismiss
     * whatever it holds when a row is tapped.
     */
    private Dialog dialog;
    private List<String> validityList;
    private List<String> areaList;
    /**
     * Region number sent with the request, 1 to 4; it stays 1 when the user never picks a region,
     * so every request carries one.
     */
    private int region = 1;
    /**
     * The fields from goodsName to fax are filled by getInput and read by issue; they keep the
     * values of the last confirm attempt.
     */
    private String goodsName;
    private String goodsGrade;
    private String goodsPrice;
    private String goodsNum;
    private String period;
    private String goodsText;
    private String contacts;
    private String tel;
    private String email;
    private String fax;
    private CustomProgress customProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_validity_issueBuy:
                showValidityDialog();
                break;
            case R.id.tv_area_issueBuy:
                showAreaDialog();
                break;
            case R.id.btn_confirm_issueBuy:
                getInput();
                break;
        }
    }

    /**
     * Checks name, grade, price, quantity, contact and phone in that order and stops at the first
     * empty one with a toast, so no request is sent and later fields keep older values.
     * Description, email, fax and period are read without checks and may be empty.
     */
    private void getInput() {
        goodsName = AppUtils.toStringTrim_ET(etProduceNameIssueBuy);
        if (TextUtils.isEmpty(goodsName)) {
            AppUtils.toastText(IssueBuyActivity.this, "产品名称不能为空");
            return;
        }
        goodsGrade = AppUtils.toStringTrim_ET(etProduceGradeIssueBuy);
        if (TextUtils.isEmpty(goodsGrade)) {
            AppUtils.toastText(IssueBuyActivity.this, "品种等级不能为空");
            return;
        }
        goodsPrice = AppUtils.toStringTrim_ET(etPriceIssueBuy);
        if (TextUtils.isEmpty(goodsPrice)) {
            AppUtils.toastText(IssueBuyActivity.this, "求购价格不能为空");
            return;
        }
        goodsNum = AppUtils.toStringTrim_ET(etNumIssueBuy);
        if (TextUtils.isEmpty(goodsNum)) {
            AppUtils.toastText(IssueBuyActivity.this, "求购数量不能为空");
            return;
        }
        goodsText = AppUtils.toStringTrim_ET(etContentIssueBuy);
        contacts = AppUtils.toStringTrim_ET(etContactIssueBuy);
        if (TextUtils.isEmpty(contacts)) {
            AppUtils.toastText(IssueBuyActivity.this, "联系人不能为空");
            return;
        }
        tel = AppUtils.toStringTrim_ET(etContacePhoneIssueBuy);
        if (TextUtils.isEmpty(tel)) {
            AppUtils.toastText(IssueBuyActivity.this, "联系人电话不能为空");
            return;
        }
        email = AppUtils.toStringTrim_ET(etEmailIssueBuy);
        fax = AppUtils.toStringTrim_ET(etFaxIssueBuy);
        // Period is the validity TextView's current text, i.e. the last item chosen in the
        // validity dialog, or whatever the view shows if none was chosen.
        period = AppUtils.toStringTrim_TV(tvValidityIssueBuy);
        issue();
    }

    private void showValidityDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_dialog_lv, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_dialog_lv);
        AlertDialog.Builder builder = new AlertDialog.Builder(IssueBuyActivity.this);
        builder.create();
        builder.setView(view);
        dialog = builder.show();
        // The list is rebuilt on each opening, and the listener below indexes into it with the
        // tapped position, so the adapter's rows and the lookup stay in step.
        validityList = new ArrayList<>();
        validityList.add("一天");
        validityList.add("一周");
        validityList.add("一年");
        validityList.add("长期");
        IssueBuyValidityAdapter adapter = new IssueBuyValidityAdapter(validityList, IssueBuyActivity.this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvValidityIssueBuy.setText(validityList.get(position));
                dialog.dismiss();
            }
        });
    }

    private void showAreaDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_dialog_lv, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_dialog_lv);
        AlertDialog.Builder builder = new AlertDialog.Builder(IssueBuyActivity.this);
        builder.create();
        builder.setView(view);
        dialog = builder.show();
        areaList = new ArrayList<>();
        areaList.add("地区1（上海、吉林、宁夏、福建、新疆、河南、广西、山西、陕西");
        areaList.add("地区2（湖南、湖北、江西、江苏、浙江、黑龙江、甘肃）");
        areaList.add("地区3（北京、天津、河北、广东、辽宁、内蒙古、青海）");
        areaList.add("地区4（山东、四川、重庆、云南、贵州、安徽、海南、台湾、西藏、香港）");
        IssueBuyValidityAdapter adapter = new IssueBuyValidityAdapter(areaList, IssueBuyActivity.this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the third row gives position 2, so the TextView shows the third
                // label and region becomes 3.
                tvAreaIssueBuy.setText(areaList.get(position));
                // regions are numbered from 1
                region = position + 1;
                dialog.dismiss();
            }
        });

    }

    /**
     * Posts to DEMAND_CREATE with parameters built from the stored user id and token plus the
     * values getInput saved; region goes as the int picked in the area dialog.
     */
    private void issue() {
        customProgress = CustomProgress.show(this, "", true);
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // The isShowing check makes a later call from another callback do nothing.
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
                String status = JsonUtils.getJsonParam(result, "status");
                // Any other status leaves the screen open with the form intact, and this method
                // does nothing else, so the user can confirm again.
                if (status.equals("1")) {
                    finish();
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failureInitViews(Throwable arg0, boolean arg1) {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }
        }.datePost(DefineUtil.DEMAND_CREATE, IssueBuyUrl.demandCreate(DefineUtil.USERID, DefineUtil.TOKEN,
                goodsName, goodsGrade, goodsPrice, goodsNum, period, goodsText, region, contacts, tel, email, fax), this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_issue_buy);
        // Binding must follow setContentView, because the binder looks up each required view in
        // the layout just set; click() and the watcher below then rely on the bound fields.
        ButterKnife.bind(this);
        setTitleBar("我要发布");
        click();
        etNumIssueBuy.addTextChangedListener(new MyTextWatcher());
    }

    private void click() {
        tvValidityIssueBuy.setOnClickListener(this);
        tvAreaIssueBuy.setOnClickListener(this);
        btnConfirmIssueBuy.setOnClickListener(this);
    }

    @Override
    public void truckFailedClick() {

    }

    // Keeps at most two digits after the decimal point and drops a leading point.
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Editing s inside afterTextChanged triggers this method again, so each call removes
            // at most one character and the repeat calls finish the job. Example: "12.345" has the
            // point at i=2 and 6-2-1=3 decimals, so the char at i+3 is deleted, giving "12.34",
            // which has two and stops. ".5" has i=0 and one decimal, so the point is deleted,
            // leaving "5".
            String s1 = s.toString();
            int i = s1.indexOf(".");
            if (i < 0) {
                return;
            } else {
                if (s1.length() - i - 1 > 2) {
                    s.delete(i + 3, i + 4);
                } else if (i == 0) {
                    s.delete(i, i + 1);
                }

            }
        }
    }
}
