/*
 * Checks the wallet screen against each e-account state the Backend holds for a seat, and walks a
 * whole enterprise application through WalletOpenActivity and RelativeUserAddActivity. The state
 * test logs in as three seats in turn and, between two openings, edits a stored account's payState
 * to reach a fourth state. The application test follows the form's own order of checks: company
 * fields and dates, uploads, related persons, then submission, and reads the stored eaccounts
 * record to confirm what was sent. Screens are chained through the EaccountScreens helpers, which
 * build each started screen from its Intent and hand results back by hand.
 */
package com.pritetor.comapp.Activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;
import com.vincent.filepicker.filter.entity.NormalFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * The enterprise e-account's wallet shows each state of the account; an account is applied
 * for with the company's data, its uploads (a PDF among them) and its related persons.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityNewTest extends EaccountScreens {

    /**
     * Each field id sits in its own one-element array; the loop below types a value built from the
     * id, so every field gets its own text.
     */
    private static final int[][] COMPANY_FIELDS = {
            {R.id.et_creditCode}, {R.id.et_enterpriseName}, {R.id.et_issueLicenseCode}, {R.id.et_basicAccountName},
            {R.id.et_basicAccountNo}, {R.id.et_basicBankName}, {R.id.et_basicBankNo}, {R.id.et_registerCapital},
            {R.id.et_actualCapital}, {R.id.et_registerAddress}, {R.id.et_registerAddressCode}, {R.id.et_actualAddress},
            {R.id.et_actualAddressCode}, {R.id.et_businessScope}, {R.id.et_empNum}};

    @Test
    public void eachStateOfTheAccountShowsItsPanel() throws Exception {
        logIn("C3003", "111111");
        MyWalletActivityNew toComplete = openWallet();
        Backend.await(() -> toComplete.findViewById(R.id.tv_wallet_reopen).getVisibility() == View.VISIBLE);
        assertEquals("基本信息、图片补件", text(toComplete, R.id.tv_wallet_status));
        assertEquals(View.GONE, toComplete.findViewById(R.id.ll_open_wallet).getVisibility());
        assertEquals("去补传", text(toComplete, R.id.tv_wallet_reopen));
        click(toComplete, R.id.tv_wallet_reopen);
        WalletOpenActivity refill = next(toComplete, WalletOpenActivity.class);
        // Reopening an account that needs completing fills the form with the server's error text
        // in place of the value, shown in red.
        assertEquals("信用代码与营业执照不符", text(refill, R.id.et_creditCode));
        assertEquals(Color.RED, ((EditText) refill.findViewById(R.id.et_creditCode)).getCurrentTextColor());
        assertEquals("王五", text(refill, R.id.tv_relative_01_info));

        // logIn starts the Backend only when there is none, so this second login keeps the same
        // server records.
        logIn("B2002", "654321");
        MyWalletActivityNew opened = openWallet();
        Backend.await(() -> opened.findViewById(R.id.rl_wallet_info).getVisibility() == View.VISIBLE);
        // The card number is shown in groups of four digits, with a trailing space.
        assertEquals("6230 5800 0001 2345 678 ", text(opened, R.id.tv_num_wallet));
        assertEquals("华丰粮油有限公司", text(opened, R.id.tv_bank_wallet));
        assertEquals(View.GONE, opened.findViewById(R.id.rl_wallet_status).getVisibility());

        // payState 9 on the stored record gives the expired-link state; reapplying starts the form
        // without an openInfo extra, so it opens empty.
        backend.server.find("eaccounts", "userId", "1002").put("payState", "9");
        MyWalletActivityNew expired = openWallet();
        Backend.await(() -> "链接失效,重新开户".equals(text(expired, R.id.tv_wallet_status)));
        assertEquals("重新申请", text(expired, R.id.tv_wallet_reopen));
        click(expired, R.id.tv_wallet_reopen);
        assertEquals(null, shadowOf(expired).getNextStartedActivity().getSerializableExtra("openInfo"));

        logIn("A1001", "123456");
        MyWalletActivityNew none = openWallet();
        Backend.await(() -> "暂未开户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_open_wallet).getVisibility());
        // With no account the wallet shows the open panel and hides the account info.
        assertEquals(View.GONE, none.findViewById(R.id.rl_open_info).getVisibility());
    }

    @Test
    public void anAccountIsAppliedForWithItsUploadsAndPersons() throws Exception {
        logIn("A1001", "123456");
        MyWalletActivityNew wallet = openWallet();
        Backend.await(() -> "暂未开户".equals(ShadowToast.getTextOfLatestToast()));
        click(wallet, R.id.tv_open_wallet);
        WalletOpenActivity form = next(wallet, WalletOpenActivity.class);

        click(form, R.id.btn_confirm);
        // With nothing filled in, the first check met is the credit code.
        assertEquals("请填写企业统一社会信用代码", ShadowToast.getTextOfLatestToast());
        for (int[] field : COMPANY_FIELDS) {
            // For example a field whose id ends in 123 gets 410100123.
            type(form, field[0], "410100" + field[0] % 1000);
        }
        click(form, R.id.tv_registerDate);
        pickDate(-3650);
        // Choosing the never-expiring option is what makes the stored expireDate 20991231 further
        // down.
        click(form, R.id.rb_forever_yes);
        click(form, R.id.btn_confirm);
        assertEquals("请上传营业执照图片", ShadowToast.getTextOfLatestToast());

        String[][] uploads = {{"licenseImage", "license.jpg"}, {"commissionFile", "copy.jpg"},
                {"issueLicenseImage", "permit.jpg"}, {"signOnlineApplyFile", "sign.jpg"}};
        for (String[] upload : uploads) {
            // The view ids are looked up by name, iv_sample_ plus the upload's key to start it and
            // tv_ plus the key for the label that shows the file name when done.
            click(form, id("iv_sample_" + upload[0]));
            pickFile(form, file(upload[1]));
            Backend.await(() -> upload[1].equals(text(form, id("tv_" + upload[0]))));
        }
        click(form, R.id.iv_sample_beneficiaryTypeDocument);
        File pdf = file("articles.pdf");
        ArrayList<NormalFile> picked = new ArrayList<>();
        picked.add(new NormalFile(pdf.getPath()));
        // The PDF goes through the file picker rather than the image picker: it is asked for at
        // most one file and is answered with a NormalFile list under ResultPickFILE.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(1, asked.getIntExtra("MaxNumber", 0));
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
        Backend.await(() -> "articles.pdf".equals(text(form, R.id.tv_beneficiaryTypeDocument)));

        click(form, R.id.btn_confirm);
        Backend.await(() -> "请添加企业法人".equals(ShadowToast.getTextOfLatestToast()));
        click(form, R.id.tv_relative_01_select);
        // Selecting an existing person is refused while none has been added yet.
        assertEquals("暂未添加任何用户", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_relative_01_add);
        RelativeUserAddActivity person = next(form, RelativeUserAddActivity.class);
        RelativeUserAddActivityTest.fillPerson(person, "赵法人");
        click(person, R.id.btn_submit);
        // The person screen has only set its result, so it is handed back to the form here.
        handBack(form, person);
        assertEquals("赵法人", text(form, R.id.tv_relative_01_info));

        click(form, R.id.tv_relative_08_select);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The person added as legal person cannot also fill the operator slot 08, while slot 07
        // takes them.
        assertEquals("企业法人和经办人不能为同一人", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_relative_07_select);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("赵法人", text(form, R.id.tv_relative_07_info));

        click(form, R.id.btn_confirm);
        Backend.await(() -> "开户申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject account = backend.server.find("eaccounts", "userId", "1001");
        assertEquals("1", account.getString("payState"));
        assertEquals("20991231", account.getString("expireDate"));
        assertEquals("A001", account.getString("companyType"));
        // Index 1 is the second related person, the one from slot 07.
        assertEquals("07", account.getJSONArray("relativeUsers").getJSONObject(1).getString("memberType"));

        MyWalletActivityNew applied = openWallet();
        // A fresh wallet screen now shows the pending-review state of the submitted application.
        Backend.await(() -> "初始录入,待审核/经办人实名".equals(text(applied, R.id.tv_wallet_status)));
    }
}
