/*
 * Shows the logged-in user's wallet account: whether an account is open, its application progress,
 * and the account details. onCreate binds the views, wraps ll_base with LoadSir and calls
 * walletDetail. walletDetail posts the account-info request keyed by the user id and stores the
 * parsed EAccountOpenApplyInfo in eAccountInfo. Depending on the pay state, it then either hides
 * the info panel or lets fillWallet write the status text and the account number in groups of
 * four. Click handlers arrive through onViewClicked, and the copy and fill-info paths read
 * eAccountInfo, so they depend on walletDetail having succeeded first.
 */
package com.pritetor.comapp.Activity.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.Activity.BaseActivity;
import com.pritetor.comapp.Activity.WalletWebActivity;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.eaccount.EAccountOpenApplyInfo;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.url.xwbank.XwbankUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DateUtil;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.alibaba.fastjson.JSON;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyWalletActivityNew extends BaseActivity {

    /**
     * Filled by MyWalletActivityNew$$ViewBinder during ButterKnife.bind; package-private so that
     * binder can assign them.
     */
    TextView tvStateWallet;
    TextView tvDateWallet;
    TextView tvNumWallet;
    TextView tvCopyWallet;
    TextView tvBankWallet;
    TextView tvYuWallet;
    TextView tvDetailWallet;
    RelativeLayout ll_base;
    LinearLayout llOpenWallet;
    RelativeLayout rlOpenInfo;
    TextView tvOpenWallet;
    RelativeLayout rlWalletStatus;
    TextView tvWalletStatus;
    TextView tvWalletStatusTime;
    Button tvWalletReopen;
    RelativeLayout rlWalletInfo;


    /**
     * Read once in onCreate; its user id keys the account request in walletDetail.
     */
    private Login login;
    /**
     * Null until walletDetail parses a successful response; fillWallet and the copy and fill-info
     * clicks read it.
     */
    private EAccountOpenApplyInfo eAccountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_new);
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("我的钱包");
        login = comAppApplication.getLogin();
        // Registering wraps ll_base, so it must come after ButterKnife.bind has set that field.
        // Reload switches to the loading view and requests the account info again.
        loadService = LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                walletDetail();
            }
        });
        // First load; on failure the error view's reload listener repeats this same request.
        walletDetail();
    }

    /**
     * Formats a date as year, month and day digits with no separators. A new formatter is made on
     * each call because SimpleDateFormat is not thread-safe.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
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
    public void widgetClick(View widget) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_wallet:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw account number, without the spaces fillWallet adds for display.
                cmb.setPrimaryClip(ClipData.newPlainText("num", eAccountInfo.getAccountNo()));
                AppUtils.toastTextNew(this, "已复制到剪切板");
                break;
            case R.id.tv_open_wallet:
                walletOpen();
                break;
            case R.id.tv_wallet_reopen:
                // The button's label picks the action: when it equals "重新申请" a new application
                // starts. Any other label, such as the one fillWallet sets for states 7, 8 and
                // 801, opens the form prefilled with eAccountInfo.
                CharSequence btn = tvWalletReopen.getText();
                if (btn.equals("重新申请")) {
                    walletOpen();
                } else {
                    walletOpenFillInfo();
                }
                break;
            case R.id.tv_yu_wallet:
                startActivity(new Intent(this, XwTransList.class));
                break;
            case R.id.tv_detail_wallet:
                // 账单明细: the state of the orders the account paid, all of them (status 1)
                startActivity(new Intent(this, XwTransDetail.class).putExtra("status", 1));
                break;

        }
    }


    /**
     * 查余额
     */
    private void walletMoney() {
        // Posts the balance request. On success it opens WalletWebActivity with the returned
        // content as its url extra; otherwise it toasts the server's tip.
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int success, String tip, String content) {
                // Closed before navigating; finished closes it again.
                baseCloseLoading();
                if (success == 1) {
                    Intent intent = new Intent(MyWalletActivityNew.this, WalletWebActivity.class);
                    intent.putExtra("url", content);
                    startActivity(intent);
                } else
                    AppUtils.toastText(MyWalletActivityNew.this, tip);

            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(PayInfoUrl.walletMoney());
    }

    /**
     * 开户
     */
    private void walletOpen() {
        Intent mIntent = new Intent(MyWalletActivityNew.this, WalletOpenActivity.class);
        // Starts WalletOpenActivity with no extras, so it begins an empty application, unlike
        // walletOpenFillInfo.
        startActivity(new Intent(MyWalletActivityNew.this, WalletOpenActivity.class));
    }

    /**
     * 补填资料
     */
    private void walletOpenFillInfo() {
        Intent mIntent = new Intent(MyWalletActivityNew.this, WalletOpenActivity.class);
        // Passes the loaded info under "openInfo"; putExtra accepts it only because
        // EAccountOpenApplyInfo is Serializable or Parcelable.
        mIntent.putExtra("openInfo", eAccountInfo);
        startActivity(mIntent);
    }

    /**
     * Every answer with a body switches LoadSir to the content view. An empty body or a failed
     * call shows the error view instead, whose reload listener retries.
     */
    public void walletDetail() {
        new XNewHttpUtil() {
            @Override
            public void success(int success, String tip, String content) {
                loadService.showSuccess();
                Log.e("content=====", content);
                if (success == 1) {
                    eAccountInfo = JSON.parseObject(content, EAccountOpenApplyInfo.class);
                    String acctNo = eAccountInfo.getAccountNo();
                    String payState = eAccountInfo.getPayState();
                    // State "6" keeps the open-wallet area and hides the info panel. Every other
                    // state hides the open area, shows the panel and fills it from eAccountInfo.
                    if (payState.equals("6")) {
                        rlOpenInfo.setVisibility(View.GONE);
                    } else {
                        llOpenWallet.setVisibility(View.GONE);
                        rlOpenInfo.setVisibility(View.VISIBLE);
                        fillWallet();
                    }
                } else {
                    // With no account, the info panel ends hidden and a toast says none is open.
                    rlOpenInfo.setVisibility(View.VISIBLE);
                    rlOpenInfo.setVisibility(View.GONE);
                    AppUtils.toastText(MyWalletActivityNew.this, "暂未开户");
                }
            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {
            }
        }.datePostNoToast(XwbankUrl.accountInfo(login.getPshUser().getUserId()));
    }

    private void fillWallet() {
        // Hidden by default; only state "0" below shows the balance entry again.
        tvYuWallet.setVisibility(View.GONE);
         String addTime =eAccountInfo.getAdd_time();
         String applyTime="";
        // add_time is parsed as a numeric timestamp; a null or empty value leaves the time blank
        // after the label.
        if (addTime!=null&&!eAccountInfo.getAdd_time().isEmpty()) {
            long timestamp = Long.valueOf(eAccountInfo.getAdd_time()).longValue();
             applyTime = DateUtil.formatTimeStamp(timestamp);
        }
        tvWalletStatusTime.setText("申请时间:" + applyTime);
        String payState = eAccountInfo.getPayState();
        // Each state code sets the status text. Codes 7, 8 and 801 also show the reopen button
        // labelled for uploading more documents, and 9 shows it with its current label. Code 0
        // swaps the status panel for the account panel, and a code with no case leaves these views
        // unchanged.
        switch (payState) {
            case "1":
                tvWalletStatus.setText("初始录入,待审核/经办人实名");
                break;
            case "2":
                tvWalletStatus.setText("开户中,待法人开户意愿确认/法人实名");
                break;
            case "3":
                tvWalletStatus.setText("开户中,等待人工审核");
                break;
            case "4":
                tvWalletStatus.setText("运管部门已审核,待业务部门确认");
                break;
            case "5":
                tvWalletStatus.setText("业务部门已审核,待系统完成开户");
                break;
            case "7":
                tvWalletReopen.setVisibility(View.VISIBLE);
                tvWalletStatus.setText("基本信息、图片补件");
                tvWalletReopen.setText("去补传");
                break;
            case "8":
                tvWalletReopen.setText("去补传");
                tvWalletReopen.setVisibility(View.VISIBLE);
                tvWalletStatus.setText("基本信息、图片补件");
                break;
            case "801":
                tvWalletReopen.setText("去补传");
                tvWalletReopen.setVisibility(View.VISIBLE);
                tvWalletStatus.setText("基本信息补件");
                break;
            case "0":
                tvStateWallet.setText("已开户");
                rlWalletInfo.setVisibility(View.VISIBLE);
                rlWalletStatus.setVisibility(View.GONE);
                tvYuWallet.setVisibility(View.VISIBLE);
                break;
            case "9":
                tvWalletReopen.setVisibility(View.VISIBLE);
                tvWalletStatus.setText("链接失效,重新开户");
                tvWalletReopen.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after the switch for every state, replacing the text that case "0" wrote.
        tvStateWallet.setText("支付账户已激活");
        tvBankWallet.setText(eAccountInfo.getEnterpriseName());
        String num = eAccountInfo.getAccountNo();
        String[] strings;
        // Splits the number into groups of four plus a shorter final group when the length is not
        // a multiple of four. For example, a 10-character number gives length 2 and 10 % 4 == 2,
        // so three slots hold characters 0–4, 4–8 and 8–10.
        int length = num.length() / 4;
        if (num.length() % 4 == 0) {
            strings = new String[length];
            for (int i = 0; i < length; i++) {
                strings[i] = num.substring(i * 4, (i + 1) * 4);
            }
        } else {
            strings = new String[length + 1];
            for (int i = 0; i < length; i++) {
                //切割
                strings[i] = num.substring(i * 4, (i + 1) * 4);
            }
            strings[length] = num.substring(length * 4, num.length());
        }
        String tvNum = "";
        // Every group is followed by a space, including the last one, and an empty number produces
        // no groups and empty text.
        for (String s : strings) {
            tvNum += s + ' ';
        }
        tvNumWallet.setText(tvNum);
    }
}
