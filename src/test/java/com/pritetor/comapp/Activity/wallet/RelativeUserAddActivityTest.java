/*
 * Checks RelativeUserAddActivity's submit checks one field at a time, and the RelativeUsersInfo it
 * returns as its result. The first test fixes each missing or wrong value in the order the screen
 * checks them, so every submit fails on exactly the next check, until the person is returned with
 * RESULT_OK under the relative extra. The second test opens the screen with a person already
 * filled in, as for a rejected application, and checks that a long-term certificate date passes
 * through a submit unchanged. fillPerson is also used by MyWalletActivityNewTest to add a person
 * who passes every check.
 */
package com.pritetor.comapp.Activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.eaccount.RelativeUsersInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The e-account's related person: each field WalletOpenActivity's 添加 screen checks, in order, then
 * the person handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class RelativeUserAddActivityTest extends EaccountScreens {

    /** Uploads the picture the tap on the view asks for and waits for its file name. */
    static void upload(Activity person, int view, int label, String name) throws Exception {
        // Waiting on the label means the upload to the server has finished and the screen holds
        // its result before the next step.
        click(person, view);
        pickFile(person, file(name));
        Backend.await(() -> name.equals(text(person, label)));
    }

    /** Fills a person who passes every check, with a long-term certificate. */
    static void fillPerson(RelativeUserAddActivity person, String name) throws Exception {
        type(person, R.id.et_userName, name);
        // This certificate number passes the screen's check; the test below shows a number
        // differing only in its last digit being refused.
        type(person, R.id.et_certNo, "410101198505120011");
        type(person, R.id.et_mobile, "13700000009");
        type(person, R.id.et_position, "总经理");
        type(person, R.id.et_address, "郑州市金水区");
        // The long-term option, so no start or end date has to be picked.
        click(person, R.id.rb_cert_expire_2);
        upload(person, R.id.iv_idFrontImage, R.id.tv_idFrontImage, "front.jpg");
        upload(person, R.id.iv_idBackImage, R.id.tv_idBackImage, "back.jpg");
    }

    private static void submitShows(RelativeUserAddActivity person, String message) {
        // Each call submits the form and expects the given toast as the latest one, meaning the
        // submit stopped at that check.
        click(person, R.id.btn_submit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachFieldIsCheckedBeforeThePersonIsHandedBack() throws Exception {
        logIn("A1001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelativeUserAddActivity.class);
        RelativeUserAddActivity person = Robolectric.buildActivity(RelativeUserAddActivity.class, intent).setup().get();

        submitShows(person, "请填写姓名");
        type(person, R.id.et_userName, "钱经办");
        submitShows(person, "请填写证件号码");
        type(person, R.id.et_certNo, "410101198505120012");
        // Only the last digit differs from the number that passes, so this fails the format check
        // rather than the empty check.
        submitShows(person, "请填写正确的证件号码");
        type(person, R.id.et_certNo, "110101199003071233");
        submitShows(person, "请填手机号码");
        // Ten digits are refused as a mobile number; the eleven-digit one below passes.
        type(person, R.id.et_mobile, "1370000000");
        submitShows(person, "请填写正确的手机号码");
        type(person, R.id.et_mobile, "13700000010");
        submitShows(person, "请填职位");
        type(person, R.id.et_position, "经办人");
        submitShows(person, "请填写地址");
        type(person, R.id.et_address, "开封市");
        submitShows(person, "请选择证件有效期");
        click(person, R.id.tv_startdate);
        pickDate(0);
        click(person, R.id.tv_enddate);
        // An end date the day before the start date fails the validity check.
        pickDate(-1);
        submitShows(person, "证件有效期选择错误");
        click(person, R.id.tv_enddate);
        // Ten years ahead of today, after the start, passes the validity check.
        pickDate(3650);
        submitShows(person, "请上传证件正面图片");
        upload(person, R.id.iv_idFrontImage, R.id.tv_idFrontImage, "front.jpg");
        submitShows(person, "请上传证件背面图片");
        upload(person, R.id.iv_idBackImage, R.id.tv_idBackImage, "back.jpg");

        click(person, R.id.btn_submit);
        assertTrue(person.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(person).getResultCode());
        RelativeUsersInfo handed = (RelativeUsersInfo) shadowOf(person).getResultIntent().getSerializableExtra("relative");
        assertEquals("110101199003071233", handed.getCertNo());
        // Picked dates are returned as two eight-digit dates joined by a hyphen, start then end.
        assertTrue(handed.getCertValidateDate().matches("\\d{8}-\\d{8}"));
        // The stored back image is the id of an eaccountFiles record on the server, whose type
        // names the picture it holds.
        assertEquals(backend.server.find("eaccountFiles", "id", handed.getIdBackImage()).getString("type"), "idBackImage");
    }

    @Test
    public void aRejectedLongTermPersonIsHandedBackLongTerm() throws Exception {
        logIn("C3003", "111111");
        RelativeUsersInfo sent = new RelativeUsersInfo();
        sent.setUserName("王五");
        sent.setCertNo("110101199003071233");
        sent.setMobile("13700000003");
        sent.setPosition("总经理");
        sent.setAddress("郑州市金水区");
        sent.setCertValidateDate("20991231");
        sent.setIdFrontImage("F1");
        sent.setIdBackImage("F2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelativeUserAddActivity.class)
                .putExtra("userErrorInfo", new RelativeUsersInfo()).putExtra("userInfo", sent);
        RelativeUserAddActivity person = Robolectric.buildActivity(RelativeUserAddActivity.class, intent).setup().get();
        click(person, R.id.btn_submit);
        assertTrue(person.isFinishing());
        RelativeUsersInfo handed = (RelativeUsersInfo) shadowOf(person).getResultIntent().getSerializableExtra("relative");
        // A long-term date stays a single eight-digit date rather than becoming a start-end range.
        assertEquals("20991231", handed.getCertValidateDate());
    }
}
