/*
 * Runs the real-name account opening form. It reads the logged-in user's id and type, fills a
 * certificate-type dropdown with either the company list or the individual list, and on confirm
 * checks each input before posting an open request. The chosen label is mapped to a code through
 * parallel arrays picked by the same user type, so the dropdown list and the code lookup must stay
 * in step. Validated values are stored in fields that accountOpen reads to build the request, and
 * a successful response ends the screen with result code 6666 for the caller.
 */
package com.pritetor.comapp.Activity.wallet2;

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
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.MemberInfo;
import com.pritetor.comapp.bean.eaccount.EAccountOpenApplyInfo;
import com.pritetor.comapp.url.xwbank.PinganUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class MemberOpenActivity extends BaseActivity {
    EditText etCompanyName;
    EditText etCompanyNickName;
    BetterSpinner betterSpinner;
    EditText etCompanyCertNo;
    EditText etCompanyPhone;
    RelativeLayout ll_base;
    Button btnConfirm;

    private Login login;
    private EAccountOpenApplyInfo eAccountInfo;
    /**
     * Parallel arrays: the label at position i in companyCertType is sent as the code at position
     * i in companyCertTypeCode, and likewise for the agent pair, so adding a label means adding
     * its code at the same index.
     */
    private String[] companyCertType = new String[]{"组织机构代码证", "营业执照", "统一社会信用代码"};
    private String[] companyCertTypeCode = new String[]{"52", "68", "73"};
    private String[] agentCertType = new String[]{"身份证", "港澳台居民通行证", "中国护照", "台湾居民来往大陆通行证", "外国护照"};
    private String[] agentCertTypeCode = new String[]{"1", "3", "4", "5", "19"};
    private int certType = 0;
    /**
     * Starts as 1 but is replaced in onCreate by the logged-in user's type; 1 selects the company
     * lists, any other value the agent lists.
     */
    private int userType = 1;// 1: 企业
    private String userId = "";
    private String memberName = "";
    private String memberGlobalType = "";
    private String memberGlobalId = "";
    private String userNickname = "";
    private String phoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_open);
        // Binding follows setContentView so the generated binder can find the views, and it must
        // come before the LoadSir registration and the adapter setup, which use ll_base and
        // betterSpinner.
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("实名开户");
        login = comAppApplication.getLogin();
        userId = login.getPshUser().getUserId();
        userType = login.getPshUser().getUserType();

        // LoadSir wraps ll_base so loading and error states can replace it, and showSuccess right
        // after shows the form itself at once.
        loadService = LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
            }
        });
        loadService.showSuccess();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(MemberOpenActivity.this, R.layout.member_cert_type, userType == 1 ? companyCertType : agentCertType);
        betterSpinner.setAdapter(arrayAdapter);
        etCompanyName.setHint("请输入会员名称");
    }

    /**
     * 时间戳为yyyyMMdd
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }


    @Override
    public void truckFailedClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Checks run in the order certificate type, member name, nickname, certificate number, phone;
     * the first empty one shows its prompt and stops, so only a form passing all five reaches
     * accountOpen.
     */
    private void paramsCheck() {
        String certName = betterSpinner.getText().toString();
        if (StringUtils.isEmpty(certName)) {
            AppUtils.toastText(MemberOpenActivity.this, "请选择证件类型");
            return;
        }

        // The label is matched by exact text against the list chosen by userType. For a company
        // user picking the second label, index becomes 1 and memberGlobalType becomes "68".
        int index = -1;
        if (userType == 1) {
            for (int i = 0; i < companyCertType.length; i++) {
                if (companyCertType[i].equals(certName)) {
                    index = i;
                    break;
                }
            }
            memberGlobalType = companyCertTypeCode[index];
        } else {
            for (int i = 0; i < agentCertType.length; i++) {
                if (agentCertType[i].equals(certName)) {
                    index = i;
                    break;
                }
            }
            memberGlobalType = agentCertTypeCode[index];
        }

        // Each value is kept in a field as it is read, so accountOpen sends exactly what passed
        // these checks.
        memberName = etCompanyName.getText().toString();
        if (StringUtils.isEmpty(memberName)) {
            AppUtils.toastText(MemberOpenActivity.this, "请输入会员名称");
            return;
        }

        userNickname = etCompanyNickName.getText().toString();
        if (StringUtils.isEmpty(userNickname)) {
            AppUtils.toastText(MemberOpenActivity.this, "请输入用户昵称");
            return;
        }

        memberGlobalId = etCompanyCertNo.getText().toString();
        if (StringUtils.isEmpty(memberGlobalId)) {
            AppUtils.toastText(MemberOpenActivity.this, "请输入会员证件号码");
            return;
        }

        phoneNum = etCompanyPhone.getText().toString();
        if (StringUtils.isEmpty(phoneNum)) {
            AppUtils.toastText(MemberOpenActivity.this, "请输入手机号码");
            return;
        }

        accountOpen();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            paramsCheck();
        }
    }

    private void accountOpen() {
        baseShowLoading(MemberOpenActivity.this);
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
                // Result code 1 marks success: the message is shown, the activity returns 6666 to
                // its caller and closes. Any other code only shows the message and leaves the form
                // open for another try.
                if (resultCode == 1) {
                    AppUtils.toastText(MemberOpenActivity.this, msg);
                    MemberInfo memberInfo = JsonUtils.parse(out, MemberInfo.class);
                    setResult(6666);
                    finish();
                } else {
                    AppUtils.toastText(MemberOpenActivity.this, msg);
                }
            }

            @Override
            public void successNull() {
                baseCloseLoading();
            }
        }.datePostNoToast(PinganUrl.open(userId, memberName, memberGlobalType, memberGlobalId, userNickname, phoneNum));
    }

}
