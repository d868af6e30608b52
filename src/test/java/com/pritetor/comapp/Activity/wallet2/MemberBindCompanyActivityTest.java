/*
 * Covers the company bind flow on the company member's info screen in two stages. First the bind
 * form submits account, agent and legal-representative details, which sets the record's state to
 * 3. The info entry then switches to back-filling the amount the bank paid, and the test reads
 * that amount from the record's pending entry. A second test walks the form's checks one empty
 * field at a time, then shows that ticking cb_underLine hides the agent block and lets the form
 * submit with an empty agent name.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A company member binds its withdrawal account, and back-fills the small amount the
 * bank paid into it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBindCompanyActivityTest extends WalletScreens {

    /**
     * Set up anew by openForm before each test, so every test starts on an empty form that info
     * opened for result.
     */
    private MemberInfoActivity info;
    private MemberBindCompanyActivity form;

    @Before
    public void openForm() throws Exception {
        logIn("B2002", "654321");
        info = openMemberInfo();
        Backend.await(() -> "绑定银行卡".equals(text(info, R.id.company_card_manage)));
        click(info, R.id.company_card_manage);
        form = next(info, MemberBindCompanyActivity.class);
        // The form counts as ready once the bank-name spinner becomes enabled, so the picks in
        // fillAccount find its list populated.
        Backend.await(() -> form.findViewById(R.id.better_spinner_bank_name).isEnabled());
    }

    private void fillAccount() {
        pick(form, R.id.better_spinner_bank_type, "本行");
        pick(form, R.id.better_spinner_bank_name, "平安银行");
        type(form, R.id.et_company_card_no, "11014567890123");
    }

    private void fillLegal() {
        type(form, R.id.et_legal_name, "李四");
        pick(form, R.id.better_spinner_legal_cert_type, "身份证");
        type(form, R.id.et_legal_cert_no, "110101198512120000");
        type(form, R.id.et_mobile, "13900000002");
    }

    @Test
    public void backFilledAmountBindsTheAccount() throws Exception {
        fillAccount();
        type(form, R.id.et_agent_name, "赵六");
        type(form, R.id.et_agent_cert_no, "110101199202020000");
        type(form, R.id.et_agent_phone, "13600000006");
        fillLegal();
        click(form, R.id.btn_confirm);
        Backend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // After binding and before the back-fill, the record holds state 3, and the info entry is
        // then expected to read as the back-fill label.
        assertEquals("3", member("1002").getString("state"));
        assertEquals("华丰粮油有限公司", member("1002").getString("MemberName"));

        handBack(info, form);
        assertEquals("打款金额回填", text(info, R.id.company_card_manage));
        click(info, R.id.company_card_manage);
        SmallAmountBackfillActivity backfill = next(info, SmallAmountBackfillActivity.class);
        JSONObject paid = member("1002").getJSONObject("pending");
        confirmShows(backfill, "请输入打款金额");
        // The test relies on 1.00 not matching the pending authAmt, so the bank refuses the pair
        // and the state stays at 3.
        type(backfill, R.id.et_amount, "1.00");
        confirmShows(backfill, "请输入短信指令号");
        type(backfill, R.id.et_orderNo, paid.getString("orderNo"));
        click(backfill, R.id.btn_confirm);
        awaitToast("打款金额或短信指令号不符");
        assertEquals("3", member("1002").getString("state"));

        // Both values now come from the same pending entry, so the amount and the order number
        // match what the bank recorded.
        type(backfill, R.id.et_amount, paid.getString("authAmt"));
        type(backfill, R.id.et_orderNo, paid.getString("orderNo"));
        click(backfill, R.id.btn_confirm);
        Backend.await(backfill::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(backfill).getResultCode());

        handBack(info, backfill);
        // The label turns into the unbind text only after the info screen reloads, hence a wait
        // instead of a direct assert.
        Backend.await(() -> "解绑银行卡".equals(text(info, R.id.company_card_manage)));
        assertEquals("11014567890123", text(info, R.id.company_card_no));
        assertEquals("平安银行", text(info, R.id.company_bank));
        assertEquals("赵六", text(info, R.id.agent_name));
        assertEquals("身份证", text(info, R.id.legal_cert_type));
    }

    @Test
    public void emptyFieldsAreNamedAndTheAgentIsOptional() throws Exception {
        // Each tap reports only the first missing field in form order, so filling one field at a
        // time moves the message on to the next check.
        confirmShows(form, "请选择银行类型");
        fillAccount();
        // Clearing just the card number after a full account fill isolates the card-number check.
        type(form, R.id.et_company_card_no, "");
        confirmShows(form, "请输入银行卡号");
        // Refills the account section so the checks move on to the agent fields.
        fillAccount();
        confirmShows(form, "请输入经办人姓名");
        type(form, R.id.et_agent_name, "赵六");
        confirmShows(form, "请输入经办人身份证号码");
        type(form, R.id.et_agent_cert_no, "110101199202020000");
        confirmShows(form, "请输入经办人手机号码");
        type(form, R.id.et_agent_phone, "13600000006");
        confirmShows(form, "请输入法人姓名");
        type(form, R.id.et_legal_name, "李四");
        confirmShows(form, "请选择法人证件类型");
        // A passport cert type is accepted, and the record later stores reprGlobalType 19 for it.
        pick(form, R.id.better_spinner_legal_cert_type, "外国护照");
        confirmShows(form, "请输入法人证件号码");
        type(form, R.id.et_legal_cert_no, "P1234567");
        confirmShows(form, "请输入手机号码");

        type(form, R.id.et_agent_name, "");
        // Ticking cb_underLine hides ll_agent_info; with the agent block gone, the empty agent
        // name no longer blocks confirm, and the record stores an empty agencyClientName.
        form.findViewById(R.id.cb_underLine).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.ll_agent_info).getVisibility());
        type(form, R.id.et_mobile, "13900000002");
        click(form, R.id.btn_confirm);
        Backend.await(form::isFinishing);
        assertEquals("", member("1002").getString("agencyClientName"));
        assertEquals("19", member("1002").getString("reprGlobalType"));
    }
}
