/*
 * Builds VarietyTrendActivity through the MarketTest base, waits for its LineChart to get data,
 * then drives the three cascading selectors through the popup list each one opens. After each
 * change the test reads the chart's first data set and the title and selector texts. The second
 * test adds a category with no children to the backend's records before the screen loads.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 品种走势 charts the first variety of the category tree; picking another group in the
 * first selector cascades to its first child and grandchild, whose trend has no prices yet.
 */
public class VarietyTrendActivityTest extends MarketTest {

    @Test
    public void chartsTheChosenVariety() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VarietyTrendActivity.class);
        // The second test opens the screen with no Intent extras, so this one covers the path that
        // carries url and className.
        intent.putExtra("url", "http://www.market-data.example/trend/apptrend");
        intent.putExtra("className", "品种走势");
        VarietyTrendActivity screen = open(VarietyTrendActivity.class, intent);
        LineChart chart = (LineChart) screen.findViewById(R.id.chart1);
        Backend.await(() -> chart.getData() != null);
        DataSet<?> line = (DataSet<?>) chart.getData().getDataSetByIndex(0);
        // The trend has seven points; the first is 2900 and the seventh is 0.
        assertEquals(7, line.getEntryCount());
        assertEquals(2900f, line.getEntryForIndex(0).getY(), 0);
        assertEquals(0f, line.getEntryForIndex(6).getY(), 0);
        assertEquals("稻谷粳稻行情走势图", text(screen, R.id.tv_title_varietyTrend));

        screen.findViewById(R.id.ll_left_varietyTrend).performClick();
        ListView groups = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_storeBrandWindow);
        assertEquals(2, groups.getAdapter().getCount());
        // Position 1 picks the second of the two top-level groups; the cascade fills the middle
        // and right selectors with its first child and grandchild.
        groups.performItemClick(null, 1, 1);
        // The chart's data becomes null once the new variety's trend, which has no prices, is
        // shown.
        Backend.await(() -> chart.getData() == null);
        assertEquals("油料", text(screen, R.id.tv_left_varietyTrend));
        assertEquals("大豆", text(screen, R.id.tv_middle_varietyTrend));
        assertEquals("黄大豆", text(screen, R.id.tv_right_varietyTrend));
        assertEquals("大豆黄大豆行情走势图", text(screen, R.id.tv_title_varietyTrend));
    }

    @Test
    public void aGroupWithoutVarietiesEmptiesTheLowerSelectors() throws Exception {
        // parentId 0 makes 棉花 a third top-level group with no children, at position 2 of the first
        // selector.
        backend.server.records("categories").add(new JSONObject()
                .fluentPut("categoryId", "3").fluentPut("categoryName", "棉花").fluentPut("parentId", "0"));
        VarietyTrendActivity screen = open(VarietyTrendActivity.class);
        LineChart chart = (LineChart) screen.findViewById(R.id.chart1);
        Backend.await(() -> chart.getData() != null);

        screen.findViewById(R.id.ll_left_varietyTrend).performClick();
        PopupWindow groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) groups.getContentView().findViewById(R.id.lv_storeBrandWindow)).performItemClick(null, 2, 2);
        assertEquals("暂无", text(screen, R.id.tv_middle_varietyTrend));
        assertEquals("暂无", text(screen, R.id.tv_right_varietyTrend));
        // No loading dialog is left open after a group without varieties is chosen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // nothing is left to pick on the right, whose rows would look up a middle entry that is not there
        screen.findViewById(R.id.ll_right_varietyTrend).performClick();
        // The latest popup is still the group popup, so the click on the right selector opened
        // none.
        assertSame(groups, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
