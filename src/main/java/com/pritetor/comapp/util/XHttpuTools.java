package com.pritetor.comapp.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.pritetor.comapp.Activity.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts through xUtils and hands the raw response body to initViews; the callers read status,
 * message and obj from it themselves. In the forms that take RequestParams, the request goes to
 * the address inside params, and the url argument only labels the log ("" or another constant is
 * allowed there).
 */
public abstract class XHttpuTools {

    public abstract void initViews(String result);

    public abstract void failureInitViews(Throwable ex, boolean isOnCallback);

    /* 成功或失败之后都会调用 */
    public abstract void finished();

    public void datePost(String url, RequestParams params, Activity activity) {
        post(url, params, activity, false, false);
    }

    /* 没有参数的请求，url 即请求地址 */
    public void datePost(String url, Activity activity) {
        post(url, new RequestParams(url), activity, false, false);
    }

    /**
     * Checks the reply before initViews runs: an errCode goes to the screen's
     * BaseActivity.baseErrorCode, and when the status is not "1" the server message is shown as a
     * toast.
     */
    public void datePostCheck(String url, RequestParams params, Activity activity) {
        post(url, params, activity, true, true);
    }

    /* 同 datePostCheck，但不弹出 message */
    public void datePostCheckNoToast(String url, RequestParams params, Activity activity) {
        post(url, params, activity, false, true);
    }

    /* 与 datePost 相同 */
    public void datePostUp(String url, RequestParams params, Activity activity) {
        post(url, params, activity, false, false);
    }

    private void post(final String url, RequestParams params, final Activity activity, final boolean toast,
                      final boolean check) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("XHttpuTools", "__" + url);
                Log.d("XHttpuTools", "__" + result);
                if (check && activity instanceof BaseActivity
                        && !TextUtils.isEmpty(JsonUtils.getJsonParam(result, "errCode"))) {
                    ((BaseActivity) activity).baseErrorCode(result);
                }
                if (toast) {
                    String message = JsonUtils.getJsonParam(result, "message");
                    if (!JsonUtils.getJsonParam(result, "status").equals("1") && !TextUtils.isEmpty(message)) {
                        AppUtils.toastText(activity, message);
                    }
                }
                // An exception thrown by initViews reaches onError with isOnCallback true.
                initViews(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                failureInitViews(ex, isOnCallback);
            }

            // Cancellation calls neither initViews nor failureInitViews. finished still runs.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                finished();
            }
        });
    }
}
