/*
 * Tests PayImageActivity, built in setUp for order O1001 after logging in. pick plays the image
 * picker's part: it clicks the add button, writes small files into the cache dir and returns their
 * paths as the picker's result under selectItems. The upload test waits for the grid to show both
 * pictures and uploads them. It checks that the screen finished with result code 2 and that the
 * order now has status pay and two pictures. The refusal test deletes the only picture and expects
 * a toast instead of an upload.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The remittance slip of an offline order: the pictures picked go up, and the order waits for
 * its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class PayImageActivityTest {

    private Backend backend;
    /**
     * Built fresh in setUp, so each test starts with an empty grid.
     */
    private PayImageActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
        screen = Robolectric.buildActivity(PayImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayImageActivity.class).putExtra("orderId", "O1001"))
                .setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void slipsPickedAreHandedInForTheOrder() throws Exception {
        pick("slip1.jpg", "slip2.jpg");
        final GridView grid = (GridView) screen.findViewById(R.id.gv_payImage);
        // The grid refreshes after the picker's result is handled; its adapter count is polled
        // until both pictures show.
        Backend.await(() -> grid.getAdapter().getCount() == 2);

        screen.findViewById(R.id.btn_upload).performClick();
        // The upload runs in the background; the screen finishes once the server has taken it.
        Backend.await(screen::isFinishing);

        // The screen returns result code 2 to its caller after an upload, not RESULT_OK.
        assertEquals(2, shadowOf(screen).getResultCode());
        JSONObject order = backend.server.find("orders", "orderId", "O1001");
        assertEquals("pay", order.getString("orderStatus"));
        // payPic holds the uploaded pictures comma-separated, one entry per file, so two files
        // split into two entries.
        assertEquals(2, order.getString("payPic").split(",").length);
    }

    @Test
    public void noSlipIsRefused() throws Exception {
        pick("slip1.jpg");
        final GridView grid = (GridView) screen.findViewById(R.id.gv_payImage);
        Backend.await(() -> grid.getAdapter().getCount() == 1);
        // populateItems lays out the grid's children, so the first picture's delete button exists
        // to be clicked.
        shadowOf(grid).populateItems();
        grid.getChildAt(0).findViewById(R.id.iv_delete_payImageAdapter).performClick();

        screen.findViewById(R.id.btn_upload).performClick();
        assertEquals("请上传汇款单", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open.
        assertTrue(!screen.isFinishing());
    }

    /** Picks files as the image picker hands them back. */
    private void pick(String... names) throws Exception {
        screen.findViewById(R.id.iv_up).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Each file is written into the cache dir so every path points at an existing file for
            // the upload.
            File file = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("picture " + name).getBytes("UTF-8"));
            }
            paths.add(file.getPath());
        }
        // The result goes back to the request the click started, with the paths under selectItems
        // as the picker returns them.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", paths));
    }
}
