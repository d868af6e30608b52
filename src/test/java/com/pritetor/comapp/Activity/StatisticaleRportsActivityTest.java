/*
 * Each test starts a Backend, sets the normal app status, logs in as A1001 and builds
 * StatisticaleRportsActivity, then waits until the bought weight reads 40.00 so the first report
 * has loaded. Tests click the report's views and follow the Intents that the shadow records into
 * the next activities. They read rows through rows and row, which unwrap header adapters and
 * inflate a row view by position. Date filters are set through pickDate, which fills in the
 * platform DatePickerDialog and confirms it.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The statistics reports of the mine tab: totals by category and date range, stock by depot, and
 * the detail lists and pie charts that the report's icons open (A1001's trades in data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticaleRportsActivityTest {

    private Backend backend;
    private StatisticaleRportsActivity reports;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
        reports = Robolectric.buildActivity(StatisticaleRportsActivity.class).setup().get();
        // Waiting for 40.00 keeps each test from reading fields before the first report reply has
        // arrived.
        Backend.await(() -> text(R.id.tv_weight_buy_form).equals("40.00"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void reportShowsTheTotalsOfThePickedCategory() throws Exception {
        assertEquals("16.00", text(R.id.iv_store_sell_form));
        assertEquals("盈亏统计:毛利润:-39000.00", text(R.id.tv_profit_form));

        reports.findViewById(R.id.tv_kind_statisticReport).performClick();
        // The category field starts ClassifyActivity for a result, so the test takes that pending
        // Intent and answers it itself with catId 111.
        Intent picker = shadowOf(reports).getNextStartedActivityForResult().intent;
        assertEquals(ClassifyActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(reports).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("catId", "111").putExtra("catName", "粳稻"));
        // The picked category takes effect only when the query button is pressed; the bought
        // weight then drops from 40.00 to 30.00 and the sold weight reads 15.00.
        reports.findViewById(R.id.btn_form).performClick();
        Backend.await(() -> text(R.id.tv_weight_buy_form).equals("30.00"));
        assertEquals("粳稻", text(R.id.tv_kind_statisticReport));
        assertEquals("15.00", text(R.id.tv_weight_sell_form));
    }

    @Test
    public void reversedDateRangeGivesItsMessageAndSendsNothing() {
        // DatePickerDialog months are zero-based, so 10 is November: the range starts on 20
        // November and ends on 1 November, before its start.
        pickDate(reports, R.id.ll_beginTime_Form, 2026, 10, 20);
        Dialog endPicker = pickDate(reports, R.id.ll_endTime_form, 2026, 10, 1);
        reports.findViewById(R.id.btn_form).performClick();
        assertEquals("时间范围错误", ShadowToast.getTextOfLatestToast());
        // a request would have opened its progress dialog
        assertSame(endPicker, ShadowDialog.getLatestDialog());

        // Moving the end date to 30 November makes the range valid, and the same click now opens a
        // dialog that is not a date picker.
        pickDate(reports, R.id.ll_endTime_form, 2026, 10, 30);
        reports.findViewById(R.id.btn_form).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
    }

    @Test
    public void stockTabListsDepotsAndADepotItsProducts() throws Exception {
        reports.findViewById(R.id.tv_store_statisticReport).performClick();
        // The depot list may not exist until the stock tab's layout is shown, so the null check
        // comes before the cast.
        Backend.await(() -> reports.findViewById(R.id.lv_store_store) != null
                && rows(((PullToRefreshListView) reports.findViewById(R.id.lv_store_store)).getRefreshableView()).getCount() == 2);
        ListView depots = ((PullToRefreshListView) reports.findViewById(R.id.lv_store_store)).getRefreshableView();
        assertEquals("库存:27.00吨", row(depots, 0, R.id.tv_info_marketRow));
        // Position 1 selects the second depot row.
        depots.performItemClick(null, 1, 0);

        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        ListView products = (ListView) detail.findViewById(R.id.lv_store_detail);
        // The detail list is a plain ListView, so its adapter count is read directly with no
        // header unwrapping.
        Backend.await(() -> products.getAdapter().getCount() == 1);
        assertEquals("粳稻", row(products, 0, R.id.tv_name_marketRow));
        assertEquals("库存:27.00吨", row(products, 0, R.id.tv_info_marketRow));
    }

    @Test
    public void reportIconsOpenTheDetailListAndThePie() throws Exception {
        reports.findViewById(R.id.iv_detail_buy_form).performClick();
        NowBuyActivity buys = Robolectric.buildActivity(NowBuyActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        ListView bought = ((PullToRefreshListView) buys.findViewById(R.id.lv_store_store)).getRefreshableView();
        Backend.await(() -> rows(bought).getCount() == 2);
        assertEquals("黄玉米", row(bought, 1, R.id.tv_name_marketRow));

        reports.findViewById(R.id.iv_pie_sell_form).performClick();
        PieActivity pie = Robolectric.buildActivity(PieActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        TextView total = (TextView) pie.findViewById(R.id.tv_weight_pieHead);
        // The sold total is 20.0 tons, and the first legend row shows 75.00%, which is 15 of those
        // 20.
        Backend.await(() -> total.getText().toString().equals("20.0吨"));
        assertEquals("您总共卖出货物", ((TextView) pie.findViewById(R.id.tv_buyOrSell_pieHead)).getText().toString());
        ListView key = (ListView) pie.findViewById(R.id.lv_color_pie);
        assertEquals("75.00%", row(key, 0, R.id.tv_ratio_pieAdapter));
    }

    @Test
    public void pickListIsFilteredByItsDates() throws Exception {
        reports.findViewById(R.id.iv_detail_pick_form).performClick();
        PickListActivity picks = Robolectric.buildActivity(PickListActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        ListView picked = ((PullToRefreshListView) picks.findViewById(R.id.lv_store_store)).getRefreshableView();
        Backend.await(() -> rows(picked).getCount() == 1);
        // the one pick-up is on 2026-11-25
        pickDate(picks, R.id.ll_endTime_form, 2026, 10, 20);
        // With the end date set to 20 November, five days before the only pick-up, the query
        // leaves the list empty.
        picks.findViewById(R.id.btn_form).performClick();
        Backend.await(() -> rows(picked).getCount() == 0);
    }

    private String text(int id) {
        return ((TextView) reports.findViewById(id)).getText().toString();
    }

    private static Dialog pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        // The field click has to leave a DatePickerDialog as the latest dialog, or this cast
        // fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the date-set callback has run before the caller presses the query button.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    /** The list's own rows, without the headers it carries. */
    private static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Pull-to-refresh lists wrap their adapter in a HeaderViewListAdapter, whose count and
        // positions include the headers; unwrapping makes position 0 the first data row.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static String row(ListView list, int position, int id) {
        // Passing no view to recycle builds a fresh row, so this works for rows that are not laid
        // out on screen.
        View row = rows(list).getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
