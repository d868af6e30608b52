package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Product;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XDbUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xutils.ex.DbException;

/**
 * 最新货源 marks the products not seen yet; one read in its detail stays read (in the app's
 * database) when the list is opened again, and 忽略 marks them all read.
 */
public class NewProductActivityTest extends MarketTest {

    @Before
    public void setUp() throws Exception {
        // what the home page counted as new
        SharedPreferencesUtils.saveInt(RuntimeEnvironment.getApplication(), "newCount", 4);
        // the database outlives a test in this JVM
        XDbUtils.getDb().delete(Product.class);
    }

    /** The home page's channel 最新货源 starts it for a result, with no extras. */
    private static NewProductActivity open() throws InterruptedException {
        NewProductActivity screen = open(NewProductActivity.class);
        Backend.await(() -> count(list(screen, R.id.lv_newProudct)) == 4);
        return screen;
    }

    /** "1" for a row marked new, "0" for one read, newest product first. */
    private static String marks(NewProductActivity screen) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            View mark = row(list(screen, R.id.lv_newProudct), i).findViewById(R.id.tv_mark_marketRow);
            marks.append(mark.getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return marks.toString();
    }

    private static int newCount() {
        return SharedPreferencesUtils.getInt(RuntimeEnvironment.getApplication(), "newCount", -1);
    }

    /** Products whose database row is still marked new. */
    private static long unread() {
        try {
            return XDbUtils.getDb().selector(Product.class).where("isNew", "=", true).count();
        } catch (DbException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aProductReadInItsDetailStaysRead() throws Exception {
        NewProductActivity screen = open();
        assertEquals("1111", marks(screen));
        ListView list = list(screen, R.id.lv_newProudct);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("504", detail.intent.getStringExtra("productId"));
        EntrustGoodsDetailActivity page = open(EntrustGoodsDetailActivity.class, detail.intent);
        page.findViewById(R.id.base_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        shadowOf(screen).receiveResult(detail.intent, Activity.RESULT_OK, null);
        assertEquals("0111", marks(screen));
        assertEquals(3, newCount());

        // the fourth new product set the mark; it and the others not yet read stay new
        assertEquals("0111", marks(open()));
    }

    @Test
    public void ignoreMarksAllRead() throws Exception {
        NewProductActivity screen = open();
        screen.findViewById(R.id.tv_right_base).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否忽略未读的最新产品？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0000", marks(screen));
        assertEquals(0, newCount());
        // the database rows are marked read on a thread of their own
        Backend.await(() -> unread() == 0);
        assertEquals("0000", marks(open()));
    }
}
