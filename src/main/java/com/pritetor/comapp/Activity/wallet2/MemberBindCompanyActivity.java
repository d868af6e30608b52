/*
 * Collects a company's bank account, agent and legal-representative details and submits them to
 * bind a withdrawal account. On creation it reads the member name and certificate fields from the
 * intent, fills the bank-type and legal-certificate pickers and requests the bank branch list,
 * which enables the branch picker once it arrives. The confirm button runs paramsCheck, which
 * validates the form top to bottom, stops at the first gap with a toast, and maps picker labels to
 * codes held in fields. accountOpen then posts those fields together with the intent values, and
 * on status 1 returns RESULT_OK and closes.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.BankBranch;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.eaccount.EAccountOpenApplyInfo;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MemberBindCompanyActivity extends BaseActivity {

    BetterSpinner bsBankType;
    BetterSpinner bsBankName;
    EditText etCompanyCardNo;
    EditText etAgentName;
    EditText etAgentCertNo;
    EditText etAgentPhone;
    EditText etLegalName;
    BetterSpinner bsLegalCertType;
    EditText etLegalCertNo;
    EditText etMobile;
    RelativeLayout ll_base;
    Button btnConfirm;
    CheckBox cbUnderLine;
    LinearLayout agentInfo;
    private Login login;
    private String[] companyCertType = new String[]{"组织机构代码证", "营业执照", "统一社会信用代码"};
    private String[] companyCertTypeCode = new String[]{"52", "68", "73"};
    private String[] reprCertType = new String[]{"身份证", "港澳台居民通行证", "中国护照", "台湾居民来往大陆通行证", "外国护照"};
    /**
     * Parallel to reprCertType by index: the label chosen in the picker is found there and the
     * code at the same index is sent, so "中国护照" at index 2 becomes "4". Both arrays must keep the
     * same order and length.
     */
    private String[] reprCertTypeCode = new String[]{"1", "3", "4", "5", "19"};
    /**
     * The only labels paramsCheck accepts; it turns them into bankType "1" and "2".
     */
    private String[] bankTypes = new String[]{"本行", "他行"};
    List<BankBranch> bankBranchList = new ArrayList<>();
    /**
     * Built from bankNameList once the branch request succeeds, and backs the branch picker.
     */
    private String[] bankNames;
    private List<String> bankNameList = new ArrayList<>();
    private int userType = 1;
    /**
     * Starts as "1", so the agent details are required unless the checkbox listener sets this to
     * "2".
     */
    private String agencyClientFlag = "1";//是否有经办人，1-有，2-否
    private String userId = ""; //用户id
    private EAccountOpenApplyInfo eAccountInfo; //开户信息
    private String memberName = "";//企业名称
    private String memberGlobalType = ""; //证件类型
    private String memberGlobalId = "";//证件号码
    private String memberAcctNo = "";//开户账号
    private String bankType = ""; //系统参与方类型 1-本行  2-他行
    private String eiconBankBranchId = "";//eIcon系统内部的开户行标识
    private String agencyClientName = "";//经办人姓名
    private String agencyClientGlobalType = "";//经办人证件类型
    private String agencyClientGlobalId = ""; //经办人证件号码
    private String agencyClientMobile = "";  //经办人的手机号码
    private String reprName = "";//法人证件姓名
    private String reprGlobalType = "";//法人证件类型
    private String reprGlobalId = ""; //法人证件号码
    private String acctOpenBranchName = ""; //开户行名称
    private String mobile = "";//手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bind_company);
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("公司绑定提现账户");
        // These three come only from the intent and are sent unchanged in the bind request; an
        // extra that was not supplied stays null.
        memberName = getIntent().getStringExtra("MemberName");
        memberGlobalType = getIntent().getStringExtra("MemberGlobalType");
        memberGlobalId = getIntent().getStringExtra("MemberGlobalId");

        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();
        userType = login.getPshUser().getUserType();
        //创建多状态
        loadService = LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload only switches ll_base to the loading view; nothing is fetched again
                // here.
                loadService.showCallback(LoadingCallback.class);

            }
        });
        // The content is shown at once so the form is usable while the branch request is pending.
        loadService.showSuccess();
        ArrayAdapter adapterBankType = new ArrayAdapter(this, R.layout.member_cert_type, bankTypes);
        bsBankType.setAdapter(adapterBankType);
        ArrayAdapter adapterLegalCertType = new ArrayAdapter(this, R.layout.member_cert_type, reprCertType);
        bsLegalCertType.setAdapter(adapterLegalCertType);
        // Kept disabled until getBankBranch succeeds, since the picker has no entries before then.
        bsBankName.setEnabled(false);
        cbUnderLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Besides showing or hiding the agent block, this sets the flag that decides
                // whether paramsCheck reads and sends the agent fields.
                if (isChecked) {
                    agencyClientFlag = "1";
                    agentInfo.setVisibility(View.VISIBLE);
                } else {
                    agencyClientFlag = "2";
                    agentInfo.setVisibility(View.GONE);
                }
            }
        });
        getBankBranch();
    }

    /**
     * Formats a date as eight digits, year then month then day; a new formatter is created on each
     * call.
     */
    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void paramsCheck() {
        // Any text other than the two labels, empty included, counts as no selection.
        String bankTypeString = bsBankType.getText().toString();
        if ("本行".equals(bankTypeString)) {
            bankType = "1";
        } else if ("他行".equals(bankTypeString)) {
            bankType = "2";
        } else {
            AppUtils.toastText(this, "请选择银行类型");
            return;
        }
        acctOpenBranchName = bsBankName.getText().toString(); //开户行名称
        if (StringUtils.isEmpty(acctOpenBranchName)) {
            AppUtils.toastText(this, "请选择开户行名称");
            // With no branches loaded the picker has no entries, so the request is made again
            // here; the user has to tap confirm again after it arrives.
            if (bankBranchList.isEmpty()) {
                getBankBranch();
            }
            return;
        }
        // The chosen name is matched against the loaded branches and the first match supplies the
        // branch id. If none match, eiconBankBranchId keeps its earlier value, "" at start.
        for (int i = 0; i < bankBranchList.size(); i++) {
            if (acctOpenBranchName.equals(bankBranchList.get(i).getBankname())) {
                eiconBankBranchId = bankBranchList.get(i).getNumber();
                break;
            }
        }
        memberAcctNo = etCompanyCardNo.getText().toString(); //开户账号
        if (StringUtils.isEmpty(memberAcctNo)) {
            AppUtils.toastText(this, "请输入银行卡号");
            return;
        }

        // When the flag is "2" these reads are skipped and the agent fields keep whatever they
        // last held.
        if ("1".equals(agencyClientFlag)) {//是否有经办人
            agencyClientName = etAgentName.getText().toString(); //经办人姓名
            if (StringUtils.isEmpty(agencyClientName)) {
                AppUtils.toastText(this, "请输入经办人姓名");
                return;
            }
            // The agent certificate type is fixed to "1", the code the legal-certificate picker
            // maps from "身份证".
            agencyClientGlobalType = "1";
            agencyClientGlobalId = etAgentCertNo.getText().toString(); //经办人证件号码
            if (StringUtils.isEmpty(agencyClientGlobalId)) {
                AppUtils.toastText(this, "请输入经办人身份证号码");
                return;
            }
            agencyClientMobile = etAgentPhone.getText().toString(); //经办人手机号
            if (StringUtils.isEmpty(agencyClientMobile)) {
                AppUtils.toastText(this, "请输入经办人手机号码");
                return;
            }
        }
        reprName = etLegalName.getText().toString(); //法人姓名
        if (StringUtils.isEmpty(reprName)) {
            AppUtils.toastText(this, "请输入法人姓名");
            return;
        }

        String legalCertTypeString = bsLegalCertType.getText().toString(); //法人证件类型
        if (StringUtils.isEmpty(legalCertTypeString)) {
            AppUtils.toastText(this, "请选择法人证件类型");
            return;
        }
        // The same label-to-code lookup as for the branch; the picker offers only reprCertType
        // labels, so a match is expected. Without one, reprGlobalType keeps its earlier value.
        for (int i = 0; i < reprCertType.length; i++) {
            if (legalCertTypeString.equals(reprCertType[i])) {
                reprGlobalType = reprCertTypeCode[i];
                break;
            }
        }

        reprGlobalId = etLegalCertNo.getText().toString(); //法人证件号码
        if (StringUtils.isEmpty(reprGlobalId)) {
            AppUtils.toastText(this, "请输入法人证件号码");
            return;
        }
        mobile = etMobile.getText().toString(); //手机号码
        if (StringUtils.isEmpty(mobile)) {
            AppUtils.toastText(this, "请输入手机号码");
            return;
        }
        // Reached only when every check above has passed.
        accountOpen();
    }


    /**
     * Called by the view binder for confirm-button clicks.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            paramsCheck();
        }
    }

    private void accountOpen() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                // Any other status shows the server message and leaves the screen open.
                if (status == 1) {
                    AppUtils.toastText(MemberBindCompanyActivity.this, message);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    AppUtils.toastText(MemberBindCompanyActivity.this, message);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
                AppUtils.toastText(MemberBindCompanyActivity.this, "绑定失败，请检查网络后重试");
            }

            // finished and successNull leave the loading dialog alone; it is closed only in
            // success and failed.
            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }

        }.datePostNoToast(PinganUrl.bindCardCompany(userId, memberName, memberGlobalType, memberGlobalId, memberAcctNo,
                bankType, acctOpenBranchName, eiconBankBranchId, agencyClientFlag, agencyClientName,
                agencyClientGlobalType, agencyClientGlobalId, agencyClientMobile, reprName,
                reprGlobalType, reprGlobalId, mobile));
    }

    private void getBankBranch() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                if (status == 1) {
                    // Entries are appended, not replaced. The list is filled once, from onCreate
                    // or from a retry in paramsCheck while it is still empty.
                    bankBranchList.addAll(JsonUtils.parseList(content, BankBranch.class));
                    // Names are added in list order, so bankNames[i] names bankBranchList[i].
                    for (int i = 0; i < bankBranchList.size(); i++) {
                        bankNameList.add(bankBranchList.get(i).getBankname());
                    }
                    bankNames = bankNameList.toArray(new String[bankNameList.size()]);
                    bsBankName.setEnabled(true);
                    ArrayAdapter adapterBankName = new ArrayAdapter(MemberBindCompanyActivity.this,
                            R.layout.member_cert_type, bankNames);
                    bsBankName.setAdapter(adapterBankName);
                } else {
                    // Any status other than 1 shows the server message and leaves the branch
                    // picker disabled.
                    AppUtils.toastText(MemberBindCompanyActivity.this, message);
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
                // On a failed request the list stays empty, so paramsCheck requests it again on
                // the next confirm.
                AppUtils.toastText(MemberBindCompanyActivity.this, "开户行加载失败，请稍后重试");
            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {

            }

        }.datePostNoToast(PinganUrl.bankBranch());
    }

}
