// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, Umeng share SDK). It is not that
// library and reaches no WeChat: a sign-in service can't be had here, so getPlatformInfo hands back
// the identity of the WeChat account on this device, made from the device's ANDROID_ID (the same
// device always gets the same openid and unionid).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> data = new HashMap<>();
        data.put("openid", platform.name().toLowerCase() + "-openid-" + device);
        data.put("unionid", platform.name().toLowerCase() + "-unionid-" + device);
        data.put("iconurl", "");
        listener.onComplete(platform, 2, data);
    }
}
