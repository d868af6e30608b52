/*
 * Logs in as a company user, opens the company information screen, edits the phone through
 * PersonModifyActivity, and checks the new number on the screen and on the server.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A company user edits a field of the profile through PersonModifyActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyInformationActivityTest {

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
    public void editedPhoneIsSavedAndShown() throws Exception {
        CompanyInformationActivity info = Robolectric.buildActivity(CompanyInformationActivity.class).setup().get();
        TextView phone = (TextView) info.findViewById(R.id.tv_phone_basic_info);
        // The phone is shown from the login at once, before any edit.
        assertEquals("13900000002", phone.getText().toString());

        phone.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        PersonModifyActivity modify = Robolectric.buildActivity(PersonModifyActivity.class, edit.intent).setup().get();
        ((EditText) modify.findViewById(R.id.et_content_personModify)).setText("13700000007");
        // The title bar's right text saves.
        modify.findViewById(R.id.tv_right_base).performClick();
        // Checked without waiting, so the editor sets its result without a server round trip.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());

        shadowOf(info).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        // 更新成功 shows after the information screen's update request comes back, so the test waits
        // for it.
        Backend.await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13700000007", phone.getText().toString());
        // A fresh login returns the number the server stored.
        assertEquals("13700000007", backend.logIn("B2002", "654321").getPshUser().getUserPhone());
    }
}
