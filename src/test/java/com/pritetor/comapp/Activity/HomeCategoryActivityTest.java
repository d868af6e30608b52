package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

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
 * Job 10 and the rank card: the home page's header pages open 商品分类 (goods by warehouse
 * category) and 仓库排行.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryActivityTest {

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

    static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tappingATitleShowsThatCategorysGoods() throws Exception {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), HomeCategoryActivity.class);
        HomeCategoryActivity screen = Robolectric.buildActivity(HomeCategoryActivity.class, intent).setup().get();
        GridView titles = (GridView) screen.findViewById(R.id.gv_title_homeCategory);
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 3);
        assertEquals(2, titles.getAdapter().getCount());
        assertEquals("东北大米", text(rows, 0, R.id.tv_name_adapterFragmentHomeCategory));

        titles.performItemClick(titles.getAdapter().getView(1, null, titles), 1, 1);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("黄豆", text(rows, 0, R.id.tv_name_adapterFragmentHomeCategory));
        assertTrue(titles.getAdapter().getView(1, null, titles).isSelected());
    }

    @Test
    public void rankCardOpensTheWarehousesByStock() throws Exception {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), HomeWareActivity.class);
        HomeWareActivity screen = Robolectric.buildActivity(HomeWareActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 3);
        assertEquals("三号库", text(rows, 2, R.id.tv_name_adapterFragmentHomeWareRank));
        assertEquals("10.0吨", text(rows, 2, R.id.tv_num_adapterFragmentHomeWareRank));
    }
}
