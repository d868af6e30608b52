/*
 * Full-screen viewer for a single image whose address comes in the "url" extra. initView loads the
 * image asynchronously with xUtils and shows the downloadfaild drawable while loading and on
 * error. Once the load ends, it wraps the view in a PhotoViewAttacher whose tap listener closes
 * the screen. Closing uses a fade transition, applied in the overridden finish.
 */
package com.pritetor.comapp.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.githang.statusbar.StatusBarCompat;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PhotoViewActivity extends BaseActivity {
    private PhotoViewAttacher mAttacher;
    PhotoView ivPhotoView;
    //图片地址
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_photo_view);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        // GIF sources are not ignored, and the same drawable serves as both the loading
        // placeholder and the failure image.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();
        x.image().loadDrawable(url, imageOptions, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                ivPhotoView.setImageDrawable(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ivPhotoView.setImageResource(R.drawable.downloadfaild);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // The attacher is created once the load ends, so the tap-to-close handler is set up on
            // success and on error alike.
            @Override
            public void onFinished() {
                mAttacher = new PhotoViewAttacher(ivPhotoView);
                mAttacher.setOnViewTapListener(new viewTapListener());
            }
        });

    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    //点击关闭界面
    private class viewTapListener implements OnViewTapListener {
        /**
         * A tap anywhere on the photo closes the screen with the fade transition.
         */
        @Override
        public void onViewTap(View view, float x, float y) {
            finish();
            overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
        }
    }

    /**
     * 关闭界面动画
     */
    @Override
    public void finish() {
        // The transition is set right after super.finish() so it replaces the default exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
    }
}
