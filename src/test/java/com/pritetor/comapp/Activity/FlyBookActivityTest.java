/*
 * Exercises the traceability screens under Robolectric against a Backend started fresh for each
 * test, logging in as a seeded account before opening screens. Each test opens an activity, takes
 * the intent it started next and opens that screen in turn. Screens started for a result are
 * opened from their IntentForResult, and their result code and intent are handed back to the
 * caller with receiveResult. Tests check what the lists show and also the records Backend's server
 * holds afterwards. Session state lives in the static DefineUtil.USERID and TOKEN and in
 * ComAppApplication.APP_STATUS, so setUp and tearDown reset them around every test.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.view.MyGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

/**
 * From the Mine tab's "我要追溯" (FlyBookActivity): browse projects and their progress
 * pages, create a project with its contacts, add a progress entry with pictures and a video, and
 * manage the contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyBookActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so no records or session carry from one test to
     * the next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // APP_STATUS is static and survives between tests in the same JVM, so it is set before
        // every test.
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that the next test's own logIn, or a token overwritten mid-test, decides the
        // session.
        DefineUtil.USERID = null;
        DefineUtil.TOKEN = null;
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist and its
     * first loads have begun when the instance is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity opened last, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so repeated calls walk through the starts in
        // order. Checking the class name first makes a wrong navigation fail here, naming both
        // classes.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static ListView list(Activity activity, int id) {
        // Positions on the inner ListView count the pull-to-refresh header, so in these tests
        // position 1 is the first data row.
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** The rows of a list, header and footer rows left out. */
    private static int rows(ListView list) {
        // For example, one header, no footer and two items give getCount 3 and rows 2.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** What the row at the list's position shows in the text view. */
    private static String shown(ListView list, int position, int textId) {
        // Builds a new row view from the adapter instead of reading laid-out children, so it works
        // before any layout pass.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Toasts may appear only after a server reply, so the latest toast is polled rather than
        // read once.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Searches by the spinner's type (0 seat, 1 account name) as the user types, and adds the one user found. */
    private static void searchAndAdd(FriendAddActivity search, int type, String text) throws InterruptedException {
        ((Spinner) search.findViewById(R.id.spinner_friendAdd)).setSelection(type);
        // Setting the text is what starts the search. Idling the main looper for a second then
        // runs any search posted with a delay.
        type(search, R.id.edittext_search_friendAdd, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView found = (ListView) search.findViewById(R.id.listView_friendAdd);
        // Waits for exactly one match before pressing the add button on a freshly built view of
        // that row.
        Backend.await(() -> found.getCount() == 1);
        found.getAdapter().getView(0, null, found).findViewById(R.id.btn_add_friendAdapter).performClick();
    }

    /** The ids of the user's contacts that the stand-in holds. */
    private List<String> contactsOf(String userId) {
        // Keeps Backend's stored order, so assertions on the result depend on insertion order; a
        // newly added contact comes last.
        return backend.server.records("friends").stream().map(JSONObject.class::cast)
                .filter(friend -> userId.equals(friend.getString("userId")))
                .map(friend -> friend.getString("friend_id")).collect(Collectors.toList());
    }

    /** The web page at the address, as the stand-in serves it. */
    static String fetch(String url) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token. An empty body makes next() throw.
        try (InputStream in = new URL(url).openStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }

    @Test
    public void projectsOpenTheirEntriesAndTheEntryPage() throws Exception {
        // A seeded account with its own project and one sent by a contact.
        backend.logIn("A1001", "123456");
        FlyBookActivity flyBook = open(FlyBookActivity.class, new Intent());
        ListView projects = list(flyBook, R.id.listview_flyBook);
        // the user's own project and the one a contact sent, newest first
        Backend.await(() -> rows(projects) == 2);
        // Position 1 is the first data row, which is the newest project. Clicking position 2 opens
        // the older one, whose title is checked on the plan screen.
        assertEquals("华丰玉米入库", shown(projects, 1, R.id.tv_title_adapter));
        projects.performItemClick(null, 2, 0);

        PlanActivity plan = next(flyBook, PlanActivity.class);
        assertEquals("2026 小麦种植追溯", ((TextView) plan.findViewById(R.id.textView_title_plan)).getText().toString());
        ListView entries = (ListView) plan.findViewById(R.id.listView_plan);
        // A plain ListView, so this count includes any header rows, unlike rows().
        Backend.await(() -> entries.getCount() == 2);
        assertEquals("追肥", shown(entries, 1, R.id.tv_title_adapter));
        // Opening a project records the reader in readBy on the server asynchronously, so the test
        // waits for the array to exist before comparing it.
        Backend.await(() -> backend.server.find("projects", "id", "1").getJSONArray("readBy") != null);
        assertEquals(Arrays.asList("1001"), backend.server.find("projects", "id", "1").getJSONArray("readBy"));

        entries.performItemClick(null, 1, 0);
        WebviewActivity page = next(plan, WebviewActivity.class);
        assertEquals("详情", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // Loads the page address the web screen received, proving that the detail page carries the
        // entry's title and body.
        String html = fetch(page.getIntent().getStringExtra("url"));
        assertTrue(html, html.contains("追肥") && html.contains("尿素每亩 10 公斤"));
    }

    @Test
    public void aProjectOutOfReachShowsTheMessage() throws Exception {
        backend.logIn("C3003", "111111");
        // Opens the plan screen directly on project 1 while logged in as an account that cannot
        // reach it.
        open(PlanActivity.class, new Intent().putExtra("list_id", "1"));
        awaitToast("项目不存在");
    }

    @Test
    public void newProjectGoesToThePickedAndAddedContacts() throws Exception {
        backend.logIn("B2002", "654321");
        FlyBookActivity flyBook = open(FlyBookActivity.class, new Intent());
        // right_text is the title bar's action, which starts the new project screen.
        flyBook.findViewById(R.id.right_text).performClick();
        BuildProjectActivity build = next(flyBook, BuildProjectActivity.class);
        // Validation runs in a fixed order: a missing name is reported first, then missing
        // recipients.
        build.findViewById(R.id.btnConfirm_buildProject).performClick();
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        type(build, R.id.editText_content_buildProject, "大豆收购");
        build.findViewById(R.id.btnConfirm_buildProject).performClick();
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());

        // pick a contact from the list
        build.findViewById(R.id.relativeLayout_choose_buildProject).performClick();
        // The same IntentForResult both opens the contact list and delivers its result back to the
        // build screen.
        ShadowActivity.IntentForResult pick = shadowOf(build).getNextStartedActivityForResult();
        FriendListActivity friends = open(FriendListActivity.class, pick.intent);
        ListView contacts = list(friends, R.id.listview_flyFried);
        Backend.await(() -> rows(contacts) == 1);
        // Position 1 is the only contact row. Ticking its checkbox selects it, and right_text
        // confirms the choice and sets the result.
        contacts.getAdapter().getView(1, null, contacts).findViewById(R.id.cb_friendAdapter).performClick();
        friends.findViewById(R.id.right_text).performClick();
        shadowOf(build).receiveResult(pick.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());

        // and add one who is not a contact yet
        build.findViewById(R.id.button_buildProject).performClick();
        ShadowActivity.IntentForResult add = shadowOf(build).getNextStartedActivityForResult();
        FriendAddActivity search = open(FriendAddActivity.class, add.intent);
        // Type 1 searches by account name.
        searchAndAdd(search, 1, "wang");
        // Adding from a screen started for a result finishes it, which is awaited before its
        // result is relayed.
        Backend.await(search::isFinishing);
        shadowOf(build).receiveResult(add.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        ListView chosen = (ListView) build.findViewById(R.id.lv_buildProject);
        // Two rows: the picked contact, then the user added through search, read at position 2.
        assertEquals(2, rows(chosen));
        assertEquals("wangwu", shown(chosen, 2, R.id.tv_name_friendAdapter));
        build.findViewById(R.id.btnConfirm_buildProject).performClick();
        Backend.await(build::isFinishing);
        JSONObject project = backend.server.find("projects", "title", "大豆收购");
        // Recipient ids are stored comma-wrapped: 1001 and 1003 become ",1001,1003,".
        assertEquals(",1001,1003,", project.getString("post_id"));
        // Adding through search also stores 1003 as a contact of the creating user, after the
        // existing 1001.
        assertEquals(Arrays.asList("1001", "1003"), contactsOf("1002"));
    }

    @Test
    public void progressEntryUploadsPicturesAndVideoThenItsContent() throws Exception {
        backend.logIn("A1001", "123456");
        // Opening the plan on project 1 means the new entry's list_id should be "1".
        PlanActivity plan = open(PlanActivity.class, new Intent().putExtra("list_id", "1"));
        plan.findViewById(R.id.right_text).performClick();
        NewProjectActivity form = next(plan, NewProjectActivity.class);
        form.findViewById(R.id.button_send_newProject).performClick();
        // The entry form checks the title first and then the person in charge.
        assertEquals("请输入进度名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.textView_name_newProject, "收割");
        form.findViewById(R.id.button_send_newProject).performClick();
        assertEquals("请输入进度负责人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.textView_man_newProject, "李四");

        // two pictures from the picker, through the add tile
        MyGridView grid = (MyGridView) form.findViewById(R.id.gridview_image_videoView);
        // Position 0 of the grid is the add tile, which starts the picture picker for a result.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> pictures = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // The name is used as the temp file's suffix and written as its content, so each
            // upload can be told apart when it is fetched back.
            File picture = File.createTempFile("picture", name);
            Files.write(picture.toPath(), name.getBytes(StandardCharsets.UTF_8));
            pictures.add(picture.getPath());
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", pictures));
        // Three grid items: two pictures plus the add tile. The counter label reads picked over 5.
        Backend.await(() -> grid.getCount() == 3);
        assertEquals("2/5", ((TextView) form.findViewById(R.id.textView_imageNum_newProject)).getText().toString());

        // a video recorded by the camera app, once the permissions are granted
        form.findViewById(R.id.imageView_video_newProject).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        // Without the camera permissions, the first attempt starts PermissionsActivity instead of
        // recording.
        assertEquals(PermissionsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Granting on the application's shadow lets the second attempt go on to
        // RecordVideoActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.imageView_video_newProject).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult record = shadowOf(form).getNextStartedActivityForResult();
        RecordVideoActivity recorder = open(RecordVideoActivity.class, record.intent);
        // RecordVideoActivity hands recording to the camera app through ACTION_VIDEO_CAPTURE. Its
        // file result makes the recorder finish, and the recorder's own result is then relayed to
        // the form.
        ShadowActivity.IntentForResult capture = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        shadowOf(recorder).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertTrue(recorder.isFinishing());
        shadowOf(form).receiveResult(record.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());

        // Sending uploads the media first and then posts the entry, so the form finishes only
        // after both steps.
        form.findViewById(R.id.button_send_newProject).performClick();
        Backend.await(form::isFinishing);
        JSONObject entry = backend.server.find("plans", "title", "收割");
        assertEquals("李四", entry.getString("owner"));
        assertEquals("1", entry.getString("list_id"));
        // The image fields hold server addresses. Fetching them returns the uploaded bytes, which
        // were written as the file names.
        assertEquals("a.jpg", fetch(entry.getString("image1")));
        assertEquals("b.jpg", fetch(entry.getString("image2")));
        // Only two pictures were picked, so the third slot stays empty.
        assertEquals("", entry.getString("image3"));
        assertEquals("video", fetch(entry.getString("video")));
    }

    @Test
    public void uploadWithALostLoginAsksToLogInAgain() throws Exception {
        backend.logIn("A1001", "123456");
        // A freshly created temp file is empty.
        NewProjectActivity form = formWithPictures("收割", File.createTempFile("picture", ".jpg"));
        // The token is replaced after the form is ready, so only the upload meets a rejected
        // session.
        DefineUtil.TOKEN = "expired";
        form.findViewById(R.id.button_send_newProject).performClick();
        // peek leaves the intent in place until the polling sees it; the following get then
        // consumes it.
        Backend.await(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The rejected session clears USERID to an empty string, and no entry is stored.
        assertEquals("", DefineUtil.USERID);
        assertNull(backend.server.find("plans", "title", "收割"));
    }

    @Test
    public void pictureUploadedAfterARefusedOneIsSentWithTheEntry() throws Exception {
        backend.logIn("A1001", "123456");
        // an empty picture, which the stand-in refuses, then a real one
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), "b.jpg".getBytes(StandardCharsets.UTF_8));
        // The first file is empty and is refused; the second holds "b.jpg".
        NewProjectActivity form = formWithPictures("晾晒", File.createTempFile("picture", ".jpg"), picture);
        form.findViewById(R.id.button_send_newProject).performClick();
        Backend.await(form::isFinishing);
        // The accepted picture lands in image1, so the refused one leaves no gap in the slots.
        assertEquals("b.jpg", fetch(backend.server.find("plans", "title", "晾晒").getString("image1")));
    }

    /** A progress entry of project 1 named title, by 李四, with the pictures picked and compressed. */
    private NewProjectActivity formWithPictures(String title, File... pictures) throws Exception {
        // Opens the form directly on project 1, skipping the plan screen, then fills it, taps the
        // add tile and returns the files as the picker's result.
        NewProjectActivity form = open(NewProjectActivity.class, new Intent().putExtra("list_id", "1"));
        type(form, R.id.textView_name_newProject, title);
        type(form, R.id.textView_man_newProject, "李四");
        MyGridView grid = (MyGridView) form.findViewById(R.id.gridview_image_videoView);
        grid.performItemClick(null, 0, 0);
        ArrayList<String> paths = new ArrayList<>();
        for (File picture : pictures) {
            paths.add(picture.getPath());
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", paths));
        // The grid holds the pictures plus the add tile: two files give a count of 3.
        Backend.await(() -> grid.getCount() == pictures.length + 1);
        return form;
    }

    @Test
    public void removedContactIsGoneFromTheStandInAndTheList() throws Exception {
        backend.logIn("A1001", "123456");
        FlyBookActivity flyBook = open(FlyBookActivity.class, new Intent());
        // Switches to the contacts tab, which also changes the title bar action's text.
        flyBook.findViewById(R.id.rl_right_flyBook).performClick();
        TextView action = (TextView) flyBook.findViewById(R.id.right_text);
        assertEquals("新建联系人", action.getText().toString());
        // The contacts list may not exist yet, so its lookup is part of the polled condition.
        Backend.await(() -> flyBook.findViewById(R.id.listview_flyFried) != null
                && rows(list(flyBook, R.id.listview_flyFried)) == 2);
        ListView contacts = list(flyBook, R.id.listview_flyFried);
        assertEquals("huafeng", shown(contacts, 1, R.id.tv_name_friendAdapter));
        // The long-click listener is called directly for position 1, the first contact. It asks
        // for confirmation, and the positive button deletes that contact.
        contacts.getOnItemLongClickListener().onItemLongClick(contacts, null, 1, 0);
        assertEquals("确定删除联系人？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The list reloads from the server, leaving the remaining contact as its first row.
        Backend.await(() -> rows(contacts) == 1);
        assertEquals("wangwu", shown(contacts, 1, R.id.tv_name_friendAdapter));
        assertEquals(Arrays.asList("1003"), contactsOf("1001"));

        // found by seat and added again
        action.performClick();
        FriendAddActivity search = next(flyBook, FriendAddActivity.class);
        searchAndAdd(search, 0, "B2002");
        awaitToast("添加成功");
        // Opened this way, not for a result, the search screen stays open after adding.
        assertFalse(search.isFinishing());
        // The re-added contact is stored last, after the one kept.
        assertEquals(Arrays.asList("1003", "1002"), contactsOf("1001"));
    }
}
