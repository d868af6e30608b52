/*
 * Opens the wallet-open form as user C3003, who has no member record, and fills it. A complete
 * form finishes with result code 6666, shows the success toast and creates the record. A fresh
 * info screen then shows the new personal member with no card bound. The second test walks the
 * empty-field checks in form order, then shows that a short phone number is refused and no record
 * is created.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A user with no wallet opens one from the member screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberOpenActivityTest extends WalletScreens {

    private MemberOpenActivity openForm() throws Exception {
        logIn("C3003", "111111");
        MemberInfoActivity info = openMemberInfo();
        Backend.await(() -> info.findViewById(R.id.rl_open_account).getVisibility() == View.VISIBLE);
        click(info, R.id.ll_open_wallet);
        // The open entry starts its screen with a plain start rather than for result, so the
        // Intent is taken from getNextStartedActivity instead of through next.
        return Robolectric.buildActivity(MemberOpenActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    @Test
    public void openedWalletIsShown() throws Exception {
        MemberOpenActivity form = openForm();
        pick(form, R.id.better_spinner, "中国护照");
        type(form, R.id.et_company_name, "王五");
        type(form, R.id.et_company_nickname, "wangwu");
        type(form, R.id.et_company_cert_no, "E12345678");
        type(form, R.id.et_company_phone, "13700000003");
        click(form, R.id.btn_confirm);
        Backend.await(form::isFinishing);
        // A successful open finishes with result code 6666, not RESULT_OK.
        assertEquals(6666, shadowOf(form).getResultCode());
        assertEquals("开户成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", member("1003").getString("MemberGlobalType"));

        MemberInfoActivity info = openMemberInfo();
        Backend.await(() -> "王五".equals(text(info, R.id.personal_name)));
        assertEquals("中国护照", text(info, R.id.personal_cert_type));
        assertEquals("13700000003", text(info, R.id.personal_phone));
        assertEquals("绑定银行卡", text(info, R.id.personal_card_manage));
    }

    @Test
    public void eachEmptyFieldIsNamedAndTheBankRefusesAWrongPhone() throws Exception {
        MemberOpenActivity form = openForm();
        confirmShows(form, "请选择证件类型");
        pick(form, R.id.better_spinner, "身份证");
        confirmShows(form, "请输入会员名称");
        type(form, R.id.et_company_name, "王五");
        confirmShows(form, "请输入用户昵称");
        type(form, R.id.et_company_nickname, "wangwu");
        confirmShows(form, "请输入会员证件号码");
        type(form, R.id.et_company_cert_no, "110101199501011234");
        confirmShows(form, "请输入手机号码");
        // Seven digits pass the form's empty-field checks, so the refusal only arrives after the
        // backend call, hence awaitToast.
        type(form, R.id.et_company_phone, "1370000");
        click(form, R.id.btn_confirm);
        awaitToast("手机号码格式不正确");
        assertFalse(form.isFinishing());
        // The refused phone leaves user 1003 with no member record at all.
        assertNull(member("1003"));
    }
}
