package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the market screens' tests share: the backend stand-in for each test, the app marked as
 * started, the session cleared after, and screens opened with the Intent their caller builds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MarketTest {

    Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void stopBackend() {
        backend.stop();
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
    }

    /** The screen as a caller that puts no extras opens it. */
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The list inside a pull-to-refresh list. */
    static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** How many rows of data the list shows, its header and footer left out. */
    static int count(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** A row of data of the list, as its adapter makes it. */
    static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }
}
