/*
 * Tests the pickup of a successful order for account A1001. setUp opens PickUpActivity through the
 * helpers shared from AllOrderActivityTest and waits for one order group. It then taps that
 * group's pick action, which leaves a choice dialog open. Item 0 asks the backend for a pickup
 * code and opens the QR code screen. Item 1 opens the driver form, where a driver is chosen from
 * the user's list and the pickup is submitted.
 */
package com.pritetor.comapp.Activity;

import static com.pritetor.comapp.Activity.AllOrderActivityTest.action;
import static com.pritetor.comapp.Activity.AllOrderActivityTest.groups;
import static com.pritetor.comapp.Activity.AllOrderActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Picking the goods of a successful order up: at once, with a pickup QR code that can be saved, or
 * by a driver chosen from the user's drivers.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpActivityTest {

    private Backend backend;
    /**
     * The order screen built in setUp; the tests take the intents it starts.
     */
    private PickUpActivity list;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
        // Tab 0 of the order screen lists the orders that can be picked up.
        list = open(PickUpActivity.class, 0);
        Backend.await(() -> groups(list) == 1);
        // Leaves the choice dialog open, so each test starts by answering it.
        action(list, 0, R.id.tv_pick_all_order_lv).performClick();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void oneKeyPickupShowsAndSavesTheCode() throws Exception {
        // The code screen starts only after the backend returns a code, hence the wait on a
        // started intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent code = shadowOf(list).getNextStartedActivity();
        assertEquals("THD3-1", code.getStringExtra("tiCode"));

        ErCodeActivity screen = Robolectric.buildActivity(ErCodeActivity.class, code).setup().get();
        assertEquals("您已申请提取货物：大豆", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("提单号：G503，提货数量：6.00吨", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        ImageView qr = (ImageView) screen.findViewById(R.id.imageView);
        // The QR image is drawn after the screen opens, so saving waits until the drawable is set.
        Backend.await(() -> qr.getDrawable() != null);
        // Saving writes one file into the DECXPIC folder of external storage.
        screen.findViewById(R.id.right_text).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "DECXPIC").list().length);
        // The pickup used the item's whole usable weight of 6.00 tonnes, so weightUseable is left
        // at 0.00.
        assertEquals("0.00", backend.server.find("orders", "orderId", "O1003").getJSONArray("orderDateList")
                .getJSONObject(0).getString("weightUseable"));
    }

    @Test
    public void aChosenDriverPicksUp() throws Exception {
        // Item 1 opens the driver form at once, with no request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent form = shadowOf(list).getNextStartedActivity();
        PickInfoActivity pick = Robolectric.buildActivity(PickInfoActivity.class, form).setup().get();
        // Submitting with empty driver fields is refused by a toast.
        pick.findViewById(R.id.btn_submit_pickInfo).performClick();
        assertEquals("请填写完整的司机信息", ShadowToast.getTextOfLatestToast());

        pick.findViewById(R.id.tv_choose_pickInfo).performClick();
        Intent choose = shadowOf(pick).getNextStartedActivity();
        DriverListActivity drivers = Robolectric.buildActivity(DriverListActivity.class, choose).setup().get();
        ListView rows = (ListView) drivers.findViewById(R.id.lv_driverList);
        Backend.await(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        // The driver list sets its result when a row is clicked; the test forwards that result to
        // the form by hand.
        shadowOf(pick).receiveResult(choose, shadowOf(drivers).getResultCode(), shadowOf(drivers).getResultIntent());
        assertEquals("豫A12345", ((EditText) pick.findViewById(R.id.et_car_pickInfo)).getText().toString());

        pick.findViewById(R.id.btn_submit_pickInfo).performClick();
        Backend.await(pick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The stored pickup keeps the order item id D3, the chosen driver and a code starting with
        // TH.
        JSONObject pickup = backend.server.records("pickups").getJSONObject(0);
        assertEquals("D3", pickup.getString("orderdataId"));
        assertEquals("赵师傅", pickup.getJSONObject("driver").getString("driverName"));
        assertTrue(pickup.getString("code").startsWith("TH"));
    }
}
