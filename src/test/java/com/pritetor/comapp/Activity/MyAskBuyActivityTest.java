/*
 * Covers both modes of MyAskBuyActivity, chosen by the boolean extra isMyAsk: true lists the
 * logged-in user's requests, false the public list. Each test goes through firstDetail, which
 * builds the list and waits until the pull-to-refresh list's adapter holds the expected number of
 * rows. firstDetail then clicks the first request and builds AskBuyDetailActivity from the intent
 * the list recorded. The tests read the detail's fields through EntrustGuaDanAddActivityTest's
 * helpers, searching under the activity's content root.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/**
 * 我的求购 lists the user's requests and 求购列表 everyone's, newest first; a row opens its
 * detail (AskBuyDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAskBuyActivityTest {

    /**
     * Started and logged in for each test, and stopped after it.
     */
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

    /** Opens the list as the Mine tab does, waits for its rows and opens the detail of the first. */
    private AskBuyDetailActivity firstDetail(boolean isMyAsk, int rowCount) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAskBuyActivity.class);
        intent.putExtra("isMyAsk", isMyAsk);
        MyAskBuyActivity list = Robolectric.buildActivity(MyAskBuyActivity.class, intent).setup().get();
        PullToRefreshListView rows = (PullToRefreshListView) list.findViewById(R.id.lv_myAskBuy);
        // Rows arrive from the backend asynchronously; EntrustGuaDanAddActivityTest.rows gives the
        // adapter behind the pull-to-refresh list, and its count is polled.
        Backend.await(() -> EntrustGuaDanAddActivityTest.rows(rows).getCount() == rowCount);
        // performItemClick counts the header the pull-to-refresh list puts ahead of the rows, so
        // position 1 is the first request.
        rows.getRefreshableView().performItemClick(null, 1, 0);
        return Robolectric.buildActivity(AskBuyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myRequestOpensItsDetail() throws Exception {
        // The logged-in user has one request, so rowCount is 1; android.R.id.content is the root
        // the field lookups search under.
        View detail = firstDetail(true, 1).findViewById(android.R.id.content);
        assertEquals("东北玉米", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productName_askBuyDetail));
        // Price and quantity come back with units appended: 2500 is shown as 2500元 and 300 as
        // 300吨.
        assertEquals("2500元", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productPrice_askBuyDetail));
        assertEquals("300吨", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productNum_askBuyDetail));
        assertEquals("一周", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productAvailable_askBuyDetail));
    }

    @Test
    public void publicListShowsTheNewestFirst() throws Exception {
        // The public list holds two requests and puts the newest first, so the first row's detail
        // is the wheat request.
        View detail = firstDetail(false, 2).findViewById(android.R.id.content);
        assertEquals("优质小麦", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productName_askBuyDetail));
        // a price that is not a number is shown as it is
        assertEquals("面议", EntrustGuaDanAddActivityTest.text(detail, R.id.tv_productPrice_askBuyDetail));
    }
}
