package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView's tap callback; it is not that library. x and y are where the view was
 * tapped, in its own coordinates.
 */
public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
