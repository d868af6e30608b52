/*
 * Settings screen that shows the version name and a push on/off box, hides logout when nobody is
 * logged in, and routes row taps to other screens or actions. The update path passes state through
 * fields. checkUpdate stores the download address in url. showDownLoadDialog inflates the progress
 * views into fields. downloadAPK writes to saveFileName, updates those views while loading, and
 * calls installApk only when the downloaded package name and signatures match the running app.
 * Logout and revoke clear the login state, then post MSG_SET_ALIAS with an empty alias to
 * mHandler. mHandler passes it to JPush, and mAliasCallback re-posts it after 60 seconds on
 * timeout.
 */
package com.pritetor.comapp.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.url.LoginUrl;
import com.pritetor.comapp.url.MainUrl;
import com.pritetor.comapp.url.SettingUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.ExampleUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.pritetor.comapp.util.XNewHttpUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SettingActivity extends BaseActivity {
    /**
     * Message id shared by logout, account revoke and the timeout retry in mAliasCallback;
     * mHandler turns it into a JPush alias call.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * These nine view fields are filled by the generated binder during ButterKnife.bind and are
     * null before bind and after unbind.
     */
    RelativeLayout tvAnquanSetting;
    CheckBox cbJpush;
    RelativeLayout tvUsSetting;
    TextView tvVersionNameSetting;
    RelativeLayout rlVersionNameSetting;
    TextView tvPrivacy;
    TextView tvUpdatePwd;
    Button btnOut;
    Button btnRevokeAccount;
    private ComAppApplication comAppApplication;
    /**
     * Installed versionCode as text, sent to the update check; it stays null if the package lookup
     * fails.
     */
    private String myVersonCode; // 当前版本号
    /**
     * Download target path; any existing file here is deleted before each download, and the
     * finished file is what gets verified and installed.
     */
    private String saveFileName = "/sdcard/decxApk/超粮DECX.apk";
    /**
     * These four views are assigned each time the download dialog is inflated; onLoading writes
     * the progress into them.
     */
    private TextView textView_hint_dialogUpdate;
    private LinearLayout linearLayout_pro_dialogUpdate;
    private ProgressBar progressbar_dialogUpdate;
    private TextView textView_plan_dialogUpdate;
    /**
     * Download address returned by a successful update check and read by downloadAPK.
     */
    private String url;

    @Override
    public void initView() {
        setContentView(R.layout.activity_setting);
        // Must follow setContentView, because the binder looks up the views in the content that
        // has just been set.
        ButterKnife.bind(this);
        baseStatusBarColor();
        setBaseTitleBar("设置");
        comAppApplication = (ComAppApplication) getApplication();
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = null;
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            myVersonCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // init runs before click so that setChecked in init does not trigger the push listener,
        // which is not yet registered; otherwise the initial sync would stop or resume push.
        init();
        click();
    }

    public void init() {
        tvVersionNameSetting.setText("V " + getAppInfo());
        boolean isPushStopped = JPushInterface.isPushStopped(this);
        // Checked means push is running, so the box is the negation of JPush's stopped state.
        cbJpush.setChecked(!isPushStopped);
        // Only the logout button depends on login state; the revoke button keeps its layout
        // visibility.
        if (comAppApplication.getLogin() == null) {
            btnOut.setVisibility(View.GONE);
        } else {
            btnOut.setVisibility(View.VISIBLE);
        }
    }

    public void click() {

        cbJpush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener ignores isChecked and flips the service based on JPush's own
                // stopped flag. Because init set the box from that same flag, each user toggle
                // flips the service once.
                if (JPushInterface.isPushStopped(SettingActivity.this)) {
                    JPushInterface.resumePush(SettingActivity.this);
                } else {
                    JPushInterface.stopPush(SettingActivity.this);
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    private String buildTransaction(final String type) {
        // Appends the current milliseconds to type, or returns the milliseconds alone for null;
        // for example "img" at 1000 gives "img1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 返回App的VersionName
     *
     * @return
     */
    public String getAppInfo() {
        // Reads versionName from the package manager for this app's own package; returns null if
        // the lookup throws NameNotFoundException.
        String pkName = this.getPackageName();
        try {
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void truckFailedClick() {

    }

    /**
     * Single click target for all seven bound views; it picks the action by view id, and only the
     * navigation branches use the Intent built here.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_anquan_setting:
                // With no login the security row opens the login screen instead of the security
                // screen.
                if (comAppApplication.getLogin() == null) {
                    intent.setClass(this, LoginActivity.class);

                } else {
                    intent.setClass(this, AnQuanActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_us_setting:
                intent.setClass(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_versionName_setting:
                intent.setClass(this, VersionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                // Opens the bundled privacy page from the app assets in WebviewActivity, passing
                // the title and address as extras.
                showPrivacy();
                break;
            case R.id.tv_update_pwd:
                // This id runs the app-update check.
                checkUpdate();
                break;
            case R.id.btn_out:
                loginOut();
                break;
            case R.id.btn_revoke_account:
                revokeAccount();
                break;
        }
    }

    private void showPrivacy() {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
        startActivity(intent);
    }

    /**
     * Shows the loading indicator and posts the current version code. Code 1 means result holds
     * the download address: it is stored in url and the update dialog opens without a cancel
     * option. Code 0 with the no-update message shows a toast. Any other code or message shows
     * nothing, and both success and finished close the loader.
     */
    public void checkUpdate() {
        baseShowLoading(SettingActivity.this);
        new XNewHttpUtil() {
            @Override
            public void success(int code, String message, String result) {
                baseCloseLoading();
                if (code == 1) {
                    url = result;
                    showUpdateDialog(true);
                } else if (code == 0) {
                    if (message.equals("不需要更新")) {
                        AppUtils.toastTextNew(SettingActivity.this, "已经是最新版本，不需要更新！");
                    }
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(MainUrl.postCheckUpUrl(myVersonCode));
    }

    /**
     * With isNotice true no negative button is added, and setCancelable(false) blocks back and
     * outside taps, so the dialog can only be left through confirm. With false, a cancel button
     * that dismisses it is added.
     */
    private void showUpdateDialog(boolean isNotice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("检测到有新版本，确认更新?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDownLoadDialog();
            }
        });
        if (!isNotice) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Inflates the progress layout, hides the hint and shows the progress row, then starts the
     * download, passing the dialog so the download callbacks can dismiss it. The view fields are
     * assigned before downloadAPK so onLoading can update them.
     */
    private void showDownLoadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("下载中");

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        textView_hint_dialogUpdate = (TextView) view.findViewById(R.id.textView_hint_dialogUpdate);
        linearLayout_pro_dialogUpdate = (LinearLayout) view.findViewById(R.id.linearLayout_pro_dialogUpdate);
        progressbar_dialogUpdate = (ProgressBar) view.findViewById(R.id.progressbar_dialogUpdate);
        textView_plan_dialogUpdate = (TextView) view.findViewById(R.id.textView_plan_dialogUpdate);

        textView_hint_dialogUpdate.setVisibility(View.GONE);
        linearLayout_pro_dialogUpdate.setVisibility(View.VISIBLE);

        builder.setView(view);

        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.show();

        downloadAPK(dialog);
    }

    private void downloadAPK(final Dialog dialog) {
        RequestParams params = new RequestParams(url);

        File file = new File(saveFileName);
        // Because the earlier file is deleted first, the auto-resume setting has no previous
        // partial file to continue from.
        if (file.exists()) {
            file.delete();
        }

        // 设置文件保存路径
        params.setSaveFilePath(saveFileName);
        // 设置是否断点续传
        params.setAutoResume(true);

        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File file) {
                // Installs only when the archive is this app's package signed with the same
                // certificates; otherwise the downloaded file is removed.
                if (matchesInstalledPackage(file)) {
                    installApk(file);
                } else {
                    file.delete();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                dialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                dialog.dismiss();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the progress dialog
                // is dismissed on every outcome.
                dialog.dismiss();
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean b) {
                // The multiplication happens in long before narrowing; for example current 512 and
                // total 2048 give 51200 / 2048 = 25, shown as "25%".
                int pro = (int) (current * 100 / total);
                textView_plan_dialogUpdate.setText(pro + "%");
                progressbar_dialogUpdate.setMax(100);
                progressbar_dialogUpdate.setProgress(pro);

            }
        });
    }

    /**
     * Returns false for a missing file or an unreadable archive, an archive without signatures, or
     * a package name different from this app's. Otherwise it compares the installed and archive
     * signature arrays element by element, so count and order must match. A failed lookup of the
     * installed package also yields false.
     */
    private boolean matchesInstalledPackage(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N onward the file is shared through a FileProvider content URI with a read
        // grant, because plain file URIs passed to another app are rejected there. The authority
        // string must match the app's declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(SettingActivity.this, "com.pritetor.comapp.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // Sends the current user id to the logout endpoint. On code 1 it clears the application
        // login, finishes the screen, nulls the static id and token, disables auto_login, and
        // posts an empty alias to unbind this device from JPush. Any other code shows the server
        // message.
        baseShowLoading(SettingActivity.this);
        new XNewHttpUtil() {
            @Override
            public void success(int code, String message, String result) {
                baseCloseLoading();
                if (code == 1) {
                    comAppApplication.setLogin(null);
                    finish();
                    DefineUtil.USERID = null;
                    DefineUtil.TOKEN = null;
                    SharedPreferencesUtils.saveBoolean(SettingActivity.this, "auto_login", false);
                    // The empty string passed as the alias clears the JPush alias for this device.
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""));
                } else {
                    AppUtils.toastText(SettingActivity.this, message);
                }

            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(SettingUrl.postLogin_out_url(DefineUtil.USERID));
    }

    //注销账号
    public void revokeAccount() {
        // Follows the same flow as loginOut against the revoke endpoint, and also shows the server
        // message as a toast on success before clearing the login state.
        baseShowLoading(SettingActivity.this);
        new XNewHttpUtil() {
            @Override
            public void success(int code, String message, String result) {
                baseCloseLoading();
                if (code == 1) {
                    Toast.makeText(SettingActivity.this, message, Toast.LENGTH_SHORT).show();
                    comAppApplication.setLogin(null);
                    finish();
                    DefineUtil.USERID = null;
                    DefineUtil.TOKEN = null;
                    SharedPreferencesUtils.saveBoolean(SettingActivity.this, "auto_login", false);
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""));
                } else {
                    AppUtils.toastText(SettingActivity.this, message);
                }

            }

            @Override
            public void successNull() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void finished() {
                baseCloseLoading();
            }
        }.datePostNoToast(LoginUrl.revokeAccount(DefineUtil.USERID));
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, "Set tag and alias success");
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

            ExampleUtil.showToast(logs, getApplicationContext());
        }

    };

    /**
     * Created during activity construction, so it is bound to that thread's looper and runs the
     * JPush call there. Only MSG_SET_ALIAS is acted on, with msg.obj as the alias and no tags.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Log tag shared by the alias callback and the handler.
     */
    private final String TAG = "result_alias";
}
