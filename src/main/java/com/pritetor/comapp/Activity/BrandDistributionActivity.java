/*
 * Shows a distribution image fetched from the server and lets the user save it to external
 * storage. initView inflates the layout, binds the views, shows the right-hand "save image" text
 * and starts the fetch in getData. A response with status 1 stores the returned content as
 * imageUrl and displays it in ivDistry. Tapping the right text runs loadImage, which downloads
 * that URL to a fixed file name. Until the fetch succeeds, imageUrl stays null and a tap only
 * shows a retry toast.
 */
package com.pritetor.comapp.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.XBitmap;
import com.pritetor.comapp.util.XHttpUtilTool;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 品牌分销下载图片
 */

public class BrandDistributionActivity extends BaseActivity {

    TextView rightText;
    ImageView ivDistry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_brand_distribution);
        // bind has to follow setContentView, because it looks the views up in the layout that was
        // just inflated; before that, rightText and ivDistry are null.
        ButterKnife.bind(this);
        setTitleBar("品牌分销");
        rightText.setText("保存图片");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        getData();
    }

    /**
     * imageUrl is set only by a status-1 response and is read by loadImage; null means nothing can
     * be saved yet.
     */
    private String imageUrl;

    private void getData() {
        new XHttpUtilTool() {
            @Override
            public void success(int status, String message, String content) {
                // Only status 1 counts. Any other status, an empty result or a failure leaves
                // imageUrl null and the image blank, and none of them shows a message.
                if (status == 1) {
                    imageUrl = content;
                    XBitmap.displayImage(ivDistry, content,
                            BrandDistributionActivity.this);
                }
            }

            @Override
            public void successNull() {

            }

            @Override
            public void finished() {

            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {

            }
        }.datePostNoToast(new RequestParams(DefineUtil.FEN_XIAO));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.right_text://保存图片
                loadImage();
                break;
        }
    }

    /**
     * Downloads the current imageUrl into a fixed file under external storage. Each save replaces
     * the same file instead of adding a new one.
     */
    private void loadImage() {
        if (imageUrl == null) {
            AppUtils.toastTextNew(BrandDistributionActivity.this, "图片地址未获取，请稍后重试");
            return;
        }
        RequestParams entity = new RequestParams(imageUrl);
        // An earlier file at this path is removed first, so the auto-resume set below has no old
        // bytes to continue from and each save is a full download.
        // /sdcard is the external storage directory
        File file = new File(Environment.getExternalStorageDirectory(), "超粮DECX WeiXin.png");
        if (file.exists()) {
            file.delete();
        }
        entity.setSaveFilePath(file.getPath());
        entity.setAutoResume(true);
        // The result handed to onSuccess is the file written at the save path. Only success tells
        // the user anything. Errors, cancellation and progress produce no visible feedback.
        x.http().get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {}
            @Override
            public void onStarted() {}
            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Integer percent of bytes received. For example, 512 of 2048 bytes gives 51200 /
                // 2048 = 25.
                long progress = (current * 100) / total;
            }
            @Override
            public void onSuccess(File result) {
                AppUtils.toastTextNew(BrandDistributionActivity.this, "下载成功");
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {}
            @Override
            public void onCancelled(CancelledException cex) {}
            @Override
            public void onFinished() {}
        });
    }

    @Override
    public void truckFailedClick() {

    }
}
