/*
 * Checks what the member info screen shows in each card state. A personal member with a bound card
 * sees name, cert type, card number, balance and a withdraw button. Tapping the card entry unbinds
 * at once, the state drops to 1, and the same entry then opens the bind form. For the company
 * member, each state set in the record maps to a label on the card entry, with withdraw hidden. A
 * user with no member record sees the open-wallet block, which starts the open form.
 */
package com.pritetor.comapp.Activity.wallet2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member screen in each card state, with the balance of a bound card, and
 * unbinding that card.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoActivityTest extends WalletScreens {

    @Test
    public void boundPersonalCardShowsBalanceAndUnbinds() throws Exception {
        logIn("A1001", "123456");
        MemberInfoActivity info = openMemberInfo();
        Backend.await(() -> "1250.50元".equals(text(info, R.id.personal_money)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.personal_withdraw).getVisibility());
        assertEquals("张三", text(info, R.id.personal_name));
        assertEquals("身份证", text(info, R.id.personal_cert_type));
        assertEquals("6222020200112233445", text(info, R.id.personal_card_no));

        click(info, R.id.personal_card_manage);
        awaitToast("银行卡已解绑");
        assertEquals("绑定银行卡", text(info, R.id.personal_card_manage));
        assertEquals("1", member("1001").getString("state"));

        // state 1 now: the same entry binds a card
        click(info, R.id.personal_card_manage);
        assertEquals(MemberBindPersonalActivity.class.getName(),
                shadowOf(info).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void companyCardStatesAndNoWallet() throws Exception {
        logIn("B2002", "654321");
        // Pairs of record state and expected card-entry label; states 3 and 5 both lead to the
        // back-fill label.
        String[][] states = {{"1", "绑定银行卡"}, {"3", "打款金额回填"}, {"4", "重新绑定银行卡"}, {"5", "打款金额回填"}};
        for (String[] state : states) {
            member("1002").put("state", state[0]);
            // Each state gets a fresh info screen, built after the record has been changed.
            MemberInfoActivity info = openMemberInfo();
            Backend.await(() -> state[1].equals(text(info, R.id.company_card_manage)));
            assertEquals("统一社会信用代码", text(info, R.id.company_cert_type));
            assertEquals(View.GONE, info.findViewById(R.id.company_withdraw).getVisibility());
        }

        // Logs in as another user on the same backend instead of calling the logIn helper, which
        // would start a new one; tearDown's stop then still covers it.
        backend.logIn("C3003", "111111");
        MemberInfoActivity none = openMemberInfo();
        Backend.await(() -> none.findViewById(R.id.rl_open_account).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.ll_personal).getVisibility());
        click(none, R.id.ll_open_wallet);
        assertEquals(MemberOpenActivity.class.getName(),
                shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }
}
