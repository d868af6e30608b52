/*
 * Opens the distribution poster screen, waits for the served image, saves it, and compares the
 * saved file byte for byte with what the server hands out.
 */
package com.pritetor.comapp.Activity;

import static org.junit.Assert.assertArrayEquals;

import android.os.Environment;
import android.widget.ImageView;

import com.pritetor.comapp.Backend;
import com.pritetor.comapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * 品牌分销 shows the poster the server hands out (taller than the placeholder is), and
 * 保存图片 saves it.
 */
public class BrandDistributionActivityTest extends MarketTest {

    @Test
    public void showsAndSavesThePoster() throws Exception {
        BrandDistributionActivity screen = open(BrandDistributionActivity.class);
        ImageView poster = (ImageView) screen.findViewById(R.id.iv_distry);
        // Height greater than width tells the poster from the placeholder.
        Backend.await(() -> poster.getDrawable() != null
                && poster.getDrawable().getIntrinsicHeight() > poster.getDrawable().getIntrinsicWidth());

        // The title bar's right text is 保存图片.
        screen.findViewById(R.id.right_text).performClick();
        Backend.await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "超粮DECX WeiXin.png");
        try (InputStream served = new URL(backend.server.records("posters").getString(0)).openStream()) {
            // The first URL in the server's posters is read again and must equal the saved file
            // exactly.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
    }
}
