/*
 * Checks through MarketTest that the volume chart loads a default month of daily bars, and that
 * choosing a month from the label's dialog reloads the bars and the heading.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.DataSet;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The home page's volume card opens 成交量, the daily tonnage of the last month, and the
 * month label picks another month.
 */
public class HomeFormActivityTest extends MarketTest {

    /**
     * Returns null until the chart has data, so await can poll safely before the first load
     * arrives.
     */
    private static DataSet<?> bars(HomeFormActivity screen) {
        BarChart chart = (BarChart) screen.findViewById(R.id.chart1);
        return chart.getData() == null ? null : (DataSet<?>) chart.getData().getDataSetByIndex(0);
    }

    @Test
    public void showsTheLastMonthThenThePickedOne() throws Exception {
        HomeFormActivity screen = open(HomeFormActivity.class);
        Backend.await(() -> bars(screen) != null);
        assertEquals("2026-12", text(screen, R.id.tv_data_dialog_homeForm));
        assertEquals("12月份销量(吨)", text(screen, R.id.tv_date_homeForm));
        // The default month has 25 daily bars; the first one's height is checked next.
        assertEquals(25, bars(screen).getEntryCount());
        assertEquals(8f, bars(screen).getEntryForIndex(0).getY(), 0);

        // The month label opens a dialog listing months. Row 0 picks the other month, and the test
        // waits until the first bar shows that month's value.
        screen.findViewById(R.id.tv_data_dialog_homeForm).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView months = (ListView) dialog.findViewById(R.id.lv_dialog_lv);
        months.performItemClick(months.getAdapter().getView(0, null, months), 0, 0);
        Backend.await(() -> bars(screen).getEntryForIndex(0).getY() == 55f);
        assertEquals("11月份销量(吨)", text(screen, R.id.tv_date_homeForm));
        assertEquals(12f, bars(screen).getEntryForIndex(1).getY(), 0);
    }
}
