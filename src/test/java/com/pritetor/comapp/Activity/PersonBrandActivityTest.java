/*
 * Drives the contract screens of account A1001 against a fake backend under Robolectric. Each test
 * opens PersonBrandActivity with isBuy false (published contracts) or true (accepted ones) and
 * waits until the list adapter holds the expected rows. It then clicks buttons on rows the adapter
 * builds, takes the intent that was started, and builds the next screen from it. Results go back
 * by handing the kept request and the child's result intent to receiveResult, after which the rows
 * are read again. Assertions check both the views and the records the backend stores, looked up by
 * table and key.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contracts of A1001: the published ones (view, modify, cancel, the deposit
 * slips) and the accepted ones (detail, transfer, cancel), paid online or by slip, and their trades.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonBrandActivityTest {

    /**
     * A fresh fake server for each test; its server field is read after each action to check the
     * stored records.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Set before logging in and before any activity is built, because every test builds its
        // screens right after setUp.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Token and user id are static, so a later test in the same process would start logged in
        // unless they are cleared here.
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    @Test
    public void publishedContractsAreModifiedAndCancelled() throws Exception {
        // The published list holds four rows for this account. Row 2 is the contract stored as
        // pkey 6 and row 3 is pkey 5, as the later backend lookups show.
        PersonBrandActivity mine = open(false, 4);
        assertEquals("已发布合约", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        // A contract still on sale offers modify, but its cancel button is hidden.
        assertEquals("正在出售", text(row(mine, 2), R.id.tv_close_AdapterPersonBrand));
        assertEquals(View.GONE, row(mine, 2).findViewById(R.id.tv_cancel_AdapterPersonBrand).getVisibility());

        row(mine, 2).findViewById(R.id.tv_modify_AdapterPersonBrand).performClick();
        // Modify is started for a result, so the request is kept and later passed to receiveResult
        // together with the form's result intent.
        ShadowActivity.IntentForResult modify = shadowOf(mine).getNextStartedActivityForResult();
        ModifyBrandActivity form = Robolectric.buildActivity(ModifyBrandActivity.class, modify.intent).setup().get();
        assertEquals("修改合约", ((TextView) form.findViewById(R.id.title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name_releaseContract)).setText("金谷小米新粮");
        form.findViewById(R.id.button_releaseContract).performClick();
        // The form finishes only after the backend has answered the submit, so the stored title is
        // read only once isFinishing holds.
        Backend.await(form::isFinishing);
        assertEquals("金谷小米新粮", backend.server.find("brands", "pkey", "6").getString("productTitle"));
        // Handing the form's result back makes the list show the new name in row 2; without this
        // step the row keeps the old title.
        shadowOf(mine).receiveResult(modify.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("金谷小米新粮", text(row(mine, 2), R.id.tv_name_adapterPersonBrand));

        // the deposit slips of a contract open as pictures
        list(mine).performItemClick(null, 3, 0);
        // Position 3 of the ListView is adapter item 2, because the pull-to-refresh header takes
        // position 0. Clicking it opens the same form class, but in detail mode.
        ModifyBrandActivity detail = Robolectric.buildActivity(ModifyBrandActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("合约详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The picture label opens PhotosActivity with the contract's deposit-slip URLs passed in
        // the imageUrls array.
        detail.findViewById(R.id.tv_Image_releaseContract).performClick();
        Intent slips = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotosActivity.class.getName(), slips.getComponent().getClassName());
        assertArrayEquals(new String[]{"http://www.trade-platform.example/uploads/margin-6.png"},
                slips.getStringArrayExtra("imageUrls"));

        // Pkey 5 still awaits its deposit, so its row offers cancel.
        assertEquals("待付押金", text(row(mine, 3), R.id.tv_close_AdapterPersonBrand));
        row(mine, 3).findViewById(R.id.tv_cancel_AdapterPersonBrand).performClick();
        // Cancel first asks for confirmation; only the positive button sends the request.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row shows 已取消 only after the backend's answer has been handled, hence the wait. The
        // cancel stores productState 0.
        Backend.await(() -> "已取消".equals(text(row(mine, 3), R.id.tv_close_AdapterPersonBrand)));
        assertEquals(0, backend.server.find("brands", "pkey", "5").getIntValue("productState"));
        // A cancelled contract no longer offers payment.
        assertEquals(View.GONE, row(mine, 3).findViewById(R.id.tv_pay_AdapterPersonBrand).getVisibility());

        // the tab 待付款 lists the contracts still awaiting their deposit
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 reloads the list with only the contracts awaiting a deposit, so the
        // count drops from 4 to 1.
        final ListView list = list(mine);
        Backend.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        assertEquals("出口粳稻待交押金", text(row(mine, 0), R.id.tv_name_adapterPersonBrand));
    }

    /**
     * The name is checked before the introduction. Each refused submit shows a toast and keeps the
     * form open, and the stored title stays as seeded.
     */
    @Test
    public void modifyFormNeedsNameAndIntroduction() throws Exception {
        PersonBrandActivity mine = open(false, 4);
        row(mine, 2).findViewById(R.id.tv_modify_AdapterPersonBrand).performClick();
        ModifyBrandActivity form = Robolectric.buildActivity(ModifyBrandActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        set(form, R.id.et_name_releaseContract, "");
        // Uses the submit helper, which only checks the toast.
        submit(form, "合约名称不能为空!");
        set(form, R.id.et_name_releaseContract, "小米");
        set(form, R.id.et_content_releaseContract, "");
        submit(form, "合约简介不能为空!");
        assertFalse(form.isFinishing());
        // Nothing reaches the backend, so pkey 6 still holds its seeded title.
        assertEquals("黄玉米出售", backend.server.find("brands", "pkey", "6").getString("productTitle"));
    }

    @Test
    public void acceptedContractIsDetailedTransferredAndCancelled() throws Exception {
        // The accepted list holds two rows for this account: row 0 is the order with id BO1003 and
        // row 1 is the order stored with id 2.
        PersonBrandActivity mine = open(true, 2);
        assertEquals("已成交合约", ((TextView) mine.findViewById(R.id.title)).getText().toString());

        row(mine, 0).findViewById(R.id.tv_detail_AdapterPersonBrand).performClick();
        PersonBrandBuyDetailActivity detail = Robolectric.buildActivity(PersonBrandBuyDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        // The detail text arrives by request, so the test waits until it begins with the seller's
        // account before comparing the whole sentence.
        Backend.await(() -> text(detail.findViewById(android.R.id.content), R.id.tv_content_detail).startsWith("C3003"));
        assertEquals("C3003会在 2027-12-28 之前提供货物籼稻(10.00吨),请及时购买。",
                text(detail.findViewById(android.R.id.content), R.id.tv_content_detail));

        // The transfer button opens the same form class titled 转让合约, started for a result.
        row(mine, 0).findViewById(R.id.tv_zhuan_AdapterPersonBrand).performClick();
        ShadowActivity.IntentForResult zhuan = shadowOf(mine).getNextStartedActivityForResult();
        ModifyBrandActivity form = Robolectric.buildActivity(ModifyBrandActivity.class, zhuan.intent).setup().get();
        assertEquals("转让合约", ((TextView) form.findViewById(R.id.title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_weight_releaseContract)).setText("4");
        // Submits a transfer of 4 tonnes out of this order.
        form.findViewById(R.id.button_releaseContract).performClick();
        Backend.await(form::isFinishing);
        // The transfer is stored as a new brand with pkey 9, after the eight seeded brands. Its
        // remainNum is "4" and its orderType is 1.
        JSONObject transfer = backend.server.find("brands", "pkey", "9");
        assertEquals("4", transfer.getString("remainNum"));
        assertEquals(1, transfer.getIntValue("orderType"));
        shadowOf(mine).receiveResult(zhuan.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The row then shows what is left of the order. The order allows at most 6 tonnes, as the
        // transfer form's limit shows, so 6 − 4 = 2.00吨.
        assertEquals("2.00吨", text(row(mine, 0), R.id.tv_num_AdapterPersonBrand));

        // Cancelling row 1 stores orderStatus 2 on order id 2. Afterwards brand pkey 1 holds
        // remainNum 100.
        row(mine, 1).findViewById(R.id.tv_cancel_AdapterPersonBrand).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "已取消".equals(text(row(mine, 1), R.id.tv_close_AdapterPersonBrand)));
        assertEquals(2, backend.server.find("brandOrders", "id", "2").getIntValue("orderStatus"));
        assertEquals("100", backend.server.find("brands", "pkey", "1").getString("remainNum"));
    }

    /**
     * The checks run in a fixed order: name, then quantity empty, zero and over the limit, then
     * introduction. Each refused submit stores nothing.
     */
    @Test
    public void transferFormChecksItsFields() throws Exception {
        PersonBrandActivity mine = open(true, 2);
        row(mine, 0).findViewById(R.id.tv_zhuan_AdapterPersonBrand).performClick();
        ModifyBrandActivity form = Robolectric.buildActivity(ModifyBrandActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        set(form, R.id.et_name_releaseContract, "");
        submit(form, "合约名称不能为空!");
        set(form, R.id.et_name_releaseContract, "红小豆");
        set(form, R.id.et_content_releaseContract, "");
        set(form, R.id.et_weight_releaseContract, "");
        // Both quantity and introduction are empty here, yet the quantity toast appears, which
        // shows the quantity is checked first.
        submit(form, "合约数量不能为空!");
        set(form, R.id.et_weight_releaseContract, "0");
        // A quantity of 0 is refused.
        submit(form, "合约数量最小为0吨!");
        set(form, R.id.et_weight_releaseContract, "6.5");
        // 6.5 is above this order's 6-tonne limit; 6 is accepted and lets the check move on to the
        // introduction.
        submit(form, "合约数量最大不能超过6吨!");
        set(form, R.id.et_weight_releaseContract, "6");
        submit(form, "合约简介不能为空!");
        assertFalse(form.isFinishing());
        // The brand table still holds its eight seeded records.
        assertEquals(8, backend.server.records("brands").size());
    }

    @Test
    public void depositsArePaidOnlineOrBySlip() throws Exception {
        // Covers both payment paths. Pkey 5 opens an online payment page. Pkey 7 (row 1) takes an
        // uploaded deposit slip. Accepted order id 2 also pays online.
        PersonBrandActivity published = open(false, 4);
        row(published, 3).findViewById(R.id.tv_pay_AdapterPersonBrand).performClick();
        // The payment page starts only after a request returns, so the test waits for a started
        // intent before taking it.
        Backend.await(() -> shadowOf(published).peekNextStartedActivity() != null);
        Intent page = shadowOf(published).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL carries the contract key and the amount; here pkey 5 and 15000.
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=page&pkey=5&money=15000",
                page.getStringExtra("url"));
        // Loads the page itself and checks that it names the same contract and amount.
        assertTrue(FlyBookActivityTest.fetch(page.getStringExtra("url")).contains("合约：5  金额：￥15000"));
        // After this step the backend holds productState 1 for pkey 5.
        assertEquals(1, backend.server.find("brands", "pkey", "5").getIntValue("productState"));

        // Row 1 offers a slip upload in place of online payment.
        assertEquals("上传底单", text(row(published, 1), R.id.tv_pay_AdapterPersonBrand));
        row(published, 1).findViewById(R.id.tv_pay_AdapterPersonBrand).performClick();
        // The upload screen gets the contract key as the string extra pkey.
        ShadowActivity.IntentForResult slip = shadowOf(published).getNextStartedActivityForResult();
        assertEquals(PayImageActivity.class.getName(), slip.intent.getComponent().getClassName());
        assertEquals("7", slip.intent.getStringExtra("pkey"));
        PayImageActivity upload = Robolectric.buildActivity(PayImageActivity.class, slip.intent).setup().get();
        // Tapping iv_up starts the picture picker for a result; the test answers it with a file it
        // writes itself.
        upload.findViewById(R.id.iv_up).performClick();
        File picture = new File(upload.getCacheDir(), "slip.jpg");
        // A small text file stands in for the photo, written to the cache dir so the path exists
        // when it is read.
        Files.write(picture.toPath(), "remittance slip".getBytes("UTF-8"));
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(picture.getPath()))));
        final GridView slips = (GridView) upload.findViewById(R.id.gv_payImage);
        // The grid shows the picked picture once it has been added, so upload waits for count 1.
        Backend.await(() -> slips.getAdapter().getCount() == 1);
        upload.findViewById(R.id.btn_upload).performClick();
        Backend.await(upload::isFinishing);
        // The upload screen ends with result code 2 rather than RESULT_OK. The same code is passed
        // on to the list.
        assertEquals(2, shadowOf(upload).getResultCode());
        assertEquals(shadowOf(upload).getResultIntent().getStringExtra("payPic"),
                backend.server.find("brands", "pkey", "7").getString("payPic"));
        // After the upload, pkey 7 holds the returned payPic and productState 3.
        assertEquals(3, backend.server.find("brands", "pkey", "7").getIntValue("productState"));
        shadowOf(published).receiveResult(slip.intent, 2, shadowOf(upload).getResultIntent());

        // Intents left from the published screen are cleared so that the peek below sees only what
        // the accepted screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PersonBrandActivity accepted = open(true, 2);
        row(accepted, 1).findViewById(R.id.tv_pay_AdapterPersonBrand).performClick();
        Backend.await(() -> shadowOf(accepted).peekNextStartedActivity() != null);
        // An accepted order pays by order id, here BO1002 with 208000.
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=page&orderId=BO1002&money=208000",
                shadowOf(accepted).getNextStartedActivity().getStringExtra("url"));
        // Opening the payment stores orderStatus 1 and a payTime on order id 2.
        assertEquals(1, backend.server.find("brandOrders", "id", "2").getIntValue("orderStatus"));
        assertNotNull(backend.server.find("brandOrders", "id", "2").getString("payTime"));
    }

    @Test
    public void publishedContractShowsItsTrades() throws Exception {
        PersonBrandActivity mine = open(false, 4);
        // Row 2 is pkey 6; its record button opens the trade list for that contract.
        row(mine, 2).findViewById(R.id.tv_record_AdapterPersonBrand).performClick();
        BrandRecordActivity records = Robolectric.buildActivity(BrandRecordActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        final ListView rows = records(records);
        // The wrapped adapter count leaves out the headers, so 1 means a single trade.
        Backend.await(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 1);
        // Position 1 of the full adapter is the records head, placed after the pull-to-refresh
        // header, and it shows the contract's state.
        assertEquals("正在出售", text(rows.getAdapter().getView(1, null, rows), R.id.tv_orderState_brandRecordHead));
        assertEquals("B2002", text(record(records, 0), R.id.tv_seat_brandRecord));
        assertEquals("30.00吨", text(record(records, 0), R.id.tv_num_brandRecord));

        // Position 2 is the first trade, past the two headers.
        rows.performItemClick(null, 2, 0);
        BrandRecordDetailActivity detail = Robolectric.buildActivity(BrandRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        final View content = detail.findViewById(android.R.id.content);
        // The detail fields fill in after a request, so the test waits for the seat before reading
        // the rest.
        Backend.await(() -> "B2002".equals(text(content, R.id.tv_seat_brandRecordDetail)));
        assertEquals("已成功", text(content, R.id.tv_orderState_brandRecordDetail));
        assertEquals("李四", text(content, R.id.tv_name_brandRecordDetail));
        assertEquals("13900000002", text(content, R.id.tv_phone_brandRecordDetail));
        // The deposit is shown with two decimals.
        assertEquals("129000.00", text(content, R.id.tv_baoMoney_brandRecordDetail));
    }

    @Test
    public void acceptedContractShowsTheTradesOfItsTransfers() throws Exception {
        PersonBrandActivity mine = open(true, 2);
        row(mine, 0).findViewById(R.id.tv_record_AdapterPersonBrand).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // The records screen gets the order id under the extra key oderId.
        assertEquals("BO1003", intent.getStringExtra("oderId"));
        RecordBuyActivity records = Robolectric.buildActivity(RecordBuyActivity.class, intent).setup().get();
        final ListView rows = records(records);
        Backend.await(() -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount() == 1);
        assertEquals("B2002", text(record(records, 0), R.id.tv_seat_brandRecord));
        // The transfer's trade shows 2.00吨.
        assertEquals("2.00吨", text(record(records, 0), R.id.tv_num_brandRecord));
    }

    /** PersonBrandActivity as the Mine entries open it, once its first page of rows has come. */
    private PersonBrandActivity open(boolean isBuy, int rows) throws InterruptedException {
        // isBuy chooses between the accepted list (true) and the published list (false).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonBrandActivity.class).putExtra("isBuy", isBuy);
        PersonBrandActivity mine = Robolectric.buildActivity(PersonBrandActivity.class, intent).setup().get();
        final ListView list = list(mine);
        // Counts the wrapped adapter, so the header is not counted in rows.
        Backend.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == rows);
        return mine;
    }

    private static ListView list(PersonBrandActivity mine) {
        // The pull-to-refresh widget wraps a plain ListView; that inner view is the one clicked
        // and read.
        return ((PullToRefreshListView) mine.findViewById(R.id.lv_personBrand)).getRefreshableView();
    }

    /** The row the list's adapter makes for the item at index now. */
    private static View row(PersonBrandActivity mine, int index) {
        ListView list = list(mine);
        // Passing a null convertView builds a fresh row from the adapter's current item on each
        // call, so a row read after a change shows the new state.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(index, null, list);
    }

    /** The trade list of a records screen (交易记录). */
    private static ListView records(Activity records) {
        // Both records screens use the same list id, so this helper serves BrandRecordActivity and
        // RecordBuyActivity.
        return ((PullToRefreshListView) records.findViewById(R.id.lv_brandRecord)).getRefreshableView();
    }

    private static View record(Activity records, int index) {
        ListView list = records(records);
        // Index 0 is the first trade, since the wrapped adapter skips the headers.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(index, null, list);
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view has no such id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void set(ModifyBrandActivity form, int field, String value) {
        ((EditText) form.findViewById(field)).setText(value);
    }

    /** Submits the form, which shows the toast and stays. */
    private static void submit(ModifyBrandActivity form, String toast) {
        // Only the latest toast is compared, so each call must follow the field change it tests.
        form.findViewById(R.id.button_releaseContract).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
