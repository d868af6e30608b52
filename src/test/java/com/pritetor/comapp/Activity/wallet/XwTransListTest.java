/*
 * Runs the wallet's transaction list, XwTransList, and bill, XwTransDetail, for seat B2002, whose
 * e-account is open. Trades are added straight to the server's eaccountTrans records with dates
 * counted back from today, so the tests hold on any day, and the expected row count is computed
 * from those records rather than fixed. Dates are picked through EaccountScreens.pickDate, and the
 * range rules are read from the toasts and button labels they leave. The bill's paging test calls
 * the pull-to-refresh listener through reflection, since no drag gesture is played.
 */
package com.pritetor.comapp.Activity.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The e-account's transactions of a date range (the range's rules in one test), and the
 * state of the orders it paid (账单明细).
 */
@RunWith(RobolectricTestRunner.class)
public class XwTransListTest extends EaccountScreens {

    private MyWalletActivityNew openedWallet() throws Exception {
        logIn("B2002", "654321");
        MyWalletActivityNew wallet = openWallet();
        // The info panel appears only for an open account, so this wait means the wallet has
        // loaded B2002's account.
        Backend.await(() -> wallet.findViewById(R.id.rl_wallet_info).getVisibility() == View.VISIBLE);
        return wallet;
    }

    private XwTransList openTransactions() throws Exception {
        MyWalletActivityNew wallet = openedWallet();
        click(wallet, R.id.tv_yu_wallet);
        XwTransList list = next(wallet, XwTransList.class);
        // The waiting view is gone once the first load has finished, so the list's own load cannot
        // overwrite what a test sets up next.
        Backend.await(() -> list.findViewById(R.id.truckWaitting).getVisibility() == View.GONE);
        return list;
    }

