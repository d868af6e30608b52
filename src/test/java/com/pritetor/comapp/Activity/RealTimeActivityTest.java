package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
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
 * Job 9: the home page's "实时成交 更多" opens every real-time trade, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeActivityTest {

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

    @Test
    public void listsTheTradesNewestFirst() throws Exception {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), RealTimeActivity.class);
        RealTimeActivity screen = Robolectric.buildActivity(RealTimeActivity.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_realTime)).getRefreshableView();
        Backend.await(() -> list.getAdapter().getCount() == 4 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        android.view.View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("东北大米", ((TextView) first.findViewById(R.id.tv_name_marketRow)).getText().toString());
        assertEquals("待提货", ((TextView) first.findViewById(R.id.tv_mark_marketRow)).getText().toString());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.truckWaitting).getVisibility());
    }
}
