/*
 * Collects a company's account-opening application on one form, validates it and sends it as a
 * single request. Text fields are read straight from the views at submit time. Uploaded documents
 * and related persons are held in fields and a shared relativeUsers list, filled by pickers, the
 * person screen and upload callbacks. Image picks are compressed and then uploaded, PDF picks are
 * uploaded directly, and each upload stores a server id that validation later requires. When an
 * earlier application is passed in, refillInfo shows it again and marks the fields its error info
 * flags in red.
 */
package com.pritetor.comapp.Activity.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.eaccount.EAccountOpenApplyInfo;
import com.pritetor.comapp.bean.eaccount.EAccountOpenErrorInfo;
import com.pritetor.comapp.bean.eaccount.RelativeUsersInfo;
import com.pritetor.comapp.url.xwbank.XwbankUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.PathUtil;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form state lives in fields shared by radio listeners, dialog callbacks, activity results and
 * upload callbacks. The pending kind of date, person or upload is held in timeType, addUserType,
 * selectUserType and uploadImageType between the click that starts it and the callback that
 * finishes it.
 */
public class WalletOpenActivity extends BaseActivity {

    /**
     * ButterKnife assigns these view fields inside ButterKnife.bind(this) in onCreate, so none of
     * them may be touched before that call, refillInfo included.
     */
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.et_creditCode)
    EditText etCreditCode;
    @Bind(R.id.et_enterpriseName)
    EditText etEnterpriseName;
    @Bind(R.id.et_issueLicenseCode)
    EditText etIssueLicenseCode;
    @Bind(R.id.et_basicAccountName)
    EditText etBasicAccountName;
    @Bind(R.id.et_basicAccountNo)
    EditText etBasicAccountNo;
    @Bind(R.id.et_basicBankName)
    EditText etBasicBankName;
    @Bind(R.id.et_basicBankNo)
    EditText etBasicBankNo;
    @Bind(R.id.et_registerCapital)
    EditText etRegisterCapital;
    @Bind(R.id.tv_registerDate)
    TextView tvRegisterDate;
    @Bind(R.id.et_registerAddress)
    EditText etRegisterAddress;
    @Bind(R.id.et_actualAddress)
    EditText etActualAddress;
    @Bind(R.id.tv_expireDate)
    TextView tvExpireDate;
    @Bind(R.id.et_businessScope)
    EditText etBusinessScope;
    @Bind(R.id.et_empNum)
    EditText etEmpNum;
    @Bind(R.id.tv_licenseImage)
    TextView tvLicenseImage;
    @Bind(R.id.tv_commissionFile)
    TextView tvCommissionFile;
    @Bind(R.id.iv_sample_licenseImage)
    ImageView ivLicenseImage;
    @Bind(R.id.iv_sample_commissionFile)
    ImageView ivCommissionFile;
    @Bind(R.id.et_superiorIssueLicenseCode)
    EditText etSuperiorIssueLicenseCode;
    TextView tvSuperiorIssueLicenseCode;
    @Bind(R.id.tv_superiorIssueLicenseImage)
    TextView tvSuperiorIssueLicenseImage;
    @Bind(R.id.iv_sample_superiorIssueLicenseImage)
    ImageView ivSuperiorIssueLicenseImage;
    @Bind(R.id.et_highLevelOrgName)
    EditText etHighLevelOrgName;
    @Bind(R.id.et_superiorCreditCode)
    EditText etSuperiorCreditCode;
    @Bind(R.id.et_superiorLegalPersonName)
    EditText etSuperiorLegalPersonName;
    @Bind(R.id.et_superiorLegalPersonCertNo)
    EditText etSuperiorLegalPersonCertNo;
    @Bind(R.id.tv_superiorLegalPersonFrontImage)
    TextView tvSuperiorLegalPersonFrontImage;
    @Bind(R.id.tv_superiorLegalPersonBackImage)
    TextView tvSuperiorLegalPersonBackImage;
    @Bind(R.id.tv_superiorLicenseImage)
    TextView tvSuperiorLicenseImage;
    @Bind(R.id.iv_sample_superiorLegalPersonFrontImage)
    ImageView ivSuperiorLegalPersonFrontImage;
    @Bind(R.id.iv_sample_superiorLegalPersonBackImage)
    ImageView ivSuperiorLegalPersonBackImage;
    @Bind(R.id.iv_sample_superiorLicenseImage)
    ImageView ivSuperiorLicenseImage;
    @Bind(R.id.tv_issueLicenseImage)
    TextView tvIssueLicenseImage;
    @Bind(R.id.iv_sample_issueLicenseImage)
    ImageView ivIssueLicenseImage;
    @Bind(R.id.tv_beneficiaryTypeDocument)
    TextView tvBeneficiaryTypeDocument;
    @Bind(R.id.iv_sample_beneficiaryTypeDocument)
    ImageView ivBeneficiaryTypeDocument;
    @Bind(R.id.tv_signOnlineApplyFile)
    TextView tvSignOnlineApplyFile;
    @Bind(R.id.iv_sample_signOnlineApplyFile)
    ImageView ivSignOnlineApplyFile;
    @Bind(R.id.rg_compony_type)
    RadioGroup rgComponyType;
    @Bind(R.id.rg_superiorLegalPersonCertType)
    RadioGroup rgSuperiorLegalPersonCertType;
    @Bind(R.id.ll_superInfo)
    LinearLayout llSuperInfo;
    @Bind(R.id.rg_forever_type)
    RadioGroup rgExpireDateType;
    @Bind(R.id.ll_expire_date)
    LinearLayout llExpireDate;
    @Bind(R.id.et_registerCapitalCcy)
    EditText etRegisterCapitalCcy;
    @Bind(R.id.et_actualCapital)
    EditText etActualCapital;
    @Bind(R.id.et_actualCapitalCcy)
    EditText etActualCapitalCcy;
    @Bind(R.id.et_registerAddressCode)
    EditText etRegisterAddressCode;
    @Bind(R.id.et_actualAddressCode)
    EditText etActualAddressCode;
    @Bind(R.id.tv_expireDate_tip)
    TextView tvExpireDateTip;
    /**
     * Each person type code has three views: an info label showing the chosen name or an error
     * message, an add link that opens the person screen, and a select link that reuses a person
     * already in relativeUsers.
     */
    @Bind(R.id.tv_relative_01_info)
    TextView relative01info;
    @Bind(R.id.tv_relative_03_info)
    TextView relative03info;
    @Bind(R.id.tv_relative_04_info)
    TextView relative04info;
    @Bind(R.id.tv_relative_07_info)
    TextView relative07info;
    @Bind(R.id.tv_relative_08_info)
    TextView relative08info;
    @Bind(R.id.tv_relative_20_info)
    TextView relative20info;
    @Bind(R.id.tv_relative_21_info)
    TextView relative21info;
    @Bind(R.id.tv_relative_22_info)
    TextView relative22info;
    @Bind(R.id.tv_relative_23_info)
    TextView relative23info;
    @Bind(R.id.tv_relative_A9_info)
    TextView relativeA9info;
    @Bind(R.id.tv_relative_01_add)
    TextView relative01add;
    @Bind(R.id.tv_relative_03_add)
    TextView relative03add;
    @Bind(R.id.tv_relative_04_add)
    TextView relative04add;
    @Bind(R.id.tv_relative_07_add)
    TextView relative07add;
    @Bind(R.id.tv_relative_08_add)
    TextView relative08add;
    @Bind(R.id.tv_relative_20_add)
    TextView relative20add;
    @Bind(R.id.tv_relative_21_add)
    TextView relative21add;
    @Bind(R.id.tv_relative_22_add)
    TextView relative22add;
    @Bind(R.id.tv_relative_23_add)
    TextView relative23add;
    @Bind(R.id.tv_relative_A9_add)
    TextView relativeA9add;
    @Bind(R.id.tv_relative_01_select)
    TextView relative01select;
    @Bind(R.id.tv_relative_03_select)
    TextView relative03select;
    @Bind(R.id.tv_relative_04_select)
    TextView relative04select;
    @Bind(R.id.tv_relative_07_select)
    TextView relative07select;
    @Bind(R.id.tv_relative_08_select)
    TextView relative08select;
    @Bind(R.id.tv_relative_20_select)
    TextView relative20select;
    @Bind(R.id.tv_relative_21_select)
    TextView relative21select;
    @Bind(R.id.tv_relative_22_select)
    TextView relative22select;
    @Bind(R.id.tv_relative_23_select)
    TextView relative23select;
    @Bind(R.id.tv_relative_A9_select)
    TextView relativeA9select;
    /**
     * The request object sent by walletOpen. It starts as the intent's openInfo or as a blank
     * instance. It gets upload ids as each upload succeeds, and gets text fields only as
     * checkInputInfo passes each check.
     */
    private EAccountOpenApplyInfo accountOpenInfo;
    /**
     * One picker serves both date labels; timeType decides which label a chosen date lands in.
     */
    private TimePickerView pvTime;
    /**
     * Set to registerDate or expireDate just before pvTime.show(). The select listener switches on
     * it, so it must be set before any date is chosen.
     */
    private String timeType;
    private String registerDate;
    private String expireDate;
    private String businessNo;
    private String empNum;
    private String beneficiaryInfoFile;
    private String enterpriseName;
    private String creditCode;
    private String registerAddress;
    private String businessScope;
    private String qualificationFile;
    private String accountApplyCaptionFile;
    private String settleAccountApplyFile;
    private String cooperationFile;
    private String identityDeclareFile;
    private String basicBankNo;
    private String basicBankName;
    private String basicAccountNo;
    private String basicAccountName;
    private String issueLicenseCode;
    private String superiorIssueLicenseCode;
    private String highLevelOrgName;
    private String superiorCreditCode;
    private String superiorLegalPersonName;
    private String superiorLegalPersonCertNo;
    /**
     * Server ids of the four superior-unit images. Choosing the non-A002 radio clears them, and
     * checkInputInfo tests them only for A002.
     */
    private String superiorLegalPersonFrontImage;
    private String superiorLegalPersonBackImage;
    private String superiorLicenseImage;
    private String superiorIssueLicenseImage;
    /**
     * Server ids of the required documents. uploadFile sets them on success, or refillInfo copies
     * them from the earlier application when no error is flagged. checkInputInfo rejects the form
     * while any of them is null or empty.
     */
    private String licenseImage;
    private String commissionFile;
    private String issueLicenseImage;
    private String beneficiaryTypeDocument;
    private String signOnlineApplyFile;
    /**
     * Names the document the current pick is for. It is read when the upload starts, which for
     * images is after compression finishes, not when the picker returns. It is also sent to the
     * server as the upload type.
     */
    private String uploadImageType;
    /**
     * A001 hides the superior-unit block. A002 shows it and makes checkInputInfo require the
     * superior text fields and images.
     */
    private String componyType = "A001";
    /**
     * The cert-type radio sets this to B01 or B05 and, in the same step, changes which characters
     * and how many the cert number field accepts.
     */
    private String superiorLegalPersonCertType = "B01"; //默认证件类型为居民身份证
    /**
     * Per-field rejection details from the earlier application. It stays null on a fresh form, and
     * getUserErrorInfo checks for that.
     */
    private EAccountOpenErrorInfo errorInfo;
    /**
     * Working list of related persons. Each add or select first calls removeUser, so it normally
     * holds one entry per member type, and it is sent as the request's person list.
     */
    private ArrayList<RelativeUsersInfo> relativeUsers;
    private Login login;
    /**
     * Target type codes for the pending select dialog and add screen. onViewClicked sets each one
     * right before the call that reads it.
     */
    private String selectUserType;
    private String addUserType;
    /**
     * Callback addresses, copied into the request only after validation succeeds.
     */
    private String accountConfirmUrl = "http://www.pay-service.example/xwpay/accountConfirmUrl";
    private String accountNoticeUrl = "http://www.pay-service.example/xwpay/accountOpenResult";
    private String actualAddressCode; //    实际经营地址邮政编码 实缴资本币种 实缴资本
    private String actualCapital;
    private String actualCapitalCcy;
    private String actualAddress;
    private String registerCapital; //注册资本
    private String registerCapitalCcy = "CNY";  //注册币种  默认人民币
    private String registerAddressCode; //    注册地址邮政编码
    /**
     * Driven by the expiry radio and by refillInfo. checkInputInfo uses value 1 to send the fixed
     * long-term expiry literal instead of reading tvExpireDate.
     */
    private int expireDateForever = 0; //营业执照所注明有效期是否为长期 0 否 1 是

    /**
     * Left empty; setup happens in onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void truckFailedClick() {

    }

    /**
     * Binds views, then uses either a blank application or an earlier one passed as the
     * serializable openInfo extra. After that it attaches the three radio listeners and builds the
     * date picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_open);
        setBaseTitleBar("开户信息填写");
        // Must run after setContentView, and before refillInfo or any listener uses a bound view.
        ButterKnife.bind(this);
        baseStatusBarColor();
        // The login supplies the user id that is added to the request and to every upload.
        login = comAppApplication.getLogin();
        EAccountOpenApplyInfo serializableExtra = (EAccountOpenApplyInfo) getIntent().getSerializableExtra("openInfo");
        // No extra means a first application: errorInfo stays null and nothing is refilled, so
        // getUserErrorInfo returns null for every type.
        if (serializableExtra == null) {
            accountOpenInfo = new EAccountOpenApplyInfo();
            relativeUsers = new ArrayList<>();
        } else {
            accountOpenInfo = serializableExtra;
            // relativeUsers is taken from the earlier application, so its persons can be kept,
            // replaced or offered again in the select dialog.
            relativeUsers = serializableExtra.getRelativeUsers();
            errorInfo = serializableExtra.getErrormsg();
            // refillInfo runs before the listeners below are attached. Radio check() calls made
            // there change the buttons without running these listeners, and refillInfo sets
            // expireDateForever itself.
            refillInfo();
        }

        rgComponyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Choosing the non-A002 option clears only the local superior image ids; ids that
                // uploadFile already wrote into accountOpenInfo stay there. After switching back
                // to A002, checkInputInfo asks for all four images again.
                switch (i) {
                    case R.id.rb_fen_yes:
                        componyType = "A002";  //需要填写上级单位信息
                        llSuperInfo.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_fen_no:
                        componyType = "A001";
                        llSuperInfo.setVisibility(View.GONE);
                        superiorIssueLicenseImage = null;
                        superiorLicenseImage = null ;
                        superiorLegalPersonFrontImage = null;
                        superiorLegalPersonBackImage = null ;
                        break;
                }
            }
        });

        rgSuperiorLegalPersonCertType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // B01 accepts only digits and x or X, up to 18 characters. B05 accepts ASCII
                // letters and digits, up to 30. setFilters replaces the whole filter array, and
                // text already in the field is not re-checked when the type changes.
                switch (i) {
                    case R.id.rb_legal_1://居民身份证
                        superiorLegalPersonCertType = "B01";
                        etSuperiorLegalPersonCertNo.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));  //设置范围
                        etSuperiorLegalPersonCertNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        break;
                    case R.id.rb_legal_2:  //其他
                        superiorLegalPersonCertType = "B05";
                        etSuperiorLegalPersonCertNo.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));  //设置范围
                        etSuperiorLegalPersonCertNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                        break;
                }
            }
        });


        rgExpireDateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 0 shows the expiry date row and 1 hides it. checkInputInfo reads the flag, not
                // the row's visibility.
                switch (i) {
                    case R.id.rb_forever_no:
                        expireDateForever = 0;
                        llExpireDate.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_forever_yes:
                        expireDateForever = 1;
                        llExpireDate.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The picker must exist before a date label can be clicked, since onViewClicked calls
        // pvTime.show() without a check.
        setTimePickerView();
    }

    //根据错误信息，重新填充字段
    private void refillInfo() {
        // First fills every person label from relativeUsers. The error loop below then overwrites
        // the labels of flagged types, so errors win over names for those types. Member types
        // outside the ten codes fall through the switch and are skipped.
        for (int i = 0; i < relativeUsers.size(); i++) {
            RelativeUsersInfo info = relativeUsers.get(i);
            switch (info.getMemberType()) {
                case "01":
                    relative01info.setText(info.getUserName());
                    break;
                case "03":
                    relative03info.setText(info.getUserName());
                    break;
                case "04":
                    relative04info.setText(info.getUserName());
                    break;
                case "07":
                    relative07info.setText(info.getUserName());
                    break;
                case "08":
                    relative08info.setText(info.getUserName());
                    break;
                case "20":
                    relative20info.setText(info.getUserName());
                    break;
                case "21":
                    relative21info.setText(info.getUserName());
                    break;
                case "22":
                    relative22info.setText(info.getUserName());
                    break;
                case "23":
                    relative23info.setText(info.getUserName());
                    break;
                case "A9":
                    relativeA9info.setText(info.getUserName());
                    break;
            }
        }
        // Walks the flagged persons. The member type chooses which label and which add link are
        // changed; the name value carries the message.
        for (int i = 0; i < errorInfo.getRelativeUsers().size(); i++) {
            RelativeUsersInfo info = errorInfo.getRelativeUsers().get(i);
            String userName = null;
            // A flagged name of the form A&B is shown as B followed by a prompt quoting A. For
            // example, cert&expired splits into cert and expired and is shown as
            // expired,请填写'cert'相关信息. A null name, or one without &, gets the generic message
            // instead.
            if (info.getUserName() != null && info.getUserName().contains("&")) {
                String[] split = info.getUserName().split("&");
                userName = split[1] + ",请填写'" + split[0] + "'相关信息";
            } else {
                userName = "信息有误请前去修改";
            }

            switch (info.getMemberType()) {
                case "01":
                    // A flagged type's add link becomes a modify link and its label turns red with
                    // the message. addRelativePerson then passes that type's earlier entry and
                    // error entry to the person screen.
                    relative01add.setText("修改");
                    relative01info.setTextColor(Color.RED);
                    relative01info.setText(userName);
                    break;
                case "03":
                    relative03add.setText("修改");
                    relative03info.setTextColor(Color.RED);
                    relative03info.setText(userName);
                    break;
                case "04":
                    relative04add.setText("修改");
                    relative04info.setTextColor(Color.RED);
                    relative04info.setText(userName);
                    break;
                case "07":
                    relative07add.setText("修改");
                    relative07info.setTextColor(Color.RED);
                    relative07info.setText(userName);
                    break;
                case "08":
                    relative08add.setText("修改");
                    relative08info.setTextColor(Color.RED);
                    relative08info.setText(userName);
                    break;
                case "20":
                    relative20add.setText("修改");
                    relative20info.setTextColor(Color.RED);
                    relative20info.setText(userName);
                    break;
                case "21":
                    relative21add.setText("修改");
                    relative21info.setTextColor(Color.RED);
                    relative21info.setText(userName);
                    break;
                case "22":
                    relative22add.setText("修改");
                    relative22info.setTextColor(Color.RED);
                    relative22info.setText(userName);
                    break;
                case "23":
                    relative23add.setText("修改");
                    relative23info.setTextColor(Color.RED);
                    relative23info.setText(userName);
                    break;
                case "A9":
                    relativeA9add.setText("修改");
                    relativeA9info.setTextColor(Color.RED);
                    relativeA9info.setText(userName);
                    break;
            }
        }
        // Each scalar field follows one rule. A null or empty error, or one without &, means no
        // error, so the earlier submitted value is shown. A value A&B marks an error and shows B
        // in red, for example code&bad format shows bad format. A value ending in & splits into
        // one part, so the field is left blank.
        if (errorInfo.getCreditCode() == null || errorInfo.getCreditCode().isEmpty() || !errorInfo.getCreditCode().contains("&")) {
            etCreditCode.setText(accountOpenInfo.getCreditCode());
        } else {
            String[] s = errorInfo.getCreditCode().split("&");
            if (s.length > 1) {
                etCreditCode.setTextColor(Color.RED);
                etCreditCode.setText(s[1]);
            }
        }
        if (errorInfo.getEnterpriseName() == null || errorInfo.getEnterpriseName().isEmpty() || !errorInfo.getEnterpriseName().contains("&")) {
            etEnterpriseName.setText(accountOpenInfo.getEnterpriseName());
        } else {
            String[] s = errorInfo.getEnterpriseName().split("&");
            if (s.length > 1) {
                etEnterpriseName.setTextColor(Color.RED);
                etEnterpriseName.setText(s[1]);
            }
        }
        if (errorInfo.getIssueLicenseCode() == null || errorInfo.getIssueLicenseCode().isEmpty() || !errorInfo.getIssueLicenseCode().contains("&")) {
            etIssueLicenseCode.setText(accountOpenInfo.getIssueLicenseCode());
        } else {
            String[] s = errorInfo.getIssueLicenseCode().split("&");
            if (s.length > 1) {
                etIssueLicenseCode.setTextColor(Color.RED);
                etIssueLicenseCode.setText(s[1]);
            }
        }
        if (errorInfo.getBasicAccountName() == null || errorInfo.getBasicAccountName().isEmpty() || !errorInfo.getBasicAccountName().contains("&")) {
            etBasicAccountName.setText(accountOpenInfo.getBasicAccountName());
        } else {
            String[] s = errorInfo.getBasicAccountName().split("&");
            if (s.length > 1) {
                etBasicAccountName.setTextColor(Color.RED);
                etBasicAccountName.setText(s[1]);
            }
        }
        if (errorInfo.getBasicAccountNo() == null || errorInfo.getBasicAccountNo().isEmpty() || !errorInfo.getBasicAccountNo().contains("&")) {
            etBasicAccountNo.setText(accountOpenInfo.getBasicAccountNo());
        } else {
            String[] s = errorInfo.getBasicAccountNo().split("&");
            if (s.length > 1) {
                etBasicAccountNo.setTextColor(Color.RED);
                etBasicAccountNo.setText(s[1]);
            }
        }
        if (errorInfo.getBasicBankName() == null || errorInfo.getBasicBankName().isEmpty() || !errorInfo.getBasicBankName().contains("&")) {
            etBasicBankName.setText(accountOpenInfo.getBasicBankName());
        } else {
            String[] s = errorInfo.getBasicBankName().split("&");
            if (s.length > 1) {
                etBasicBankName.setTextColor(Color.RED);
                etBasicBankName.setText(s[1]);
            }
        }
        if (errorInfo.getBasicBankNo() == null || errorInfo.getBasicBankNo().isEmpty() || !errorInfo.getBasicBankNo().contains("&")) {
            etBasicBankNo.setText(accountOpenInfo.getBasicBankNo());
        } else {
            String[] s = errorInfo.getBasicBankNo().split("&");
            if (s.length > 1) {
                etBasicBankNo.setTextColor(Color.RED);
                etBasicBankNo.setText(s[1]);
            }
        }
        if (errorInfo.getRegisterCapital() == null || errorInfo.getRegisterCapital().isEmpty() || !errorInfo.getRegisterCapital().contains("&")) {
            etRegisterCapital.setText(accountOpenInfo.getRegisterCapital());
        } else {
            String[] s = errorInfo.getRegisterCapital().split("&");
            if (s.length > 1) {
                etRegisterCapital.setTextColor(Color.RED);
                etRegisterCapital.setText(s[1]);
            }
        }
        if (errorInfo.getActualCapital() == null || errorInfo.getActualCapital().isEmpty() || !errorInfo.getActualCapital().contains("&")) {
            etActualCapital.setText(accountOpenInfo.getActualCapital());
        } else {
            String[] s = errorInfo.getActualCapital().split("&");
            if (s.length > 1) {
                etActualCapital.setTextColor(Color.RED);
                etActualCapital.setText(s[1]);
            }
        }
        if (errorInfo.getRegisterDate() == null || errorInfo.getRegisterDate().isEmpty() || !errorInfo.getRegisterDate().contains("&")) {
            tvRegisterDate.setText(accountOpenInfo.getRegisterDate());
        } else {
            String[] s = errorInfo.getRegisterDate().split("&");
            if (s.length > 1) {
                tvRegisterDate.setTextColor(Color.RED);
                // The register date label gets the message plus a re-select prompt. Its text turns
                // back into a date only when a new date is picked.
                tvRegisterDate.setText(s[1] + "重新选择");
            }
        }
        if (errorInfo.getRegisterAddress() == null || errorInfo.getRegisterAddress().isEmpty() || !errorInfo.getRegisterAddress().contains("&")) {
            etRegisterAddress.setText(accountOpenInfo.getRegisterAddress());
        } else {
            String[] s = errorInfo.getRegisterAddress().split("&");
            if (s.length > 1) {
                etRegisterAddress.setTextColor(Color.RED);
                etRegisterAddress.setText(s[1]);
            }
        }
        if (errorInfo.getRegisterAddressCode() == null || errorInfo.getRegisterAddressCode().isEmpty() || !errorInfo.getRegisterAddressCode().contains("&")) {
            etRegisterAddressCode.setText(accountOpenInfo.getRegisterAddressCode());
        } else {
            String[] s = errorInfo.getRegisterAddressCode().split("&");
            if (s.length > 1) {
                etRegisterAddressCode.setTextColor(Color.RED);
                etRegisterAddressCode.setText(s[1]);
            }
        }

        if (errorInfo.getActualAddress() == null || errorInfo.getActualAddress().isEmpty() || !errorInfo.getActualAddress().contains("&")) {
            etActualAddress.setText(accountOpenInfo.getActualAddress());
        } else {
            String[] s = errorInfo.getActualAddress().split("&");
            if (s.length > 1) {
                etActualAddress.setTextColor(Color.RED);
                etActualAddress.setText(s[1]);
            }
        }
        if (errorInfo.getActualAddressCode() == null || errorInfo.getActualAddressCode().isEmpty() || !errorInfo.getActualAddressCode().contains("&")) {
            etActualAddressCode.setText(accountOpenInfo.getActualAddressCode());
        } else {
            String[] s = errorInfo.getActualAddressCode().split("&");
            if (s.length > 1) {
                etActualAddressCode.setTextColor(Color.RED);
                etActualAddressCode.setText(s[1]);
            }
        }
        // Expiry is handled apart from the other fields. The fixed long-term literal switches to
        // long-term and hides the row. Any other date is shown and its label disabled, so it
        // cannot be re-picked. An error shows a red tip and re-enables the label without parsing
        // the message.
        if (errorInfo.getExpireDate() == null || errorInfo.getExpireDate().isEmpty() || !errorInfo.getExpireDate().contains("&")) {
            if (accountOpenInfo.getExpireDate().equals("20991231")) {
                expireDateForever = 1;
                llExpireDate.setVisibility(View.GONE);
            } else {
                expireDateForever = 0;
                tvExpireDate.setText(accountOpenInfo.getExpireDate());
                tvExpireDate.setEnabled(false);
            }
        } else {
            tvExpireDateTip.setTextColor(Color.RED);
            tvExpireDateTip.setText("信息有误，请重新选择");
            tvExpireDate.setEnabled(true);
        }
        if (errorInfo.getBusinessScope() == null || errorInfo.getBusinessScope().isEmpty() || !errorInfo.getBusinessScope().contains("&")) {
            etBusinessScope.setText(accountOpenInfo.getBusinessScope());
        } else {
            String[] s = errorInfo.getBusinessScope().split("&");
            if (s.length > 1) {
                etBusinessScope.setTextColor(Color.RED);
                etBusinessScope.setText(s[1]);
            }
        }
        if (errorInfo.getEmpNum() == null || errorInfo.getEmpNum().isEmpty() || !errorInfo.getEmpNum().contains("&")) {
            etEmpNum.setText(accountOpenInfo.getEmpNum());
        } else {
            String[] s = errorInfo.getEmpNum().split("&");
            if (s.length > 1) {
                etEmpNum.setTextColor(Color.RED);
                etEmpNum.setText(s[1]);
            }
        }

        // Superior fields are refilled only for A002. rgComponyType's listener is attached only
        // after refillInfo returns, so the check below does not itself change componyType.
        String companyType = accountOpenInfo.getCompanyType();
        if (companyType != null && companyType.equals("A002")) {  //A002类型有上级单位信息
            rgComponyType.check(R.id.rb_fen_yes);
            llSuperInfo.setVisibility(View.VISIBLE);
            if (errorInfo.getSuperiorIssueLicenseCode().isEmpty() || !errorInfo.getSuperiorIssueLicenseCode().contains("&")) {
                etSuperiorIssueLicenseCode.setText(accountOpenInfo.getSuperiorIssueLicenseCode());
            } else {
                String[] s = errorInfo.getSuperiorIssueLicenseCode().split("&");
                if (s.length > 1) {
                    etSuperiorIssueLicenseCode.setTextColor(Color.RED);
                    etSuperiorIssueLicenseCode.setText(s[1]);
                }
            }
            if (errorInfo.getHighLevelOrgName().isEmpty() || !errorInfo.getHighLevelOrgName().contains("&")) {
                etHighLevelOrgName.setText(accountOpenInfo.getHighLevelOrgName());
            } else {
                String[] s = errorInfo.getHighLevelOrgName().split("&");
                if (s.length > 1) {
                    etHighLevelOrgName.setTextColor(Color.RED);
                    etHighLevelOrgName.setText(s[1]);
                }
            }
            if (errorInfo.getSuperiorCreditCode().isEmpty() || !errorInfo.getSuperiorCreditCode().contains("&")) {
                etSuperiorCreditCode.setText(accountOpenInfo.getSuperiorCreditCode());
            } else {
                String[] s = errorInfo.getSuperiorCreditCode().split("&");
                if (s.length > 1) {
                    etSuperiorCreditCode.setTextColor(Color.RED);
                    etSuperiorCreditCode.setText(s[1]);
                }
            }
            if (errorInfo.getSuperiorLegalPersonName().isEmpty() || !errorInfo.getSuperiorLegalPersonName().contains("&")) {
                etSuperiorLegalPersonName.setText(accountOpenInfo.getSuperiorLegalPersonName());
            } else {
                String[] s = errorInfo.getSuperiorLegalPersonName().split("&");
                if (s.length > 1) {
                    etSuperiorLegalPersonName.setTextColor(Color.RED);
                    etSuperiorLegalPersonName.setText(s[1]);
                }
            }
            if (errorInfo.getSuperiorLegalPersonCertNo().isEmpty() || !errorInfo.getSuperiorLegalPersonCertNo().contains("&")) {
                etSuperiorLegalPersonCertNo.setText(accountOpenInfo.getSuperiorLegalPersonCertNo());
            } else {
                String[] s = errorInfo.getSuperiorLegalPersonCertNo().split("&");
                if (s.length > 1) {
                    etSuperiorLegalPersonCertNo.setTextColor(Color.RED);
                    etSuperiorLegalPersonCertNo.setText(s[1]);
                }

            }
            // Superior image errors are detected by a non-null value alone, unlike the
            // Chinese-text test used for the documents below. Neither branch copies an id into the
            // local superior fields that checkInputInfo tests.
            if (errorInfo.getSuperiorIssueLicenseImage() == null) {  //有的的没有，直接从总数据中取
                tvSuperiorIssueLicenseImage.setText(accountOpenInfo.getSuperiorIssueLicenseImage());
            } else {
                tvSuperiorIssueLicenseImage.setTextColor(Color.RED);
                tvSuperiorIssueLicenseImage.setText(errorInfo.getSuperiorIssueLicenseImage());
            }
            if (errorInfo.getSuperiorLegalPersonFrontImage() == null) {
                tvSuperiorLegalPersonFrontImage.setText(accountOpenInfo.getSuperiorLegalPersonFrontImage());
            } else {
                tvSuperiorLegalPersonFrontImage.setTextColor(Color.RED);
                tvSuperiorLegalPersonFrontImage.setText(errorInfo.getSuperiorLegalPersonFrontImage());
            }
            if (errorInfo.getSuperiorLegalPersonBackImage() == null) {
                tvSuperiorLegalPersonBackImage.setText(accountOpenInfo.getSuperiorLegalPersonBackImage());
            } else {
                tvSuperiorLegalPersonBackImage.setTextColor(Color.RED);
                tvSuperiorLegalPersonBackImage.setText(errorInfo.getSuperiorLegalPersonBackImage());
            }
            if (errorInfo.getSuperiorLicenseImage() == null) {
                tvSuperiorLicenseImage.setText(accountOpenInfo.getSuperiorLicenseImage());
            } else {
                tvSuperiorLicenseImage.setTextColor(Color.RED);
                tvSuperiorLicenseImage.setText(errorInfo.getSuperiorLicenseImage());
            }
        }

        // A document error is recognised by Chinese text in the error value. The message is then
        // shown in red and the local id stays null, so checkInputInfo demands a new upload.
        // Otherwise the earlier id is both shown and kept, so that document need not be uploaded
        // again.
        if (errorInfo.getLicenseImage() != null && AppUtils.isContainChinese(errorInfo.getLicenseImage())) {
            tvLicenseImage.setTextColor(Color.RED);
            tvLicenseImage.setText(errorInfo.getLicenseImage());
        } else {
            tvLicenseImage.setText(accountOpenInfo.getLicenseImage());
            licenseImage = accountOpenInfo.getLicenseImage();
        }
        if (errorInfo.getCommissionFile() != null && AppUtils.isContainChinese(errorInfo.getCommissionFile())) {
            tvCommissionFile.setTextColor(Color.RED);
            tvCommissionFile.setText(errorInfo.getCommissionFile());
        } else {
            tvCommissionFile.setText(accountOpenInfo.getCommissionFile());
            commissionFile = accountOpenInfo.getCommissionFile();
        }
        if (errorInfo.getIssueLicenseImage() != null && AppUtils.isContainChinese(errorInfo.getIssueLicenseImage())) {
            tvIssueLicenseImage.setTextColor(Color.RED);
            tvIssueLicenseImage.setText(errorInfo.getIssueLicenseImage());
        } else {
            tvIssueLicenseImage.setText(accountOpenInfo.getIssueLicenseImage());
            issueLicenseImage = accountOpenInfo.getIssueLicenseImage();
        }
        if (errorInfo.getBeneficiaryTypeDocument() != null && AppUtils.isContainChinese(errorInfo.getBeneficiaryTypeDocument())) {
            tvBeneficiaryTypeDocument.setTextColor(Color.RED);
            tvBeneficiaryTypeDocument.setText(errorInfo.getBeneficiaryTypeDocument());
        } else {
            tvBeneficiaryTypeDocument.setText(accountOpenInfo.getBeneficiaryTypeDocument());
            beneficiaryTypeDocument = accountOpenInfo.getBeneficiaryTypeDocument();
        }
        if (errorInfo.getSignOnlineApplyFile() != null && AppUtils.isContainChinese(errorInfo.getSignOnlineApplyFile())) {
            tvSignOnlineApplyFile.setTextColor(Color.RED);
            tvSignOnlineApplyFile.setText(errorInfo.getSignOnlineApplyFile());
        } else {
            tvSignOnlineApplyFile.setText(accountOpenInfo.getSignOnlineApplyFile());
            signOnlineApplyFile = accountOpenInfo.getSignOnlineApplyFile();
        }


    }


    /**
     * Builds the shared day-precision picker. It opens on today, its wheels do not loop past their
     * ends, and it can be dismissed without choosing.
     */
    private void setTimePickerView() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("日期选择");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the expiry choice is also stored in expireDate. checkInputInfo reads both
                // dates back from their labels.
                String time = getTime(date);
                switch (timeType) {
                    case "registerDate": //公司成立时间
                        tvRegisterDate.setText(time);
                        break;
                    case "expireDate": //有效期
                        expireDate = time;
                        tvExpireDate.setText(time);
                        break;
                }
            }
        });
    }

    /**
     * Formats as yyyyMMdd, eight digits with no separators, in the default time zone. A new
     * formatter is made on each call, so no SimpleDateFormat instance, a type that is not
     * thread-safe, is shared.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * ButterKnife routes clicks on every listed id to this method. An id added to the switch below
     * must also be added to this list, or its clicks never arrive.
     */
    @OnClick({R.id.btn_confirm, R.id.tv_relative_01_add, R.id.tv_relative_03_add, R.id.tv_relative_04_add, R.id.tv_relative_07_add, R.id.tv_relative_08_add,
            R.id.tv_relative_A9_add, R.id.tv_relative_20_add, R.id.tv_relative_21_add, R.id.tv_relative_22_add, R.id.tv_relative_23_add, R.id.tv_relative_01_select,
            R.id.tv_relative_03_select, R.id.tv_relative_04_select, R.id.tv_relative_07_select, R.id.tv_relative_08_select, R.id.tv_relative_A9_select, R.id.tv_relative_20_select,
            R.id.tv_relative_21_select, R.id.tv_relative_22_select, R.id.tv_relative_23_select, R.id.iv_sample_licenseImage,
            R.id.iv_sample_commissionFile, R.id.iv_sample_superiorIssueLicenseImage, R.id.iv_sample_superiorLegalPersonFrontImage,
            R.id.iv_sample_superiorLegalPersonBackImage, R.id.iv_sample_superiorLicenseImage, R.id.iv_sample_issueLicenseImage,
            R.id.iv_sample_beneficiaryTypeDocument, R.id.iv_sample_signOnlineApplyFile, R.id.tv_expireDate, R.id.tv_registerDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Validation and submission start only from the confirm button.
            case R.id.btn_confirm:
                checkInputInfo();
                break;
            case R.id.tv_registerDate:  //公司注册时间
                timeType = "registerDate";
                pvTime.show();
                break;
            case R.id.tv_expireDate:  //公司注册有效时间
                timeType = "expireDate";
                pvTime.show();
                break;

            // Add links open the person screen for that type. Select links copy a person already
            // in relativeUsers into that type.
            case R.id.tv_relative_01_add:
                addUserType = "01";
                addRelativePerson();
                break;
            case R.id.tv_relative_01_select:
                selectUserType = "01";
                selectRelativePerson();
                break;
            case R.id.tv_relative_03_add:
                addUserType = "03";
                addRelativePerson();
                break;
            case R.id.tv_relative_03_select:
                selectUserType = "03";
                selectRelativePerson();
                break;
            case R.id.tv_relative_04_add:
                addUserType = "04";
                addRelativePerson();
                break;
            case R.id.tv_relative_04_select:
                selectUserType = "04";
                selectRelativePerson();
                break;
            case R.id.tv_relative_07_add:
                addUserType = "07";
                addRelativePerson();
                break;
            case R.id.tv_relative_07_select:
                selectUserType = "07";
                selectRelativePerson();
                break;
            case R.id.tv_relative_08_add:
                addUserType = "08";
                addRelativePerson();
                break;
            case R.id.tv_relative_08_select:
                selectUserType = "08";
                selectRelativePerson();
                break;
            case R.id.tv_relative_20_add:
                addUserType = "20";
                addRelativePerson();
                break;
            case R.id.tv_relative_20_select:
                selectUserType = "20";
                selectRelativePerson();
                break;
            case R.id.tv_relative_21_add:
                addUserType = "21";
                addRelativePerson();
                break;
            case R.id.tv_relative_21_select:
                selectUserType = "21";
                selectRelativePerson();
                break;
            case R.id.tv_relative_22_add:
                addUserType = "22";
                addRelativePerson();
                break;
            case R.id.tv_relative_22_select:
                selectUserType = "22";
                selectRelativePerson();
                break;
            case R.id.tv_relative_23_add:
                addUserType = "23";
                addRelativePerson();
                break;
            case R.id.tv_relative_23_select:
                selectUserType = "23";
                selectRelativePerson();
                break;
            case R.id.tv_relative_A9_add:
                addUserType = "A9";
                addRelativePerson();
                break;
            case R.id.tv_relative_A9_select:
                selectUserType = "A9";
                selectRelativePerson();
                break;

            // Each upload target records its kind in uploadImageType before the picker opens. Only
            // the beneficiary document uses the PDF picker; all the others use the image picker.
            case R.id.iv_sample_licenseImage:  //营业执照影印件
                uploadImageType = "licenseImage";
                selectImage();
                break;
            case R.id.iv_sample_commissionFile:
                uploadImageType = "commissionFile";
                selectImage();
                break;
            case R.id.iv_sample_superiorIssueLicenseImage://上级开户许可证
                uploadImageType = "superiorIssueLicenseImage";
                selectImage();
                break;
            case R.id.iv_sample_superiorLegalPersonFrontImage: //上级总公司的法定代表人身份证正面
                uploadImageType = "superiorLegalPersonFrontImage";
                selectImage();
                break;
            case R.id.iv_sample_superiorLegalPersonBackImage://上级总公司的法定代表人身份证反面
                uploadImageType = "superiorLegalPersonBackImage";
                selectImage();
                break;
            case R.id.iv_sample_superiorLicenseImage://上级总公司的营业执照影印件
                uploadImageType = "superiorLicenseImage";
                selectImage();
                break;
            case R.id.iv_sample_issueLicenseImage://开户许可证图片
                uploadImageType = "issueLicenseImage";
                selectImage();
                break;
            case R.id.iv_sample_beneficiaryTypeDocument://客户申明的受益所有人类型文件
                uploadImageType = "beneficiaryTypeDocument";
                selectPDF();
                break;
            case R.id.iv_sample_signOnlineApplyFile://请上传在线签章使用申请书
                uploadImageType = "signOnlineApplyFile";
                selectImage();
                break;

        }
    }

    //选择相关人员
    private void selectRelativePerson() {
        // With an empty list the dialog is not shown, since there is nobody to pick.
        if (relativeUsers.size() < 1) {
            AppUtils.toastText(this, "暂未添加任何用户");
        } else {
            showSingleChoiceDialog(); //添加自定义适配器
        }

    }

    /**
     * Lists relativeUsers through DialogItemAdapter with the first row preselected. A tap copies
     * the chosen person under selectUserType, replacing any entry of that type, unless the pair
     * rule below refuses it.
     */
    private void showSingleChoiceDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("选择相关人员");
        singleChoiceDialog.setSingleChoiceItems(new DialogItemAdapter(WalletOpenActivity.this, relativeUsers), 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes relativeUsers directly, so the adapter must show the list
                        // in the same order.
                        RelativeUsersInfo user = relativeUsers.get(which);
                        // Pairs that may not be the same person are 01 and 08, 03 and 04, 20 and
                        // 21, and 22 and 23. The check looks only at the chosen entry's own member
                        // type, not at certificate numbers. 07 and A9 accept anyone.
                        switch (selectUserType) {
                            case "01":
                                if (user.getMemberType().equals("08")) {
                                    Toast.makeText(WalletOpenActivity.this, "企业法人和经办人不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    // removeUser runs after user is taken, so choosing the entry
                                    // that already holds the type still works. With [A(01),
                                    // B(08)], choosing A for 01 removes A and appends a copy,
                                    // giving [B(08), A(01)]; the dialog order therefore changes.
                                    removeUser("01");
                                    relativeUsers.add(copyUser(user, "01"));
                                    relative01info.setText(user.getUserName());
                                    System.out.println(relativeUsers.toString());
                                }
                                break;
                            case "03":
                                if (user.getMemberType().equals("04")) {
                                    Toast.makeText(WalletOpenActivity.this, "财务负责人和对账人不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("03");
                                    relativeUsers.add(copyUser(user, "03"));
                                    relative03info.setText(user.getUserName());
                                    System.out.println(relativeUsers.toString());
                                }
                                break;
                            case "04":
                                if (user.getMemberType().equals("03")) {
                                    Toast.makeText(WalletOpenActivity.this, "财务负责人和对账人不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("04");
                                    relativeUsers.add(copyUser(user, "04"));
                                    relative04info.setText(user.getUserName());
                                    System.out.println(relativeUsers.toString());
                                }
                                break;
                            case "07":
                                removeUser("07");
                                relativeUsers.add(copyUser(user, "07"));
                                relative07info.setText(user.getUserName());
                                break;
                            case "08":
                                if (user.getMemberType().equals("01")) {
                                    Toast.makeText(WalletOpenActivity.this, "企业法人和经办人不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("08");
                                    relativeUsers.add(copyUser(user, "08"));
                                    relative08info.setText(user.getUserName());
                                }
                                break;
                            case "20":
                                if (user.getMemberType().equals("21")) {
                                    Toast.makeText(WalletOpenActivity.this, "热线认证人1和热线认证人2不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("20");
                                    relativeUsers.add(copyUser(user, "20"));
                                    relative20info.setText(user.getUserName());
                                }
                                break;
                            case "21":
                                if (user.getMemberType().equals("20")) {
                                    Toast.makeText(WalletOpenActivity.this, "热线认证人1和热线认证人2不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("21");
                                    relativeUsers.add(copyUser(user, "21"));
                                    relative21info.setText(user.getUserName());
                                }
                                break;
                            case "22":
                                if (user.getMemberType().equals("23")) {
                                    Toast.makeText(WalletOpenActivity.this, "大众版网银操作员和大众版网银复核员不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("22");
                                    relativeUsers.add(copyUser(user, "22"));
                                    relative22info.setText(user.getUserName());
                                }
                                break;
                            case "23":
                                if (user.getMemberType().equals("22")) {
                                    Toast.makeText(WalletOpenActivity.this, "大众版网银操作员和大众版网银复核员不能为同一人", Toast.LENGTH_LONG).show();
                                } else {
                                    removeUser("23");
                                    relativeUsers.add(copyUser(user, "23"));
                                    relative23info.setText(user.getUserName());
                                }
                                break;
                            case "A9":
                                removeUser("A9");
                                relativeUsers.add(copyUser(user, "A9"));
                                relativeA9info.setText(user.getUserName());
                                break;
                        }
                        // The dialog also closes when a pair conflict is refused, and the list is
                        // left unchanged.
                        dialog.dismiss();
                    }
                });
        singleChoiceDialog.show();

    }

    //复制用户信息，并指定为新的人员类型
    public RelativeUsersInfo copyUser(RelativeUsersInfo user, String type) {
        // Builds a new object so the same person can sit under several types without those entries
        // sharing one memberType. The listed fields are copied and memberType is replaced by type.
        RelativeUsersInfo user1 = new RelativeUsersInfo();
        user1.setUserName(user.getUserName());
        user1.setCertType(user.getCertType());
        user1.setCertNo(user.getCertNo());
        user1.setMobile(user.getMobile());
        // Phone and email are copied only when non-null; otherwise the new object keeps whatever a
        // fresh RelativeUsersInfo holds.
        if (user.getPhone() != null) {
            user1.setPhone(user.getPhone());
        }
        if (user.getEmail() != null) {
            user1.setEmail(user.getEmail());
        }
        user1.setMemberType(type);
        user1.setIdFrontImage(user.getIdFrontImage());
        user1.setIdBackImage(user.getIdBackImage());
        user1.setPosition(user.getPosition());
        user1.setAddress(user.getAddress());
        user1.setCertValidateDate(user.getCertValidateDate());
        return user1;
    }


    //添加相关人员
    private void addRelativePerson() {
        // requestCode stays 0 when addUserType matches no case. onActivityResult never handles 0,
        // since it is not 1024 and does not start with 10.
        Intent intent = new Intent(this, RelativeUserAddActivity.class);
        int requestCode = 0;
        switch (addUserType) {
            case "01":
                requestCode = NumberUtil.ADD_PERSON_01;  //企业法人
                // The earlier entry and its error are passed only when errorInfo flags this type.
                // On a fresh form, or for an unflagged type, the person screen opens with no
                // prefill.
                if (getUserErrorInfo("01") != null) {
                    intent.putExtra("userInfo", getUserInfo("01"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("01"));
                }

                break;
            case "03":
                requestCode = NumberUtil.ADD_PERSON_03;  //财务负责人
                if (getUserErrorInfo("03") != null) {
                    intent.putExtra("userInfo", getUserInfo("03"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("03"));
                }

                break;
            case "04":
                requestCode = NumberUtil.ADD_PERSON_04;  //对账人
                if (getUserErrorInfo("04") != null) {
                    intent.putExtra("userInfo", getUserInfo("04"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("04"));
                }

                break;
            case "07":
                requestCode = NumberUtil.ADD_PERSON_07;  //预留联系人
                // Only type 07 also sends a userType extra.
                intent.putExtra("userType", "07");
                if (getUserErrorInfo("07") != null) {
                    intent.putExtra("userInfo", getUserInfo("07"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("07"));
                }

                break;
            case "08":
                requestCode = NumberUtil.ADD_PERSON_08;  //经办人
                if (getUserErrorInfo("08") != null) {
                    intent.putExtra("userInfo", getUserInfo("08"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("08"));
                }

                break;
            case "A9":
                requestCode = NumberUtil.ADD_PERSON_A9;  //预留业务联系人
                if (getUserErrorInfo("A9") != null) {
                    intent.putExtra("userInfo", getUserInfo("A9"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("A9"));
                }

                break;
            case "20":
                requestCode = NumberUtil.ADD_PERSON_20;  //热线认证人1
                if (getUserErrorInfo("20") != null) {
                    intent.putExtra("userInfo", getUserInfo("20"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("20"));
                }

                break;
            case "21":
                requestCode = NumberUtil.ADD_PERSON_21;  //热线认证人2
                if (getUserErrorInfo("21") != null) {
                    intent.putExtra("userInfo", getUserInfo("21"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("21"));
                }

                break;
            case "22":
                requestCode = NumberUtil.ADD_PERSON_22;  //大众版网银操作员
                if (getUserErrorInfo("22") != null) {
                    intent.putExtra("userInfo", getUserInfo("22"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("22"));
                }

                break;
            case "23":
                requestCode = NumberUtil.ADD_PERSON_23;  //大众版网银复核员
                if (getUserErrorInfo("23") != null) {
                    intent.putExtra("userInfo", getUserInfo("23"));
                    intent.putExtra("userErrorInfo", getUserErrorInfo("23"));
                }

                break;
        }
        startActivityForResult(intent, requestCode);


    }

    //根据类型获取用户信息
    private RelativeUsersInfo getUserInfo(String type) {
        // Searches the application's own person list, not relativeUsers, and returns the first
        // entry of the type, or null when there is none.
        RelativeUsersInfo user = null;
        for (int i = 0; i < accountOpenInfo.getRelativeUsers().size(); i++) {
            if (type.equals(accountOpenInfo.getRelativeUsers().get(i).getMemberType())) {
                user = accountOpenInfo.getRelativeUsers().get(i);
                break;
            }
        }
        return user;
    }

    //根据类型获取错误用户信息
    private RelativeUsersInfo getUserErrorInfo(String type) {
        // Returns null on a fresh form, where errorInfo was never set.
        RelativeUsersInfo errorUser = null;
        if (errorInfo == null) {
            return null;
        }

        // Unlike getUserInfo, this loop does not break, so when a type occurs more than once the
        // last match is returned.
        for (int i = 0; i < errorInfo.getRelativeUsers().size(); i++) {
            if (type.equals(errorInfo.getRelativeUsers().get(i).getMemberType())) {
                errorUser = errorInfo.getRelativeUsers().get(i);
            }
        }
        return errorUser;
    }


    /**
     * Request code 1024 is matched in onActivityResult before the person branch. The pick is
     * limited to one file ending in pdf or PDF.
     */
    private void selectPDF() {
        Intent intent2 = new Intent(this, NormalFilePickActivity.class);
        intent2.putExtra("MaxNumber", 1);
        intent2.putExtra("Suffix",
                new String[]{"PDF", "pdf"});
        startActivityForResult(intent2, 1024);
    }

    //选择图片
    private void selectImage() {
        // Picks one image from the gallery, with camera capture through the app's file provider.
        // The result comes back under NumberUtil.UP_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, "com.pritetor.comapp.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideLoadEngine())
                .forResult(NumberUtil.UP_IMAGE);
    }

    //回到开户信息填写界面的回传接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three kinds of result arrive here: a picked image, a picked PDF, and a person returned
        // by RelativeUserAddActivity.
        Log.e("onActivityResult", "requestCode="+requestCode+"   resultCode="+resultCode);
        // This branch checks data but not resultCode. The single Uri is turned into a file path
        // because Luban loads from a path; maxSelectable(1) leaves one entry in the list.
        if (requestCode == NumberUtil.UP_IMAGE && data != null) {
            List<Uri> result = Matisse.obtainResult(data);
            Uri uri = result.get(0);
            compress(PathUtil.getRealPathFromUri(this, uri));
        }
        // PDF results go straight to uploadFile without compression. MaxNumber 1 leaves one file
        // in the list.
        if (resultCode == RESULT_OK && (requestCode == 1024)) {
            ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
            NormalFile normalFile = list.get(0);
            System.out.println(normalFile.getPath());
            uploadFile(new File(normalFile.getPath()), uploadImageType);
        } else if ((String.valueOf(requestCode)).startsWith("10") && resultCode == RESULT_OK) {
            RelativeUsersInfo relativeUser = (RelativeUsersInfo) data.getSerializableExtra("relative");
            switch (requestCode) {
                case NumberUtil.ADD_PERSON_01:  //企业法人
                    relative01info.setText(relativeUser.getUserName());
                    // If the returned person already has a type, entries of that type are removed
                    // first, so the returned one replaces them. A person without a type gets the
                    // slot's code and is appended with no removal.
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("01");
                    }
                    relativeUsers.add(relativeUser);  //添加到集合里面
                    System.out.println(relativeUsers.toString());
                    break;
                case NumberUtil.ADD_PERSON_03: //财务负责人
                    relative03info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("03");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_04: //对账人
                    relative04info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("04");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_07://预留联系人
                    relative07info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("07");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_08://经办人
                    relative08info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("08");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_A9: //预留业务联系人
                    relativeA9info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("A9");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_20: //热线认证人1
                    relative20info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("20");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_21: //热线认证人2
                    relative21info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("21");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_22: //大众网银操作员
                    relative22info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("22");
                    }
                    relativeUsers.add(relativeUser);
                    break;
                case NumberUtil.ADD_PERSON_23: //大众网银复核员
                    relative23info.setText(relativeUser.getUserName());
                    if (relativeUser.getMemberType() != null) {
                        removeUser(relativeUser.getMemberType());
                    } else {
                        relativeUser.setMemberType("23");
                    }
                    relativeUsers.add(relativeUser);
                    break;
            }
        }
    }

    //根据身份证号相同，直接赋值
    private void updateRelativeUser(RelativeUsersInfo userInfo) {
        // Matches by certificate number, so every copy of one person made by copyUser gets the new
        // ID images and has its label refreshed. The equals call needs each entry's certNo to be
        // non-null.
        for (int i = 0; i < relativeUsers.size(); i++) {
            RelativeUsersInfo user = relativeUsers.get(i);
            if (user.getCertNo().equals(userInfo.getCertNo())) {
                user.setIdFrontImage(userInfo.getIdFrontImage());
                user.setIdBackImage(userInfo.getIdBackImage());
                String userName = user.getUserName();
                switch (user.getMemberType()) {
                    case "01":
                        relative01info.setText(userName);
                        break;
                    case "03":
                        relative03info.setText(userName);
                        break;
                    case "04":
                        relative04info.setText(userName);
                        break;
                    case "07":
                        relative07info.setText(userName);
                        break;
                    case "08":
                        relative08info.setText(userName);
                        break;
                    case "20":
                        relative20info.setText(userName);
                        break;
                    case "21":
                        relative21info.setText(userName);
                        break;
                    case "22":
                        relative22info.setText(userName);
                        break;
                    case "23":
                        relative23info.setText(userName);
                        break;
                    case "A9":
                        relativeA9info.setText(userName);
                        break;
                }
            }
        }

    }

    private void removeUser(String type) {  //避免添加同一个用户多次
        // Iterator.remove drops entries during the walk without a ConcurrentModificationException.
        // Every entry of the type is removed, and entries with a null type never match.
        Iterator<RelativeUsersInfo> it = relativeUsers.iterator();
        while (it.hasNext()) {
            RelativeUsersInfo user = it.next();
            if (type.equals(user.getMemberType())) {
                it.remove();
            }
        }
    }


    /**
     * Checks the form from top to bottom and stops at the first gap with a toast. Each field is
     * written into accountOpenInfo as soon as it passes, so a run that stops part-way leaves the
     * earlier fields already updated.
     */
    private void checkInputInfo() {
        if (etCreditCode.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业统一社会信用代码");
            return;
        }
        accountOpenInfo.setCreditCode(etCreditCode.getText().toString());
        if (etEnterpriseName.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业全称（与营业执照保持一致）");
            return;
        }
        accountOpenInfo.setEnterpriseName(etEnterpriseName.getText().toString());
        if (etIssueLicenseCode.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写开户许可证编码");
            return;
        }
        accountOpenInfo.setIssueLicenseCode(etIssueLicenseCode.getText().toString());
        if (etBasicAccountName.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业基本户名称");
            return;
        }
        accountOpenInfo.setBasicAccountName(etBasicAccountName.getText().toString());
        if (etBasicAccountNo.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业基本户账号");
            return;
        }
        accountOpenInfo.setBasicAccountNo(etBasicAccountNo.getText().toString());
        if (etBasicBankName.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业基本户开立行名");
            return;
        }
        accountOpenInfo.setBasicBankName(etBasicBankName.getText().toString());
        if (etBasicBankNo.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业基本户开立行号");
            return;
        }
        accountOpenInfo.setBasicBankNo(etBasicBankNo.getText().toString());

        // Currency fields are optional and default to CNY when empty. They are set before the
        // amount check, so they are written even if that check fails.
        if (etRegisterCapitalCcy.getText().toString().isEmpty()) {
            accountOpenInfo.setRegisterCapitalCcy("CNY");
        } else {
            accountOpenInfo.setRegisterCapitalCcy(etRegisterCapitalCcy.getText().toString());
        }
        if (etRegisterCapital.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写注册资本");
            return;
        }
        accountOpenInfo.setRegisterCapital(etRegisterCapital.getText().toString());

        if (etActualCapitalCcy.getText().toString().isEmpty()) {
            accountOpenInfo.setActualCapitalCcy("CNY");
        } else {
            accountOpenInfo.setActualCapitalCcy(etActualCapitalCcy.getText().toString());
        }
        if (etActualCapital.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写实收资本");
            return;
        }
        accountOpenInfo.setActualCapital(etActualCapital.getText().toString());


        // The date label is read as plain text, so whatever it shows, whether a picked date or
        // refilled text, is what gets sent.
        if (tvRegisterDate.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业成立日期");
            return;
        }
        accountOpenInfo.setRegisterDate(tvRegisterDate.getText().toString());
        if (etRegisterAddress.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业注册地址");
            return;
        }
        accountOpenInfo.setRegisterAddress(etRegisterAddress.getText().toString());
        if (etRegisterAddressCode.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业注册地址邮政编码");
            return;
        }
        accountOpenInfo.setRegisterAddressCode(etRegisterAddressCode.getText().toString());

        if (etActualAddress.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业实际经营地址");
            return;
        }
        accountOpenInfo.setActualAddress(etActualAddress.getText().toString());
        if (etActualAddressCode.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写实际经营地址邮政编码");
            return;
        }
        accountOpenInfo.setActualAddressCode(etActualAddressCode.getText().toString());

        // With expireDateForever at 1, the date label is ignored and the fixed long-term literal
        // is sent.
        if (expireDateForever == 0) {  //之前是日期有效的
            if (tvExpireDate.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请选择营业执照所注明有效日期");
                return;
            }
            accountOpenInfo.setExpireDate(tvExpireDate.getText().toString());
        } else if (expireDateForever == 1) {  //之前是长期有效的
            accountOpenInfo.setExpireDate("20991231");
        }


        if (etBusinessScope.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写经营范围");
            return;
        }
        accountOpenInfo.setBusinessScope(etBusinessScope.getText().toString());
        if (etEmpNum.getText().toString().isEmpty()) {
            AppUtils.toastText(this, "请填写企业员工人数");
            return;
        }
        accountOpenInfo.setEmpNum(etEmpNum.getText().toString());

        // Upload checks test only the local ids. uploadFile writes those ids into accountOpenInfo
        // itself, so no setter calls are needed here.
        if (licenseImage == null || licenseImage.isEmpty()) {
            AppUtils.toastText(this, "请上传营业执照图片");
            return;
        }
        if (commissionFile == null || commissionFile.isEmpty()) {
            AppUtils.toastText(this, "请上传营业执照副本");
            return;
        }
        if (issueLicenseImage == null || issueLicenseImage.isEmpty()) {
            AppUtils.toastText(this, "请上传开户许可证图片");
            return;
        }
        if (beneficiaryTypeDocument == null || beneficiaryTypeDocument.isEmpty()) {
            AppUtils.toastText(this, "请上传公司章程");
            return;
        }

        if (signOnlineApplyFile == null || signOnlineApplyFile.isEmpty()) {
            AppUtils.toastText(this, "请上传请上传在线签章使用申请书");
            return;
        }
        // The superior text fields and images are checked only for A002.
        if (componyType == "A002") {  //有上级单位，需填写上级信息并上传相关图片
            if (etSuperiorIssueLicenseCode.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请填写上级法人或主管单位--基本户开户许可证核准号");
                return;
            }
            accountOpenInfo.setSuperiorIssueLicenseCode(etSuperiorIssueLicenseCode.getText().toString());
            if (etHighLevelOrgName.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请填写上级法人或主管单位--公司名称");
                return;
            }
            accountOpenInfo.setHighLevelOrgName(etHighLevelOrgName.getText().toString());
            if (etSuperiorCreditCode.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请填写上级法人或主管单位--统一社会社会信用代码");
                return;
            }
            accountOpenInfo.setSuperiorCreditCode(etSuperiorCreditCode.getText().toString());
            if (etSuperiorLegalPersonName.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请填写上级法人或主管单位--法定代表人姓名");
                return;
            }
            accountOpenInfo.setSuperiorLegalPersonName(etSuperiorLegalPersonName.getText().toString());
            if (etSuperiorLegalPersonCertNo.getText().toString().isEmpty()) {
                AppUtils.toastText(this, "请填写上级法人或主管单位--法定代表人证件号码");
                return;
            }
            accountOpenInfo.setSuperiorLegalPersonCertNo(etSuperiorLegalPersonCertNo.getText().toString());
            if (superiorIssueLicenseImage == null || superiorIssueLicenseImage.isEmpty()) {
                AppUtils.toastText(this, "上传相关图片");
                return;
            }
            if (superiorLicenseImage == null || superiorLicenseImage.isEmpty()) {
                AppUtils.toastText(this, "上传相关图片");
                return;
            }
            if (superiorLegalPersonFrontImage == null || superiorLegalPersonFrontImage.isEmpty()) {
                AppUtils.toastText(this, "上传相关图片");
                return;
            }
            if (superiorLegalPersonBackImage == null || superiorLegalPersonBackImage.isEmpty()) {
                AppUtils.toastText(this, "上传相关图片");
                return;
            }
        }
        // The company type, callback addresses, user id and role list are added only after every
        // check has passed. The role list is not checked for completeness here.
        accountOpenInfo.setCompanyType(componyType);
        accountOpenInfo.setAccountNoticeUrl(accountNoticeUrl);
        accountOpenInfo.setAccountConfirmUrl(accountConfirmUrl);
        accountOpenInfo.setUserId(login.getPshUser().getUserId());
        accountOpenInfo.setRelativeUsers(relativeUsers);
        walletOpen();
    }

    /**
     * Shows a loading view and posts the whole application once. After success the screen stays
     * open and only toasts the server message.
     */
    private void walletOpen() {
        baseShowLoading(WalletOpenActivity.this);
        new XNewHttpUtil() {
            @Override
            public void success(int code, String msg, String result) {
                Log.e("success", "success=" + result);
                baseCloseLoading();
                AppUtils.toastText(WalletOpenActivity.this, msg);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                // failed only logs; the loading view is closed in finished.
                Log.e("failed", ex.toString());

            }

            @Override
            public void finished() {
                baseCloseLoading();

            }

            @Override
            public void successNull() {
                Log.e("success", "success=successNull");
            }
        }.datePostNoToast(XwbankUrl.openAccount(accountOpenInfo));
    }

    /**
     * Runs Luban on a new thread. ignoreBy(500) sets the size, in kilobytes, below which the file
     * is left uncompressed. On success the file goes to uploadFile with the uploadImageType
     * current at that moment.
     */
    private void compress(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Luban.with(WalletOpenActivity.this)
                        .ignoreBy(500)
                        .load(path)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadFile(file, uploadImageType);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression error no upload is made; the loading view is
                                // closed and a retry prompt is shown.
                                baseCloseLoading();
                                AppUtils.toastText(WalletOpenActivity.this, "上传失败，请重新上传！");
                            }
                        }).launch();
            }
        }).start();
    }

    /**
     * Shows a loading view and posts the file with its type and the user id. When the server
     * returns code 1, the returned id is stored for that type.
     */
    public void uploadFile(final File imagePath, final String type) {
        baseShowLoading(WalletOpenActivity.this);
        new XNewHttpUtil() {

            @Override
            public void success(int code, String msg, String result) {
                Log.e("success", "success=" + result);
                baseCloseLoading();
                // Only code 1 counts as accepted. Any other code shows the server message and
                // leaves the stored id unchanged, so an earlier successful upload stays in effect.
                if (code == 1) {
                    // The result JSON is parsed into UploadContent, and only its id is kept.
                    UploadContent content = JSON.parseObject(result, UploadContent.class);
                    // These type strings match the uploadImageType values set in onViewClicked. An
                    // unknown type is parsed but stored nowhere.
                    switch (type) {
                        case "licenseImage":
                            licenseImage = content.getId();
                            accountOpenInfo.setLicenseImage(licenseImage);
                            tvLicenseImage.setText(imagePath.getName());
                            break;
                        case "commissionFile":
                            commissionFile = content.getId();
                            tvCommissionFile.setText(imagePath.getName());
                            accountOpenInfo.setCommissionFile(commissionFile);
                            break;
                        case "issueLicenseImage":
                            issueLicenseImage = content.getId();
                            tvIssueLicenseImage.setText(imagePath.getName());
                            accountOpenInfo.setIssueLicenseImage(issueLicenseImage);
                            break;
                        case "beneficiaryTypeDocument"://客户申明的受益所有人类型文件
                            beneficiaryTypeDocument = content.getId();
                            tvBeneficiaryTypeDocument.setText(imagePath.getName());
                            accountOpenInfo.setBeneficiaryTypeDocument(beneficiaryTypeDocument);
                            break;
                        case "signOnlineApplyFile":  //请上传在线签章使用申请书
                            signOnlineApplyFile = content.getId();
                            tvSignOnlineApplyFile.setText(imagePath.getName());
                            accountOpenInfo.setSignOnlineApplyFile(signOnlineApplyFile);
                            break;
                        case "superiorIssueLicenseImage":
                            superiorIssueLicenseImage = content.getId();
                            tvSuperiorIssueLicenseImage.setText(imagePath.getName());
                            accountOpenInfo.setSuperiorIssueLicenseImage(superiorIssueLicenseImage);
                            break;
                        // The three superior identity and license images store their ids but
                        // update no label.
                        case "superiorLegalPersonFrontImage":
                            superiorLegalPersonFrontImage = content.getId();
                            accountOpenInfo.setSuperiorLegalPersonFrontImage(superiorLegalPersonFrontImage);
                            break;
                        case "superiorLegalPersonBackImage":
                            superiorLegalPersonBackImage = content.getId();
                            accountOpenInfo.setSuperiorLegalPersonBackImage(superiorLegalPersonBackImage);
                            break;
                        case "superiorLicenseImage":
                            superiorLicenseImage = content.getId();
                            accountOpenInfo.setSuperiorLicenseImage(superiorLicenseImage);
                            break;
                    }
                } else {
                    AppUtils.toastText(WalletOpenActivity.this, msg);
                }

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                // failed closes the loading view itself, after showing the exception message.
                AppUtils.toastText(WalletOpenActivity.this, ex.getMessage());
                baseCloseLoading();
            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }
        }.datePostNoToast(XwbankUrl.uploadImage(imagePath, type, login.getPshUser().getUserId()));
    }
}
