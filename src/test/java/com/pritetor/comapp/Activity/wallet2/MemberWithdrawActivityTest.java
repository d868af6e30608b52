/*
 * Covers withdrawals from the personal member's bound card. The first confirm shows the agreement
 * dialog, and tapping agree runs the amount checks (empty, above balance) before withdrawing.
 * After that, confirm withdraws directly and no second dialog appears. The record's balance drops
 * by each amount, and at zero the info screen hides withdraw. The second test unbinds the card
 * after the screen has opened, so the withdrawal is refused and the balance is unchanged.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.view.ContractDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A withdrawal asks for the bank's agreement first; once agreed, later ones go straight
 * through, and both paths check the amount against the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberWithdrawActivityTest extends WalletScreens {

    /**
     * Waits for info to show the balance with the yuan suffix, opens withdraw, and checks that it
     * shows the same balance without the suffix.
     */
    private MemberWithdrawActivity openWithdraw(MemberInfoActivity info, String balance) throws Exception {
        Backend.await(() -> (balance + "元").equals(text(info, R.id.personal_money)));
        click(info, R.id.personal_withdraw);
        MemberWithdrawActivity withdraw = next(info, MemberWithdrawActivity.class);
        assertEquals(balance, text(withdraw, R.id.tv_balance));
        return withdraw;
    }

    /**
     * Counts the ContractDialog instances among all dialogs shown so far, so a second agreement
     * would make this 2.
     */
    private static long agreementsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(ContractDialog.class::isInstance).count();
    }

    @Test
    public void agreementComesFirstThenWithdrawalsGoThrough() throws Exception {
        logIn("A1001", "123456");
        MemberInfoActivity info = openMemberInfo();
        MemberWithdrawActivity withdraw = openWithdraw(info, "1250.50");
        click(withdraw, R.id.btn_confirm);
        Backend.await(() -> agreementsShown() == 1);
        Dialog agreement = ShadowDialog.getShownDialogs().stream().filter(ContractDialog.class::isInstance).findFirst().get();
        View agree = agreement.findViewById(R.id.btn_agree);
        agree.performClick();
        // An empty amount is refused synchronously on the agree tap, so the latest toast can be
        // read without waiting.
        assertEquals("请输入体现金额", ShadowToast.getTextOfLatestToast());
        // 1250.51 is one cent over the 1250.50 balance.
        type(withdraw, R.id.et_amount, "1250.51");
        agree.performClick();
        assertEquals("提现金额应不大于余额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_amount, "250.50");
        agree.performClick();
        Backend.await(withdraw::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        // 1250.50 minus 250.50 leaves 1000.00 in the record.
        assertEquals("1000.00", member("1001").getString("balance"));

        handBack(info, withdraw);
        MemberWithdrawActivity again = openWithdraw(info, "1000.00");
        type(again, R.id.et_amount, "1000.01");
        click(again, R.id.btn_confirm);
        awaitToast("提现金额应不大于余额");
        // An amount equal to the balance is allowed and leaves 0.00.
        type(again, R.id.et_amount, "1000");
        click(again, R.id.btn_confirm);
        Backend.await(again::isFinishing);
        // Still one dialog: once agreed, the second withdrawal goes through without the agreement
        // step.
        assertEquals(1, agreementsShown());
        assertEquals("0.00", member("1001").getString("balance"));
        handBack(info, again);
        Backend.await(() -> "0.00元".equals(text(info, R.id.personal_money)));
        assertEquals(View.GONE, info.findViewById(R.id.personal_withdraw).getVisibility());
    }

    @Test
    public void withdrawalNeedsABoundCard() throws Exception {
        logIn("A1001", "123456");
        // Gives the member an agreement up front, so confirm is expected to reach the bank without
        // the dialog.
        member("1001").put("agreement", "8880001001");
        MemberInfoActivity info = openMemberInfo();
        MemberWithdrawActivity withdraw = openWithdraw(info, "1250.50");
        // The card is unbound only after the screen has opened with the balance, so the refusal
        // has to come at confirm time.
        member("1001").put("state", "1");
        type(withdraw, R.id.et_amount, "10");
        click(withdraw, R.id.btn_confirm);
        awaitToast("尚未绑定银行卡");
        assertFalse(withdraw.isFinishing());
        assertEquals("1250.50", member("1001").getString("balance"));
    }
}
