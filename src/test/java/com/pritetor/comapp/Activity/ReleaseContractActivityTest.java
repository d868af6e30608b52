/*
 * Tests publishing a contract as A1001 in ReleaseContractActivity. The category comes back from
 * ClassifyActivity as an activity result. The warehouse is chosen from a dialog listing the depots
 * the screen loaded when it opened. A picture is uploaded through the picker's result, and the
 * form is then submitted. The submit checks the fields one at a time in a fixed order and shows a
 * toast for the first that fails. A contract that passes is stored awaiting its deposit.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Publishing a contract: the category from the picker, the warehouse from its dialog, a
 * picture uploaded, and the form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseContractActivityTest {

    private Backend backend;
    /**
     * Built fresh in each setUp after login, with no intent extras.
     */
    private ReleaseContractActivity form;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
        // Built after logIn because the screen asks for its warehouses on opening.
        form = Robolectric.buildActivity(ReleaseContractActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the static login so the next test starts without it.
        DefineUtil.TOKEN = null;
        DefineUtil.USERID = null;
    }

    @Test
    public void publishedContractAwaitsItsDeposit() throws Exception {
        set(R.id.et_name_releaseContract, "新季粳稻");
        pickCategory();
        set(R.id.et_weight_releaseContract, "25.5");
        set(R.id.et_price_releaseContract, "4800");
        pickWarehouse();
        set(R.id.et_content_releaseContract, "二等粳稻");

        // The picker's answer is a file the test writes to the cache; the label reads 上传成功 once
        // the upload has returned.
        form.findViewById(R.id.tv_iv_releaseContrace).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File picture = new File(form.getCacheDir(), "rice.jpg");
        Files.write(picture.toPath(), "a picture of rice".getBytes("UTF-8"));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(picture.getPath()))));
        Backend.await(() -> "上传成功".equals(text(R.id.tv_iv_releaseContrace)));

        form.findViewById(R.id.button_releaseContract).performClick();
        Backend.await(form::isFinishing);
        assertEquals("发布成功，请去已发布里面交押金", ShadowToast.getTextOfLatestToast());
        // Stored as pkey 9, after the eight seeded brands.
        JSONObject brand = backend.server.find("brands", "pkey", "9");
        assertEquals("新季粳稻", brand.getString("productTitle"));
        assertEquals("粳稻", brand.getString("catName"));
        assertEquals("郑州一号库", brand.getString("depotName"));
        assertEquals("1001", brand.getString("userId"));
        // productState 2 is the state of a contract awaiting its deposit, as the toast asks.
        assertEquals(2, brand.getIntValue("productState"));
        // The contract runs seven days: 7 × 86400 = 604800 seconds between productAtime and
        // productEndtime.
        assertEquals(7 * 86400, brand.getLongValue("productEndtime") - brand.getLongValue("productAtime"));
        assertTrue(brand.getString("productImg").startsWith("http://www.trade-platform.example/uploads/"));
    }

    @Test
    public void formChecksEachField() throws Exception {
        ((CheckBox) form.findViewById(R.id.cb_banFa)).setChecked(false);
        submit("请阅读并同意《定金系统使用规则》");
        ((CheckBox) form.findViewById(R.id.cb_banFa)).setChecked(true);
        submit("合约名称不能为空！");
        set(R.id.et_name_releaseContract, "新季粳稻");
        submit("合约品种不能为空！");
        pickCategory();
        submit("合约重量不能为空！");
        set(R.id.et_weight_releaseContract, "0");
        // A weight of 0 is refused.
        submit("合约重量最小为0吨！");
        set(R.id.et_weight_releaseContract, "10");
        submit("合约价格不能为空！");
        set(R.id.et_price_releaseContract, "0");
        submit("合约价格最小为0元！");
        set(R.id.et_price_releaseContract, "4800");
        submit("所属仓库不能为空！");
        pickWarehouse();
        submit("合约简介不能为空！");
        assertFalse(form.isFinishing());
        // No submit passed, so the brand table still holds eight records.
        assertEquals(8, backend.server.records("brands").size());

        // Choosing dollars shows a toast and leaves the offline payment option checked.
        form.findViewById(R.id.rb_mei_releaseContract).performClick();
        assertEquals("美元只支持线下支付！", ShadowToast.getTextOfLatestToast());
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rb_down_releaseContract)).isChecked());

        // The rules link opens WebviewActivity titled with the rules' name.
        form.findViewById(R.id.tv_banFa).performClick();
        Intent rules = shadowOf(form).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("定金系统使用规则", rules.getStringExtra("title"));
    }

    /** The category as the picker hands it back: 粮食 / 稻谷 / 粳稻. */
    private void pickCategory() throws InterruptedException {
        // The kind field starts ClassifyActivity for a result with isClassify set to true.
        form.findViewById(R.id.tv_kind_releaseContract).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertTrue(request.intent.getBooleanExtra("isClassify", false));
        ClassifyActivity picker = Robolectric.buildActivity(ClassifyActivity.class, request.intent).setup().get();
        final ExpandableListView right = (ExpandableListView) picker.findViewById(R.id.exlv_goodsManage);
        // The expandable list fills after a request; more than two rows means at least one group
        // and its children are shown.
        Backend.await(() -> right.getCount() > 2);
        // Child view 1 is the 粳稻 entry under 稻谷; clicking it sets the picker's result.
        right.getChildAt(1).performClick();
        // The picker's result is forwarded to the form by hand.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("粳稻", text(R.id.tv_kind_releaseContract));
    }

    private void pickWarehouse() throws InterruptedException {
        form.findViewById(R.id.tv_store_releaseContract).performClick();
        // The warehouse dialog reuses the list the screen loaded when it opened.
        ListView depots = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lv_dialog_lv);
        // the warehouses the screen asked for on opening
        Backend.await(() -> depots.getAdapter().getCount() > 0);
        // Picks the first warehouse, 郑州一号库.
        depots.performItemClick(null, 0, 0);
        assertEquals("郑州一号库", text(R.id.tv_store_releaseContract));
    }

    private void set(int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    private String text(int id) {
        // Reads the form's own views only.
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private void submit(String toast) {
        // Only the latest toast is compared, so each call checks the first field that fails at
        // that point.
        form.findViewById(R.id.button_releaseContract).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
