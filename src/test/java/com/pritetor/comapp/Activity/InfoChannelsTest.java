/*
 * Runs the info channel list, the help center and a banner page holder under Robolectric against a
 * Backend started for each test. The list screens load rows into rv_ziXunList. A channel row click
 * starts WebviewActivity with the article's address and title, and the served page is then fetched
 * through FlyBookActivityTest.fetch. The banner test needs no server; it binds an ad to the
 * holder's view and checks which page its click opens.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomeScroll;
import com.pritetor.comapp.view.HomeLocalImageHolderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An info channel of the home page's channel strip and the help center list their entries
 * from the stand-in, and an entry, like a banner page, opens as a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoChannelsTest {

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // APP_STATUS is static, so it is reset before every test.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Both list screens use the rv_ziXunList id. The wait is for an exact child count, so extra or
     * missing rows keep it polling.
     */
    private static RecyclerView awaitRows(Activity list, int count) throws InterruptedException {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_ziXunList);
        Backend.await(() -> rows.getChildCount() == count);
        return rows;
    }

    /**
     * Fails with ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void channelListsItsArticlesAndOpensOne() throws Exception {
        // the strip's "每日看点" entry
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunListActivity.class);
        // classId selects the channel whose entries are requested, and className becomes the
        // screen title, as checked below.
        intent.putExtra("classId", "9");
        intent.putExtra("className", "每日看点");
        intent.putExtra("isWebview", false);
        ZiXunListActivity channel = Robolectric.buildActivity(ZiXunListActivity.class, intent).setup().get();
        RecyclerView rows = awaitRows(channel, 2);
        assertEquals("每日看点", text(channel.findViewById(R.id.title)));
        assertEquals("玉米到港量回落", text(rows.getChildAt(1).findViewById(R.id.tv_hang_qing_list)));

        rows.getChildAt(1).performClick();
        Intent page = shadowOf(channel).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The address carries the clicked article's id as its articleId query parameter.
        assertEquals("http://www.contract-market.example/trade/information/detail?articleId=12", page.getStringExtra("url"));
        assertEquals("玉米到港量回落", page.getStringExtra("title"));
        // Reuses the helper from FlyBookActivityTest, which reads the whole response body.
        String html = FlyBookActivityTest.fetch(page.getStringExtra("url"));
        assertTrue(html, html.contains("玉米到港量回落") && html.contains("本周北方港口玉米到港量较上周回落一成"));
    }

    @Test
    public void helpCenterListsTheHelpEntries() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class)).setup().get();
        // The help center loads its two entries into the same list id.
        RecyclerView rows = awaitRows(help, 2);
        assertEquals("帮助中心", text(help.findViewById(R.id.title)));
        assertEquals("如何注册与登录", text(rows.getChildAt(0).findViewById(R.id.tv_hang_qing_list)));
    }

    @Test
    public void bannerPageOpensTheAdsPage() {
        // A plain Activity is enough as host, since the holder only needs a context to inflate its
        // view and start the web screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeScroll ad = new HomeScroll();
        ad.setAdAppUrl("http://www.trade-platform.example/ad/autumn.html");
        HomeLocalImageHolderView holder = new HomeLocalImageHolderView();
        // createView inflates the page and UpdateUI binds the ad at position 0. The click then
        // starts WebviewActivity with the ad's app address.
        View page = holder.createView(home);
        holder.UpdateUI(home, 0, ad);

        page.findViewById(R.id.iv_layoutHomeFragmentHeadBanner).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.trade-platform.example/ad/autumn.html", web.getStringExtra("url"));
    }
}
