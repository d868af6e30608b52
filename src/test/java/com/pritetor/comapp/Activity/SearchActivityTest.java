package com.pritetor.comapp.Activity;

import static com.pritetor.comapp.Activity.HomeCategoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: the home search box finds products by name; a product opens its detail, whose view
 * count opens the browsing history, this visit included.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
    }

    private static SearchActivity open() {
        Intent intent = new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchOpensTheProductAndItsBrowsingHistory() throws Exception {
        backend.logIn("A1001", "123456");
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("大米");
        search.findViewById(R.id.tv_search).performClick();
        ScreenNewActivity found = Robolectric.buildActivity(ScreenNewActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) found.findViewById(R.id.recyclerView);
        Backend.await(() -> rows.getChildCount() == 1);
        assertEquals("东北大米", text(rows, 0, R.id.tv_name_screen_gridview));

        rows.getChildAt(0).performClick();
        EntrustGoodsDetailActivity detail = Robolectric.buildActivity(EntrustGoodsDetailActivity.class,
                shadowOf(found).getNextStartedActivity()).setup().get();
        TextView views = (TextView) detail.findViewById(R.id.tv_viewNum_goodsDetail);
        Backend.await(() -> views.getText().length() > 0);
        assertEquals("3人浏览 ", views.getText().toString());
        assertEquals("哈尔滨粮贸有限公司", ((TextView) detail.findViewById(R.id.tv_companyName_detail)).getText().toString());
        assertEquals("30.00吨", ((TextView) detail.findViewById(R.id.tv_weight_goods_detail)).getText().toString());

        views.performClick();
        BrowsingHistoryActivity history = Robolectric.buildActivity(BrowsingHistoryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView list = ((PullToRefreshListView) history.findViewById(R.id.lv_history)).getRefreshableView();
        Backend.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
        TextView viewer = (TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_name_marketRow);
        assertEquals("张三", viewer.getText().toString());
    }

    @Test
    public void anEmptyNameIsNotSearched() {
        SearchActivity search = open();
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
