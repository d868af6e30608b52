package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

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

/**
 * The default payment channel: in edit mode an activated account is made the default, and a tap
 * on the default one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class YiJIListActivityTest {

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
    }

    @Test
    public void anActivatedAccountBecomesTheDefault() throws Exception {
        YiJIListActivity screen = Robolectric.buildActivity(YiJIListActivity.class).setup().get();
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                screen.findViewById(R.id.lv_yiji_list)).getRefreshableView();
        // the pull header, the list header, the user's three accounts and the pull footer
        Backend.await(() -> rows.getAdapter().getCount() == 6);

        ((CheckBox) screen.findViewById(R.id.tv_edit_YijiList)).setChecked(true);
        shadowOf(rows).populateItems();
        View setDefault = rows.getChildAt(3).findViewById(R.id.tv_setDefault);
        assertEquals(View.VISIBLE, setDefault.getVisibility());
        setDefault.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the list shows it once it has loaded again (it is empty while it reloads)
        Backend.await(() -> rows.getAdapter().getCount() == 6 && rows.getAdapter().getView(3, null, rows)
                .findViewById(R.id.tv_default_adapterYiJiList).getVisibility() == View.VISIBLE);
        assertEquals(1, backend.server.find("payAccounts", "id", "22").getIntValue("isDefault"));
        assertEquals(0, backend.server.find("payAccounts", "id", "21").getIntValue("isDefault"));

        rows.performItemClick(null, 3, 0);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WalletWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.trade-platform.example/index.php?mod=pay&act=cashier&account=22", page.getStringExtra("url"));
    }
}
