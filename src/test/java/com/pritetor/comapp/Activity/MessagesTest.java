/*
 * Drives the message screens against a Backend that is started and logged in before any screen is
 * built. The list test waits for the RecyclerView's rows and clicks the unread one. It then builds
 * the detail activity from the intent the list fired and polls the server's messages table until
 * that message's read flag becomes 1. The push test sends the push SDK's opened broadcast and
 * follows the activity the app starts in reply. tearDown stops the server and clears the static
 * user id and token, so no later test inherits the session.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.view.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's notification messages, listed with their unread marks, and one message opened,
 * from the list or from a tapped push notification, which reports it read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Started anew in setUp and stopped in tearDown, so no test shares a server with another.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // A static flag, so it is set again for each test rather than left as an earlier test made
        // it.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        backend.logIn("A1001", "123456");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Both fields are static and would outlive this test in the JVM, so the session is cleared
        // once the server is stopped.
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
    }

    /**
     * Casts the view to TextView, so it throws ClassCastException for any other kind of view.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Finds the message by id in the server's messages table and returns its read flag; fastjson's
     * getIntValue gives 0 when the field is absent.
     */
    private int read(String id) {
        return backend.server.find("messages", "id", id).getIntValue("read");
    }

    @Test
    public void messageListOpensAMessageAndReportsItRead() throws Exception {
        // the home page's message icon
        NotiMessageActivity list = Robolectric.buildActivity(NotiMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotiMessageActivity.class)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_ziXunList);
        // The rows load asynchronously, so the test polls until both messages are laid out before
        // reading any child.
        Backend.await(() -> rows.getChildCount() == 2);
        assertEquals("消息", text(list.findViewById(R.id.title)));
        View unread = rows.getChildAt(0);
        assertEquals("订单已付款", text(unread.findViewById(R.id.tv_notiMessageAdapter)));
        // view_read is the unread dot: it shows on the first message and is invisible on the
        // second, already read.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.view_read).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.view_read).getVisibility());

        unread.performClick();
        // Robolectric only records the started intent, so the detail is built by hand from it,
        // carrying the clicked message.
        Intent open = shadowOf(list).getNextStartedActivity();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        assertEquals("订单已付款", text(detail.findViewById(R.id.tv_title_messageDetail)));
        assertEquals("您的订单 20261201 已付款，请等待卖方确认。", text(detail.findViewById(R.id.tv_content_messageDetail)));
        // The expected time is produced by the same Timestamp.getDateToDate call on the message's
        // seconds, so it matches whatever format that helper gives.
        assertEquals(Timestamp.getDateToDate("1765000000"), text(detail.findViewById(R.id.tv_date_messageDetail)));
        // Opening the detail reports message 31 read; the report is asynchronous, so the server's
        // flag is polled.
        Backend.await(() -> read("31") == 1);
        // The list's first row loses its dot once the report lands, without the list being
        // reopened.
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.view_read).getVisibility());
    }

    @Test
    public void tappedPushNotificationShowsItsMessage() throws Exception {
        // the push SDK's broadcast for a notification the user opens reaches MyPushReceiver
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The extras use the push SDK's keys for title, alert text and message id; id 33 ties the
        // notification to a message row on the server.
        opened.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "合约到期提醒");
        opened.putExtra("cn.jpush.android.ALERT", "您的合约将于三天后到期");
        opened.putExtra("cn.jpush.android.MSG_ID", "33");
        // sendBroadcast only queues delivery, so the main looper is idled to run the receiver
        // before the started activity is checked.
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The receiver starts the detail from the application context, so the intent is read from
        // the application's shadow rather than an activity's.
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), push.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, push).setup().get();
        assertEquals("合约到期提醒", text(detail.findViewById(R.id.tv_title_messageDetail)));
        assertEquals("您的合约将于三天后到期", text(detail.findViewById(R.id.tv_content_messageDetail)));
        // Message 33 is reported read, just as a message opened from the list is.
        Backend.await(() -> read("33") == 1);
        // A detail opened from a notification starts no further screen on its own.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
