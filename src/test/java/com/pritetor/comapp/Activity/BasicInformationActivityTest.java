/*
 * Opens the personal information screen with a personal user's Login as the header would, fills in
 * the real name through PersonModifyActivity, and checks the screen, the server, and that the row
 * opens no editor afterwards; a second test opens the screen without any Login.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.util.DefineUtil;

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
 * For a personal user: the Mine tab's header opens the personal information screen with the
 * Login, where the real name, still empty, is filled in once.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicInformationActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced listeners take clicks again in the next test
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clearing the static user id and token means a test that builds the screen without
        // logging in starts with none.
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
    }

    @Test
    public void personalUserFillsInTheRealName() throws Exception {
        Login login = backend.logIn("C3003", "111111");
        Intent header = new Intent(RuntimeEnvironment.getApplication(), BasicInformationActivity.class);
        header.putExtra("login", login);
        BasicInformationActivity info = Robolectric.buildActivity(BasicInformationActivity.class, header).setup().get();
        // For a personal user the company-name row, the parent of its text, is hidden.
        assertEquals(View.GONE, ((View) info.findViewById(R.id.tv_comName_basic_info).getParent()).getVisibility());

        TextView realName = (TextView) info.findViewById(R.id.tv_truename_basic_info);
        realName.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        PersonModifyActivity modify = Robolectric.buildActivity(PersonModifyActivity.class, edit.intent).setup().get();
        ((EditText) modify.findViewById(R.id.et_content_personModify)).setText("王五");
        // The title bar's right text saves and returns the entered name.
        modify.findViewById(R.id.tv_right_base).performClick();

        // The editor's result intent is forwarded by hand; the screen then updates the server and
        // toasts 更新成功.
        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        Backend.await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王五", realName.getText().toString());
        // Logging in again reads the name back from the server, proving it was stored and not only
        // shown.
        assertEquals("王五", backend.logIn("C3003", "111111").getPshUser().getUserTName());

        // Filled in once, it opens no editor again.
        realName.performClick();
        assertNull(shadowOf(info).getNextStartedActivityForResult());
    }

    @Test
    public void withoutALoginTheRowsOpenNoEditor() throws Exception {
        BasicInformationActivity info = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        info.findViewById(R.id.tv_truename_basic_info).performClick();
        // Idling between the clicks lets the debounced listener accept the second one.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.tv_phone_basic_info).performClick();
        // Neither row started an editor.
        assertNull(shadowOf(info).getNextStartedActivityForResult());
    }
}
