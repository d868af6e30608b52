/*
 * Covers the meeting QR flow and the lottery page against a Backend started for each test, with a
 * seat logged in through backend.logIn. A code reaches QrCodeActivity in one of two ways: through
 * the scanner view's delegate, called directly with the code text, or through the album result
 * with a PNG that picture draws with ZXing into a temporary folder. Outcomes are read from toasts,
 * from the started LotteryActivity, and from the meetingSignups records on the server; one test
 * edits a record directly before each reopening of the lottery page. setUp marks the app status as
 * normal, and tearDown clears the static session.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The home page's scanner signs the user's seat up for a meeting's lottery from the meeting's
 * QR code (scanned, or read from an album picture), and the lottery page ("我的会议" on the mine tab)
 * shows the ticket and the draw's outcome from the stand-in's records.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingLotteryTest {

    /**
     * JSON text of a meeting code of type reword, whose sign-up address carries id 1; that is the
     * meetingId the sign-up record ends up with.
     */
    private static final String MEETING_CODE =
            "{\"type\":\"reword\",\"url\":\"http://www.nexa-market.example/api.php?mod=metting&act=sign&id=1\"}";

    /**
     * Holds the generated pictures; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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

    /** The scanner as the home page opens it, the camera allowed. */
    private static QrCodeActivity openScanner() {
        // CAMERA is granted before creation, so the scanner opens without starting
        // PermissionsActivity, unlike in the refused-camera test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)).setup().get();
    }

    /** Picks a picture in the album the "相册" text opens. */
    private static void pickPicture(QrCodeActivity scanner, File picture) {
        scanner.findViewById(R.id.right_text).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scanner).getNextStartedActivityForResult();
        // Also drains the plain started-activity queue, so the later null check sees only what the
        // decoded code starts.
        shadowOf(scanner).getNextStartedActivity();
        // The picker's answer: selectItems holds a single file path.
        Intent picked = new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Collections.singletonList(picture.getPath())));
        // Handing back RESULT_OK with that path makes the scanner decode the picture.
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, picked);
    }

    private File picture(String qrText) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Encoded at 300 by 300 to match the image, so code.get(x, y) is defined for every pixel.
        BitMatrix code = qrText == null ? null : new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Black where the matrix has a module and white elsewhere; with null text there is
                // no matrix, so the whole picture is white.
                image.setRGB(x, y, code != null && code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = folder.newFile();
        // Written as a PNG to a new file in the temporary folder.
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls until the latest toast has exactly this text.
        Backend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedMeetingCodeSignsUpAndShowsTheTicket() throws Exception {
        backend.logIn("A1001", "123456");
        QrCodeActivity scanner = openScanner();
        // The scanner view's delegate field is read by reflection so that the success callback can
        // be called with text, with no camera frame involved.
        QRCodeView.Delegate camera = ReflectionHelpers.getField(scanner.findViewById(R.id.zbarView), "delegate");
        camera.onScanQRCodeSuccess(MEETING_CODE);

        // The toast names the meeting that the server signed the seat up for.
        awaitToast("报名成功：秋季粮油交易会");
        Intent ticket = shadowOf(scanner).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), ticket.getComponent().getClassName());
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, ticket).setup().get();
        // tv_kai becoming visible marks that the ticket page has loaded its draw state.
        Backend.await(() -> lottery.findViewById(R.id.tv_kai).getVisibility() == View.VISIBLE);
        assertEquals("抽奖券", text(lottery, R.id.tv_title_lotter));
        // The ticket number shows the logged-in seat.
        assertEquals("NO.:A1001", text(lottery, R.id.tv_state_lotter));
        assertEquals("待开奖，请您持续关注会议！", text(lottery, R.id.tv_kai));
        // The server now holds a sign-up for A1001 with meetingId 1, taken from the code's id.
        assertEquals("1", backend.server.find("meetingSignups", "seat", "A1001").getString("meetingId"));
    }

    @Test
    public void albumPictureOfAMeetingJoinedBeforeSaysSo() throws Exception {
        // B2002 already has a sign-up record on the server, as the lottery test below also relies
        // on.
        backend.logIn("B2002", "654321");
        QrCodeActivity scanner = openScanner();
        pickPicture(scanner, picture(MEETING_CODE));

        awaitToast("您已参与报名了此次会议抽奖活动！请到'我的->我的会议'界面查看报名和抽奖结果。");
        // A repeat sign-up opens no ticket screen.
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void pictureWithoutCodeFailsToDecode() throws Exception {
        backend.logIn("A1001", "123456");
        pickPicture(openScanner(), picture(null));

        awaitToast("二维码解析失败");
        // Only the single existing record remains, so a failed decode adds none.
        assertEquals(1, backend.server.records("meetingSignups").size());
    }

    @Test
    public void cameraRefusedClosesTheScanner() throws Exception {
        backend.logIn("A1001", "123456");
        // Opened without granting CAMERA, so the scanner asks for it through a PermissionsActivity
        // started for result.
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(scanner).getNextStartedActivityForResult();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask.intent).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed in by calling the callback directly with request code 0.
        permissions.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(permissions.isFinishing());

        // The permissions screen's result code is passed back to the scanner, which then toasts
        // and finishes.
        shadowOf(scanner).receiveResult(ask.intent, shadowOf(permissions).getResultCode(), null);
        assertEquals("请去设置里面打开摄像头权限", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    /** Opens the lottery page as the mine tab's "我的会议" does and waits for the draw's outcome. */
    private static String outcome() throws InterruptedException {
        // Opened with no extras, as from the mine tab rather than after a scan.
        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().get();
        // Loading is over once truckWaitting is gone; after that tv_kai, when visible, holds the
        // pending or not-signed-up text, and otherwise tv_jiang_lotter holds the prize.
        Backend.await(() -> lottery.findViewById(R.id.truckWaitting).getVisibility() == View.GONE);
        return lottery.findViewById(R.id.tv_kai).getVisibility() == View.VISIBLE
                ? text(lottery, R.id.tv_kai) : text(lottery, R.id.tv_jiang_lotter);
    }

    @Test
    public void lotteryPageShowsEachOutcomeOfTheDraw() throws Exception {
        backend.logIn("B2002", "654321");
        // The record returned by find is changed in place, so each put takes effect on the next
        // page load.
        JSONObject signup = backend.server.find("meetingSignups", "seat", "B2002");
        // The reword value picks the outcome: as stored it shows the second prize, 1 the first
        // prize, 0 the pending text, and 3 the no-prize text.
        assertEquals("二等奖：电饭煲", outcome());
        signup.put("reword", 1);
        assertEquals("一等奖：电饭煲", outcome());
        signup.put("reword", 0);
        assertEquals("待开奖，请您持续关注会议！", outcome());
        signup.put("reword", 3);
        assertEquals("很遗憾，您未中奖！谢谢参与！", outcome());
    }

    @Test
    public void seatThatNeverSignedUpIsSentToTheMeeting() throws Exception {
        backend.logIn("C3003", "111111");
        // C3003 has no sign-up record, so the page shows the not-signed-up text.
        assertEquals("您还未报名参与抽奖，请到会议现场扫码报名！", outcome());
    }
}
