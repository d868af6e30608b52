/*
 * Shows the logged-in user's wallet membership details and drives the bank card, phone and
 * withdraw flows from one screen. onCreate binds the views, chooses the company or personal
 * section from the user type and registers a LoadSir holder on infoFrame whose reload requests the
 * data again. onResume, that reload and truckFailedClick all call getMemberInfo, which posts to
 * the accountInfo URL, parses a MemberInfo and hands it to setMemberInfo. When the state is "2",
 * getAccountBalance fetches the balance and shows the withdraw button only for a positive amount.
 * onViewClicked starts follow-up screens with request codes that onActivityResult matches, and
 * both read and update the shared memberInfo field.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.MemberInfo;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MemberInfoActivity extends BaseActivity {

    ScrollView infoFrame;
    TextView companyName;
    TextView companyMoney;
    TextView companyWithdraw;
    TextView companyPhone;
    TextView companyPhoneChange;
    TextView companyAccountNo;
    TextView companyBank;
    TextView companyCertType;
    TextView companyCertNo;
    TextView companyCardNo;
    TextView companyCardManage;
    TextView agentName;
    TextView agentCertType;
    TextView agentCertNo;
    TextView agentPhone;
    TextView legalName;
    TextView legalCertType;
    TextView legalCertNo;
    TextView personalName;
    TextView personalMoney;
    TextView personalWithdraw;
    TextView personalPhone;
    TextView personalPhoneChange;
    TextView personalAccountNo;
    TextView personalCertType;
    TextView personalCertNo;
    TextView personalCardNo;
    TextView personalCardManage;
    LinearLayout llCompany;
    LinearLayout llPersonal;
    RelativeLayout rlOpenAccount;
    LinearLayout llOpen;
    /**
     * Taken from the application in onCreate. It supplies the user id for every request URL and
     * the user type.
     */
    private Login login;
    /**
     * Holds the last MemberInfo parsed in getMemberInfo and is null until the first parsed
     * response. onActivityResult and unBindCard change its state in place, so the state-based
     * click dispatch follows those local changes without a refetch.
     */
    private MemberInfo memberInfo;
    /**
     * Copied from the login once in onCreate. onCreate and getAccountBalance treat 1 as company,
     * while setMemberInfo tests for 2 as personal and treats any other value as company.
     */
    private int userType;
    /**
     * Raw balance text from getAccountBalance, passed unchanged to the withdraw screen. It stays
     * null if the balance was never fetched.
     */
    private String memberBalance;
    /**
     * Label arrays and code arrays are paired by index: personalCertTypeCode[i] is shown as
     * personalCertTypes[i], which is how setMemberInfo maps the personal certificate code.
     */
    private String[] companyCertTypes = {"组织机构代码证", "营业执照", "统一社会信用代码"};
    private String[] companyCertTypeCode = {"52", "68", "73"};
    private String[] personalCertTypes = {"身份证", "港澳台居民通行证", "中国护照", "台湾居民来往大陆通行证", "外国护照"};
    private String[] personalCertTypeCode = {"1", "3", "4", "5", "19"};
    private String getAmount;

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the layout's ids exist when the binder
        // looks them up. It fills every view field used below.
        setContentView(R.layout.account_info);
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("会员信息");
        login = comAppApplication.getLogin();
        userType = login.getPshUser().getUserType();
        // Sets the starting section before any data arrives. getMemberInfo's success handler later
        // resets the visibility and applies it again from the response.
        if (1 == userType) {
            llCompany.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
        } else {
            llCompany.setVisibility(View.GONE);
            llPersonal.setVisibility(View.VISIBLE);
        }
        // LoadSir wraps infoFrame so that loading, error and content views can replace one
        // another. getMemberInfo's callbacks switch loadService between these views. A tap on the
        // error view shows the loading view and sends the request again.
        loadService = LoadSir.getDefault().register(infoFrame, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getMemberInfo();
            }
        });
    }

    /**
     * Formats the date as eight digits, four for the year followed by two each for month and day,
     * with no separators. A new SimpleDateFormat is made on each call because that class is not
     * thread-safe and must not be shared.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format;
        format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume. Screens opened with plain startActivity, such as opening the
        // wallet, therefore also show fresh data when the user returns.
        getMemberInfo();
    }

    @Override
    public void truckFailedClick() {
        getMemberInfo();
    }

    //设置会员信息
    private void setMemberInfo(MemberInfo memberInfo) {
        // TextUtils.isEmpty is true for null or "", meaning no account yet, so only the
        // open-account panel shows. Otherwise the section follows userType: 2 selects personal and
        // any other value selects company.
        if (TextUtils.isEmpty(memberInfo.getState())) {
            rlOpenAccount.setVisibility(View.VISIBLE);
            llCompany.setVisibility(View.GONE);
            llPersonal.setVisibility(View.GONE);
        } else {
            if (userType == 2) {
                rlOpenAccount.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);
                llPersonal.setVisibility(View.VISIBLE);
                personalName.setText(memberInfo.getMemberName());
                personalAccountNo.setText(memberInfo.getSubAcctNo());
                // With a mobile number the action label is "change number", without one it is
                // "bind number". onViewClicked opens the change screen only when a mobile number
                // exists.
                if (!TextUtils.isEmpty(memberInfo.getMobile())) {
                    personalPhone.setText(memberInfo.getMobile());
                    personalPhoneChange.setText("更换手机号");
                } else {
                    personalPhoneChange.setText("绑定手机号");
                }
                // Linear search over the paired code array. For example, code "19" matches index 4
                // and shows the fifth label. A null or unmatched code leaves the view's existing
                // text.
                String mt = memberInfo.getMemberGlobalType();
                for (int i = 0; i < personalCertTypeCode.length; i++) {
                    if (personalCertTypeCode[i].equals(mt)) {
                        personalCertType.setText(personalCertTypes[i]);
                        break;
                    }
                }
                personalCertNo.setText(memberInfo.getMemberGlobalId());
                // Switching on a String needs a non-null value, and the isEmpty check above
                // ensures that here. Personal accounts handle only states 1 and 2; any other state
                // leaves the card views unchanged.
                switch (memberInfo.getState()) {
                    case "1":
                        personalCardManage.setText("绑定银行卡");
                        break;
                    case "2":
                        personalCardNo.setText(memberInfo.getBankAcctNo());
                        personalCardManage.setText("解绑银行卡");
                        break;
                }
            } else {
                rlOpenAccount.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);
                llPersonal.setVisibility(View.GONE);
                companyName.setText(memberInfo.getMemberName());
                if (!TextUtils.isEmpty(memberInfo.getMobile())) {
                    companyPhone.setText(memberInfo.getMobile());
                    companyPhoneChange.setText("更换手机号");
                } else {
                    companyPhoneChange.setText("绑定手机号");

                }
                companyAccountNo.setText(memberInfo.getSubAcctNo());
                if (!TextUtils.isEmpty(memberInfo.getAcctOpenBranchName()))
                    companyBank.setText(memberInfo.getAcctOpenBranchName());
                // Uses the same code-to-label pairs as the company arrays, written as a switch. A
                // null MemberGlobalType throws NullPointerException at this switch.
                switch (memberInfo.getMemberGlobalType()) {
                    case "52":
                        companyCertType.setText("组织机构代码证");
                        break;
                    case "68":
                        companyCertType.setText("营业执照");
                        break;
                    case "73":
                        companyCertType.setText("统一社会信用代码");
                        break;
                }
                companyCertNo.setText(memberInfo.getMemberGlobalId());
                // Compared with personal accounts, company accounts add three states. States 3 and
                // 5 both show the card number if one is present and offer the amount backfill.
                // State 4 replaces the card number with a rejection notice and offers rebinding.
                switch (memberInfo.getState()) {
                    case "1":
                        companyCardManage.setText("绑定银行卡");
                        break;
                    case "2":
                        companyCardNo.setText(memberInfo.getBankAcctNo());
                        companyCardManage.setText("解绑银行卡");
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(memberInfo.getBankAcctNo()))
                            companyCardNo.setText(memberInfo.getBankAcctNo());
                        companyCardManage.setText("打款金额回填");
                        break;
                    case "4":
                        companyCardNo.setText("银行卡审核未通过");
                        companyCardManage.setText("重新绑定银行卡");
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(memberInfo.getBankAcctNo()))
                            companyCardNo.setText(memberInfo.getBankAcctNo());
                        companyCardManage.setText("打款金额回填");
                        break;
                }
                // Agent fields are set only when the value is non-empty, so blank values keep the
                // view's existing text. The agent certificate label is always the ID-card label,
                // whatever the data says.
                if (!TextUtils.isEmpty(memberInfo.getAgencyClientName()))
                    agentName.setText(memberInfo.getAgencyClientName());
                agentCertType.setText("身份证");
                if (!TextUtils.isEmpty(memberInfo.getAgencyClientGlobalId()))
                    agentCertNo.setText(memberInfo.getAgencyClientGlobalId());
                if (!TextUtils.isEmpty(memberInfo.getAgencyClientMobile()))
                    agentPhone.setText(memberInfo.getAgencyClientMobile());
                // The legal-representative block is filled only when a name exists. Its
                // certificate codes use the same pairs as the personal codes.
                if (!TextUtils.isEmpty(memberInfo.getReprName())) {
                    legalName.setText(memberInfo.getReprName());
                    switch (memberInfo.getReprGlobalType()) {
                        case "1":
                            legalCertType.setText("身份证");
                            break;
                        case "3":
                            legalCertType.setText("港澳台居民通行证");
                            break;
                        case "4":
                            legalCertType.setText("中国护照");
                            break;
                        case "5":
                            legalCertType.setText("台湾居民来往大陆通行证");
                            break;
                        case "19":
                            legalCertType.setText("外国护照");
                            break;
                    }
                    legalCertNo.setText(memberInfo.getReprGlobalId());
                }

            }

        }
    }

    /**
     * Each request code matches one launch in onViewClicked. onResume runs after this method and
     * calls getMemberInfo, so these local patches show only until the refetch response replaces
     * them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {//银行卡绑定返回
            if (resultCode == RESULT_OK) {
                // data is read only on RESULT_OK. cardNum fills the personal card view, and state
                // becomes 2 so the next tap on the card action unbinds.
                String bankAccNo = data.getStringExtra("cardNum");
                memberInfo.setState("2");
                personalCardNo.setText(bankAccNo);
                personalCardManage.setText("解绑银行卡");
            }
        } else if (requestCode == 33) {//企业银行卡绑定返回
            // Runs for any resultCode, including a cancelled bind. The state becomes 3, the card
            // number is cleared and the action offers the amount backfill.
            memberInfo.setState("3");
            companyCardNo.setText("");
            companyCardManage.setText("打款金额回填");
        } else if (requestCode == 44) {//金额回填返回
            if (resultCode == RESULT_OK) {
                getMemberInfo();
            }
        } else if (requestCode == 55) {//修改手机号返回
            if (resultCode == RESULT_OK) {
                // The mobile number returned by the change screen goes to the personal or the
                // company phone view, depending on the member's user type.
                String mobile = data.getStringExtra("mobile");
                //刷新页面
                if (memberInfo.getUser_type() == "2") {
                    personalPhone.setText(mobile);
                } else {
                    companyPhone.setText(mobile);
                }
            }
        } else if (requestCode == 77) {//取现返回
            if (resultCode == RESULT_OK) {
                // Only the balance is refreshed after a withdrawal, and the withdraw button's
                // visibility follows the new amount.
                getAccountBalance();
            }
        }
    }

    /**
     * Single handler for all seven debounced click bindings, dispatched by view id. Every branch
     * except opening the wallet reads memberInfo, so those branches need getMemberInfo to have
     * parsed a response first.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The change-number screen opens only when a mobile number is already known; with
            // none, the tap does nothing.
            case R.id.company_phone_change://更换手机号
                if (!TextUtils.isEmpty(memberInfo.getMobile())) {
                    intent = new Intent(MemberInfoActivity.this, ChangeMobileActivity.class);
                    startActivityForResult(intent, 55);
                }
                break;
            case R.id.company_withdraw://取现
            case R.id.personal_withdraw://取现
                // Passes the raw balance text and the account identifiers to the withdraw screen.
                // Its OK result under request code 77 triggers a balance refresh.
                intent = new Intent(MemberInfoActivity.this, MemberWithdrawActivity.class);
                intent.putExtra("memberBalance", memberBalance);
                intent.putExtra("memberName", memberInfo.getMemberName());
                intent.putExtra("subAcctNo", memberInfo.getSubAcctNo());
                intent.putExtra("tranNetMemberCode", memberInfo.getTranNetMemberCode());
                startActivityForResult(intent, 77);
                break;
            case R.id.ll_open_wallet://开通钱包
                intent = new Intent(MemberInfoActivity.this, MemberOpenActivity.class);
                startActivity(intent);
                break;
            case R.id.company_card_manage://企业银行卡操作
                // The state decides the action. States 1 and 4 bind, passing the member's name and
                // certificate details. State 2 unbinds. States 3 and 5 open the amount backfill,
                // whose OK result refetches everything.
                switch (memberInfo.getState()) {
                    case "1"://绑定银行卡
                    case "4"://重新绑定银行卡
                        intent = new Intent(MemberInfoActivity.this, MemberBindCompanyActivity.class);
                        intent.putExtra("MemberName", memberInfo.getMemberName());
                        intent.putExtra("MemberGlobalType", memberInfo.getMemberGlobalType());
                        intent.putExtra("MemberGlobalId", memberInfo.getMemberGlobalId());
                        startActivityForResult(intent, 33);
                        break;
                    case "2"://解绑银行卡
                        unBindCard();
                        break;
                    case "3":
                    case "5":
                        startActivityForResult(new Intent(MemberInfoActivity.this, SmallAmountBackfillActivity.class), 44);
                        break;
                }
                break;
            case R.id.personal_card_manage://个人银行卡操作
                // Personal cards only bind (state 1, request 22) or unbind (state 2); other states
                // make the tap do nothing.
                switch (memberInfo.getState()) {
                    case "1"://绑定银行卡
                        intent = new Intent(MemberInfoActivity.this, MemberBindPersonalActivity.class);
                        startActivityForResult(intent, 22);
                        break;
                    case "2"://解绑银行卡
                        unBindCard();
                        break;
                }
                break;
            case R.id.personal_phone_change://更换手机号
                // Started without a result code, so the new number appears only through the
                // refetch in onResume.
                if (!TextUtils.isEmpty(memberInfo.getMobile())) {
                    intent = new Intent(MemberInfoActivity.this, ChangeMobileActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    //解绑银行卡
    private void unBindCard() {
        // Shows the loading indicator and posts the unbind request for the logged-in user. Every
        // callback closes the indicator, so it closes whichever way the request ends.
        baseShowLoading(this);
        new XNewHttpUtil() {

            @Override
            public void success(int code, String message, String data) {
                baseCloseLoading();
                // The server message is shown for any code. Only code 1 resets the state to 1 and
                // switches the label back to "bind"; the old card number text is left in place.
                AppUtils.toastText(MemberInfoActivity.this, message);
                if (code == 1) {
                    memberInfo.setState("1");
                    if (userType == 2) {
                        personalCardManage.setText("绑定银行卡");
                    } else {
                        companyCardManage.setText("绑定银行卡");
                    }
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
            }

            @Override
            public void successNull() {
                baseCloseLoading();
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.unBindCard(login.getPshUser().getUserId()));
    }

    //获取会员信息
    public void getMemberInfo() {
        // Posts to the account-info URL without the helper's own toast. A failure switches the
        // LoadSir holder to the error view, whose tap retries. An empty success only reveals the
        // content.
        new XNewHttpUtil() {

            @Override
            public void success(int code, String message, String data) {
                loadService.showSuccess();
                // Visibility is reset to the open-account panel before setMemberInfo, which then
                // shows the section that matches the parsed state and user type.
                rlOpenAccount.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llPersonal.setVisibility(View.GONE);
                memberInfo = JsonUtils.parse(data, MemberInfo.class);
                setMemberInfo(memberInfo);
                // The balance is fetched only for state 2. isEmpty guards the equals call against
                // a null state.
                if (!TextUtils.isEmpty(memberInfo.getState()) && memberInfo.getState().equals("2")) {
                    getAccountBalance();
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void successNull() {
                loadService.showSuccess();
            }

            @Override
            public void finished() {
            }
        }.datePostNoToast(PinganUrl.accountInfo(login.getPshUser().getUserId()));
    }

    //获取余额
    private void getAccountBalance() {
        new XNewHttpUtil() {

            @Override
            public void success(int code, String message, String data) {
                // Only code 1 updates the view. Other codes, failures and empty results leave the
                // previous balance and button state as they were.
                if (code == 1) {
                    memberBalance = data;
                    // new BigDecimal throws on text that is not a decimal number. compareTo
                    // ignores scale, so "0" and "0.00" both count as not positive; "12.50" counts
                    // as positive. The withdraw button is shown only when the balance is positive.
                    boolean isBalancePlus = new BigDecimal(data).compareTo(new BigDecimal("0.00")) > 0;
                    // userType 1 means company here, the same test onCreate uses.
                    if (userType == 1) {
                        companyMoney.setText(data + "元");
                        if (isBalancePlus) {
                            companyWithdraw.setVisibility(View.VISIBLE);
                        } else {
                            companyWithdraw.setVisibility(View.GONE);
                        }
                    } else {
                        personalMoney.setText(data + "元");
                        if (isBalancePlus) {
                            personalWithdraw.setVisibility(View.VISIBLE);
                        } else {
                            personalWithdraw.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void successNull() {

            }

            @Override
            public void finished() {

            }
        }.datePostNoToast(PinganUrl.accountBalance(login.getPshUser().getUserId()));
    }
}
