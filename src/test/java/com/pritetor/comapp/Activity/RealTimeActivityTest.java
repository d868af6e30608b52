/*
 * Tests the real-time trade list. MarketTest supplies the backend and the open, list, count and
 * row helpers. The screen shows its waiting view until the request returns, then the trades, or a
 * failure view if the request fails.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;

/**
 * The home page's "实时成交 更多" opens every real-time trade, newest first; a failed
 * request leaves the retry page.
 */
public class RealTimeActivityTest extends MarketTest {

    @Test
    public void listsTheTradesNewestFirst() throws Exception {
        RealTimeActivity screen = open(RealTimeActivity.class);
        ListView list = list(screen, R.id.lv_realTime);
        // Four trades are seeded; the waiting view is hidden once they are shown.
        Backend.await(() -> count(list) == 4);
        View first = row(list, 0);
        assertEquals("东北大米", ((TextView) first.findViewById(R.id.tv_name_marketRow)).getText().toString());
        assertEquals("待提货", ((TextView) first.findViewById(R.id.tv_mark_marketRow)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.truckWaitting).getVisibility());
    }

    @Test
    public void aPriceKeepsItsCents() throws Exception {
        // Trade 4 is the one shown in row 0, so changing its price shows up there.
        backend.server.find("trades", "id", "4").put("price", 3200.5);
        RealTimeActivity screen = open(RealTimeActivity.class);
        ListView list = list(screen, R.id.lv_realTime);
        Backend.await(() -> count(list) == 4);
        // 3200.5 is shown as is, not rounded to 3200 or 3201.
        assertEquals("3200.5元/吨", ((TextView) row(list, 0).findViewById(R.id.tv_value_marketRow)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheRetryPage() throws Exception {
        // With the server stopped the request fails, and only the failure view stays visible.
        backend.server.stop();
        RealTimeActivity screen = open(RealTimeActivity.class);
        Backend.await(() -> screen.findViewById(R.id.truckFailed).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.truckWaitting).getVisibility());
    }
}
