// Stand-in for Umeng share's UMImage (com.umeng.socialize.media, Umeng share SDK). It is not that
// library: it only holds the image's url.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