    private static String day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // yyyyMMdd strings sort in date order, which the range count in the first test relies on.
        return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
    }

    private static ListAdapter rows(XwTransList list) {
        ListView view = ((PullToRefreshListView) list.findViewById(R.id.elv_trans_his)).getRefreshableView();
        ListAdapter adapter = view.getAdapter();
        // Unwrapping the header adapter makes counts and positions those of the trades alone,
        // without the pull view's headers and footers.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private void trade(int daysFromToday, String desc, String amount) {
        JSONObject trade = new JSONObject();
        trade.put("userId", "1002");
        trade.put("tranDate", day(daysFromToday));
        trade.put("tranTime", "120000");
        trade.put("tranDesc", desc);
        trade.put("tranAmt", amount);
        trade.put("narrative", "测试");
        // Added after the list has opened, so the trade only shows once a new range is picked or a
        // new list is opened.
        backend.server.records("eaccountTrans").add(trade);
    }

    @Test
    public void theTransactionsOfTheRangeAreListed() throws Exception {
        XwTransList list = openTransactions();
        // With a start 25 days back, the trades 2 and 20 days back fall in the range and the one
        // 45 days back does not.
        trade(-2, "转入", "1200.00");
        trade(-20, "转出", "300.00");
        trade(-45, "转入", "99.00");
        click(list, R.id.btn_trans_startdate);
        pickDate(-25);
        click(list, R.id.btn_trans_enddate);
        pickDate(0);
        int inRange = 0;
        for (Object record : backend.server.records("eaccountTrans")) {
            String date = ((JSONObject) record).getString("tranDate");
            // Counts every B2002 trade in the range, including any the server already held, so the
            // expectation does not depend on that data.
            inRange += "1002".equals(((JSONObject) record).getString("userId")) && date.compareTo(day(-25)) >= 0 && date.compareTo(day(0)) <= 0 ? 1 : 0;
        }
        int expected = inRange;
        Backend.await(() -> rows(list).getCount() == expected);
        View newest = rows(list).getView(0, null, null);
        assertEquals("1200.00", ((TextView) newest.findViewById(R.id.tv_money_num)).getText().toString());
        // The newest trade, the one from 2 days back, comes first; its amount's text colour is
        // checked as well.
        assertEquals(0xFF57B371, ((TextView) newest.findViewById(R.id.tv_money_num)).getCurrentTextColor());
    }

    @Test
    public void theRangeIsWithinAYearAndAtMostAMonth() throws Exception {
        XwTransList list = openTransactions();
        click(list, R.id.btn_trans_startdate);
        pickDate(-400);
        // 400 days back is more than a year, so the start is refused and the button keeps its
        // placeholder.
        assertEquals("只能查询最近一年的交易记录", ShadowToast.getTextOfLatestToast());
        assertEquals("起始日期", text(list, R.id.btn_trans_startdate));
        click(list, R.id.btn_trans_startdate);
        pickDate(-40);
        assertEquals(day(-40), text(list, R.id.btn_trans_startdate));

        click(list, R.id.btn_trans_enddate);
        pickDate(-41);
        // An end 41 days back is before the start 40 days back.
        assertEquals("请选择正确的起始时间", ShadowToast.getTextOfLatestToast());
        click(list, R.id.btn_trans_enddate);
        pickDate(0);
        // Today is 40 days after the start, more than a month, so the end is refused.
        assertEquals("交易起止日期最多一个月", ShadowToast.getTextOfLatestToast());
        assertEquals("截止日期", text(list, R.id.btn_trans_enddate));
        click(list, R.id.btn_trans_enddate);
        // 9 days back is 31 days after the start and is accepted.
        pickDate(-9);
        assertEquals(day(-9), text(list, R.id.btn_trans_enddate));
    }

    @Test
    public void theBillListsTheStateOfTheOrdersPaid() throws Exception {
        MyWalletActivityNew wallet = openedWallet();
        click(wallet, R.id.tv_detail_wallet);
        XwTransDetail bill = next(wallet, XwTransDetail.class);
        ExpandableListView orders = ((PullToRefreshExpandableListView) bill.findViewById(R.id.elv_allOrder)).getRefreshableView();
        // B2002's one stored order gives one group.
        Backend.await(() -> orders.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("全部订单", text(bill, R.id.title));
    }

    @Test
    public void openingListsTheLastMonthEvenARecordWithNoDescription() throws Exception {
        MyWalletActivityNew wallet = openedWallet();
        // A trade with no description must still be listed and not stop the list from loading.
        trade(-2, null, "88.00");
        click(wallet, R.id.tv_yu_wallet);
        XwTransList list = next(wallet, XwTransList.class);
        Backend.await(() -> rows(list).getCount() > 0);
        View newest = rows(list).getView(0, null, null);
        assertEquals("88.00", ((TextView) newest.findViewById(R.id.tv_money_num)).getText().toString());
    }

    @Test
    public void aPullUpAddsTheNextPageOfTheBillOnce() throws Exception {
        MyWalletActivityNew wallet = openedWallet();
        JSONArray orders = backend.server.records("orders");
        JSONObject paid = backend.server.find("orders", "userId", "1002");
        for (int i = 0; i < 10; i++) {
            // Each copy keeps the paid order's fields but gets a new id and an order time of "10"
            // to "19".
            JSONObject older = new JSONObject(paid);
            older.put("orderId", "X20" + i);
            older.put("orderTime", "1" + i);
            orders.add(older);
        }
        click(wallet, R.id.tv_detail_wallet);
        XwTransDetail bill = next(wallet, XwTransDetail.class);
        PullToRefreshExpandableListView pull = (PullToRefreshExpandableListView) bill.findViewById(R.id.elv_allOrder);
        // The first load stops at 10 groups, fewer than the orders stored.
        Backend.await(() -> pull.getRefreshableView().getExpandableListAdapter().getGroupCount() == 10);

        // mOnRefreshListener2 is a private field of PullToRefreshBase, so reflection is the way to
        // reach the listener the bill set.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ExpandableListView>) listener.get(pull)).onPullUpToRefresh(pull);
        // One pull-up adds the next page, bringing the count to 11.
        Backend.await(() -> pull.getRefreshableView().getExpandableListAdapter().getGroupCount() == 11);
    }
}
