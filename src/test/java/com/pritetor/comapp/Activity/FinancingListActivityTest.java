/*
 * Each test starts from a FinancingListActivity built in setUp for A1001, with its five adapter
 * items awaited and its child views populated, so children 1 to 3 are the three orders. Tests read
 * rows, tap pay, or open a detail for result and hand the detail's result back. One test reads
 * PullToRefreshBase's private listener and calls it directly in place of pull gestures. The
 * server's financingOrders and products records are checked after each action.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The user's financing orders, as buyer or as financier, each with its state, amounts and
 * actions by the user's role; paying opens the agent's page for the payer's share, and a cancelled
 * order shows as cancelled in its detail and in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancingListActivityTest {

    private Backend backend;
    /**
     * Shared by the tests: the list screen and its inner ListView, both set in setUp.
     */
    private FinancingListActivity list;
    private ListView rows;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
        // as the mine tab opens it
        list = Robolectric.buildActivity(FinancingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinancingListActivity.class)).setup().get();
        rows = ((PullToRefreshListView) list.findViewById(R.id.lv_finacingList)).getRefreshableView();
        // the pull header, the user's three financing orders (newest first) and the pull footer
        Backend.await(() -> rows.getAdapter().getCount() == 5);
        // Lays out the adapter's items as child views, so getChildAt reads rows.
        shadowOf(rows).populateItems();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void ordersShowTheirStateByRoleAndThePayerPaysHisShare() throws Exception {
        // Child 0 is the pull header, so child 1 is the newest order.
        assertEquals("F1001", text(rows.getChildAt(1), R.id.tv_orderNum_finacing));
        assertEquals("待支付", text(rows.getChildAt(1), R.id.tv_success_finacing));
        // As buyer of F1001 the user pays the share not financed: of 9600, 6720 (70%) is financed
        // and 2880 is paid.
        assertEquals("融资方，需融资￥6720.00，需支付￥2880.00", text(rows.getChildAt(1), R.id.tv_money_finacing));
        // the user finances F1002, whose buyer has paid
        assertEquals("待支付", text(rows.getChildAt(2), R.id.tv_success_finacing));
        assertEquals("出资方，需支付￥12800.00", text(rows.getChildAt(2), R.id.tv_money_finacing));
        // The financier has no cancel action.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.tv_calcle_finacing).getVisibility());
        assertEquals("已完成", text(rows.getChildAt(3), R.id.tv_success_finacing));
        // A completed order shows no action buttons.
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.ll_btn_finacing).getVisibility());

        // Paying as financier opens the pay page for the full 12800.
        rows.getChildAt(2).findViewById(R.id.tv_pay_finacing).performClick();
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=cashier&account=11&orderId=F1002&money=12800",
                page.getStringExtra("url"));
    }

    @Test
    public void aCancelledOrderShowsAsCancelled() throws Exception {
        // Position 1 is the first order, F1001, opened for result.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        FinancingDetailActivity detail = Robolectric.buildActivity(FinancingDetailActivity.class, open.intent).setup().get();
        assertEquals("待支付", text(detail.getWindow().getDecorView(), R.id.tv_success_finacingDetail));
        // The buyer's detail shows the financier's information, seat C3003.
        assertEquals("出资方信息", text(detail.getWindow().getDecorView(), R.id.tv_type_finacingDetail));
        assertEquals("C3003", text(detail.getWindow().getDecorView(), R.id.tv_seat_finacingDetail));

        // Cancelling asks for confirmation in a dialog.
        detail.findViewById(R.id.tv_calcle_finacingDetail).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm_delete).performClick();
        Backend.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_success_finacingDetail).equals("已取消"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn_finacingDetail).getVisibility());
        // The order is closed on the server and its 2 tons go back to product 503: 20 + 2 = 22.
        assertEquals("close", backend.server.find("financingOrders", "orderId", "F1001").getString("orderStatus"));
        assertEquals(22, backend.server.find("products", "productId", "503").getIntValue("productSellNum"));

        // The detail's result is handed back to the list, whose rows are then laid out again to
        // read the new state.
        detail.finish();
        shadowOf(list).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(rows).populateItems();
        assertEquals("已取消", text(rows.getChildAt(1), R.id.tv_success_finacing));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedPullUpIsAskedAgainByTheNextOne() throws Exception {
        // seven older orders fill the first page, an eighth makes a second page
        JSONArray orders = backend.server.records("financingOrders");
        // Eight older orders, F200 to F207, are built from the third record, each with an earlier
        // orderTime than the one before.
        for (int i = 0; i < 8; i++) {
            JSONObject older = new JSONObject(orders.getJSONObject(2));
            older.put("orderId", "F20" + i);
            older.put("orderTime", String.valueOf(1765000000 - i));
            orders.add(older);
        }
        PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.lv_finacingList);
        // what a released pull-down, then a pull-up, hands the list
        Field released = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        released.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> pulled = (PullToRefreshBase.OnRefreshListener2<ListView>) released.get(pull);
        pulled.onPullDownToRefresh(pull);
        // 12 items: the header, ten orders and the footer.
        Backend.await(() -> rows.getAdapter().getCount() == 12);

        // The port is kept so the server can come back on it.
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        backend.server.stop();
        pulled.onPullUpToRefresh(pull);
        Backend.await(() -> "加载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        backend.server.start(port);
        // After the failure the same page is asked for again and adds the last older order: 13
        // items.
        pulled.onPullUpToRefresh(pull);
        Backend.await(() -> rows.getAdapter().getCount() == 13);
        shadowOf(rows).populateItems();
        // Child 11 is the eleventh order, F207, the oldest.
        assertEquals("F207", text(rows.getChildAt(11), R.id.tv_orderNum_finacing));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
