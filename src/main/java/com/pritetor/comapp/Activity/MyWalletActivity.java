/*
 * Shows the user's payment wallet and keeps it fresh. On every resume walletDetail posts for the
 * wallet details, parses the reply into a Wallet and either shows the open-wallet panel or fills
 * the account panel through fillWallet; the reply also updates the account status on the shared
 * Login. Clicks routed into onViewClicked copy the account number, or post for a web address that
 * WalletWebActivity then opens. LoadSir wraps ll_base so a failed load shows an error view whose
 * reload runs walletDetail again.
 */
package com.pritetor.comapp.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.LoginPshUser;
import com.pritetor.comapp.bean.Wallet;
import com.pritetor.comapp.url.PayInfoUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XNewHttpUtil;
import com.pritetor.comapp.view.Timestamp;
import com.alibaba.fastjson.JSON;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;

public class MyWalletActivity extends BaseActivity {

    TextView tvStateWallet; //支付账户是否激活
    TextView tvDateWallet;  //激活时间 或 去激活
    TextView tvNumWallet;   //支付账号
    TextView tvCopyWallet;  //复制
    TextView tvBankWallet;  //结算账户
    ImageView ivHeadWallet; //头像
    TextView tvNameWallet;  //姓名
    TextView tvTypeWallet;  //账号类型
    TextView tvYuWallet;    //账户余额
    TextView tvDetailWallet;//账单明细
    /**
     * Content area registered with LoadSir in onCreate.
     */
    RelativeLayout ll_base;

    /**
     * Shown only when the detail reply has no account status.
     */
    LinearLayout llOpenWallet;

    /**
     * Shown when the reply has an account status; holds the details that fillWallet writes.
     */
    RelativeLayout rlNoOpen;
    TextView tvOpenWallet;

    /**
     * Last parsed detail reply; null until walletDetail first succeeds with status 1, and read by
     * onViewClicked.
     */
    private Wallet wallet;
    /**
     * Set true when the reply shows no wallet and false when it does.
     */
    private boolean isRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Must follow setContentView so the views exist, and precede the LoadSir call, which needs
        // ll_base.
        ButterKnife.bind(this);

