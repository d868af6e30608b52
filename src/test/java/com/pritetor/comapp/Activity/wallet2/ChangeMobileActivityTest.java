/*
 * Drives the mobile-change screen, opened from the company member's info screen. A number the
 * screen rejects stops before any code is sent, and a wrong SMS code keeps the screen open. The
 * right code, read back from the bank's member record, finishes the screen with RESULT_OK and
 * updates both the info screen and the record. A second test sends a code after the screen has
 * gone through a full pause, stop and restart cycle.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A company member changes the wallet's mobile with the code the bank sends to the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileActivityTest extends WalletScreens {

    @Test
    public void codeSentToTheNewMobileChangesIt() throws Exception {
        logIn("B2002", "654321");
        MemberInfoActivity info = openMemberInfo();
        // The change entry's label is filled in asynchronously, so this wait makes sure the member
        // data has loaded before the tap.
        Backend.await(() -> "更换手机号".equals(text(info, R.id.company_phone_change)));
        click(info, R.id.company_phone_change);
        ChangeMobileActivity change = next(info, ChangeMobileActivity.class);

        type(change, R.id.et_mobile, "12700000007");
        click(change, R.id.timebutton);
        awaitToast("请输入正确的手机号码");
        confirmShows(change, "请填写短信验证码");

        type(change, R.id.et_mobile, "13700000007");
        click(change, R.id.timebutton);
        awaitToast("验证码已发送至 13700000007");
        String code = member("1002").getJSONObject("pending").getString("code");
        // Types whichever of two six-digit strings differs from the pending code, so this attempt
        // is certainly wrong: if the code is 000000 it types 111111, otherwise 000000.
        type(change, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(change, R.id.btn_confirm);
        awaitToast("短信验证码错误");
        assertFalse(change.isFinishing());

        type(change, R.id.et_code, code);
        click(change, R.id.btn_confirm);
        Backend.await(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The info screen is only expected to show the new number once the finished screen's
        // result has been handed back to it.
        handBack(info, change);
        assertEquals("13700000007", text(info, R.id.company_phone));
        assertEquals("13700000007", member("1002").getString("Mobile"));
    }

    @Test
    public void aCodeIsAskedForAfterLeavingTheScreenAndComingBack() throws Exception {
        logIn("B2002", "654321");
        ActivityController<ChangeMobileActivity> screen = Robolectric.buildActivity(ChangeMobileActivity.class).setup();
        screen.pause().stop().restart().start().resume();
        type(screen.get(), R.id.et_mobile, "13700000007");
        click(screen.get(), R.id.timebutton);
        awaitToast("验证码已发送至 13700000007");
    }
}
