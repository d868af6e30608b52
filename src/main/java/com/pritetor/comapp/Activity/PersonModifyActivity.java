/*
 * Screen for editing a single profile or company field, chosen by the int extra "type" and
 * prefilled from the string extra "info". initView binds the views and sets the title, hint and
 * input limits for that type. It then attaches a text watcher that greys out and disables the
 * confirm text while the input is empty or, for ID number, phone and email, not yet valid. A radio
 * group switches the ID field between ID card and passport rules and records the choice in
 * userNumberType. Confirming returns the text and that choice to the caller through setResult and
 * closes the screen.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.view.PatternNum;

/**
 * 个人中心，全局修改资料界面
 */
public class PersonModifyActivity extends BaseActivity {
    //修改类型
    private int type;
    //文本框，内容（一般为该项原有内容）
    private String info;
    //证件类型，默认为1（身份证）
    private String userNumberType = "1";
    /**
     * Views assigned by the binder during ButterKnife.bind; they stay null until initView has made
     * that call.
     */
    TextView tvRightBase;
    RadioButton rbInPersonModify;
    RadioButton rbOutPersonModify;
    RadioGroup rgTypePersonModify;
    LinearLayout llIdCardPersonModify;
    EditText etContentPersonModify;
    ImageView ivClearPersonModify;
    TextView tvHintPersonModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_person_modify);
        // Binding must come after setContentView so the ids can be found in the inflated layout;
        // every field used below depends on it.
        ButterKnife.bind(this);
        baseStatusBarColor();
        type = getIntent().getIntExtra("type", 0);
        info = getIntent().getStringExtra("info");
        // Sets the initial confirm and clear state directly, because the text watcher is attached
        // only at the end of this method and does not see the prefilled text.
        if (TextUtils.isEmpty(info)) {
            tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_999999));
            tvRightBase.setClickable(false);
            ivClearPersonModify.setVisibility(View.GONE);

        } else {
            tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_333333));
            tvRightBase.setClickable(true);
            ivClearPersonModify.setVisibility(View.VISIBLE);
            etContentPersonModify.setText(info);
            // Puts the cursor after the prefilled text; for example, info of length 5 gives cursor
            // position 5.
            etContentPersonModify.setSelection(info.length());
        }
        tvRightBase.setText("确定");
        // Each case sets the title, hint and footnote, and some also restrict input. A type that
        // matches no case keeps the layout's own title, hint and input settings.
        switch (type) {
            case NumberUtil.PERSON_NAME:
                setBaseTitleBar("真实姓名");
                etContentPersonModify.setHint("请输入真实姓名");
                tvHintPersonModify.setText("请输入正确的真实姓名，一经填写无法修改");
                break;
            case NumberUtil.PERSON_NUM:
                setBaseTitleBar("身份证号");
                // Only this type shows the ID card / passport selector. The key listener and
                // 18-character limit below match the default userNumberType "1" (ID card).
                llIdCardPersonModify.setVisibility(View.VISIBLE);
                etContentPersonModify.setHint("请输入身份信息");
                tvHintPersonModify.setText("请输入正确的身份信息，一经填写无法修改");
                // Accepts only digits and x/X, and the length filter caps typing at 18 characters,
                // the length the watcher requires for an ID card.
                etContentPersonModify.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
                etContentPersonModify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            case NumberUtil.PERSON_PHONE:
                setBaseTitleBar("修改手机号");
                etContentPersonModify.setHint("请输入手机号");
                tvHintPersonModify.setText("请填写您的常用手机，以方便与您联系，一个手机号可以注册多个账号（必填）");
                // Phone keypad and an 11-character cap, the exact length the watcher requires
                // before it enables confirm.
                etContentPersonModify.setInputType(InputType.TYPE_CLASS_PHONE);
                etContentPersonModify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case NumberUtil.PERSON_EMAIL:
                setBaseTitleBar("邮箱");
                etContentPersonModify.setHint("请输入邮箱");
                tvHintPersonModify.setText("选填");
                etContentPersonModify.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                break;
            case NumberUtil.COMPANY_OWNER:
                setBaseTitleBar("法人姓名");
                etContentPersonModify.setHint("请输入法人姓名");
                tvHintPersonModify.setText("请输入正确的法人姓名，一经填写无法修改");
                break;
            case NumberUtil.COMPANY_NAME:
                setBaseTitleBar("公司名称");
                etContentPersonModify.setHint("请输入公司名称");
                tvHintPersonModify.setText("请输入正确的公司名称");
                break;
            case NumberUtil.COMPANY_ADDRESS:
                setBaseTitleBar("公司地址");
                etContentPersonModify.setHint("请输入公司地址");
                tvHintPersonModify.setText("请输入正确的公司地址");
                break;
            case NumberUtil.COMPANY_PU_NUM:
                setBaseTitleBar("普通税票号");
                etContentPersonModify.setHint("请输入普通税票号");
                tvHintPersonModify.setText("请输入正确的普通税票号");
                break;
            case NumberUtil.COMPANY_INCREASE_NUM:
                setBaseTitleBar("公司增值税票号");
                etContentPersonModify.setHint("请输入增值税票号");
                tvHintPersonModify.setText("请输入正确的增值税票号");
                break;
            case NumberUtil.COMPANY_JING_NAME:
                setBaseTitleBar("经理姓名");
                etContentPersonModify.setHint("请输入经理姓名");
                tvHintPersonModify.setText("请输入正确的经理姓名");
                break;
            case NumberUtil.COMPANY_JING_TEL:
                setBaseTitleBar("固话");
                etContentPersonModify.setHint("请输入固话");
                tvHintPersonModify.setText("请输入正确的固话");
                etContentPersonModify.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
        // Attached after any prefilled text is set, so it reacts only to later edits, including
        // the clears done by the radio group and the clear icon.
        etContentPersonModify.addTextChangedListener(new MyTextWatcher());
        rgTypePersonModify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing first fires the watcher, which disables confirm and hides the clear
                // icon, so text typed under one document type's rules is not carried over to the
                // other.
                etContentPersonModify.setText("");
                if (checkedId == R.id.rb_in_personModify) {
                    rbInPersonModify.setTextColor(getResources().getColor(R.color.white));
                    rbOutPersonModify.setTextColor(getResources().getColor(R.color.textcolor_333333));
                    userNumberType = "1";
                    setBaseTitleBar("身份证号");
                    etContentPersonModify.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
                    etContentPersonModify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else {
                    rbInPersonModify.setTextColor(getResources().getColor(R.color.textcolor_333333));
                    rbOutPersonModify.setTextColor(getResources().getColor(R.color.white));
                    userNumberType = "0";
                    setBaseTitleBar("护照号");
                    etContentPersonModify.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
                    etContentPersonModify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Called through the binder's click listeners for the clear icon and the confirm text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_personModify:
                etContentPersonModify.setText("");
                break;
            // Confirm reaches here when tvRightBase is clickable; the watcher and the initial
            // check in initView decide that.
            case R.id.tv_right_base:
                //点击了确定
                Intent intent = new Intent();
                // The caller reads "content" and "userNumberType". userNumberType is sent for
                // every type and stays "1" unless the passport button was chosen.
                intent.putExtra("content", AppUtils.toStringTrim_ET(etContentPersonModify));
                intent.putExtra("userNumberType", userNumberType);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 内容改变时回调接口
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Non-empty text first enables confirm, and the type checks below may then disable it
         * again. For an ID card, 17 characters leave confirm grey and unclickable, while 18 enable
         * it. A phone number needs 11 characters, and an email must pass PatternNum.isEmail. Other
         * types need only non-empty text.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (TextUtils.isEmpty(str)) {
                tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_999999));
                tvRightBase.setClickable(false);
                ivClearPersonModify.setVisibility(View.GONE);
            } else {
                ivClearPersonModify.setVisibility(View.VISIBLE);
                tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_333333));
                tvRightBase.setClickable(true);
                // The 18-character rule applies only in ID card mode; in passport mode any
                // non-empty text enables confirm.
                if (type == NumberUtil.PERSON_NUM && userNumberType.equals("1")) {
                    if (str.length() == 18) {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_333333));
                        tvRightBase.setClickable(true);
                    } else {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_999999));
                        tvRightBase.setClickable(false);
                    }
                } else if (type == NumberUtil.PERSON_PHONE) {
                    if (str.length() == 11) {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_333333));
                        tvRightBase.setClickable(true);
                    } else {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_999999));
                        tvRightBase.setClickable(false);
                    }
                } else if (type == NumberUtil.PERSON_EMAIL) {
                    if (PatternNum.isEmail(str)) {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_333333));
                        tvRightBase.setClickable(true);
                    } else {
                        tvRightBase.setTextColor(getResources().getColor(R.color.textcolor_999999));
                        tvRightBase.setClickable(false);
                    }
                }
            }
        }
    }
}
