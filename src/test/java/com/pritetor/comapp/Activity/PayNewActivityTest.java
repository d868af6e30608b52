/*
 * Follows payment of an order through its seller's payment agents. The first test starts at
 * OrderDetailActivity for order O1002 and waits for the agent button. It builds PayNewActivity
 * from the intent that button starts and confirms with the default agent. It then checks the url
 * WalletWebActivity receives, the payTypeId stored on the order, the page that url serves, and
 * that the order stays unpaid. The second test, as another user, checks that confirm uses the
 * checked agent and starts one page; the third gives PayInfoActivity a wrong amount and expects a
 * refusal that closes it.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Paying an order through the seller's payment agent, from the order's detail: the amount goes
 * DES-encrypted in a request signed with the app's key, and the agent's pay page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PayNewActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signedPaymentOpensTheAgentsPage() throws Exception {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "O1002")).setup().get();
        View agent = detail.findViewById(R.id.btn_agent_orderDetail);
        Backend.await(() -> agent.getVisibility() == View.VISIBLE);
        agent.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // The detail passes the order's amount on as a two-decimal string, which then appears in
        // the page's url.
        assertEquals("12000.00", opened.getStringExtra("money"));
        PayNewActivity screen = Robolectric.buildActivity(PayNewActivity.class, opened).setup().get();
        final ListView agents = (ListView) screen.findViewById(R.id.lv_payNew);
        // the header, the seller's two agents and the footer
        Backend.await(() -> agents.getAdapter().getCount() == 4);
        shadowOf(agents).populateItems();
        // Child 1 is the first agent, after the header; it is open and marked as the default.
        assertEquals("已开通  默认", ((TextView) agents.getChildAt(1).findViewById(R.id.tv_state_adapterPayNew)).getText().toString());

        screen.findViewById(R.id.btn_confirm_payNewFoot).performClick();
        // The page opens only after the request comes back, so the test polls for it.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=cashier&account=11&orderId=O1002&money=12000.00",
                page.getStringExtra("url"));
        // Confirming stores the chosen agent's id, 11, on the order.
        assertEquals("11", backend.server.find("orders", "orderId", "O1002").getString("payTypeId"));
        // the agent's own page names it, the holder, the order and the amount, and pays nothing
        assertTrue(FlyBookActivityTest.fetch(page.getStringExtra("url")).contains(
                "<h3>易极付</h3><p>收款人：华丰粮油有限公司  订单号：O1002  金额：￥12000.00  未支付"));
        // Fetching the page leaves the order's status at notpay.
        assertEquals("notpay", backend.server.find("orders", "orderId", "O1002").getString("orderStatus"));
        // leaving the agents leaves the order's detail, and the order list reloads
        shadowOf(detail).receiveResult(opened, Activity.RESULT_CANCELED, null);
        // Coming back from PayNewActivity with RESULT_CANCELED makes the detail set result code 2
        // for its own caller.
        assertEquals(2, shadowOf(detail).getResultCode());
    }

    @Test
    public void confirmPaysThroughTheCheckedAgentOnly() throws Exception {
        backend.logIn("B2002", "654321");
        // Built straight from the orderId and money extras the order's detail would pass.
        PayNewActivity screen = Robolectric.buildActivity(PayNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayNewActivity.class).putExtra("orderId", "O2001").putExtra("money", "9000.00")).setup().get();
        final ListView agents = (ListView) screen.findViewById(R.id.lv_payNew);
        // the seller's three agents, two of them open
        Backend.await(() -> agents.getAdapter().getCount() == 5);
        screen.findViewById(R.id.btn_confirm_payNewFoot).performClick();
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // account=21 shows the checked agent was used; the trailing & keeps a longer id that
        // starts with 21 from matching.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").contains("account=21&"));
        // Runs the main looper for about half a second, so any second page start would be recorded
        // before the check that none was.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The checked agent's id, 21, is stored on order O2001.
        assertEquals("21", backend.server.find("orders", "orderId", "O2001").getString("payTypeId"));
    }

    @Test
    public void confirmationOfAnotherAmountIsRefusedAndCloses() throws Exception {
        // PayInfoActivity is given an amount of 100, which differs from order O1002's 12000.00.
        PayInfoActivity screen = Robolectric.buildActivity(PayInfoActivity.class,
                pay(PayInfoActivity.class, "100").putExtra("payTypeId", "11")).setup().get();
        // The amount is checked after a server round trip, so the test waits for the dialog to
        // appear.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付金额与订单金额不符", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the dialog closes the screen.
        Backend.await(screen::isFinishing);
    }

    /**
     * Builds the intent the pay screens read: order O1002 and the given amount, both as strings.
     */
    private static Intent pay(Class<?> screen, String money) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", "O1002").putExtra("money", money);
    }
}
