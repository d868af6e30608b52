/*
 * Shows a pickup code as a QR image together with the goods name, bill number and quantity taken
 * from the launching intent's extras. initView fills the text views, then encodes the code on a
 * worker thread and posts the bitmap back to the UI thread. "保存图片" renders the ll_base layout into
 * a bitmap with viewConversionBitmap, and saveImage writes it as a JPEG under external storage and
 * asks the media scanner to index it. The left icon and the back key both finish with RESULT_OK.
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.pritetor.comapp.R;
import com.pritetor.comapp.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ErCodeActivity extends BaseActivity {
    private ImageView left_icon;
    private TextView right_text;
    /**
     * These four values come from intent extras in initView; tiCode is the text encoded into the
     * QR image.
     */
    private String tiCode;//提货码
    private String weight;//重量
    private String goodsName;//商品名
    private String getListId;//提单编号
    private ImageView imageView;
    /**
     * The layout captured as the saved picture, so the saved image shows whatever ll_base
     * contains, not only the QR bitmap.
     */
    private LinearLayout ll_base;
    private TextView tv_name,tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_er_code);
        setTitleBar("提货码");
        imageView = (ImageView) findViewById(R.id.imageView);
        left_icon = (ImageView) findViewById(R.id.left_icon);
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText("保存图片");
        ll_base= (LinearLayout) findViewById(R.id.ll_base);
         tv_name= (TextView) findViewById(R.id.tv_name);
         tv_content= (TextView) findViewById(R.id.tv_content);

        tiCode = getIntent().getStringExtra("tiCode");
        weight = getIntent().getStringExtra("weight");
        goodsName = getIntent().getStringExtra("goodsName");
        getListId = getIntent().getStringExtra("getListId");

        // A missing extra is concatenated as the text "null" rather than failing.
        tv_name.setText("您已申请提取货物："+goodsName);
        tv_content.setText("提单号："+getListId+"，提货数量："+weight+"吨");

        // Encoding an 800-pixel QR code is kept off the main thread, and setImageBitmap is posted
        // back with runOnUiThread because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Encodes tiCode at 800 pixels, black on the library's default background, with
                // the icon_decx drawable as a centred logo.
                Bitmap bit = QRCodeEncoder.syncEncodeQRCode(
                        tiCode,
                        800,
                        Color.BLACK,
                        BitmapFactory.decodeResource(getResources(), R.drawable.icon_decx));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bit);
                    }
                });
            }
        }).start();

        left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets RESULT_OK before finishing so the caller sees the same result as from the
                // back key.
                setResult(RESULT_OK);
                finish();
            }
        });

        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage(ll_base,tiCode);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here so it returns RESULT_OK instead of the default cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }



    /**
     * 保存图片到 手机本地
     *
     * @param v
     */
    public void saveImage(View v, String name) {
        // mkdir creates only this one DECXPIC folder directly under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/DECXPIC");
        // 判断文件路劲是否存在
        if (!file.exists()) {
            file.mkdir();
        }
        // The view must already be laid out; a zero width or height makes Bitmap.createBitmap
        // throw.
        Bitmap bitmap = viewConversionBitmap(v);
        // Naming by the current milliseconds gives each save its own file instead of overwriting
        // the last one.
        String imgName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, imgName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file2);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            AppUtils.toastTextNew(this, "保存失败！");
            // Failure returns early, so neither the scan broadcast nor the success toast runs; the
            // finally block still closes the stream.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.toastTextNew(this, "保存失败！");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // Asks the media scanner to index the new file so it shows up in gallery apps.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

        AppUtils.toastTextNew(this, "保存成功！");
    }

    /**
     * 将view 转成bitmap
     *
     * @param v
     * @return
     */
    public Bitmap viewConversionBitmap(View v) {
        // The bitmap matches the view's current size in pixels.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first matters because JPEG keeps no alpha, so transparent parts of the
        // view would otherwise not come out white.
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // 判空处理
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // 获得图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        // 留存logo的宽高
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // 根据logo大小设置缩放比例
        float scaleFactor = srcWidth * 1.0f / 8 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // 先绘制原图
            canvas.drawBitmap(src, 0, 0, null);
            // 缩放比例处理
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            // 在原图中间位置绘制logo
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

}
