package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13, the product detail (HomeFragment's product card Intent): an anonymous seller is masked,
 * a product off the shelf says so and closes, an unknown one shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class EntrustGoodsDetailActivityTest {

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

    private static EntrustGoodsDetailActivity open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrustGoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("pointUser", "0");
        return Robolectric.buildActivity(EntrustGoodsDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anonymousSellerIsMasked() throws Exception {
        EntrustGoodsDetailActivity detail = open("502");
        Backend.await(() -> text(detail, R.id.tv_detail_goods_detail).equals("玉米"));
        assertEquals("赵*", text(detail, R.id.tv_linkmanPerson_detail));
        assertEquals("137********", text(detail, R.id.tv_phonePerson_detail));
        assertEquals("现货", text(detail, R.id.tv_ispiao_goods_detail));
    }

    @Test
    public void productOffTheShelfClosesWithResultOne() throws Exception {
        EntrustGoodsDetailActivity detail = open("505");
        Backend.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("商品已下架", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(detail::isFinishing);
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void unknownProductShowsTheMessage() throws Exception {
        open("999");
        Backend.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
