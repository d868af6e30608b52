/*
 * Runs the app from LaunchActivity into MainActivity under Robolectric and checks what the home
 * and mine tabs show once a Backend, started fresh for each test, has answered. Most tests go
 * through start, which accepts the privacy dialog when asked and builds MainActivity from the
 * Intent that LaunchActivity fires. They then poll with Backend.await until the home RecyclerView
 * reaches an expected item count. layOut and tap give views an explicit size and a synthetic touch
 * so rows and pager pages can be reached and hit. setUp resets the static APP_STATUS, and tearDown
 * clears the static session and the application's login.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the privacy consent, the auto-login, and MainActivity's home and mine tabs filled
 * from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Created fresh for each test; calling logIn on it gives the server a session for a seat
     * without going through the login screens.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // APP_STATUS is static and would otherwise carry over between tests; the recreation test
        // switches it to normal itself.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_KILLED;
    }

    @After
    public void tearDown() {
        // The session is reset to empty strings here rather than null, and the application's login
        // is dropped, so no test inherits a logged-in user.
        DefineUtil.USERID = "";
        DefineUtil.TOKEN = "";
        ((ComAppApplication) RuntimeEnvironment.getApplication()).setLogin(null);
        backend.stop();
    }

    @Test
    public void consentOpensTheHomeTabFilledFromTheServer() throws Exception {
        MainActivity main = start(true);
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView);
        // the header, then 粮食 with 东北大米 and 玉米, 油料 with 黄豆 and an empty slot
        Backend.await(() -> grid.getAdapter().getItemCount() == 7);
        // Accepting stores sp_privacy true; the saved-login test seeds the same key directly so
        // that start(false) can get past the dialog.
        assertTrue(SharedPreferencesUtils.getBoolean(main, "sp_privacy", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frag).getVisibility());
        // With nobody logged in, the unread-message marker stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.iv_newNoti_homeFragment).getVisibility());

        // a login screen's "MainActivity" broadcast reloads the home tab for the user
        backend.logIn("A1001", "123456");
        // The same action the login flow broadcasts, sent by hand here.
        main.sendBroadcast(new Intent("MainActivity"));
        // The user's directed-product group adds a group row, its product and an empty slot, so 7
        // becomes 10; the marker and the count are awaited together because they arrive
        // independently.
        Backend.await(() -> grid.getAdapter().getItemCount() == 10
                && main.findViewById(R.id.iv_newNoti_homeFragment).getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusingTheConsentLeavesTheApp() {
        // Built without start, so the consent dialog stays open for the refuse button.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refuse_privacy).performClick();
        assertTrue(launch.isFinishing());
        // Refusing finishes LaunchActivity without starting anything and leaves sp_privacy unset.
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(SharedPreferencesUtils.getBoolean(launch, "sp_privacy", false));
    }

    @Test
    public void savedLoginLogsInAgainAndFillsBothTabs() throws Exception {
        SharedPreferencesUtils.saveBoolean(RuntimeEnvironment.getApplication(), "sp_privacy", true);
        SharedPreferencesUtils.saveBoolean(RuntimeEnvironment.getApplication(), "auto_login", true);
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "userName", "A1001");
        // Consent, auto_login and the saved account and password are all seeded, so start(false)
        // reaches MainActivity through the auto-login alone.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "password", "123456");
        MainActivity main = start(false);
        // USERID is checked without waiting, because start only returns after LaunchActivity has
        // started MainActivity, which comes after the auto-login.
        assertEquals("1001", DefineUtil.USERID);

        // the user's directed product comes first, as its own group "定向交易" (with an empty slot
        // beside it); the unread message shows
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView);
        // The same 10 rows as after the broadcast reload in the consent test.
        Backend.await(() -> grid.getAdapter().getItemCount() == 10
                && main.findViewById(R.id.iv_newNoti_homeFragment).getVisibility() == View.VISIBLE);

        // Only the unpaid badge is awaited; the name and the user type are read right after it, so
        // they must be set no later than the badge.
        main.findViewById(R.id.tv_mine_main).performClick();
        final TextView unpaid = (TextView) main.findViewById(R.id.tv_buyPin_point);
        Backend.await(() -> "2".equals(unpaid.getText().toString()));
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.tv_name_mine_fragment)).getText().toString());
        assertEquals("个人", ((TextView) main.findViewById(R.id.tv_type_user)).getText().toString());

        // "更多": the older mine page's entries, such as the ask-to-buy records
        main.findViewById(R.id.tv_more_main).performClick();
        main.findViewById(R.id.tv_history_askBuy_mineFragment).performClick();
        // getNextStartedActivity removes each intent it returns, so every click here is checked
        // against the one intent it started.
        Intent records = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAskBuyActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(records.getBooleanExtra("isMyAsk", false));
        main.findViewById(R.id.tv_eaccount_mineFragment).performClick();
        assertEquals(com.pritetor.comapp.Activity.wallet.MyWalletActivityNew.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_yiji_mineFragment).performClick();
        assertEquals(YiJIListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        MainActivity main = start(true);
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView);
        Backend.await(() -> grid.getAdapter().getItemCount() == 7);
        // Laying the grid out gives its rows positions, so getChildAt can reach them by index.
        layOut(grid);
        // the channel strip: "最新货源" counts the four products on the shelf as new
        RecyclerView channels = (RecyclerView) grid.getChildAt(0).findViewById(R.id.recyclerView_hor);
        layOut(channels);
        // Position 3 of the channel strip is the newest-goods entry.
        View newest = channels.getChildAt(3);
        assertEquals("4", ((TextView) newest.findViewById(R.id.tv_redPoint_ho_zi)).getText().toString());
        newest.performClick();
        assertEquals(NewProductActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a product card opens its detail; the message icon asks a logged-out user to log in
        grid.getChildAt(2).performClick();
        // Child 2 is 东北大米, after the header and the 粮食 group row; its detail intent carries
        // productId 501.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EntrustGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("productId"));
        main.findViewById(R.id.iv_msg_homeFragment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the mine tab: an entry that needs a login opens LoginActivity first
        main.findViewById(R.id.tv_mine_main).performClick();
        // Idling the main looper lets the mine fragment finish appearing before its views are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("登录注册 >", ((TextView) main.findViewById(R.id.tv_login_mineFragment)).getText().toString());
        main.findViewById(R.id.iv_orderPay_mineFragment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Idles between clicks, as LoginActivityTest's click helper does.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_question_mineFragment).performClick();
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The publish entry opens BuyerOrSellerActivity even with nobody logged in.
        main.findViewById(R.id.tv_publish_main).performClick();
        assertEquals(BuyerOrSellerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerPagesShowAndATapOnThemOpensTheirLists() throws Exception {
        MainActivity main = start(true);
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.recyclerView);
        Backend.await(() -> grid.getAdapter().getItemCount() == 7);
        layOut(grid);
        View head = grid.getChildAt(0);
        // A width above zero shows that the banner received a size from layOut.
        assertTrue(head.findViewById(R.id.convenientBanner).getWidth() > 0);
        // 东北大米 is sold by a company
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.iv_qi_homeGroupChild).getVisibility());
        // 仓库分类 shows the newest trades of every category
        GridView categories = (GridView) head.findViewById(R.id.gv_fragmentHomeCategory);
        // The category grid fills separately from the main list, so its count of 4 needs its own
        // await.
        Backend.await(() -> categories.getAdapter().getCount() == 4);

        ViewPager pager = (ViewPager) head.findViewById(R.id.viewpager);
        // A tap on page 0 of the header pager opens HomeCategoryActivity.
        tap(pager);
        assertEquals(HomeCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The page is switched without smooth scrolling and the grid is laid out again, so that
        // page 1 sits under the tap point.
        pager.setCurrentItem(1, false);
        layOut(grid);
        tap(pager);
        assertEquals(HomeWareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedMainShowsOneTabAtATime() throws Exception {
        // Set to normal instead of the killed state that setUp leaves.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // as after a rotation: the saved tabs come back before initView adds its own
        MainActivity main = controller.recreate().get();
        main.findViewById(R.id.tv_mine_main).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int shown = 0;
        // Counts the visible fragments in the R.id.frag container; a duplicate tab left over from
        // the saved state would bring the count to 2.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.frag && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    /** A finger down and up in the middle of the view. */
    private static void tap(View view) {
        // The touch lands in the view's center; on a view that was never laid out both values are
        // 0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Down at time 0 and up 10 milliseconds later at the same point, so the pair reads as a
        // tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void layOut(View view) {
        // EXACTLY specs force 1080 by 4000 pixels, whatever size the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** LaunchActivity as the launcher starts it, through the consent when asked, to MainActivity. */
    private MainActivity start(boolean consent) throws InterruptedException {
        // Builds a new LaunchActivity on each call; callers that pass false seed sp_privacy first,
        // because the dialog is left alone.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        if (consent) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btn_agree_privacy).performClick();
        }
        // LaunchActivity can start MainActivity only after asynchronous work such as the
        // auto-login, so this waits for the started intent.
        Backend.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from LaunchActivity's own Intent so that its extras come along.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
