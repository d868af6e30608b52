/*
 * Opens the Umeng share board for a web link as soon as it is constructed, with WeChat, WeChat
 * Moments and SMS buttons. The constructor wraps the link, title, thumbnail and fixed description
 * in a UMWeb held by one ShareAction. Tapping a button reaches shareBoardlistener, which sets that
 * same ShareAction's platform and callback and shares it. umShareListener only logs each share
 * stage.
 */
package com.pritetor.comapp.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtil extends PopupWindow implements View.OnClickListener{
    private Activity activity;
    private String targetUrl;

    private TextView tvWexin;

    private TextView tvFriend;

    private TextView tvQq;

    private TextView tvSms;

    private View view;

    private UMImage image;
    private String title;
    /**
     * Fixed description text sent with every share, whatever title is passed in.
     */
    private String content = "网通天下杂粮 \n买卖随时随地!";


    private ShareAction shareAction;


    public ShareUtil(Activity activity, String title, String targetUrl) {
        this.activity = activity;
        this.title = title;
        this.targetUrl = targetUrl;

        // This UMWeb is the only media, so every platform shares the same link, title, thumbnail
        // and description.
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, "http://www.shop-host.example/data/Download/icon.png?123"));//网络图片
        web.setDescription(content);

        shareAction = new ShareAction(activity);
        // The listener fields are instance initializers, which run before this constructor body.
        // So shareBoardlistener and umShareListener are already set here, even though they are
        // declared below.
        shareAction
                .withMedia(web)
                .addButton("微信", "a", "umeng_socialize_wechat",
                        "umeng_socialize_wechat")
                .addButton("朋友圈", "b", "umeng_socialize_wxcircle",
                        "umeng_socialize_wxcircle")
                .addButton("短信", "d", "umeng_socialize_sms", "umeng_socialize_sms")
                .setShareboardclickCallback(shareBoardlistener);
        // Shows the board at once, so creating an instance is enough to start sharing.
        shareAction.open();

    }

    /**
     * 监听
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // This code treats a null media value as one of the custom addButton entries. The
            // keyword given as the second addButton argument then picks the platform.
            if (share_media == null) {
                switch (snsPlatform.mKeyword) {
                    case "a":
                        shareAction
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case "b":
                        shareAction
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case "c":
                        shareAction
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case "d":
                        shareAction
                                .setPlatform(SHARE_MEDIA.SMS)
                                .setCallback(umShareListener)
                                .share();
                        break;
                }
            } else {

                AppUtils.toastTextNew(activity, "DDDDD");
            }
        }
    };


    /**
     * Logs start, result, error and cancel for whichever platform was chosen. No outcome is passed
     * back to the caller.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("HHHHH", "onstart__" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("HHHHH", "onResult__" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d("HHHHH", "onError__" + share_media + "__" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d("HHHHH", "onCancel__" + share_media);
        }
    };

    @Override
    public void onClick(View v) {
    }
}
