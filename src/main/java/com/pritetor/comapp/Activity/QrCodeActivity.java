/*
 * Scans QR codes from a live ZBarView camera preview or from a gallery image, and starts a lottery
 * request when the decoded JSON has type "reword". The camera and scanning start in onStart and
 * again through startActivityToUpload in onResume, which on API 23+ first checks the camera
 * permission and may hand off to PermissionsActivity instead. Gallery picks come back under
 * request code 10021 and are compressed with Luban on a worker thread before being passed to
 * zbarView.decodeQRCode. After each decode, scanning restarts 2 seconds later. After a lottery
 * request, the restart also waits for the stopped flag (set in onStop, cleared in onStart) to be
 * false.
 */
package com.pritetor.comapp.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.PermissionsChecker;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.GlideLoader;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QrCodeActivity extends BaseActivity {
    private ZBarView zbarView;
    private ComAppApplication comAppApplication;
    private TextView right_text;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Request code used for PermissionsActivity, so onActivityResult can tell its result apart
     * from the image picker's 10021.
     */
    private static final int REQUEST_PERMISSION = 4;
    /**
     * True between onStop and the next onStart; the delayed restart in chouJiang's finished reads
     * it, so a request that ends after the screen is hidden does not restart scanning.
     */
    private boolean stopped;

    /**
     * Opens PermissionsActivity for the CAMERA list; its answer returns to onActivityResult under
     * REQUEST_PERMISSION.
     */
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION,
                PERMISSIONS);
    }

    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA};


    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PermissionsActivity reports 0 for granted and 1 for denied; any other code is ignored,
        // which leaves the camera unstarted.
        if (requestCode == REQUEST_PERMISSION) {
            if (resultCode == 0) { // 通过
                zbarView.startCamera();
                zbarView.startSpotAndShowRect();
            } else if (resultCode == 1) { // 不通过
                AppUtils.toastText(this,"请去设置里面打开摄像头权限");
                finish();
            }
        } else if(requestCode == 10021 && data != null){
            //选照片返回的
            ArrayList<String> pathList = data.getStringArrayListExtra("selectItems");
            // Only the first selected path is decoded, and a null list is ignored without a
            // message.
            if(pathList != null){
                compress(pathList.get(0));
            }
        }
    }

    //压缩图片的方法
    private void compress(final String path) {
        // Compression is launched from a new thread. Luban's ignoreBy(100) skips compressing files
        // under 100 KB, and onSuccess hands the resulting file path to decodeQRCode.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Luban.with(QrCodeActivity.this)
                        .ignoreBy(100)
                        .load(path)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                //解析压缩后图片中的二维码
                                zbarView.decodeQRCode(file.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                baseCloseLoading();
                                AppUtils.toastText(QrCodeActivity.this,"上传失败，请重新上传！");
                            }
                        }).launch();
            }
        }).start();

    }

    /**
     * Called on every onResume. On API 23+ with the camera permission missing, it opens
     * PermissionsActivity instead of the camera; in every other case it starts the camera and
     * scanning, even though onStart has just done the same.
     */
    private void startActivityToUpload() {
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            } else {
                zbarView.startCamera();
                zbarView.startSpotAndShowRect();
            }
        } else {
            zbarView.startCamera();
            zbarView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The layout must be set before the findViewById calls below, or right_text and zbarView
        // would be null.
        setContentView(R.layout.activity_qr_code);
        setTitleBar("扫一扫");
        initPickNoCrop();
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText("相册");
        right_text.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // The picker returns to onActivityResult with request code 10021 and the
                        // chosen paths under "selectItems".
                        ImagePicker.getInstance()
                                .setTitle("标题")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否显示图片
                                .showVideo(true)//设置是否显示视频
                                .setSingleType(true)  //设置图片视频不能同时选择
                                .setMaxCount(9)//设置最大选择图片数目
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(QrCodeActivity.this, 10021);//10021为Intent调用的requestCode
                    }
                }
        );
        // Kept for chouJiang, which reads the logged-in user's seat from it.
        comAppApplication = (ComAppApplication) getApplication();
        mPermissionsChecker = new PermissionsChecker(this);
        zbarView = (ZBarView) findViewById(R.id.zbarView);
        zbarView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Decoded text is read as JSON with "type" and "url". For example,
                // {"type":"reword","url":U} shows the loading dialog, posts to U and returns
                // early, leaving the restart to chouJiang. Any other type falls through silently
                // to the 2-second restart. Empty text shows a failure toast before the restart.
                if (!TextUtils.isEmpty(result)) {
                    String type = JsonUtils.getJsonParam(result, "type");
                    String url = JsonUtils.getJsonParam(result, "url");
                    if (!TextUtils.isEmpty(type) && type.equals("reword")) {
                        baseShowLoading(QrCodeActivity.this,"抽奖中···");
                        chouJiang(url);
                        return;
                    }
                } else {
                    AppUtils.toastTextNew(QrCodeActivity.this,"二维码解析失败");
                }
                // This restart runs 2000 ms later without checking stopped, unlike the one in
                // chouJiang.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zbarView.startSpotAndShowRect();
                    }
                }, 2000);
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean dark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                AppUtils.toastTextNew(QrCodeActivity.this,"二维码解析失败");
            }
        });
    }

    /**
     * Posts the user's seat to the URL taken from the QR code. Status 1 shows the server message
     * and opens LotteryActivity. Any other status shows a fixed already-registered message, and a
     * network failure shows a retry toast.
     */
    private void chouJiang(String url) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("seat", comAppApplication.getLogin().getPshUser().getUserSeat());
        new XHttpUtilTool() {
            @Override
            public void successNull() {
            }

            @Override
            public void success(int status, String msg, String strDataObj) {
                // The loading dialog is closed here and again in finished, so it is closed whether
                // the request succeeds or fails.
                baseCloseLoading();
                if (status == 1) {
                    AppUtils.toastTextNew(QrCodeActivity.this, msg);
                    Intent intent = new Intent(QrCodeActivity.this, LotteryActivity.class);
                    startActivity(intent);
                } else {
                    AppUtils.toastTextNew(QrCodeActivity.this, "您已参与报名了此次会议抽奖活动！请到'我的->我的会议'界面查看报名和抽奖结果。");
                }


            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                AppUtils.toastTextNew(QrCodeActivity.this, "抽奖失败，请重试！");
            }

            @Override
            public void finished() {
                baseCloseLoading();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips restarting scanning if onStop ran during the 2-second delay.
                        if (!stopped) {
                            zbarView.startSpotAndShowRect();
                        }
                    }
                }, 2000);
            }

        }.datePostNoToast(params);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared before the camera starts so delayed restarts are allowed again once the screen
        // is visible.
        stopped = false;
        zbarView.startCamera();
        zbarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Set before the camera stops so a pending delayed restart from chouJiang sees it and does
        // nothing.
        stopped = true;
        zbarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startActivityToUpload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view after the base class has handled its own teardown.
        zbarView.onDestroy();
    }
    private void pickImage() {
    }
}
