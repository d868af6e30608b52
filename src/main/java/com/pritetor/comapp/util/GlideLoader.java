/*
 * Lets the image picker library draw its thumbnails with Glide. Each load is tied to the
 * ImageView's context, so the Glide request follows that screen's lifecycle.
 */
package com.pritetor.comapp.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器的自定义图片加载器：用 Glide 把本地图片显示到缩略图上
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }
}
