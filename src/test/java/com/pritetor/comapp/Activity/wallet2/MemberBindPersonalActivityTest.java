/*
 * Covers the personal bind flow. openForm resets member 1001 to the unbound state, and the bind
 * form submits bank, card and phone, which opens the SMS back-fill screen for result. The code
 * read from the record's pending entry confirms the bind. Results are then handed back one hop at
 * a time, from the SMS screen to the form and from the form to info, before info shows the card.
 * The second test walks the empty-field checks and shows that a wrong code leaves the state at 1.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A personal member binds a card; the bank's SMS code confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBindPersonalActivityTest extends WalletScreens {

    private MemberInfoActivity info;
    private MemberBindPersonalActivity form;

    @Before
    public void openForm() throws Exception {
        logIn("A1001", "123456");
        // The seeded member starts with a bound card; state 1 and no bankAcctNo make the info
        // entry offer binding instead.
        member("1001").put("state", "1");
        member("1001").remove("bankAcctNo");
        info = openMemberInfo();
        Backend.await(() -> "绑定银行卡".equals(text(info, R.id.personal_card_manage)));
        click(info, R.id.personal_card_manage);
        form = next(info, MemberBindPersonalActivity.class);
        // The form counts as ready once the bank-name spinner has an adapter.
        Backend.await(() -> ((BetterSpinner) form.findViewById(R.id.better_spinner_bank_name)).getAdapter() != null);
    }

    private SmsBackfillActivity fillAndConfirm() throws Exception {
        pick(form, R.id.better_spinner_bank_type, "他行");
        pick(form, R.id.better_spinner_bank_name, "中国建设银行");
        type(form, R.id.et_card_no, "6217000010012345678");
        type(form, R.id.et_phone, "13800000001");
        click(form, R.id.btn_confirm);
        // Submitting goes through the bank asynchronously, so the test waits until the form has
        // started its next screen for result before building it.
        Backend.await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        return next(form, SmsBackfillActivity.class);
    }

    @Test
    public void smsCodeBindsTheCard() throws Exception {
        SmsBackfillActivity sms = fillAndConfirm();
        JSONObject pending = member("1001").getJSONObject("pending");
        // Checks the bank-side branch id recorded for the chosen bank before the code is entered.
        assertEquals("105100000017", pending.getString("EiconBankBranchId"));
        type(sms, R.id.et_sms_code, pending.getString("code"));
        click(sms, R.id.btn_confirm);
        Backend.await(sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        // The SMS screen's RESULT_OK goes to the form first, which then finishes with RESULT_OK
        // itself; that result is handed on to info in turn.
        handBack(form, sms);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        handBack(info, form);
        assertEquals("6217000010012345678", text(info, R.id.personal_card_no));
        assertEquals("解绑银行卡", text(info, R.id.personal_card_manage));
        assertEquals("2", member("1001").getString("state"));
        assertEquals("中国建设银行", member("1001").getString("AcctOpenBranchName"));
    }

    @Test
    public void emptyFieldsAreNamedAndAWrongCodeIsRefused() throws Exception {
        confirmShows(form, "请选择银行类型");
        pick(form, R.id.better_spinner_bank_type, "本行");
        confirmShows(form, "请选择开户行名称");
        pick(form, R.id.better_spinner_bank_name, "平安银行");
        confirmShows(form, "请输入银行卡号");
        type(form, R.id.et_card_no, "6217000010012345678");
        confirmShows(form, "请输入手机号码");

        SmsBackfillActivity sms = fillAndConfirm();
        confirmShows(sms, "请填写短信验证码");
        String code = member("1001").getJSONObject("pending").getString("code");
        // Types whichever six-digit string differs from the pending code, so the code is certainly
        // wrong.
        type(sms, R.id.et_sms_code, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.btn_confirm);
        awaitToast("短信验证码错误");
        assertFalse(sms.isFinishing());
        // State 1 is unchanged, so the refused code did not bind the card.
        assertEquals("1", member("1001").getString("state"));
    }
}
