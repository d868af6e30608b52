/*
 * Posts a multipart request through xUtils and forwards the outcome to three abstract hooks that a
 * subclass implements per upload. successResult gets the raw response text, error is called on
 * failure, and finishedResult runs at the end.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 上传图片
 */

public abstract class UploadImageUtils {

    public abstract void successResult(String result);

    public abstract void error();

    public abstract void finishedResult();

    public void upload(RequestParams params, Context context) {
        params.setMultipart(true);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("result_upload", result.toString());
                successResult(result.toString());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("result_upload", "onError" + ex + " isOnCallback" + isOnCallback);
                error();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Cancellation only logs. Neither successResult nor error is called, but
                // finishedResult still runs from onFinished.
                Log.d("result_upload", "onCancelled" + cex);
            }

            @Override
            public void onFinished() {
                finishedResult();

            }
        });
    }


}
