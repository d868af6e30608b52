/*
 * Opens the category picker in choosing mode, switches to the second group on the left, taps a
 * category on the right, and checks the id and name returned.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The goods-category picker: choosing a group shows its categories, and a third-level category
 * tapped is handed back with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pickedCategoryIsHandedBack() throws Exception {
        // Opened with isClassify true, the mode in which a tapped category is handed back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("isClassify", true);
        ClassifyActivity picker = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        final ExpandableListView right = (ExpandableListView) picker.findViewById(R.id.exlv_goodsManage);
        // The right list starts with the first group's five rows, once fetched.
        Backend.await(() -> right.getCount() == 5);

        ListView left = (ListView) picker.findViewById(R.id.lv_left);
        left.performItemClick(left.getChildAt(1), 1, 1);
        // Idling the main looper lets the right list redraw for the new group before it is
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, right.getCount());
        // Row 1 of the two is the category 黄大豆, id 211, which ends the picker with RESULT_OK.
        right.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("211", shadowOf(picker).getResultIntent().getStringExtra("catId"));
        assertEquals("黄大豆", shadowOf(picker).getResultIntent().getStringExtra("catName"));
    }
}
