/*
 * Walks from the company information screen to the address list, adds an address through the form,
 * and checks it both in the list and on the server, building each next screen by hand from the
 * recorded intent since Robolectric does not start it itself.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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

/**
 * The address row of the profile: the user's addresses are listed, and one added shows up.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        // Account A1001 starts with two addresses on the server, which the list's first wait
        // relies on.
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        CompanyInformationActivity info = Robolectric.buildActivity(CompanyInformationActivity.class).setup().get();
        info.findViewById(R.id.tv_address_basic_info).performClick();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_address_list);
        // The rows arrive asynchronously, so the test waits for them instead of counting at once.
        Backend.await(() -> rows.getChildCount() == 2);

        list.findViewById(R.id.btn_add_address).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_name_addAddress)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone_addAddress)).setText("13911112222");
        ((EditText) form.findViewById(R.id.et_area_addAddress)).setText("河南省开封市");
        ((EditText) form.findViewById(R.id.et_address_addAddress)).setText("西环路 5 号");
        form.findViewById(R.id.btn_save_addAddress).performClick();
        // Saving posts to the server, and the form finishes only afterwards.
        Backend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Handing RESULT_OK back makes the list fetch again, taking it from two rows to three.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        Backend.await(() -> rows.getChildCount() == 3);
        TextView address = (TextView) rows.getChildAt(2).findViewById(R.id.tv_addresss_addressAdapter);
        // Area and street are joined with no separator between them.
        assertEquals("河南省开封市西环路 5 号", address.getText().toString());
        // Three records confirm the address was stored, not only drawn.
        assertEquals(3, backend.server.records("addresses").size());
    }
}
