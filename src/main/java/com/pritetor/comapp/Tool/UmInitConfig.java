/*
 * UMinit passes an app key, a channel name, the phone device type and a push secret to UMConfigure
 * to start the Umeng common library. It then registers the Weixin and QQ Zone app credentials with
 * PlatformConfig for sharing.
 */
package com.pritetor.comapp.Tool;

import android.content.Context;

import com.pritetor.comapp.Application.ComAppApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {
    /**
     * TAG takes the application class's name, not this class's.
     */
    private static final String TAG = ComAppApplication.class.getName();
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    public void UMinit(Context context) {
        /**
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:【友盟+】AppKey，非必须参数，传入空会自动读取Manifest配置
         * 参数3:【友盟+】Channel，非必须参数，传入空会自动读取Manifest配置
         * 参数4:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
         * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
    }
}
