/*
 * Runs the first screen of the app. It marks the app status normal, stores the screen width, and
 * then either shows the privacy dialog or goes straight to the auto-login step. Agreeing saves the
 * consent flag, runs the Umeng init and the Tencent and JiGuang consent calls, and continues to
 * autoLogin; refusing closes the screen. autoLogin either opens MainActivity at once or sends a
 * login request first and opens MainActivity from its finished callback, so the main screen
 * appears only after the login answer, whether success or failure.
 */
package com.pritetor.comapp.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.UmInitConfig;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.url.LoginUrl;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.tencent.tauth.Tencent;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * 启动页：应用从这里开始（ComAppApplication.reInitApp也回到这里），把APP_STATUS设为正常，
 * 之后BaseActivity才不会再把应用送回启动页。它不能继承BaseActivity，否则会一直循环。
 * On the first start it asks for the privacy consent that ComAppApplication reads (refusing leaves
 * the app); then it logs in again where the saved auto-login says so, and opens MainActivity.
 */
public class LaunchActivity extends Activity {

    /**
     * Preference key of the consent flag. It stays false until the agree button is pressed, so the
     * dialog returns on every start until then.
     */
    private static final String SP_PRIVACY = "sp_privacy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComAppApplication.APP_STATUS = ComAppApplication.APP_STATUS_NORMAL;
        // the home banner and cards are sized from it
        SharedPreferencesUtils.saveInt(this, "ScreenWidth", getResources().getDisplayMetrics().widthPixels);
        if (SharedPreferencesUtils.getBoolean(this, SP_PRIVACY, false)) {
            autoLogin();
        } else {
            privacyDialog();
        }
    }

    private void privacyDialog() {
        final Dialog dialog = new Dialog(this, R.style.PrivacyThemeDialog);
        dialog.setContentView(R.layout.dialog_privacy);
        // Not cancelable, so neither back nor an outside tap can close the dialog; the user must
        // agree or refuse.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tv_policy_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy from the app's assets in WebviewActivity above the dialog. The
                // dialog stays open for when the user comes back.
                Intent intent = new Intent(LaunchActivity.this, WebviewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
                startActivity(intent);
            }
        });
        dialog.findViewById(R.id.btn_agree_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // what ComAppApplication runs for a user who has consented
                SharedPreferencesUtils.saveBoolean(LaunchActivity.this, SP_PRIVACY, true);
                new UmInitConfig().UMinit(getApplicationContext());
                Tencent.setIsPermissionGranted(true);
                JCollectionAuth.setAuth(getApplicationContext(), true);
                // Dismissed before autoLogin, because autoLogin may finish this activity at once.
                dialog.dismiss();
                autoLogin();
            }
        });
        dialog.findViewById(R.id.btn_refuse_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusing finishes the screen without saving the flag, so the dialog shows again
                // on the next start.
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Logs in with the saved account when the last login asked for it; the main screen opens
     * whatever the answer, logged out when the login fails.
     */
    private void autoLogin() {
        String userName = SharedPreferencesUtils.getString(this, "userName", "");
        // Both the auto_login flag and a saved user name are needed. If either is missing, no
        // request is sent and MainActivity opens logged out.
        if (!SharedPreferencesUtils.getBoolean(this, "auto_login", false) || TextUtils.isEmpty(userName)) {
            openMain();
            return;
        }
        new XHttpuTools() {
            @Override
            public void initViews(String result) {
                // On status 1 the session is kept through LoginActivity.keepSession, the same path
                // a manual login takes. Any other status leaves the app logged out.
                if (JsonUtils.getJsonParam(result, "status").equals("1")) {
                    LoginActivity.keepSession((ComAppApplication) getApplication(),
                            JsonUtils.parse(JsonUtils.getJsonParam(result, "obj"), Login.class));
                }
            }

            @Override
            public void failureInitViews(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void finished() {
                // The main screen opens here, so it opens once the request ends, whether the login
                // succeeded, was refused or failed.
                openMain();
            }
        }.datePost(DefineUtil.LOGIN_IN, LoginUrl.postLonginUrl(userName,
                SharedPreferencesUtils.getString(this, "password", ""), "1", DefineUtil.DEVICE_NUM), this);
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the launch screen out of the back stack.
        finish();
    }
}
