/*
 * Follows one user path across four screens. At each step the test clicks a view, takes the Intent
 * that the current activity recorded through its Robolectric shadow, and builds the next activity
 * from that Intent with the base class's open. The empty-input case checks that no Intent is
 * recorded at all.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The home search box finds products by name; a product opens its detail, whose view
 * count opens the browsing history, this visit included.
 */
public class SearchActivityTest extends MarketTest {

    @Test
    public void searchOpensTheProductAndItsBrowsingHistory() throws Exception {
        backend.logIn("A1001", "123456");
        SearchActivity search = open(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("大米");
        search.findViewById(R.id.tv_search).performClick();
        // The search click only starts ScreenNewActivity; the found rows are loaded by that
        // screen, which is built from the recorded Intent.
        ScreenNewActivity found = open(ScreenNewActivity.class, shadowOf(search).getNextStartedActivity());
        RecyclerView rows = (RecyclerView) found.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 1 && text(rows, 0, R.id.tv_name_screen_gridview).equals("东北大米"));
        assertEquals("东北大米", text(rows, 0, R.id.tv_name_screen_gridview));

        // Clicking the single result row records the Intent for the product detail.
        rows.getChildAt(0).performClick();
        EntrustGoodsDetailActivity detail = open(EntrustGoodsDetailActivity.class, shadowOf(found).getNextStartedActivity());
        // The detail fields fill in after the activity is built, so the test waits for the
        // view-count text before it checks any field.
        Backend.await(() -> text(detail, R.id.tv_viewNum_goodsDetail).length() > 0);
        assertEquals("3人浏览 ", text(detail, R.id.tv_viewNum_goodsDetail));
        assertEquals("哈尔滨粮贸有限公司", text(detail, R.id.tv_companyName_detail));
        assertEquals("30.00吨", text(detail, R.id.tv_weight_goods_detail));

        detail.findViewById(R.id.tv_viewNum_goodsDetail).performClick();
        BrowsingHistoryActivity history = open(BrowsingHistoryActivity.class, shadowOf(detail).getNextStartedActivity());
        ListView list = list(history, R.id.lv_history);
        // The history list is expected to hold three entries, which matches the count of three
        // shown on the detail.
        Backend.await(() -> count(list) == 3);
        assertEquals("张三", ((TextView) row(list, 0).findViewById(R.id.tv_name_marketRow)).getText().toString());
    }

    @Test
    public void anEmptyNameIsNotSearched() {
        SearchActivity search = open(SearchActivity.class);
        // The search button is clicked with the box left empty.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
