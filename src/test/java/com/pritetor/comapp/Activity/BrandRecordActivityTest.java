package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * Job 27: the trades of a published contract and one trade's detail; the trades made on the
 * transfers of an accepted contract.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandRecordActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    @Test
    public void publishedContractShowsItsTrades() throws Exception {
        Activity mine = list(false, 4);
        row(mine, 2).findViewById(R.id.tv_record_AdapterPersonBrand).performClick();
        BrandRecordActivity records = Robolectric.buildActivity(BrandRecordActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        final ListView rows = rows(records);
        Backend.await(() -> count(rows) == 1);
        assertEquals("正在出售", text(rows.getAdapter().getView(1, null, rows), R.id.tv_orderState_brandRecordHead));
        assertEquals("B2002", text(row(records, 0), R.id.tv_seat_brandRecord));
        assertEquals("30.00吨", text(row(records, 0), R.id.tv_num_brandRecord));

        rows.performItemClick(null, 2, 0);
        BrandRecordDetailActivity detail = Robolectric.buildActivity(BrandRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        Backend.await(() -> "B2002".equals(text(detail.findViewById(android.R.id.content), R.id.tv_seat_brandRecordDetail)));
        View content = detail.findViewById(android.R.id.content);
        assertEquals("已成功", text(content, R.id.tv_orderState_brandRecordDetail));
        assertEquals("李四", text(content, R.id.tv_name_brandRecordDetail));
        assertEquals("13900000002", text(content, R.id.tv_phone_brandRecordDetail));
        assertEquals("129000.00", text(content, R.id.tv_baoMoney_brandRecordDetail));
    }

    @Test
    public void acceptedContractShowsTheTradesOfItsTransfers() throws Exception {
        Activity mine = list(true, 2);
        row(mine, 0).findViewById(R.id.tv_record_AdapterPersonBrand).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals("BO1003", intent.getStringExtra("oderId"));
        RecordBuyActivity records = Robolectric.buildActivity(RecordBuyActivity.class, intent).setup().get();
        final ListView rows = rows(records);
        Backend.await(() -> count(rows) == 1);
        assertEquals("B2002", text(row(records, 0), R.id.tv_seat_brandRecord));
        assertEquals("2.00吨", text(row(records, 0), R.id.tv_num_brandRecord));
    }

    private Activity list(boolean isBuy, int count) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonBrandActivity.class).putExtra("isBuy", isBuy);
        PersonBrandActivity mine = Robolectric.buildActivity(PersonBrandActivity.class, intent).setup().get();
        final ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.lv_personBrand)).getRefreshableView();
        Backend.await(() -> count(rows) == count);
        return mine;
    }

    private static ListView rows(Activity activity) {
        int id = activity instanceof PersonBrandActivity ? R.id.lv_personBrand : R.id.lv_brandRecord;
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    private static int count(ListView rows) {
        return ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount();
    }

    private static View row(Activity activity, int index) {
        ListView rows = rows(activity);
        return ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getView(index, null, rows);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
