/*
 * Starts a Backend and builds StoreBrandActivity, then narrows its contract list step by step. The
 * category popup cuts three rows to two, the price popup cuts two to one, and a row click records
 * the detail Intent. Popups are found as the application shadow's latest PopupWindow, and rows are
 * counted through the wrapped adapter so that headers are left out.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The contract market: the contracts on sale, narrowed by the category and price filters;
 * a row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreBrandActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // APP_STATUS is static, so it is set to normal before the activity is built.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void filtersNarrowTheMarket() throws Exception {
        StoreBrandActivity market = Robolectric.buildActivity(StoreBrandActivity.class).setup().get();
        final ListView list = ((PullToRefreshListView) market.findViewById(R.id.lv_storeBrand)).getRefreshableView();
        Backend.await(() -> rows(list) == 3);

        market.findViewById(R.id.ll_left_storeBrand).performClick();
        // The category popup may not be showing at once after the click, so the test waits for it.
        Backend.await(() -> popup() != null && popup().isShowing());
        ExpandableListView categories = (ExpandableListView) popup().getContentView().findViewById(R.id.exlv_goodsManage);
        // Clicking the first child of the expandable list selects 粮食-稻谷, which leaves two
        // contracts.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Backend.await(() -> rows(list) == 2);
        assertEquals("粮食-稻谷", ((TextView) market.findViewById(R.id.tv_left_storeBrand)).getText().toString());

        market.findViewById(R.id.ll_middle_storeBrand).performClick();
        ListView prices = (ListView) popup().getContentView().findViewById(R.id.lv_storeBrandWindow);
        // Position 2 of the price list is the 10-50万 range, after which a single contract remains.
        prices.performItemClick(null, 2, 2);
        Backend.await(() -> rows(list) == 1);
        assertEquals("10-50万", ((TextView) market.findViewById(R.id.tv_middle_storeBrand)).getText().toString());

        // Only one contract is left, yet position 1 is clicked, so position 0 must be the list's
        // header and position 1 is that contract, with id 2 and isSell 0.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent detail = shadowOf(market).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals(0, detail.getIntExtra("isSell", -1));
    }

    private static int rows(ListView list) {
        // The cast holds because the pull-to-refresh list wraps its adapter together with its
        // headers.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
