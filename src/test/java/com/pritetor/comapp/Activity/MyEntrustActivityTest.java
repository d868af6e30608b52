/*
 * Exercises the listing screens against a fresh Backend, logging in per test as a seller or as an
 * agent. rowsOf polls a pull-to-refresh list until its adapter holds the expected count and
 * returns that adapter. row asks the adapter to build a fresh view for a position, so it shows the
 * adapter's current data rather than what is on screen. Each cancel or modify is checked both on
 * the row and in the server's listings table.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * 我的委托 lists the user's listings; a row opens its 挂单记录 (PublishEntrustListActivity),
 * is cancelled, or is modified (ModifyGuaDanActivity); 所有挂单 (AllGuaDanActivity) lists them all.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEntrustActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // No login here: each test logs in as the user whose listings it needs.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Adapter rowsOf(Activity list, int id, int count) throws Exception {
        PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(id);
        // The list loads asynchronously, so the count is polled before the adapter is handed back.
        Backend.await(() -> EntrustGuaDanAddActivityTest.rows(rows).getCount() == count);
        return EntrustGuaDanAddActivityTest.rows(rows);
    }

    private static View row(Adapter rows, int position) {
        // With a null convertView and parent the adapter builds a new row on each call, so a later
        // call shows changes such as a cancelled state.
        return rows.getView(position, null, null);
    }

    @Test
    public void sellerSeesRecordsCancelsAndModifies() throws Exception {
        backend.logIn("C3003", "111111");
        // the mine tab's 我的委托
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the mine tab, then clicks its entrust icon; the intent that click records is
        // built into MyPublishEntrustActivity.
        main.findViewById(R.id.tv_mine_main).performClick();
        main.findViewById(R.id.iv_entrust_my).performClick();
        MyPublishEntrustActivity mine = Robolectric.buildActivity(MyPublishEntrustActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // This seller has two listings, with GD7001 in the first row.
        Adapter rows = rowsOf(mine, R.id.lv_all_order, 2);
        assertEquals("GD7001", EntrustGuaDanAddActivityTest.text(row(rows, 0), R.id.tv_house_num_my_cangdan));

        // Tapping the first row's state opens its 挂单记录, which holds one record, GD7004.
        row(rows, 0).findViewById(R.id.tv_state_all_order_lv).performClick();
        PublishEntrustListActivity records = Robolectric.buildActivity(PublishEntrustListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        Adapter made = rowsOf(records, R.id.lv_order_state, 1);
        assertEquals("GD7004", EntrustGuaDanAddActivityTest.text(row(made, 0), R.id.tv_house_num_my_cangdan));

        row(rows, 1).findViewById(R.id.tv_mai_all_order_lv).performClick();
        // Cancelling the second row first asks for confirmation; the dialog's confirm button sends
        // the cancel.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm_delete).performClick();
        Backend.await(() -> "已取消".equals(EntrustGuaDanAddActivityTest.text(row(rows, 1), R.id.tv_success_all_order_lv)));
        // On the server the second listing, product 7002, is now closed.
        assertEquals("close", backend.server.find("listings", "productId", "7002").getString("productStatus"));

        // the modify action, which the rows keep hidden, opens the form for request 12
        row(rows, 0).findViewById(R.id.tv_trans_all_order_lv).performClick();
        // The form is started for a result with request code 12.
        ShadowActivity.IntentForResult modify = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(12, modify.requestCode);
        ModifyGuaDanActivity form = Robolectric.buildActivity(ModifyGuaDanActivity.class, modify.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_price_modify_gua_dan)).setText("2700");
        form.findViewById(R.id.btn_confirm_modify_gua_dan).performClick();
        // Saving is asynchronous; the form finishes with RESULT_OK, and the server's listing 7001
        // then holds the price 2700.
        Backend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("2700", backend.server.find("listings", "productId", "7001").getString("productMoney"));

        AllGuaDanActivity all = Robolectric.buildActivity(AllGuaDanActivity.class).setup().get();
        // AllGuaDanActivity shows three listings, more than this seller's two.
        rowsOf(all, R.id.lv_all_order, 3);
    }

    @Test
    public void agentCancelGivesTheWeightBack() throws Exception {
        // The agent has one listing, product 7001.
        backend.logIn("A1001", "123456");
        MyEntrustActivity mine = Robolectric.buildActivity(MyEntrustActivity.class).setup().get();
        Adapter rows = rowsOf(mine, R.id.lv_all_order, 1);
        row(rows, 0).findViewById(R.id.tv_mai_all_order_lv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_confirm_delete).performClick();
        Backend.await(() -> "已取消".equals(EntrustGuaDanAddActivityTest.text(row(rows, 0), R.id.tv_success_all_order_lv)));
        // After the agent's cancel, the server's listing 7001 has a productNum of 100, the weight
        // given back.
        assertEquals("100", backend.server.find("listings", "productId", "7001").getString("productNum"));
    }
}
