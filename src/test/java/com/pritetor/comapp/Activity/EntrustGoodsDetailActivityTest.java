/*
 * Opens EntrustGoodsDetailActivity through open(productId) and uses the backend and helpers that
 * MarketTest provides. Each test keys off a product id in the server's data: 502 loads normally,
 * 505 is off the shelf and 999 is unknown. The retry test stops the server before opening the
 * screen. It brings the server back on the same proxy port before tapping retry.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The product detail (HomeFragment's product card Intent): an anonymous seller is masked,
 * a product off the shelf says so and closes, an unknown one shows the server's message, a failed
 * load offers a retry.
 */
public class EntrustGoodsDetailActivityTest extends MarketTest {

    /**
     * Every product here is opened with pointUser "0".
     */
    private static EntrustGoodsDetailActivity open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrustGoodsDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("pointUser", "0");
        return open(EntrustGoodsDetailActivity.class, intent);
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
        // The off-shelf notice is a dialog, not a toast; its positive button finishes the activity
        // with result code 1.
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

    @Test
    public void aFailedLoadShowsTheRetryWhichLoadsAgain() throws Exception {
        // The port from http.proxyPort is kept so the stopped server can be restarted on it before
        // the retry.
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        backend.server.stop();
        EntrustGoodsDetailActivity detail = open("502");
        // The failure view appears only after the load has failed against the stopped server.
        Backend.await(() -> detail.findViewById(R.id.ll_truckFailed) != null);
        backend.server.start(port);
        ((View) detail.findViewById(R.id.ll_truckFailed).getParent()).performClick();
        Backend.await(() -> text(detail, R.id.tv_detail_goods_detail).equals("玉米"));
    }
}
