/*
 * Lets a logged-in user bind a personal bank card. onCreate reads the user id and type from the
 * login, fills the bank-type spinner and starts loading the branch list. getBankBranch fills
 * bankBranchList and the bank-name spinner from the response. paramsCheck runs on the confirm
 * click: it maps the chosen type to a code, looks up the branch number by name and checks card and
 * phone, then bindCard posts them. A status of 1 opens SmsBackfillActivity with request code 11,
 * and when that returns RESULT_OK this screen finishes and hands the card number back to its
 * caller.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MemberBindPersonalActivity extends BaseActivity {

    /**
     * paramsCheck compares the spinner text with these same literals, so a change here must be
     * made there as well.
     */
    private String[] bankTypes = new String[]{"本行", "他行"};
    /**
     * Holds each branch's bank name in the order of bankBranchList; bankNames is its array copy
     * for the name spinner.
     */
    private List<String> bankNameList = new ArrayList<>();
    private String[] bankNames;

    private EAccountOpenApplyInfo eAccountInfo;
    private int certType = 0;
    /**
     * Overwritten from the login in onCreate.
     */
    private int userType = 2; //userType
    private String IndivBusinessFlag = "2";
    private String userId = "";
    private String memberAcctNo = ""; //用户账户编号 电子卡号
    /**
     * Set by paramsCheck to "1" or "2" from the type spinner and sent with the bind request.
     */
    private String bankType = ""; //开户行类型
    private String memberName = "";//全称
    private String acctOpenBranchName = "";/*开户行名称*/
    /**
     * Taken from the number of the branch whose name matches the chosen one.
     */
    private String eiconBankBranchId = "";  //	开户行联行号
    private String memberGlobalType = ""; //用户全局类型
    private String memberGlobalId = "";   //用户全局id
    private String userNickname = "";

    private String mobile = ""; //手机号

    private Login login; //当前登陆人 userId， userType
    /**
     * Appended to by each getBankBranch response; paramsCheck searches it by bank name.
     */
    List<BankBranch> bankBranchList = new ArrayList<>();
    /**
     * These view fields are assigned by the generated ViewBinder inside ButterKnife.bind and are
     * null before it runs.
     */
    BetterSpinner spinnerBankType;
    BetterSpinner spinnerBankName;
    EditText etCardNo;
    EditText etPhone;
    Button btnConfirm;

    RelativeLayout ll_base;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bind_personal);
        // Must follow setContentView, because the binder looks the views up in the content just
        // set, and must come before any view field is used below.
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("个人绑定银行卡");
        // A login with a user must be present here, as both are dereferenced without checks.
        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();
        userType = login.getPshUser().getUserType();

        // Retry switches the load service to the loading callback; it starts in the success state
        // so the form shows at once.
        loadService = LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
            }
        });
        loadService.showSuccess();
        /*
          初始化银行种类选择适配器
         */
        ArrayAdapter<String> adapterType = new ArrayAdapter<String>(this, R.layout.member_cert_type, bankTypes);
        spinnerBankType.setAdapter(adapterType);

        // Loaded once on create; paramsCheck loads again only while the list is still empty.
        getBankBranch();
    }

    /**
     * Formats the date as year, month and day digits with no separators, eight characters in all.
     */
    public static String getTime(Date dt) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        String datetime = fmt.format(dt);
        return datetime;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void paramsCheck() {
        // Checks run in form order and stop at the first failure with a toast, so bindCard runs
        // only when type, bank name, card and phone are all set.
        String sBankType = spinnerBankType.getText().toString();
        if ("本行".equals(sBankType)) {
            bankType = "1";
        } else if ("他行".equals(sBankType)) {
            bankType = "2";
        } else {
            AppUtils.toastText(this, "请选择银行类型");
            return;
        }

        //开户行名称
        acctOpenBranchName = spinnerBankName.getText().toString();
        // With no name chosen and no branches loaded, a fresh load is started so a name can be
        // picked next time.
        if (StringUtils.isEmpty(acctOpenBranchName)) {
            AppUtils.toastText(this, "请选择开户行名称");
            if (bankBranchList.isEmpty()) {
                getBankBranch();
            }
            return;
        }
        // The first match wins; if no branch has this name, eiconBankBranchId keeps its earlier
        // value, empty at first.
        for (int n = 0; n < bankBranchList.size(); n++) {
            if (acctOpenBranchName.equals(bankBranchList.get(n).getBankname())) {
                eiconBankBranchId = bankBranchList.get(n).getNumber();
                break;
            }
        }

        // Only emptiness is checked for card and phone; the text is sent as typed.
        memberAcctNo = etCardNo.getText().toString();
        if (StringUtils.isEmpty(memberAcctNo)) {
            AppUtils.toastText(this, "请输入银行卡号");
            return;
        }

        mobile = etPhone.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            AppUtils.toastText(this, "请输入手机号码");
            return;
        }

        bindCard();

    }

    /**
     * Reached through the binder's debounced listener; only the confirm button leads anywhere.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                paramsCheck();
                break;
        }
    }

    /*
    开户行
     */
    private void getBankBranch() {
        baseShowLoading(this);
        // Posts the bankBranch parameters with this activity as context; initViews handles a
        // response, failureInitViews an error, and each path closes the loading indicator.
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                baseCloseLoading();
                String message = JsonUtils.getJsonParam(result, "message");
                String status = JsonUtils.getJsonParam(result, "status");
                // Branches are parsed from the obj field of the JSON response.
                String r = JsonUtils.getJsonParam(result, "obj");
                List<BankBranch> list = JsonUtils.parseList(r, BankBranch.class);
                bankBranchList.addAll(list);
                // Walks the whole bankBranchList and adds each bank name to bankNameList.
                for (int i = 0; i < bankBranchList.size(); i++) {
                    bankNameList.add(bankBranchList.get(i).getBankname());
                }
                bankNames = bankNameList.toArray(new String[bankNameList.size()]);
                // A new adapter over the array replaces the spinner's old one and shows each name
                // in the item layout's tv view.
                ArrayAdapter<String> adapterType = new ArrayAdapter<String>(MemberBindPersonalActivity.this, R.layout.spiner_bank_item, R.id.tv, bankNames);
                spinnerBankName.setAdapter(adapterType);
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
                AppUtils.toastText(MemberBindPersonalActivity.this, "开户行加载失败，请稍后重试");
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePost("http://www.shop.example/index.php?mod=pinganpay&act=Banklink", PinganUrl.bankBranch(), this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11 is the one bindCard uses for the SMS step; on RESULT_OK the card number goes
        // back to this activity's caller under "cardNum" and the screen closes, while any other
        // result leaves the form open.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("cardNum", memberAcctNo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /*
     *   个人绑定银行卡
     */
    private void bindCard() {
        // Sends the values that paramsCheck stored in fields, so it must run only after those
        // checks pass.
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String message, String content) {
                baseCloseLoading();
                // Status 1 moves on to SmsBackfillActivity with the card number; any other status
                // shows the server's message and keeps the form.
                if (status == 1) {
                    Intent intent = new Intent();
                    intent.setClass(MemberBindPersonalActivity.this, SmsBackfillActivity.class);
                    intent.putExtra("cardNum", memberAcctNo);
                    startActivityForResult(intent, 11);
                } else {
                    AppUtils.toastText(MemberBindPersonalActivity.this, message);
                }
            }

            @Override
            public void successNull() {
                // An empty response only hides the loading indicator, with no message shown.
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                baseCloseLoading();
                AppUtils.toastText(MemberBindPersonalActivity.this, "绑定失败，请检查网络后重试");
            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.bindCardPerson(userId, memberAcctNo, bankType, acctOpenBranchName, eiconBankBranchId, mobile));

    }

    /**
     * Left empty, like widgetClick and truckFailedClick below: setup happens in onCreate and the
     * one click goes through onViewClicked.
     */
    @Override
    public void initView() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }

}
