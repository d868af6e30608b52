package com.pritetor.comapp.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.pritetor.comapp.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a video for a progress entry. The camera is a device, so the recording is left to the
 * camera app (MediaStore.ACTION_VIDEO_CAPTURE); the video it hands back is copied into the app's
 * files, and that file's path goes back to the caller as "path" with RESULT_OK.
 */
public class RecordVideoActivity extends BaseActivity {
    private static final int CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && !isFinishing()) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), CAPTURE);
            } catch (ActivityNotFoundException e) {
                AppUtils.toastText(this, "没有可以录像的相机");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File video = new File(getFilesDir(), "video_" + System.currentTimeMillis() + ".mp4");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(video)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra("path", video.getPath()));
            } catch (IOException e) {
                AppUtils.toastText(this, "视频保存失败");
            }
        }
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }
}
