package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/**
 * Stand-in for ImagePicker's image loader type (com.lcw.library.imagepicker); it is not that
 * library. The picking screen asks it to show each picture or video, by its file path, in the
 * row's thumbnail.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}
