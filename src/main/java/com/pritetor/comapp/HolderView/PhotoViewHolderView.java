/*
 * Supplies each page of a banner-style pager with a zoomable image. createView inflates the page
 * layout once and keeps its ImageView, then UpdateUI loads the given image address into that view
 * through xUtils. After each load ends, a PhotoViewAttacher is put on the view for pinch zoom, and
 * a single tap on the image closes the hosting Activity with a fade. The tap handler uses the
 * Activity captured in createView, so createView must run before UpdateUI.
 */
package com.pritetor.comapp.HolderView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pritetor.comapp.R;
import com.bigkoo.convenientbanner.holder.Holder;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 图片展示，缩放自定义HolderView
 */
public class PhotoViewHolderView implements Holder<String> {

    private ImageView ivPhotoView;
    private View rootview;
    private PhotoViewAttacher mAttacher;
    private Activity activity;

    @Override
    public View createView(Context context) {
        // The context must be an Activity, or this cast fails; the tap handler later needs it to
        // finish the screen.
        activity = (Activity) context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootview = layoutInflater.inflate(R.layout.activity_photo_view_viewholder, null);
        ivPhotoView = (ImageView) rootview.findViewById(R.id.iv_photo_view);
        return rootview;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageOptions imageOptions = null;
        // The same drawable shows while loading and after a failure; GIFs are not ignored, so
        // animated images can play.
        imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.drawable.downloadfaild)
                .setFailureDrawableId(R.drawable.downloadfaild)
                .build();

        x.image().bind(ivPhotoView, data, imageOptions, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                ivPhotoView.setImageDrawable(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Attaching here, once the load has ended, sets up zoom even when loading failed;
                // each UpdateUI call replaces the previous attacher.
                mAttacher = new PhotoViewAttacher(ivPhotoView);
                mAttacher.setOnViewTapListener(new viewTapListener());
            }
        });

    }

    private class viewTapListener implements OnViewTapListener {
        @Override
        public void onViewTap(View view, float x, float y) {
            activity.finish();
            activity.overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
        }
    }
}
