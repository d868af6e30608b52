package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.DataSet;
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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 11: the home page's volume card opens 成交量, the daily tonnage of the last month, and the
 * month label picks another month.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFormActivityTest {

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

    private static DataSet<?> bars(HomeFormActivity screen) {
        BarChart chart = (BarChart) screen.findViewById(R.id.chart1);
        return chart.getData() == null ? null : (DataSet<?>) chart.getData().getDataSetByIndex(0);
    }

    @Test
    public void showsTheLastMonthThenThePickedOne() throws Exception {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), HomeFormActivity.class);
        HomeFormActivity screen = Robolectric.buildActivity(HomeFormActivity.class, intent).setup().get();
        TextView month = (TextView) screen.findViewById(R.id.tv_data_dialog_homeForm);
        Backend.await(() -> bars(screen) != null);
        assertEquals("2026-12", month.getText().toString());
        assertEquals("12月份销量(吨)", ((TextView) screen.findViewById(R.id.tv_date_homeForm)).getText().toString());
        assertEquals(25, bars(screen).getEntryCount());
        assertEquals(8f, bars(screen).getEntryForIndex(0).getY(), 0);

        month.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView months = (ListView) dialog.findViewById(R.id.lv_dialog_lv);
        months.performItemClick(months.getAdapter().getView(0, null, months), 0, 0);
        Backend.await(() -> bars(screen).getEntryForIndex(0).getY() == 55f);
        assertEquals("11月份销量(吨)", ((TextView) screen.findViewById(R.id.tv_date_homeForm)).getText().toString());
        assertEquals(12f, bars(screen).getEntryForIndex(1).getY(), 0);
    }
}
