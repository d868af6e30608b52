/*
 * Loads images from a URL into an ImageView through the xUtils image loader. Each method bundles
 * one set of ImageOptions: placeholder and failure drawables, scale type, corner radius, circular
 * crop or GIF handling. Most show downloadfaild while loading and on failure, while displayHead
 * uses icon_user instead. displayHeight also resizes the view's height to match the loaded image's
 * aspect ratio.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritetor.comapp.R;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Description 封装xUtil3操作图片
 */
public class XBitmap {


    public static void displayImage(ImageView iv, String url) {
        // ignoreGif false lets xUtils decode GIFs as animated drawables; every method here sets
        // this flag except displayGif.
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }

    public static void displayImageFix(ImageView iv, String url) {
        // Stretches to fill the view with FIT_XY and sets only a failure drawable, with no loading
        // drawable.
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }


    /**
     * Builds the same options as the two-argument displayImage; the context argument is not read.
     */
    public static void displayImage(ImageView iv, String url, Context context) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();

        x.image().bind(iv, url, options);
    }

    /**
     * Same as displayImage, but with corners rounded by a radius of 7.
     */
    public static void displayImageRa(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setRadius(7)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }

    /**
     * 固定比例
     */
    public static void displayImageRadio(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }


    /**
     * Its options are identical to displayImage, with no scale type set.
     */
    public static void displayImageFit(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }


    public static void displayImageCenter(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }

    public static void displayHead(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.icon_user)
                .setFailureDrawableId(R.drawable.icon_user)
                .setCircular(true)
                .build();
        x.image().bind(iv, url, options);
    }

    public static void displayGif(ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(true)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options);
    }

    public static void displayHeight(final ImageView iv, String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().bind(iv, url, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                // Intrinsic sizes give the aspect ratio for both bitmaps and GIFs.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
                // Height is width times intrinsic height divided by intrinsic width, in integer
                // math: a 600px-wide view and a 300×200 image give 600*200/300 = 400px. The cast
                // needs the view to sit inside a LinearLayout, and a view not yet laid out has
                // width 0, which gives height 0.
                layoutParams.height = iv.getWidth() * result.getIntrinsicHeight() / result.getIntrinsicWidth();
                iv.setLayoutParams(layoutParams);
                // Only BitmapDrawable results are reapplied with setImageBitmap; any other
                // drawable type is not touched here.
                if (result instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                    iv.setImageBitmap(bitmap);
                }
            }

            // Failure and cancellation leave the view's height as it was.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
