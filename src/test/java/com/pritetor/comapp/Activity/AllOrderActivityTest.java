/*
 * Drives the order lists, opened with a status extra, where status 1 lists four orders of A1001
 * and status 2 its two unpaid ones, through paying, uploading a slip, cancelling, and reselling
 * from the succeeded list. The package-visible helpers open, rows, groups and action wrap the list
 * screen; action and state build adapter views for a group instead of reading laid-out children,
 * so they work whether or not the group is expanded or on screen.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's order lists: paying an order from the wallet or with a remittance slip,
 * cancelling an unpaid one, and reselling the goods of a successful one.
 */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void onlineOrderIsPaidFromTheWallet() throws Exception {
        backend.logIn("A1001", "123456");
        AllOrderActivity list = open(AllOrderActivity.class, 1);
        Backend.await(() -> groups(list) == 4);
        action(list, 0, R.id.tv_click_all_order_lv).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The first group of the status 1 list is order O1002, whose detail screen the click
        // opens.
        assertEquals("O1002", detail.getStringExtra("orderId"));

        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        View pay = screen.findViewById(R.id.btn_pay_orderDetail);
        // The pay button is waited for because it becomes visible after the detail loads.
        Backend.await(() -> pay.getVisibility() == View.VISIBLE);
        pay.performClick();
        // Paying starts the next screen after a server round trip, hence the wait.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://www.trade-platform.example/index.php?mod=wallet&act=payPage&order_id=O1002", page.getStringExtra("url"));
        // The page the url names is fetched and must show the order number and its amount.
        assertTrue(FlyBookActivityTest.fetch(page.getStringExtra("url")).contains("订单号：O1002  金额：￥12000"));
        // Result code 2 from the payment page is passed up unchanged by the detail screen, and the
        // list, receiving it, refreshes until the order reads 待确认.
        shadowOf(screen).receiveResult(page, 2, null);
        assertEquals(2, shadowOf(screen).getResultCode());

        shadowOf(list).receiveResult(detail, 2, null);
        Backend.await(() -> "待确认".equals(state(list, 0)));
    }

    @Test
    public void offlineOrderOpensTheSlipUpload() throws Exception {
        backend.logIn("A1001", "123456");
        // In status 2 the second group is the offline order O1001, whose action reads 上传汇款单 and
        // opens PayImageActivity with its id.
        AllOrderActivity list = open(AllOrderActivity.class, 2);
        Backend.await(() -> groups(list) == 2);
        TextView upload = action(list, 1, R.id.tv_click_all_order_lv);
        assertEquals("上传汇款单", upload.getText().toString());
        upload.performClick();
        Intent slip = shadowOf(list).getNextStartedActivity();
        assertEquals(PayImageActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals("O1001", slip.getStringExtra("orderId"));
    }

    @Test
    public void noWalletAccountIsOfferedToOpenOne() throws Exception {
        // C3003 has no wallet account, so paying its only unpaid order brings up a dialog offering
        // to open one.
        backend.logIn("C3003", "111111");
        AllOrderActivity list = open(AllOrderActivity.class, 2);
        Backend.await(() -> groups(list) == 1);
        action(list, 0, R.id.tv_click_all_order_lv).performClick();
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("尚未开通账户，点击确定去开通账户！", shadowOf(prompt).getMessage().toString());
        // Confirming opens the account-opening page, whose url carries user_id 1003.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("http://www.trade-platform.example/wallet/open?user_id=1003",
                shadowOf(list).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void cancelledOrderLeavesTheUnpaidList() throws Exception {
        backend.logIn("A1001", "123456");
        AllOrderActivity list = open(AllOrderActivity.class, 2);
        Backend.await(() -> groups(list) == 2);
        // The delete action of the first unpaid group, O1002 as the server check shows, asks for
        // confirmation in a dialog with its own layout.
        action(list, 0, R.id.tv_delete_all_order_lv).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认取消此订单?", ((TextView) confirm.findViewById(R.id.tv_delete_order)).getText().toString());
        confirm.findViewById(R.id.btn_confirm_delete).performClick();
        // Confirming drops the unpaid list from two groups to one, and the server marks the order
        // close.
        Backend.await(() -> groups(list) == 1);
        assertEquals("close", backend.server.find("orders", "orderId", "O1002").getString("orderStatus"));
    }

    @Test
    public void successfulOrderIsResoldAsAListing() throws Exception {
        backend.logIn("A1001", "123456");
        // TransSucceedActivity is opened with status 0 through the same helper, whose type bound
        // requires an AllOrderActivity subclass; A1001 has one succeeded order there.
        AllOrderActivity list = open(TransSucceedActivity.class, 0);
        Backend.await(() -> groups(list) == 1);
        action(list, 0, R.id.tv_sell_all_order_lv).performClick();
        Intent resell = shadowOf(list).getNextStartedActivity();
        assertEquals(EntrustGuaDanAddActivity.class.getName(), resell.getComponent().getClassName());
        // The resale form receives the listing code, the original listing id and the order data id
        // of that order.
        assertEquals("2003", resell.getStringExtra("codeGua"));
        assertEquals("L503", resell.getStringExtra("originalId"));
        assertEquals("D3", resell.getStringExtra("orderdataId"));

        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, resell).setup().get();
        TextView stock = (TextView) form.findViewById(R.id.tv_stock_weight_gua_dan);
        // The stock weight arrives from a detail fetch, so it is waited for before filling the
        // form.
        Backend.await(() -> "6.00吨".equals(stock.getText().toString()));
        assertEquals("L503", ((TextView) form.findViewById(R.id.tv_cangdanhao_gua_dan_add)).getText().toString());
        ((EditText) form.findViewById(R.id.tv_use_weight_gua_dan)).setText("4");
        ((EditText) form.findViewById(R.id.et_price_gua_dan)).setText("5000");
        // Tapping the validity field opens a dialog; its positive button accepts the choice, and
        // idling the main looper runs what that posts before submitting.
        form.findViewById(R.id.tv_userful_time_gua_dan_add).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_tuichu).performClick();
        Backend.await(form::isFinishing);
        // Listing 4 of the 6.00吨 stock leaves weightUseable 6 − 4 = 2 on the order's first data
        // row, and the listing records seller 1001.
        JSONObject listed = backend.server.find("listings", "orderdataId", "D3");
        assertEquals("4", listed.getString("productNum"));
        assertEquals("1001", listed.getString("sellerId"));
        assertEquals("2", backend.server.find("orders", "orderId", "O1003").getJSONArray("orderDateList")
                .getJSONObject(0).getString("weightUseable"));
    }

    @Test
    public void resellFormClosesWhenItsDetailCannotBeFetched() throws Exception {
        backend.logIn("A1001", "123456");
        AllOrderActivity list = open(TransSucceedActivity.class, 0);
        Backend.await(() -> groups(list) == 1);
        action(list, 0, R.id.tv_sell_all_order_lv).performClick();
        Intent resell = shadowOf(list).getNextStartedActivity();
        // Stopping the server after the list loaded makes the form's own detail fetch fail, so it
        // shows 网络繁忙 and finishes.
        backend.server.stop();

        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, resell).setup().get();
        Backend.await(form::isFinishing);
        assertEquals("网络繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidFinancingOrderOpensTheSlipUploadItsButtonNames() throws Exception {
        backend.logIn("A1001", "123456");
        // A third unpaid order with orderType 2 becomes group 0; its action is also 上传汇款单 and
        // opens PayImageActivity.
        newestOrder("O1005").put("orderType", 2);
        AllOrderActivity list = open(AllOrderActivity.class, 2);
        Backend.await(() -> groups(list) == 3);
        TextView upload = action(list, 0, R.id.tv_click_all_order_lv);
        assertEquals("上传汇款单", upload.getText().toString());
        upload.performClick();
        assertEquals(PayImageActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redemptionOrderShowsTheInterestOverThePledgedSum() throws Exception {
        backend.logIn("A1001", "123456");
        JSONObject order = newestOrder("O1006");
        // Worked figures: the rate 0.5 shows as 50.00%, and the interest is 10600 − 20000 × 0.5 =
        // 600, shown beside the total 10600.00.
        order.put("isRedemption", 1);
        order.put("originalCost", 20000);
        order.put("pledgeRate", 0.5);
        order.put("money", 10600);
        AllOrderActivity list = open(AllOrderActivity.class, 2);
        Backend.await(() -> groups(list) == 3);
        assertEquals("抵押比例:50.00%，合计: ￥10600.00,含利息:￥600.00",
                action(list, 0, R.id.tv_order_total_all_order_lv).getText().toString());
    }

    /** A copy of the user's unpaid offline order O1001, placed after every other. */
    private JSONObject newestOrder(String orderId) {
        JSONObject order = new JSONObject(backend.server.find("orders", "orderId", "O1001"));
        order.put("orderId", orderId);
        order.put("orderTime", "1766000000");
        // Added to the server's orders, so the list's next fetch includes it, raising the unpaid
        // count from two to three.
        backend.server.records("orders").add(order);
        return order;
    }

    /**
     * Opens a list screen with the given status extra, which picks the orders it shows.
     */
    static <T extends AllOrderActivity> T open(Class<T> screen, int status) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("status", status)).setup().get();
    }

    static ExpandableListView rows(AllOrderActivity list) {
        // The pull-to-refresh wrapper holds the real ExpandableListView.
        return ((PullToRefreshExpandableListView) list.findViewById(R.id.elv_allOrder)).getRefreshableView();
    }

    /**
     * One group per order.
     */
    static int groups(AllOrderActivity list) {
        return rows(list).getExpandableListAdapter().getGroupCount();
    }

    /** An action of an order's (only) product row, as the list shows it. */
    static TextView action(AllOrderActivity list, int group, int id) {
        ExpandableListAdapter adapter = rows(list).getExpandableListAdapter();
        // Builds product row 0 straight from the adapter with no convert view, so the group needs
        // no expanding or layout.
        return (TextView) adapter.getChildView(group, 0, true, null, rows(list)).findViewById(id);
    }

    private static String state(AllOrderActivity list, int group) {
        View row = rows(list).getExpandableListAdapter().getGroupView(group, true, null, rows(list));
        // The group header's status text, such as 待确认.
        return ((TextView) row.findViewById(R.id.tv_success_all_order_lv)).getText().toString();
    }
}
