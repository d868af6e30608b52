/*
 * Checks the product collection screen through MarketTest's backend and its open and text helpers,
 * logged in before each test. One test confirms that a row opens the product, and the other that a
 * rejected token leads back to login.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.Before;
import org.junit.Test;

/**
 * The Mine tab's 收藏 lists the user's collected products; a row opens the product's detail.
 */
public class GoodsCollectActivityTest extends MarketTest {

    @Before
    public void setUp() throws Exception {
        // JUnit runs MarketTest's @Before methods before this one, so backend already exists when
        // logging in.
        backend.logIn("A1001", "123456");
    }

    @Test
    public void listsTheCollectedProducts() throws Exception {
        GoodsCollectActivity screen = open(GoodsCollectActivity.class);
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Two collected products. The second row's click starts the detail screen with that
        // product's id.
        Backend.await(() -> rows.getChildCount() == 2);
        assertEquals("黄豆", text(rows, 1, R.id.tv_name_screen_gridview));
        rows.getChildAt(1).performClick();
        assertEquals("503", shadowOf(screen).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() throws Exception {
        // Overwritten before opening, so the screen's first load already meets a rejected session.
        DefineUtil.TOKEN = "expired";
        GoodsCollectActivity screen = open(GoodsCollectActivity.class);
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
