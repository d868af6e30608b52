/*
 * Tests choosing a buyer from the contacts of account B2002 in PledgeListActivity. A contact can
 * be added on the way through FriendsAddActivity. Result code 1 coming back from that form makes
 * the list reload from the backend, and clicking a row ends the screen with RESULT_OK and the
 * chosen LinkMan. Row counts come from EntrustGuaDanAddActivityTest.rows, which reads the list's
 * items without its header.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.LinkMan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Pledge listing: the buyer is picked from the user's contacts (PledgeListActivity), and a
 * contact added on the way (FriendsAddActivity) is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PledgeListActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("B2002", "654321");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addedContactIsPickedAsBuyer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PledgeListActivity.class);
        // isBuyer opens the screen as a buyer picker; redeId is set to 0 here and left out in the
        // second test.
        intent.putExtra("isBuyer", true);
        intent.putExtra("redeId", 0);
        PledgeListActivity pick = Robolectric.buildActivity(PledgeListActivity.class, intent).setup().get();
        ListView rows = ((PullToRefreshListView) pick.findViewById(R.id.lv_buyer_list)).getRefreshableView();
        // One contact is seeded for this account.
        Backend.await(() -> EntrustGuaDanAddActivityTest.rows((PullToRefreshListView) pick.findViewById(R.id.lv_buyer_list)).getCount() == 1);

        // right_text opens the add form for a result.
        pick.findViewById(R.id.right_text).performClick();
        ShadowActivity.IntentForResult add = shadowOf(pick).getNextStartedActivityForResult();
        FriendsAddActivity form = Robolectric.buildActivity(FriendsAddActivity.class, add.intent).setup().get();
        EditText seat = (EditText) form.findViewById(R.id.et_seat_friends_add);
        // An empty account is refused locally with a toast.
        form.findViewById(R.id.btn_add_friends_add).performClick();
        assertEquals("请输入对方账号", ShadowToast.getTextOfLatestToast());
        seat.setText("B2002");
        form.findViewById(R.id.btn_add_friends_add).performClick();
        // Adding one's own account is refused only after the backend answers, so the test waits
        // for the toast.
        Backend.await(() -> "不能添加自己为联系人".equals(ShadowToast.getTextOfLatestToast()));
        seat.setText("C3003");
        form.findViewById(R.id.btn_add_friends_add).performClick();
        Backend.await(form::isFinishing);
        // A successful add ends the form with result code 1.
        assertEquals(1, shadowOf(form).getResultCode());

        // Code 1 with no data makes the list reload, so it then holds two contacts.
        shadowOf(pick).receiveResult(add.intent, 1, null);
        Backend.await(() -> EntrustGuaDanAddActivityTest.rows((PullToRefreshListView) pick.findViewById(R.id.lv_buyer_list)).getCount() == 2);
        // the list's first row is the pull-to-refresh header
        rows.performItemClick(null, 2, 0);
        // Clicking a contact ends the picker with RESULT_OK, and the contact goes back as the
        // serializable extra linkMan.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        LinkMan buyer = (LinkMan) shadowOf(pick).getResultIntent().getSerializableExtra("linkMan");
        assertEquals(1003, buyer.getUserId());
        assertEquals("wangwu", buyer.getUserName());
    }

    @Test
    public void aReloadThatFindsNoContactsEmptiesTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PledgeListActivity.class);
        intent.putExtra("isBuyer", true);
        // No redeId is passed here.
        PledgeListActivity pick = Robolectric.buildActivity(PledgeListActivity.class, intent).setup().get();
        ListView rows = ((PullToRefreshListView) pick.findViewById(R.id.lv_buyer_list)).getRefreshableView();
        Backend.await(() -> EntrustGuaDanAddActivityTest.rows((PullToRefreshListView) pick.findViewById(R.id.lv_buyer_list)).getCount() == 1);
        // shown counts every list position, header included.
        int shown = rows.getCount();

        // With the contacts table emptied, the reload triggered by code 1 returns nothing.
        backend.server.records("contacts").clear();
        pick.findViewById(R.id.right_text).performClick();
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, 1, null);
        // With one contact plus the header, shown is 2; after the empty reload only the header
        // remains, 2 − 1 = 1, so the old row has been removed rather than kept.
        Backend.await(() -> rows.getCount() == shown - 1);
    }
}
