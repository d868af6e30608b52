// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, Umeng share SDK). It is not that library.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SMS
}
