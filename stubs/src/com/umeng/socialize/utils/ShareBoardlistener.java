// Stand-in for Umeng share's ShareBoardlistener (com.umeng.socialize.utils, Umeng share SDK). It is not that library.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
