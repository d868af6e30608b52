/*
 * Drives ContractDetailActivity under Robolectric against a Backend that each test starts before
 * it runs and stops afterwards, along with the static token, user id and application login.
 * Contracts are opened in two ways: from a shared link whose query carries the id, or from an
 * explicit intent with an id extra. Assertions wait on one loaded field before reading the rest.
 * Acceptance goes through the quantity dialog that the bottom button opens. Its outcome is checked
 * on screen and in the server's brands and brandOrders records.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.databinding.ActivityContractDetailBinding;
import com.pritetor.comapp.util.DefineUtil;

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
 * A contract's detail opened from its shared link (bound through the data-binding
 * classes) and shared; accepting a quantity places an order that the accepted-contract list shows;
 * a sold-out contract offers no acceptance.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailActivityTest {

    /**
     * A new one per test, started in setUp and stopped in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Set before any activity is built, so each test starts from the normal application
        // status.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
        // TOKEN and USERID are static and outlive a test unless cleared; with the application's
        // login also reset, the next test starts with no user set.
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
        ((ComAppApplication) RuntimeEnvironment.getApplication()).setLogin(null);
    }

    @Test
    public void sharedLinkShowsTheContract() throws Exception {
        // The contract id comes only from the link's query (id=1); no extras are set, unlike
        // acceptContract1 and the sold-out test.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.contract-market.example/index.php?mod=brand&act=detail&id=1"));
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, link).setup().get();
        final TextView name = (TextView) detail.findViewById(R.id.tv_goodsName_contractDetail);
        // The goods name is the field awaited; the other fields are read only once it has
        // appeared.
        Backend.await(() -> "东北粳稻合约".equals(name.getText().toString()));
        assertEquals("出售", text(detail, R.id.tv_buyOrSell_contractDetail));
        assertEquals("￥ 5200.00/吨", text(detail, R.id.tv_price_contractDetail));
        assertEquals("60.00吨", text(detail, R.id.tv_num_contractDetail));
        assertEquals("公司", text(detail, R.id.tv_perOrCom_contractDetail));
        assertEquals("华丰粮油有限公司", text(detail, R.id.tv_sellCompany_contractDetail));
        // The seller's name is shown masked, not in full.
        assertEquals("李 * *", text(detail, R.id.tv_sellName_contractDetail));
        assertEquals("接受合约", text(detail, R.id.btn_bottom));
        // The content root's binding must hold the very TextView found by id, which shows the
        // layout was inflated through data binding.
        View root = ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        ActivityContractDetailBinding binding = DataBindingUtil.getBinding(root);
        assertSame(name, binding.tvGoodsNameContractDetail);

        // The share button opens a list dialog of three targets, with 朋友圈 at position 1.
        detail.findViewById(R.id.right_image).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, board.getListView().getCount());
        assertEquals("朋友圈", board.getListView().getAdapter().getItem(1));
    }

    @Test
    public void acceptedQuantityBecomesAnOrder() throws Exception {
        // Acceptance is exercised as a logged-in user.
        backend.logIn("A1001", "123456");
        ContractDetailActivity detail = acceptContract1();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // One tap on the plus steps the count to 2.00, the quantity ordered.
        dialog.findViewById(R.id.iv_add_shopping_cart_input).performClick();
        assertEquals("2.00", ((EditText) dialog.findViewById(R.id.et_count_shopping_cart_input)).getText().toString());
        dialog.findViewById(R.id.btn_confirm_delete).performClick();
        // The order is placed asynchronously; the queued start is the PersonBrandActivity page,
        // and the server's remainder drops from 60 to 58.
        Backend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent mine = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonBrandActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("58", backend.server.find("brands", "pkey", "1").getString("remainNum"));

        PersonBrandActivity accepted = Robolectric.buildActivity(PersonBrandActivity.class, mine).setup().get();
        final ListView list = ((PullToRefreshListView) accepted.findViewById(R.id.lv_personBrand)).getRefreshableView();
        // The wrapped adapter excludes the pull header and footer; three orders, the new one
        // included.
        Backend.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 3);
        // Child 0 is the pull header, so child 1 is the first and newest order.
        View newest = list.getChildAt(1);
        assertEquals("东北粳稻合约", ((TextView) newest.findViewById(R.id.tv_name_adapterPersonBrand)).getText().toString());
        assertEquals("2.00吨", ((TextView) newest.findViewById(R.id.tv_allNum_AdapterPersonBrand)).getText().toString());
        assertEquals("待付押金", ((TextView) newest.findViewById(R.id.tv_close_AdapterPersonBrand)).getText().toString());
    }

    @Test
    public void refusedOrderShowsTheServerMessage() throws Exception {
        backend.logIn("A1001", "123456");
        acceptContract1();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_count_shopping_cart_input)).setText("100");
        // 100 tons is more than the 60 remaining, so the server refuses; its message shows as a
        // toast and remainNum stays at 60.
        dialog.findViewById(R.id.btn_confirm_delete).performClick();
        Backend.await(() -> "交易数量超出剩余量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60", backend.server.find("brands", "pkey", "1").getString("remainNum"));
    }

    @Test
    public void soldOutContractOffersNoAcceptance() throws Exception {
        backend.logIn("A1001", "123456");
        // Contract 2 is opened by its id alone, without the isSell extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class).putExtra("id", "2");
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        Backend.await(() -> "已售完".equals(text(detail, R.id.btn_bottom)));
        // Contract 2's price shows a different currency sign from contract 1's.
        assertEquals("$ 6800.00/吨", text(detail, R.id.tv_price_contractDetail));

        // Tapping the sold-out button opens no dialog and places no order: brandOrders keeps its 4
        // records.
        detail.findViewById(R.id.btn_bottom).performClick();
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(4, backend.server.records("brandOrders").size());
    }

    /** Contract 1's detail from the market, with its acceptance dialog open. */
    private static ContractDetailActivity acceptContract1() throws Exception {
        // Unlike the link, this intent gives the id as an extra, with isSell 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtra("isSell", 0).putExtra("id", "1");
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        // Waits for the load before tapping, which leaves the acceptance dialog as the latest
        // dialog for the caller.
        Backend.await(() -> "东北粳稻合约".equals(text(detail, R.id.tv_goodsName_contractDetail)));
        detail.findViewById(R.id.btn_bottom).performClick();
        return detail;
    }

    /**
     * Reads a TextView's current text by id from the activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
