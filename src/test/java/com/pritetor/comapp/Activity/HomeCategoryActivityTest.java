/*
 * Checks through MarketTest that the category screen lists goods for the selected category title
 * and reloads when another title is tapped. It also checks that the warehouse ranking lists
 * warehouses with their stock.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;

/**
 * The home page's header pages open 商品分类 (goods by warehouse
 * category) and 仓库排行.
 */
public class HomeCategoryActivityTest extends MarketTest {

    @Test
    public void tappingATitleShowsThatCategorysGoods() throws Exception {
        HomeCategoryActivity screen = open(HomeCategoryActivity.class);
        GridView titles = (GridView) screen.findViewById(R.id.gv_title_homeCategory);
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The first category's three goods load before any tap, under two category titles.
        Backend.await(() -> rows.getChildCount() == 3);
        assertEquals(2, titles.getAdapter().getCount());
        assertEquals("东北大米", text(rows, 0, R.id.tv_name_adapterFragmentHomeCategory));

        // Tapping the second title reloads the list with that category's single product.
        titles.performItemClick(titles.getAdapter().getView(1, null, titles), 1, 1);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("黄豆", text(rows, 0, R.id.tv_name_adapterFragmentHomeCategory));
        // getView builds a new view, so the selected state comes from the adapter's record of the
        // tapped position.
        assertTrue(titles.getAdapter().getView(1, null, titles).isSelected());
    }

    @Test
    public void rankCardOpensTheWarehousesByStock() throws Exception {
        RecyclerView rows = (RecyclerView) open(HomeWareActivity.class).findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 3);
        // Stock shows one decimal place and the ton unit, for example 10.0.
        assertEquals("三号库", text(rows, 2, R.id.tv_name_adapterFragmentHomeWareRank));
        assertEquals("10.0吨", text(rows, 2, R.id.tv_num_adapterFragmentHomeWareRank));
    }
}
