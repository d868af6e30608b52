/*
 * Posts a purchase request through the buy path of the supply and demand chooser under
 * Robolectric, logged in before each test. One test fills every field and choice and reads the
 * newest demand record. The other shows that the required fields are reported one at a time, in a
 * fixed order, while nothing is posted.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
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

/**
 * A purchase request is posted from 发布供求 (BuyerOrSellerActivity) through 我要发布
 * (IssueBuyActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class IssueBuyActivityTest {

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        // The posted record carries the logged-in user's id, checked as 1001.
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Tapping sell first must start MyCangDanActivity, and that intent is consumed. Tapping buy
     * then starts the form, which is opened from that intent.
     */
    private IssueBuyActivity openForm() {
        BuyerOrSellerActivity choose = Robolectric.buildActivity(BuyerOrSellerActivity.class).setup().get();
        choose.findViewById(R.id.iv_sell_buyOrSell).performClick();
        assertEquals(MyCangDanActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        choose.findViewById(R.id.iv_buy_buyOrSell).performClick();
        Intent issue = shadowOf(choose).getNextStartedActivity();
        return Robolectric.buildActivity(IssueBuyActivity.class, issue).setup().get();
    }

    private static void type(IssueBuyActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Taps the row of the choice dialog that the label opens. */
    private static void choose(IssueBuyActivity form, int label, int row) {
        form.findViewById(label).performClick();
        // The label opens a dialog whose list has the id lv_dialog_lv; the row is clicked by
        // position.
        ListView choices = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lv_dialog_lv);
        choices.performItemClick(null, row, 0);
    }

    @Test
    public void postedRequestIsKept() throws Exception {
        IssueBuyActivity form = openForm();
        type(form, R.id.et_produceName_issueBuy, "吉林玉米");
        type(form, R.id.et_produceGrade_issueBuy, "一等");
        type(form, R.id.et_price_issueBuy, "2450");
        // Three decimals are typed to check rounding: 12.345 is stored as "12.34".
        type(form, R.id.et_num_issueBuy, "12.345");
        type(form, R.id.et_contact_issueBuy, "张三");
        type(form, R.id.et_contacePhone_issueBuy, "13800000001");
        // Row 2 of each dialog is chosen. Validity row 2 is stored as the period text checked
        // below, and area row 2 as region 3.
        choose(form, R.id.tv_validity_issueBuy, 2);
        choose(form, R.id.tv_area_issueBuy, 2);
        form.findViewById(R.id.btn_confirm_issueBuy).performClick();
        Backend.await(form::isFinishing);

        JSONArray demands = backend.server.records("demands");
        // The newest demand is the last record.
        JSONObject posted = demands.getJSONObject(demands.size() - 1);
        assertEquals("吉林玉米", posted.getString("goodsName"));
        assertEquals("12.34", posted.getString("goodsNum"));
        assertEquals("一年", posted.getString("period"));
        assertEquals(3, posted.getIntValue("region"));
        assertEquals(1001, posted.getIntValue("userId"));
    }

    @Test
    public void requiredFieldsAreAskedForInTurn() throws Exception {
        IssueBuyActivity form = openForm();
        // Each click reports the first field that is still empty, which is then filled with "1".
        // The messages must therefore follow the form's check order.
        String[] messages = {"产品名称不能为空", "品种等级不能为空", "求购价格不能为空", "求购数量不能为空", "联系人不能为空", "联系人电话不能为空"};
        int[] fields = {R.id.et_produceName_issueBuy, R.id.et_produceGrade_issueBuy, R.id.et_price_issueBuy,
                R.id.et_num_issueBuy, R.id.et_contact_issueBuy, R.id.et_contacePhone_issueBuy};
        for (int i = 0; i < fields.length; i++) {
            form.findViewById(R.id.btn_confirm_issueBuy).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(form, fields[i], "1");
        }
        // The final field is filled but never submitted, so only the two seeded demands remain.
        assertEquals(2, backend.server.records("demands").size());
    }
}