        // On reload the loading view is shown first, then walletDetail replaces it with success or
        // error.
        loadService= LoadSir.getDefault().register(ll_base, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                walletDetail();
            }
        });

        baseStatusBarColor();
        setBaseTitleBar("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the panel each time the screen
        // returns, for example after WalletWebActivity.
        walletDetail();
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


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_wallet:   //激活时间 或 去激活
                // Only the REGISTER status acts; when the date is shown (ENABLE) the tap does
                // nothing.
                if (wallet.getAccountStatus().equals("REGISTER")) {
                    walletMoney();
                }
                break;
            case R.id.tv_copy_wallet:   //复制
                // Copies the raw account from wallet, not the spaced text shown in tvNumWallet.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("num", wallet.getUserAccount()));
                AppUtils.toastTextNew(this,"已复制到剪切板");
                break;
            case R.id.tv_yu_wallet:     //账户余额
                walletMoney();
                break;
            case R.id.tv_open_wallet:
                walletOpen();
            break;
        }
    }

    /**
     * Shows a blocking loading dialog and posts; on status 1 the reply data is itself the address,
     * passed as the "url" extra. Any other status toasts the server message.
     */
    private void walletMoney() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String msg, String dataJson) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(MyWalletActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", dataJson);
                    startActivity(intent);
                } else
                    AppUtils.toastText(MyWalletActivity.this, msg);
            }

            @Override
            public void failed(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void successNull() {

            }
        }
                .datePostNoToast(PayInfoUrl.walletMoney());
    }

    /**
     * Same flow as walletMoney, but asks for the address of the wallet-opening page.
     */
    private void walletOpen() {
        baseShowLoading(this);
        new XNewHttpUtil() {
            @Override
            public void success(int status, String msg, String dataJson) {
                baseCloseLoading();
                if (status == 1) {
                    Intent intent = new Intent(MyWalletActivity.this, WalletWebActivity.class);
                    intent.putExtra("url", dataJson);
                    startActivity(intent);
                } else
                    AppUtils.toastText(MyWalletActivity.this, msg);
            }

            @Override
            public void failed(Throwable e, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }

            @Override
            public void successNull() {

            }
        }
                .datePostNoToast(PayInfoUrl.walletOpen());
    }

    /**
     * Uses no dialog; the LoadSir views stand for progress. Any success reply marks loading done,
     * even when status is not 1 and only a toast follows.
     */
    public void walletDetail() {
        new XNewHttpUtil() {
            @Override
            public void success(int status, String msg, String dataJson) {
                loadService.showSuccess();
                if (status == 1) {
                    wallet = JSON.parseObject(dataJson, Wallet.class);
                    Login login = comAppApplication.getLogin();
                    // A missing or empty status counts as no wallet, so the open panel shows and
                    // the Login status is cleared to null.
                    if (wallet == null || TextUtils.isEmpty(wallet.getAccountStatus())) {
                        rlNoOpen.setVisibility(View.GONE);
                        llOpenWallet.setVisibility(View.VISIBLE);
                        isRefresh = true;
                        login.setAccountStatus(null);
                    }
                    else
                    {
                        isRefresh = false;
                        rlNoOpen.setVisibility(View.VISIBLE);
                        llOpenWallet.setVisibility(View.GONE);
                        fillWallet();
                        // Keeps the shared Login's status in step with this reply.
                        login.setAccountStatus(wallet.getAccountStatus());
                    }


                } else
                    AppUtils.toastText(MyWalletActivity.this, msg);
            }

            @Override
            public void failed(Throwable e, boolean isOnCallback) {
                // Both a failed request and an empty reply show the error view, whose reload
                // retries.
                loadService.showCallback(ErrorCallback.class);
            }

            @Override
            public void finished() {

            }

            @Override
            public void successNull() {
                loadService.showCallback(ErrorCallback.class);
            }
        }.datePostNoToast(PayInfoUrl.walletDetail());
    }

    /**
     * 填充数据
     */
    private void fillWallet() {
        // Called only from walletDetail's branch where wallet and its status are set.
        tvNameWallet.setText(wallet.getAcctName());

            LoginPshUser loginPshUser = comAppApplication.getLogin().getPshUser();
            // The avatar comes from the logged-in user, not from the wallet reply.
            XBitmap.displayHead(ivHeadWallet, loginPshUser.getHead());

        // Any type other than PERSON is shown as company.
        if (wallet.getAcctType().equals("PERSON"))
            tvTypeWallet.setText("个人");
        else
            tvTypeWallet.setText("公司");

        // ENABLE shows the activation date in a light color; any other status shows the white
        // "activate" prompt.
        if (wallet.getAccountStatus().equals("ENABLE")) {
            tvStateWallet.setText("支付账户已激活");
            tvDateWallet.setText(Timestamp.getDateToString(wallet.getTime()));
            tvDateWallet.setTextColor(getResources().getColor(R.color.a9bff0));
        } else {
            tvStateWallet.setText("支付账户未激活");
            tvDateWallet.setText("去激活");
            tvDateWallet.setTextColor(getResources().getColor(R.color.white));
        }

        tvBankWallet.setText(wallet.getSettlement());

        //计算账号
        String account = wallet.getUserAccount();
        // Splits the account into groups of four; for "1234567890", len 10 gives lem 2 and mod 2,
        // so groups "1234", "5678", "90".
        int len = account.length();
        int lem = len / 4;
        int mod = len % 4;
        String re = "";
        String[] res;
        // With 8 digits there are two full groups; an empty account gives no groups and an empty
        // text.
        if (mod == 0) {
            res = new String[lem];
            for (int i = 0; i < lem; i++)
                res[i] = account.substring(i * 4, (i + 1) * 4);
        } else {
            res = new String[lem + 1];
            for (int i = 0; i < lem; i++)
                res[i] = account.substring(i * 4, (i + 1) * 4);
            // The shorter remainder becomes the last group.
            res[lem] = account.substring(lem * 4, account.length());
        }
        // Each group, including the last, gets a trailing space, so the example shows "1234 5678
        // 90 ".
        for (String reti : res)
            re += reti + " ";
        tvNumWallet.setText(re);
    }
}
