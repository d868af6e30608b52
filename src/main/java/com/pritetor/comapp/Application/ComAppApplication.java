/*
 * Application subclass that holds app-wide state (dialog flag, first-home flag, login and member
 * info) and runs startup in onCreate. It stores itself as the static instance and initializes
 * xUtils. It then reads the stored privacy-consent flag, which decides whether the Umeng SDK and
 * Tencent permission are fully initialized or JPush data collection is switched off before JPush
 * starts. It also records the device id and registers the LoadSir callbacks, with loading as the
 * default. A static initializer sets vector-drawable compatibility and the default pull-to-refresh
 * header before any instance exists, and reInitApp restarts the app from LaunchActivity.
 */
package com.pritetor.comapp.Application;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.pritetor.comapp.Activity.LaunchActivity;
import com.pritetor.comapp.CallBack.EmptyCallback;
import com.pritetor.comapp.CallBack.ErrorCallback;
import com.pritetor.comapp.CallBack.LoadingCallback;
import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.UmInitConfig;
import com.pritetor.comapp.bean.Login;
import com.pritetor.comapp.bean.MemberInfo;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.DynamicTimeFormat;
import com.pritetor.comapp.util.ExampleUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.xiasuhuei321.loadingdialog.manager.StyleManager;

import org.xutils.x;

/**
 * ComAppApplication
 *  1.Application,可获取上下文;2.整个App共用的控制台
 */
public class ComAppApplication extends MultiDexApplication {

    static {      //启用Vector资源兼容
        // The static block runs once, when the class loads and before onCreate, so every
        // SmartRefreshLayout created later gets this header factory.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Colors are applied to each refresh layout as its header is created, and the
                // header shows the last update time with DynamicTimeFormat.
                layout.setPrimaryColorsId(R.color.red_c91014, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header
            }
        });
    }

    private boolean isShowDialog;   //全局控制是否显示Dialog
    private boolean isFirstInHome; //判断是第一次进入首页
    private Login login;    //保存后台返回的账号信息
    private MemberInfo memberInfo;  //保存会员的信息
    /**
     * Read only once in onCreate, so a later change to the stored preference is not picked up
     * until the process starts again.
     */
    private boolean isPrivacyReady; //判断是否隐私政策有同意
    /**
     * SharedPreferences key holding the consent flag; it reads as false if it was never written.
     */
    private String SP_PRIVACY = "sp_privacy";   //隐私政策key

    public static final int APP_STATUS_KILLED = 0; //已失去生命
    public static final int APP_STATUS_NORMAL = 1; //正常状态

    /**
     * This is a static field set at class load, so it starts again at APP_STATUS_KILLED whenever
     * the process is recreated.
     */
    public static int APP_STATUS = APP_STATUS_KILLED;

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public boolean isFirstInHome() {
        return isFirstInHome;
    }

    /**
     * The array reference is final, but its elements can still be written, and getPeeIds hands out
     * this same array rather than a copy.
     */
    public final static int[] peeIds = {403, 404, 405, 400, 401, 402, 397, 398, 399,
            412, 413, 414, 409, 410, 411, 406, 407, 408};

    public static int[] getPeeIds() {
        return peeIds;
    }

    public void setIsFirstInHome(boolean firstInHome) {
        isFirstInHome = firstInHome;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns the real application from here on.
        instance = this;
        DefineUtil.IS_LAUNCH = true;
        new StyleManager();


        // xUtils is set up before anything else that may use it, with debug mode off.
        x.Ext.init(this);
        x.Ext.setDebug(false);

        // Defaults to false, so a fresh install is treated as not yet consented.
        isPrivacyReady = SharedPreferencesUtils.getBoolean(this, SP_PRIVACY, false);
        //友盟相关
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APPKEY", "Umeng");
        // Umeng preInit above runs either way; full Umeng initialization and the Tencent
        // permission flag happen only after consent has been stored.
        if (isPrivacyReady) {
            new UmInitConfig().UMinit(getApplicationContext());
            Tencent.setIsPermissionGranted(true);
        }
        // Without consent, JPush collection is disabled before JPushInterface.init, so JPush
        // starts with collection already off.
        if (!isPrivacyReady) {
            //获取隐私政策同意之前，关闭极光数据采集
            JCollectionAuth.setAuth(getApplicationContext(), false);
        }
        //极光初始化
        JPushInterface.init(this);
        // The device id is stored in a static field for other code to read after startup.
        DefineUtil.DEVICE_NUM = ExampleUtil.getDeviceId(this);
        //注册loadsir
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    //保证单例
    private static ComAppApplication instance;

    /**
     * Normally returns the object stored in onCreate; only if called before that does it build one
     * with new, and that object has not run onCreate.
     */
    public static ComAppApplication getInstance() {
        if (instance == null) {
            instance = new ComAppApplication();
        }
        return instance;
    }

    /**
     * 重新启动应用，从启动页开始
     */
    public static void reInitApp(Context context) {
        Intent intent = new Intent(context, LaunchActivity.class);
        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK together with it
        // removes the existing task, so LaunchActivity becomes the only activity left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
