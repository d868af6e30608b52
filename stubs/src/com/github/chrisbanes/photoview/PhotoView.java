package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's view (com.github.chrisbanes.photoview); it is not that library. It is
 * a plain ImageView; zooming and taps come from a PhotoViewAttacher put on it.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
