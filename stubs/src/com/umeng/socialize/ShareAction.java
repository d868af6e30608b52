// Stand-in for Umeng share's ShareAction (com.umeng.socialize, Umeng share SDK). It is not that
// library: open() lists the added buttons in a plain dialog and hands the tapped one to the board
// listener; share() cannot reach any platform here, so it reports an error to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private UMWeb media;
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private final List<String> showWords = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform snsPlatform = new SnsPlatform();
        snsPlatform.mKeyword = keyword;
        buttons.add(snsPlatform);
        showWords.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void open() {
        new AlertDialog.Builder(activity)
                .setItems(showWords.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener != null) {
                            // Buttons added with addButton are custom ones: they carry no platform.
                            boardListener.onclick(buttons.get(which), null);
                        }
                    }
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("no share SDK in this build"));
        }
    }
}
