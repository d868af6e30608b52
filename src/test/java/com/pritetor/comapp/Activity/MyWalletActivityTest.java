/*
 * Checks the three states MyWalletActivity shows, each for a different seat: a wallet that is
 * activated, one registered but not activated, and none at all. openWallet logs in first and then
 * builds the screen, so one test can open it as several users in turn. pageOpenedBy idles the main
 * looper, clicks, and waits for the WalletWebActivity intent, returning its url extra. tearDown
 * clears the static token and user id so the session does not reach the next test. The last test
 * checks PayResultActivity's copy button alone, with no login.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Activity.wallet.PayResultActivity;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy wallet shows the user's wallet, or the way to open it, and opens the wallet's
 * pages (activate, balance, open) in WalletWebActivity; PayResultActivity copies its link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    private MyWalletActivity openWallet(String seat, String password) throws Exception {
        backend.logIn(seat, password);
        // Each call logs in anew before the screen is built for that user.
        return ZeroScanActivityTest.open(MyWalletActivity.class);
    }

    private static String text(MyWalletActivity wallet, int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the url of the page WalletWebActivity is started with. */
    private static String pageOpenedBy(MyWalletActivity wallet, int id) throws InterruptedException {
        // Idling first runs pending main-thread work, so the click lands on a screen that has
        // applied what it loaded.
        shadowOf(Looper.getMainLooper()).idle();
        wallet.findViewById(id).performClick();
        // The page starts after asynchronous work, so the test polls with peek, which leaves the
        // intent in place for the get on the next line.
        Backend.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    @Test
    public void anActivatedWalletShowsItsAccountAndBalancePage() throws Exception {
        MyWalletActivity wallet = openWallet("A1001", "123456");
        // The wallet loads asynchronously; rl_no_open turning visible marks that this activated
        // wallet's details are shown.
        Backend.await(() -> wallet.findViewById(R.id.rl_no_open).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(wallet, R.id.tv_name_wallet));
        assertEquals("个人", text(wallet, R.id.tv_type_wallet));
        assertEquals("支付账户已激活", text(wallet, R.id.tv_state_wallet));
        // The account number is shown in groups of four with a trailing space, while the copy
        // below puts the bare digits on the clipboard.
        assertEquals("3300 1200 0100 1 ", text(wallet, R.id.tv_num_wallet));
        assertEquals("兴业银行", text(wallet, R.id.tv_bank_wallet));

        wallet.findViewById(R.id.tv_copy_wallet).performClick();
        ClipboardManager clipboard = (ClipboardManager) wallet.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3300120001001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The balance link opens the activate page, with this user's id 1001 in its query.
        assertEquals("http://www.trade-platform.example/wallet/activate?user_id=1001", pageOpenedBy(wallet, R.id.tv_yu_wallet));
    }

    @Test
    public void aWalletToActivateOrToOpenOpensThatPage() throws Exception {
        MyWalletActivity registered = openWallet("B2002", "654321");
        // For a wallet not yet activated, the date field reads 去激活 and acts as the link to the
        // activate page.
        Backend.await(() -> "去激活".equals(text(registered, R.id.tv_date_wallet)));
        assertEquals("支付账户未激活", text(registered, R.id.tv_state_wallet));
        assertEquals("公司", text(registered, R.id.tv_type_wallet));
        assertEquals("http://www.trade-platform.example/wallet/activate?user_id=1002", pageOpenedBy(registered, R.id.tv_date_wallet));

        MyWalletActivity none = openWallet("C3003", "111111");
        // With no wallet, ll_open_wallet is shown and rl_no_open is gone.
        Backend.await(() -> none.findViewById(R.id.ll_open_wallet).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rl_no_open).getVisibility());
        // The open link carries user_id 1003.
        assertEquals("http://www.trade-platform.example/wallet/open?user_id=1003", pageOpenedBy(none, R.id.tv_open_wallet));
    }

    @Test
    public void payResultCopiesItsLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class);
        intent.putExtra("url", "http://www.trade-platform.example/pay/O1001");
        // No backend call is needed: the url extra is what the button copies.
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        result.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.trade-platform.example/pay/O1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast confirms the copy.
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }
}
