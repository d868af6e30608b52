/*
 * Drives the retail-listing flow through Robolectric: each test logs in seat A1001 against the
 * Backend, opens ZeroScanActivity with a bare Intent, waits for its RecyclerView to load the
 * user's lots, then opens a lot's ZeroScanDetailActivity from the Intent that the row click
 * starts. The helpers run in that order: open, openLot, optionally pickBuyers, then fill, which
 * submits. Each outcome is checked twice, on screen through toasts and row text, and in the
 * Backend's server records zeroScans and zeroGuas. DefineUtil.TOKEN and USERID are static and
 * outlive a test, so tearDown clears them as well as stopping the Backend.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's 现货零售 lists the user's scanned lots by warehouse; a lot is listed for
 * retail, which 零售挂单 then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ZeroScanActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own; tests read its server
     * records to see what the screens actually sent.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The app status is a static field, so each test sets it to normal itself rather than
        // depending on what an earlier test left.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Static, so without this a login, or the expired token set in the second test, would
        // carry into the next test.
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    /** The screen as the mine tab's entries start it: an Intent with no extras. */
    static <T extends BaseActivity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so any load it starts on
        // creation is already running when this returns; callers still wait for the data with
        // Backend.await.
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(RecyclerView rows, int row, int id) {
        // Reads the row by its position among the RecyclerView's laid-out children, so the row
        // must be on screen; this is why callers wait on getChildCount as well as the adapter's
        // item count.
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The detail screen of the lot in the given row, opened with the Intent the list builds. */
    private ZeroScanDetailActivity openLot(ZeroScanActivity list, RecyclerView rows, int row) {
        // The row click only records the started Intent; building the detail screen from that
        // Intent gives it exactly the lot data the list put in.
        rows.getChildAt(row).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ZeroScanDetailActivity.class, started).setup().get();
    }

    /** Taps the warehouse filter; while the warehouses are still loading the tap reloads them, and the user taps again. */
    private static void openDepots(ZeroScanActivity list) throws InterruptedException {
        list.findViewById(R.id.ll_depot_zeroScan).performClick();
        // No alert dialog means the warehouses were not loaded yet and the tap showed a loading
        // dialog instead; once that dialog has closed and the main looper is idle, a second tap
        // opens the choice.
        if (ShadowAlertDialog.getLatestAlertDialog() == null) {
            Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewById(R.id.ll_depot_zeroScan).performClick();
        }
    }

    /** Opens the buyers' list from the lot's screen, leaves just the given rows ticked and confirms. */
    private static void pickBuyers(ZeroScanDetailActivity detail, int... ticked) throws InterruptedException {
        detail.findViewById(R.id.ll_buyer_gua_dan).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, pick.intent).setup().get();
        ListView contacts = (ListView) friends.findViewById(R.id.lv_friends_list);
        Backend.await(() -> contacts.getCount() == 2);
        // Clears any ticks the list already shows, such as buyers picked for an earlier listing,
        // so only the given rows stay ticked; called with no rows, nothing is ticked when
        // confirming.
        contacts.clearChoices();
        for (int row : ticked) {
            contacts.setItemChecked(row, true);
        }
        friends.findViewById(R.id.btn_confirm_friends_list).performClick();
        // Robolectric does not pass a result between two separately built activities, so the
        // friends screen's result code and Intent are handed to the detail screen here.
        shadowOf(detail).receiveResult(pick.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
    }

    /**
     * Every call presses submit, so one detail screen can be submitted several times with
     * different values.
     */
    private static void fill(ZeroScanDetailActivity detail, String name, String weight, String price) {
        ((EditText) detail.findViewById(R.id.et_goods_name_gua_dan)).setText(name);
        ((EditText) detail.findViewById(R.id.tv_use_weight_gua_dan)).setText(weight);
        ((EditText) detail.findViewById(R.id.et_price_gua_dan)).setText(price);
        // Lets work posted to the main thread since the last click run first, so the submit button
        // takes this click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btn_tuichu).performClick();
    }

    @Test
    public void aLotOfOneWarehouseIsListedForRetail() throws Exception {
        ZeroScanActivity list = open(ZeroScanActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Before a warehouse is chosen the list holds both of this user's lots.
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("提单号：TD900002", text(rows, 0, R.id.tv_order_adapterMyGua));

        openDepots(list);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Picking the first warehouse reloads the list down to the one lot stored there.
        Backend.await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("郑州一号库", ((TextView) list.findViewById(R.id.tv_depot_zeroScan)).getText().toString());
        assertEquals("可用重量：30.00 吨", text(rows, 0, R.id.tv_weight_adapterMyGua));

        ZeroScanDetailActivity detail = openLot(list, rows, 0);
        assertEquals("TD900001", ((TextView) detail.findViewById(R.id.tv_tidanhao_gua_dan_add)).getText().toString());
        assertEquals("赵六", ((TextView) detail.findViewById(R.id.et_cang_name_gua_dan)).getText().toString());
        detail.findViewById(R.id.ll_buyer_gua_dan).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, pick.intent).setup().get();
        ListView contacts = (ListView) friends.findViewById(R.id.lv_friends_list);
        Backend.await(() -> contacts.getCount() == 2);
        contacts.setItemChecked(0, true);
        contacts.setItemChecked(1, true);
        friends.findViewById(R.id.btn_confirm_friends_list).performClick();
        shadowOf(detail).receiveResult(pick.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_1_gua_dan_add)).getText().toString());
        assertEquals("wangwu", ((TextView) detail.findViewById(R.id.tv_2_gua_dan_add)).getText().toString());
        // 30.5 tons is more than the lot's 30.00 available, so the screen refuses with a toast and
        // sends nothing.
        fill(detail, "郑州黄玉米", "30.5", "2500");
        assertEquals("交易重量不能大于可用重量！", ShadowToast.getTextOfLatestToast());
        fill(detail, "郑州黄玉米", "10", "2500");
        Backend.await(() -> "挂单成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Listing 10 of the 30.00 tons leaves 20.00 available on the server, and both picked
        // buyers are stored as their ids joined by a comma.
        assertEquals("20.00", backend.server.find("zeroScans", "id", "Z1").getString("weightUseable"));
        assertEquals("1002,1003", backend.server.find("zeroGuas", "productId", "8001").getString("pointUser"));

        ZeroGuaActivity guas = open(ZeroGuaActivity.class);
        RecyclerView guaRows = (RecyclerView) guas.findViewById(R.id.recyclerView);
        // The new listing is shown first, with an earlier listing already withdrawn after it; the
        // listed weight shows one decimal, unlike the lot's available weight with two.
        Backend.await(() -> guaRows.getAdapter().getItemCount() == 2 && guaRows.getChildCount() == 2);
        assertEquals("郑州黄玉米（挂牌中）", text(guaRows, 0, R.id.tv_name_zeroGua));
        assertEquals("挂牌重量：10.0 吨  已售：0.0 吨", text(guaRows, 0, R.id.tv_weight_zeroGua));
        assertEquals("郑州黄玉米（已下架）", text(guaRows, 1, R.id.tv_name_zeroGua));
    }

    @Test
    public void emptyFieldsAreRefusedAndAnExpiredSessionLogsInAgain() throws Exception {
        ZeroScanActivity list = open(ZeroScanActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 2);
        ZeroScanDetailActivity detail = openLot(list, rows, 1);
        // Each call leaves exactly one field empty, so only one check can fail; the checks are met
        // in the order name, weight, price.
        fill(detail, "", "1", "1");
        assertEquals("商品名称不能为空！", ShadowToast.getTextOfLatestToast());
        fill(detail, "玉米", "", "1");
        assertEquals("交易重量不能为空！", ShadowToast.getTextOfLatestToast());
        fill(detail, "玉米", "1", "");
        assertEquals("挂牌价格不能为空！", ShadowToast.getTextOfLatestToast());

        // The server rejects a submit with this token, and the screen answers by starting
        // LoginActivity.
        DefineUtil.TOKEN = "expired";
        fill(detail, "玉米", "1", "2500");
        // peek rather than get, so the Intent is still there for the assertion on the next line.
        Backend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).peekNextStartedActivity().getComponent().getClassName());
        JSONObject lot = backend.server.find("zeroScans", "id", "Z1");
        // Z1 still holds its full 30.00 tons, so the rejected submit changed no stock.
        assertTrue(lot.getString("weightUseable").equals("30.00"));
    }

    @Test
    public void buyersUntickedNoLongerLimitTheNextListing() throws Exception {
        ZeroScanActivity list = open(ZeroScanActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 2);
        ZeroScanDetailActivity detail = openLot(list, rows, 1);
        pickBuyers(detail, 0);
        fill(detail, "玉米", "1", "2500");
        Backend.await(() -> backend.server.find("zeroGuas", "productId", "8001") != null);
        // Only the first contact was ticked, so only that buyer's id is stored.
        assertEquals("1002", backend.server.find("zeroGuas", "productId", "8001").getString("pointUser"));

        // With no rows ticked, the earlier buyer is cleared; the second listing, stored under
        // product 8002, has a null or empty buyer field, which TextUtils.isEmpty accepts either
        // way.
        pickBuyers(detail);
        fill(detail, "玉米", "1", "2500");
        Backend.await(() -> backend.server.find("zeroGuas", "productId", "8002") != null);
        assertTrue(TextUtils.isEmpty(backend.server.find("zeroGuas", "productId", "8002").getString("pointUser")));
    }
}
