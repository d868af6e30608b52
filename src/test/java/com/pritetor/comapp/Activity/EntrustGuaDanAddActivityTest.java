/*
 * Runs the listing form under Robolectric with a new Backend per test. The form,
 * EntrustGuaDanAddActivity, is reached from AllEntrustActivity or MyCangDanActivity through
 * openForm, which taps a button on the first row and returns the for-result launch. Each test
 * builds the form from that intent, fills it with fill and submits with btn_tuichu. It then checks
 * the form's result or toast and the server's listings and receipts records. FriendsListActivity
 * is built and driven; the pledge picker's result is handed straight to the form with
 * receiveResult.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LinkMan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * An entrusted receipt is listed from 全部代挂单 (AllEntrustActivity) through 我要挂单
 * (EntrustGuaDanAddActivity), with designated buyers picked in FriendsListActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EntrustGuaDanAddActivityTest {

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

    /** The list's own adapter under the pull-to-refresh headers. */
    static Adapter rows(PullToRefreshListView list) {
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    /**
     * Reads text from a view inside the given row or screen root.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens 全部代挂单 and taps 去挂单 on its first row: the form, and the intent it was opened with. */
    private ShadowActivity.IntentForResult openForm(AllEntrustActivity list, int rowCount) throws Exception {
        // Defaults to the row's tv_trans button, which opens the listing form.
        return openForm(list, rowCount, R.id.tv_trans_all_order_lv);
    }

    /**
     * MyCangDanActivity is passed here too, so it must be an AllEntrustActivity with the same
     * lv_all_order list.
     */
    private ShadowActivity.IntentForResult openForm(AllEntrustActivity list, int rowCount, int action) throws Exception {
        PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(R.id.lv_all_order);
        // Waits until the wrapped adapter, without headers, holds rowCount rows.
        Backend.await(() -> rows(rows).getCount() == rowCount);
        // Row 0 is built straight from the adapter, so its buttons can be clicked without laying
        // out the list.
        View row = rows(rows).getView(0, null, rows.getRefreshableView());
        row.findViewById(action).performClick();
        // The launch is recorded both as a plain start and as a start for result; the plain record
        // is dropped and the for-result one is returned.
        shadowOf(list).getNextStartedActivity();
        return shadowOf(list).getNextStartedActivityForResult();
    }

    private static void fill(EntrustGuaDanAddActivity form, String weight, String price) {
        ((EditText) form.findViewById(R.id.tv_use_weight_gua_dan)).setText(weight);
        ((EditText) form.findViewById(R.id.et_price_gua_dan)).setText(price);
        // The validity field opens a dialog; its positive button accepts the choice.
        form.findViewById(R.id.tv_userful_time_gua_dan_add).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the chosen validity is in place before the
        // caller submits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entrustedReceiptIsListedForTheChosenBuyer() throws Exception {
        backend.logIn("A1001", "123456");
        AllEntrustActivity list = Robolectric.buildActivity(AllEntrustActivity.class).setup().get();
        ShadowActivity.IntentForResult opened = openForm(list, 2);
        // The form is opened for result with request code 1, which the list later receives back.
        assertEquals(1, opened.requestCode);
        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, opened.intent).setup().get();
        // The form shows the first row's receipt and its 80 tons of stock.
        assertEquals("CD20260001", text(form.findViewById(android.R.id.content), R.id.tv_cangdanhao_gua_dan_add));
        assertEquals("80吨", text(form.findViewById(android.R.id.content), R.id.tv_stock_weight_gua_dan));

        form.findViewById(R.id.ll_buyer_gua_dan).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        FriendsListActivity friends = Robolectric.buildActivity(FriendsListActivity.class, pick.intent).setup().get();
        ListView contacts = (ListView) friends.findViewById(R.id.lv_friends_list);
        // Two contacts load; the first is checked and confirmed, which sets result code 1.
        Backend.await(() -> contacts.getCount() == 2);
        assertEquals("李四", contacts.getAdapter().getItem(0));
        contacts.setItemChecked(0, true);
        friends.findViewById(R.id.btn_confirm_friends_list).performClick();
        assertEquals(1, shadowOf(friends).getResultCode());
        // The friends screen's result intent is delivered to the form with its result code 1,
        // filling the buyer row.
        shadowOf(form).receiveResult(pick.intent, 1, shadowOf(friends).getResultIntent());
        assertEquals("李四", text(form.findViewById(android.R.id.content), R.id.tv_1_gua_dan_add));

        // Lists 30 of the 80 tons; the listing records the chosen contact as pointUser 1002 and
        // agentId 1001.
        fill(form, "30", "2600");
        form.findViewById(R.id.btn_tuichu).performClick();
        Backend.await(form::isFinishing);
        assertEquals(1, shadowOf(form).getResultCode());
        JSONObject listed = backend.server.find("listings", "productId", "7005");
        assertEquals("30", listed.getString("productNum"));
        assertEquals("1002", listed.getString("pointUser"));
        assertEquals("1001", listed.getString("agentId"));

        // the list reloads and shows what is left to list
        shadowOf(list).receiveResult(opened.intent, 1, null);
        // Result code 1 back on the list reloads it; 80 − 30 leaves 50吨 on the first row.
        PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(R.id.lv_all_order);
        Backend.await(() -> "50吨".equals(text(rows(rows).getView(0, null, rows.getRefreshableView()), R.id.tv_weight_lv_lv)));
    }

    @Test
    public void formChecksItsFieldsAndThePriceBand() throws Exception {
        backend.logIn("A1001", "123456");
        AllEntrustActivity list = Robolectric.buildActivity(AllEntrustActivity.class).setup().get();
        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, openForm(list, 2).intent).setup().get();
        // Empty fields are checked in order, one toast at a time: weight, then price, then
        // validity.
        form.findViewById(R.id.btn_tuichu).performClick();
        assertEquals("商品交易重量不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_use_weight_gua_dan)).setText("10");
        form.findViewById(R.id.btn_tuichu).performClick();
        assertEquals("商品交易价格不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_price_gua_dan)).setText("2600");
        form.findViewById(R.id.btn_tuichu).performClick();
        assertEquals("上架有效期不能为空", ShadowToast.getTextOfLatestToast());

        // corn is on sale at 2550 to 2600, so 9000 asks first and 200 tons are more than is left
        Backend.await(() -> (Double) ReflectionHelpers.getField(form, "priceMax") > 0);
        // 9000.456 is cut to two decimals as it is typed, giving 9000.45, so it is truncated
        // rather than rounded.
        fill(form, "200", "9000.456");
        assertEquals("9000.45", ((EditText) form.findViewById(R.id.et_price_gua_dan)).getText().toString());
        // A price far above the 2550–2600 band asks for confirmation first; confirming sends the
        // listing, which the server refuses because 200 tons exceed the 80 that can be listed.
        form.findViewById(R.id.btn_tuichu).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的挂单价格和市场价格差异过大，您确定要下单吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "挂单重量超出可挂重量（80吨）".equals(ShadowToast.getTextOfLatestToast()));
        // A refused listing leaves the form open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void onlineListingWithoutAnActiveWalletAsksToActivateIt() throws Exception {
        // B2002 has a single receipt, hence a row count of 1.
        backend.logIn("B2002", "654321");
        AllEntrustActivity list = Robolectric.buildActivity(AllEntrustActivity.class).setup().get();
        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, openForm(list, 1).intent).setup().get();
        ((CheckBox) form.findViewById(R.id.cb_underLine_guaDanAdd)).setChecked(false);
        // With the offline box unchecked the listing goes online, which needs an active wallet.
        fill(form, "10", "5200");
        form.findViewById(R.id.btn_tuichu).performClick();
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "尚未激活账户，点击确定去激活账户！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Confirming opens the wallet activation page for user 1002 in WalletWebActivity, while
        // listing 7003 keeps its 40.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent page = shadowOf(form).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.trade-platform.example/wallet/activate?user_id=1002", page.getStringExtra("url"));
        assertEquals("40", backend.server.find("listings", "productId", "7003").getString("productNum"));
    }

    @Test
    public void ownReceiptIsListedFromMyReceipts() throws Exception {
        backend.logIn("A1001", "123456");
        // From the user's own receipts the same form lists the user's receipt, so it records
        // sellerId 1001 and no agentId; the receipt's weight reads 30 afterwards.
        MyCangDanActivity receipts = Robolectric.buildActivity(MyCangDanActivity.class).setup().get();
        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class, openForm(receipts, 2).intent).setup().get();
        fill(form, "10", "5200");
        form.findViewById(R.id.btn_tuichu).performClick();
        Backend.await(form::isFinishing);
        assertEquals("30", backend.server.find("receipts", "listId", "CD20260003").getString("weight"));
        JSONObject listed = backend.server.find("listings", "productId", "7005");
        assertEquals("1001", listed.getString("sellerId"));
        assertEquals(null, listed.getString("agentId"));
    }

    @Test
    public void ownReceiptIsPledgedToABuyerAndARedeemer() throws Exception {
        backend.logIn("A1001", "123456");
        MyCangDanActivity receipts = Robolectric.buildActivity(MyCangDanActivity.class).setup().get();
        // The tv_mai button opens the form in pledge mode, titled 仓库抵押融资.
        EntrustGuaDanAddActivity form = Robolectric.buildActivity(EntrustGuaDanAddActivity.class,
                openForm(receipts, 2, R.id.tv_mai_all_order_lv).intent).setup().get();
        assertEquals("仓库抵押融资", text(form.findViewById(android.R.id.content), R.id.title));
        // A pledge names both a buyer (1002) and a redeemer (1003), saved as pointUser and
        // redemptionUserId with isPledge 1.
        pledgePick(form, R.id.ll_buyer_gua_dan, 1002);
        pledgePick(form, R.id.ll_redemption_gua_dan, 1003);
        fill(form, "10", "5200");
        form.findViewById(R.id.btn_tuichu).performClick();
        Backend.await(form::isFinishing);
        JSONObject pledged = backend.server.find("listings", "productId", "7005");
        assertEquals("1", pledged.getString("isPledge"));
        assertEquals("1002", pledged.getString("pointUser"));
        assertEquals("1003", pledged.getString("redemptionUserId"));
    }

    /** Taps a pledge row and hands back the user PledgeListActivity picks. */
    private static void pledgePick(EntrustGuaDanAddActivity form, int row, int userId) {
        form.findViewById(row).performClick();
        // Only the user id is set on the LinkMan handed back under linkMan with RESULT_OK.
        LinkMan picked = new LinkMan();
        picked.setUserId(userId);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("linkMan", picked));
    }
}
