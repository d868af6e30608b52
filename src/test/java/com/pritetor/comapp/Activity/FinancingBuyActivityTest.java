/*
 * Drives FinancingBuyActivity under Robolectric with a new Backend per test, logged in as A1001
 * before each. The first test reaches the screen from product 503's detail. It fills the address
 * and the financier by building the picker screens from the for-result intents and handing their
 * results back. It then submits and checks the pay page, the new financingOrders record and the
 * product's remaining quantity. The other tests build the screen straight from an intent carrying
 * productId, productMoney and productSellNum.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A product offered with financing is bought from its detail, to an address and with a
 * financier picked from the user's addresses and the product's financiers; the order is placed and the payment agent's page opens for the buyer's
 * share.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancingBuyActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        // Every test here acts as this logged-in user.
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void financedOrderOpensThePayPageForTheBuyersShare() throws Exception {
        EntrustGoodsDetailActivity detail = Robolectric.buildActivity(EntrustGoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustGoodsDetailActivity.class).putExtra("productId", "503"))
                .setup().get();
        TextView type = (TextView) detail.findViewById(R.id.tv_goodstype_detail);
        // The goods type label reads 融资定向 for a financed product, and tapping it opens the buy
        // screen.
        Backend.await(() -> "融资定向".equals(type.getText().toString()));
        type.performClick();
        FinancingBuyActivity buy = Robolectric.buildActivity(FinancingBuyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // the default address and the largest ratio on offer
        Backend.await(() -> text(buy, R.id.tv_name_financingBuy).equals("张三") && text(buy, R.id.et_percent_financingBuy).equals("0.80"));
        // 20.00 tons are left, the stock an order is checked against.
        assertEquals("(剩余20.00吨)", text(buy, R.id.tv_storeNum_financingBuy));
        buy.findViewById(R.id.ll_address_financingBuy).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(buy).getNextStartedActivityForResult();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, choose.intent).setup().get();
        RecyclerView addressRows = (RecyclerView) addresses.findViewById(R.id.rv_address_list);
        // Two addresses load; tapping the second sets the result that the buy screen then
        // receives.
        Backend.await(() -> addressRows.getChildCount() == 2);
        addressRows.getChildAt(1).performClick();
        shadowOf(buy).receiveResult(choose.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("河南省郑州市中原区建设路 12 号仓库", text(buy, R.id.tv_address_financingBuy));
        // One tap steps the count from 1.00 to 2.00.
        buy.findViewById(R.id.iv_add_financingBuy).performClick();
        assertEquals("2.00", text(buy, R.id.tv_count_financingBuy));

        buy.findViewById(R.id.tv_rongMan_financingBuy).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(buy).getNextStartedActivityForResult();
        FinancingSelectActivity select = Robolectric.buildActivity(FinancingSelectActivity.class, pick.intent).setup().get();
        ListView financiers = ((PullToRefreshListView) select.findViewById(R.id.lv_finacingSelect)).getRefreshableView();
        // the pull header, the product's two financiers and the pull footer
        Backend.await(() -> financiers.getAdapter().getCount() == 4);
        // Position 1 is the first financier, just under the pull header; picking it finishes the
        // selector at once.
        financiers.performItemClick(null, 1, 0);
        assertTrue(select.isFinishing());
        shadowOf(buy).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The financier's seat and its 0.70 ratio replace the default 0.80.
        assertEquals("C3003", text(buy, R.id.tv_rongMan_financingBuy));
        assertEquals("0.70", text(buy, R.id.et_percent_financingBuy));

        // Clears earlier starts so the awaited start is the pay page.
        shadowOf(buy).clearNextStartedActivities();
        buy.findViewById(R.id.card_bottom_financingBuy).performClick();
        Backend.await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent page = shadowOf(buy).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        // money is the buyer's share: 2 tons at 4800 is 9600, and with 0.70 financed the buyer
        // pays 9600 × 0.30 = 2880.
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=cashier&account=11&orderId=F1004&money=2880",
                page.getStringExtra("url"));
        assertTrue(buy.isFinishing());
        assertEquals("1003", backend.server.find("financingOrders", "orderId", "F1004").getString("financingUserId"));
        // The order takes 2 of the 20 tons, leaving 18.
        assertEquals(18, backend.server.find("products", "productId", "503").getIntValue("productSellNum"));
    }

    @Test
    public void anOrderNeedsAQuantityAFinancierAndTheStock() throws Exception {
        FinancingBuyActivity buy = Robolectric.buildActivity(FinancingBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinancingBuyActivity.class).putExtra("productId", "503")
                        .putExtra("productMoney", "4800").putExtra("productSellNum", 20.0)).setup().get();
        ((EditText) buy.findViewById(R.id.tv_count_financingBuy)).setText("");
        // Checks run in order: first an empty count and then a missing financier are refused on
        // the device with a toast.
        buy.findViewById(R.id.card_bottom_financingBuy).performClick();
        assertEquals("请输入购买数量！", ShadowToast.getTextOfLatestToast());

        ((EditText) buy.findViewById(R.id.tv_count_financingBuy)).setText("1");
        buy.findViewById(R.id.card_bottom_financingBuy).performClick();
        assertEquals("请选择融资人！", ShadowToast.getTextOfLatestToast());

        buy.findViewById(R.id.tv_rongMan_financingBuy).performClick();
        // A financier result is delivered directly with seat, userId and rate extras.
        shadowOf(buy).receiveResult(shadowOf(buy).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("seat", "C3003").putExtra("userId", "1003").putExtra("rate", 0.7));
        ((EditText) buy.findViewById(R.id.tv_count_financingBuy)).setText("21");
        // 21 exceeds the 20 in stock; the refusal is awaited as a toast, and financingOrders keeps
        // its 3 records.
        buy.findViewById(R.id.card_bottom_financingBuy).performClick();
        Backend.await(() -> "购买数量超出库存".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.server.records("financingOrders").size());
    }

    /**
     * The de qualifier selects a locale that writes decimal commas.
     */
    @Test
    @Config(qualifiers = "de")
    public void theQuantityStepsOnADeviceWritingDecimalCommas() throws Exception {
        FinancingBuyActivity buy = Robolectric.buildActivity(FinancingBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinancingBuyActivity.class).putExtra("productId", "503")
                        .putExtra("productMoney", "4800").putExtra("productSellNum", 20.0)).setup().get();
        buy.findViewById(R.id.iv_add_financingBuy).performClick();
        buy.findViewById(R.id.iv_add_financingBuy).performClick();
        // Two taps from 1.00 give 3.00, still written with a point, so stepping works under the
        // comma locale.
        assertEquals("3.00", text(buy, R.id.tv_count_financingBuy));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
