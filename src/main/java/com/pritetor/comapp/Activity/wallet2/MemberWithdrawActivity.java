/*
 * Handles withdrawing a member's balance. It shows the balance passed in the intent, limits the
 * amount field to two decimals, and on confirm first posts a sign query to the bank service. If
 * the query returns no customer account id, a contract dialog must be agreed to before the
 * withdrawal goes on; otherwise the amount is checked against the balance and a withdrawal request
 * is posted. The intent extras supply the balance, member name and account identifiers, and the
 * login supplies the user id sent with the withdrawal. A successful withdrawal returns RESULT_OK
 * to the caller.
 */
package com.pritetor.comapp.Activity.wallet2;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.PinganCustInfo;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.ContractDialog;

import java.math.BigDecimal;

/**
 * 会员提现
 */
public class MemberWithdrawActivity extends BaseActivity {


    private TextView tvBalance;
    private EditText etAmount;
    private Button btnConfirm;
    private Login login;

    private String userId;
    private String memberBalance;
    private String memberName;
    private String subAcctNo;
    private String amount;
    private String tranNetMemberCode;
    private String contractUrl = "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?name=";
    /**
     * Contract page address with the member name appended as is; it is built once in onCreate and
     * loaded by the dialog's WebView.
     */
    private String showUrl;
    private PinganCustInfo pinganCustInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_withdraw);
        baseStatusBarColor();
        setBaseTitleBar("提现");
        tvBalance = findViewById(R.id.tv_balance);
        etAmount = findViewById(R.id.et_amount);
        btnConfirm = findViewById(R.id.btn_confirm);

        // The numeric decimal input type keeps the keyboard to digits and a point, and the filter
        // below then limits the fractional part.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etAmount.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Typing "." into an empty field inserts "0." instead, so the amount never
                        // starts with a bare point.
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        // Once the text already has a point with two digits after it, every
                        // further insertion is dropped. For "12.3" the tail ".3" has length 2, so
                        // input is allowed; for "12.34" the tail has length 3, so the filter
                        // returns empty. Deletions still go through, since replacing the deleted
                        // range with nothing is the deletion itself.
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            int mlength = dest.toString().substring(index).length();
                            if (mlength == 3) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });

        // Balance, name and account values come only from the starting intent; memberBalance must
        // be a decimal string because userWithdraw parses it with BigDecimal.
        memberBalance = getIntent().getStringExtra("memberBalance");
        memberName = getIntent().getStringExtra("memberName");
        subAcctNo = getIntent().getStringExtra("subAcctNo");
        tranNetMemberCode = getIntent().getStringExtra("tranNetMemberCode");
        showUrl = contractUrl + memberName;

        tvBalance.setText(memberBalance);

        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSign();
            }
        });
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


    /**
     * Posts the sign query for subAcctNo and tranNetMemberCode; the response decides between
     * showing the contract dialog and going straight to the amount checks.
     */
    private void checkSign() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable exception, boolean isOnCallback) {
                baseCloseLoading();
            }

            @Override
            public void success(int resultCode, String msg, String out) {
                baseCloseLoading();
                // The server message is toasted for every answer, whether or not resultCode is 1;
                // only code 1 goes on.
                AppUtils.toastText(MemberWithdrawActivity.this,msg);
                if(resultCode==1){
                    pinganCustInfo=JsonUtils.parse(out, PinganCustInfo.class);
                    // A missing result or an empty customer account id sends the user through the
                    // contract dialog first, while a filled one skips straight to the amount
                    // checks.
                    if(pinganCustInfo==null||pinganCustInfo.getCustAcctId().isEmpty()){
                        showDialog();
                    }else {
                        userWithdraw();
                    }
                }
            }

            @Override
            public void successNull() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.pinganPaySignQuery(subAcctNo,tranNetMemberCode));
    }

    private void showDialog() {
        final ContractDialog dialog=new ContractDialog(this);
        final WebView webView=dialog.findViewById(R.id.web_pingan);
        Button btnAgree=dialog.findViewById(R.id.btn_agree);
        Button btnCancel=dialog.findViewById(R.id.btn_disagree);
        webView.loadUrl(showUrl);
        // Agreeing closes the dialog and continues with the same amount checks as the direct path;
        // cancelling only closes it, so no request is sent.
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                userWithdraw();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The amount must be non-empty and no greater than the balance; then it is sent. compareTo
     * ignores scale, so "10.0" against a balance of "10" counts as equal and passes.
     */
    private void userWithdraw() {
        amount=etAmount.getText().toString();
        if(TextUtils.isEmpty(amount)){
            AppUtils.toastText(MemberWithdrawActivity.this,"请输入体现金额");
            return;
        }

        BigDecimal bigDecimalBalance=new BigDecimal(memberBalance);
        BigDecimal bigDecimalAmount=new BigDecimal(amount);
        if(bigDecimalAmount.compareTo(bigDecimalBalance)>0){
            AppUtils.toastText(MemberWithdrawActivity.this,"提现金额应不大于余额");
            return;
        }
        withdrawRequest();
    }

    /**
     * Sends the amount string exactly as typed, which userWithdraw has already checked against the
     * balance, together with the logged-in user id.
     */
    private void withdrawRequest() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void failed(Throwable exception, boolean isOnCallback) {
                baseCloseLoading();
            }

            @Override
            public void success(int resultCode, String msg, String out) {
                baseCloseLoading();
                AppUtils.toastText(MemberWithdrawActivity.this,msg);
                if(resultCode==1){
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void successNull() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.pinganPayWithdraw(userId,amount));
    }
}
