/*
 * Builds a ScreenNewActivity from the extras that a home-grid group link carries, then reads the
 * product rows of its RecyclerView through the helpers open, first and tap. The MarketTest base
 * supplies the activity launch, the row-text lookup and the backend. Each test sets the extras for
 * one entry point and passes a row condition to Backend.await, which holds the test until that
 * condition is met.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A product group's "更多" / "发票" on the home page opens the category's products, sorted
 * by the tab tapped; the 定向交易 group opens the products directed to the user.
 */
public class ScreenNewActivityTest extends MarketTest {

    /** The Intent of HomeGridAdapter's group links. */
    private static RecyclerView open(String categoryId, String isInvoice, boolean isPoint) {
        // categoryId is always put, but isInvoice and isPoint are added only when the test asks
        // for them, so leaving them out reproduces the plain group link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenNewActivity.class);
        intent.putExtra("categoryId", categoryId);
        if (isInvoice != null) {
            intent.putExtra("isInvoice", isInvoice);
        }
        if (isPoint) {
            intent.putExtra("isPoint", true);
        }
        return (RecyclerView) open(ScreenNewActivity.class, intent).findViewById(R.id.recyclerView);
    }

    private static String first(RecyclerView rows) {
        return text(rows, 0, R.id.tv_name_screen_gridview);
    }

    private static void tap(RecyclerView rows, int id) {
        // Runs the queued main-looper work before the click, so the earlier load and any posted
        // layout are done before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.Activity) rows.getContext()).findViewById(id).performClick();
    }

    @Test
    public void priceTabSortsAndASecondTapFlipsTheDirection() throws Exception {
        RecyclerView rows = open("1", null, false);
        // Two rows with 玉米 first is the order before any sort; waiting for it keeps the later tap
        // from racing the first load.
        Backend.await(() -> rows.getChildCount() == 2 && first(rows).equals("玉米"));

        tap(rows, R.id.ll_price_screen);
        Backend.await(() -> first(rows).equals("东北大米"));
        assertEquals("3200", text(rows, 0, R.id.tv_price_screen_gridview));

        // Tapping the same price tab a second time reverses the order, so 玉米 is back on top and
        // 东北大米 moves to the second row.
        tap(rows, R.id.ll_price_screen);
        Backend.await(() -> first(rows).equals("玉米"));
        assertEquals("东北大米", text(rows, 1, R.id.tv_name_screen_gridview));
    }

    @Test
    public void invoiceLinkListsOnlyProductsWithAnInvoice() throws Exception {
        RecyclerView rows = open("1", "1", false);
        Backend.await(() -> rows.getChildCount() == 1 && first(rows).equals("东北大米"));
    }

    @Test
    public void emptyResultShowsTheEmptyView() throws Exception {
        // Category 9 matches no product, so the adapter shows a single row that has no
        // product-name view.
        RecyclerView rows = open("9", null, false);
        Backend.await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_name_screen_gridview) == null);
        assertEquals("暂无数据", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void directedGroupListsTheProductsOfferedToTheUser() throws Exception {
        backend.logIn("A1001", "123456");
        RecyclerView rows = open("1", null, true);
        Backend.await(() -> rows.getChildCount() == 1 && first(rows).equals("定向粳稻"));
    }
}
