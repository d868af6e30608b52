package com.pritetor.comapp.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts through xUtils and splits the reply into status, message and obj. A reply with no status
 * (an empty body, text that is not JSON, or an error reply carrying only message and errCode)
 * goes to successNull. A non-numeric status throws NumberFormatException, which reaches failed.
 */
public abstract class XNewHttpUtil {

    /* obj 为 "obj" 字段的原始文本 */
    public abstract void success(int status, String message, String obj);

    public abstract void successNull();

    public abstract void failed(Throwable ex, boolean isOnCallback);

    public abstract void finished();

    /* 不弹出 message */
    public void datePostNoToast(RequestParams params) {
        post(params, null);
    }

    /**
     * With an activity, the server message is shown as a toast whenever the status is not 1,
     * including a reply without status; with null nothing is shown.
     */
    void post(final RequestParams params, final Activity toastActivity) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("XNewHttpUtil", "__" + params.getUri());
                Log.d("XNewHttpUtil", "__" + result);
                String status = JsonUtils.getJsonParam(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                if (toastActivity != null && !status.equals("1") && !TextUtils.isEmpty(message)) {
                    AppUtils.toastText(toastActivity, message);
                }
                if (!TextUtils.isEmpty(status)) {
                    success(Integer.parseInt(status), message, JsonUtils.getJsonParam(result, "obj"));
                } else {
                    /*无状态码的响应 */
                    successNull();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                failed(ex, isOnCallback);
            }

            // Cancellation calls neither success nor failed. finished still runs from onFinished.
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
