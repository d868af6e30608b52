/*
 * Base screen for the app's activities. onCreate sets up the window, status bar colour and empty
 * view, then calls the subclass's initView before setTruckClick wires the shared loading and
 * failure panels. onContentChanged binds the title-bar back icons whenever a layout is set.
 * Subclasses get helpers for loading dialogs, titles and status-bar colour, plus a shared server
 * error-code check. Clicks on views that use this activity as their listener go to widgetClick.
 */
package com.pritetor.comapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritetor.comapp.Application.ComAppApplication;
import com.pritetor.comapp.R;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.FastJsonUtil;
import com.pritetor.comapp.util.NumberUtil;
import com.pritetor.comapp.util.SharedPreferencesUtils;
import com.githang.statusbar.StatusBarCompat;
import com.kingja.loadsir.core.LoadService;
import com.umeng.analytics.MobclickAgent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    private TextView mTitle;
    private ImageView mLeftIcon;
    private ImageView mRightIcon;//右边图片
    public ComAppApplication comAppApplication;
    private RelativeLayout truckWaitting;
    private RelativeLayout truckFailed;
    private LinearLayout ll_truckFailed;
    public View emptyView;
    public LoadingDialog loadingDialog;
    public ImageView imageView;
    public LoadService loadService;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base);
        comAppApplication = (ComAppApplication) getApplication();
        // When the process was restored after being killed, the app is re-initialised and this
        // screen finishes before initView runs, so subclasses must not expect their views to exist
        // in that case.
        if (ComAppApplication.APP_STATUS == ComAppApplication.APP_STATUS_KILLED) {
            ComAppApplication.reInitApp(comAppApplication);
            finish();
            return;
        }
        //判断API等级大于19的时候去设置状态栏颜色
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.red_c81214));
        }
        // Inflated with no parent, so the root layout's params are not applied until a subclass
        // attaches it to a list or container.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        // initView must run first so that setTruckClick can find ll_truckFailed in whatever layout
        // the subclass has set.
        initView();
        setTruckClick();
    }

    /**
     * 设置状态栏颜色为白色
     */
    public void baseStatusBarColor() {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置状态栏颜色为指定颜色
     */
    public void baseStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId));
        }
    }

    /**
     * 加载中转圈
     */
    public void baseShowLoading(Context mContext) {
        // Each call creates a new dialog and overwrites the field, so baseCloseLoading only closes
        // the most recently shown one.
        loadingDialog = new LoadingDialog(mContext);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void baseShowLoading(Context mContext, String content) {
        loadingDialog = new LoadingDialog(mContext);
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(content);
            loadingDialog.show();
        }
    }

    /**
     * 取消转圈
     */
    public void baseCloseLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * 开始执行动画
     */
    public void startAmin() {
        // Requires spinnerImageViewWaitting in the current layout with an AnimationDrawable
        // background; otherwise the cast or the start call throws.
        imageView = (ImageView) findViewById(R.id.spinnerImageViewWaitting);
        //准备好要播放的帧动画
        android.graphics.drawable.AnimationDrawable spinner_anim = (android.graphics.drawable.AnimationDrawable) imageView.getBackground();
        //开始播放帧动画
        spinner_anim.start();
    }

    //设置truckWaitting是否可见
    public void setTruckWaitting(int visibility) {
        // The view is looked up on each call, so this still works after the content changes, and
        // it does nothing if the layout lacks the panel.
        truckWaitting = (RelativeLayout) findViewById(R.id.truckWaitting);
        if (truckWaitting != null) {
            truckWaitting.setVisibility(visibility);
        }
    }

    //设置truckFailed是否可见
    public void setTruckFailed(int visibility) {
        truckFailed = (RelativeLayout) findViewById(R.id.truckFailed);
        if (truckFailed != null) {
            truckFailed.setVisibility(visibility);
        }
    }

    public abstract void truckFailedClick();

    public void setTruckClick() {
        ll_truckFailed = (LinearLayout) findViewById(R.id.ll_truckFailed);
        if (ll_truckFailed != null) {
            // Starts in the waiting state: the spinner panel is shown and the failure panel is
            // hidden until a subclass reports an error.
            setTruckWaitting(View.VISIBLE);
            setTruckFailed(View.GONE);
            ll_truckFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only taps on ll_truckFailed reach truckFailedClick, which is typically used
                    // to retry the failed load.
                    switch (v.getId()) {
                        case R.id.ll_truckFailed:
                            truckFailedClick();
                            break;
                    }
                }
            });
        }
    }

    public abstract void initView();

    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        // Subclasses register this activity as the listener and handle each id inside widgetClick.
        widgetClick(v);
    }

    @Override
    public void onContentChanged() {
        // Runs after every setContentView, so the back icons are bound again for each new layout;
        // each icon is optional.
        super.onContentChanged();
        mLeftIcon = (ImageView) findViewById(R.id.left_icon);
        mRightIcon = (ImageView) findViewById(R.id.right_image);
        if (mLeftIcon != null)
            mLeftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLeftIconClick(view);
                }
            });
        ImageView baseBack = (ImageView) findViewById(R.id.base_back);
        if (baseBack != null) {
            baseBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    public void setTitleBar(CharSequence title) {
        mTitle = (TextView) findViewById(R.id.title);
        if (mTitle != null) mTitle.setText(title);
    }

    public void setBaseTitleBar(CharSequence title) {
        TextView mTitle = (TextView) findViewById(R.id.base_title);
        if (mTitle != null) mTitle.setText(title);
    }

    public void onLeftIconClick(View v) {
        finish();
    }

    public ImageView setRightIcon() {
        // mRightIcon is only set if the layout has right_image; calling this without it throws a
        // NullPointerException.
        mRightIcon.setVisibility(View.VISIBLE);
        return mRightIcon;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so analytics sees each visible session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 共用每页都需要判断的错误代码方法
     *
     * @param result
     */
    public void baseErrorCode(String result) {
        Log.d("III22", result);
        // Reads errCode from the response JSON; empty or missing codes are ignored. For example,
        // {"errCode":"U1008"} clears the stored login, token and user id, opens LoginActivity with
        // isOther=true for result NumberUtil.TO_LOGIN, and turns auto login off.
        String errCode = FastJsonUtil.getJsonString(result, "errCode");
        Log.d("III33", errCode);
        if (!TextUtils.isEmpty(errCode)) {
            if (errCode.equals("U1008")) {
                comAppApplication.setLogin(null);
                DefineUtil.TOKEN = null;
                DefineUtil.USERID = null;
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                intent.putExtra("isOther", true);
                startActivityForResult(intent, NumberUtil.TO_LOGIN);
                SharedPreferencesUtils.saveBoolean(BaseActivity.this, "auto_login", false);
            }
        }
    }

    /**
     * Empty hook that subclasses override to start image picking with cropping.
     */
    public void initPickWithCrop() {

    }

    /**
     * Empty hook for image picking without cropping.
     */
    public void initPickNoCrop() {

    }

    @Override
    protected void onDestroy() {
        // No cleanup here; an open loadingDialog is not closed on destroy.
        super.onDestroy();
    }
}
