/*
 * Posts a request through xUtils and parses the JSON reply with fastjson, routing it to abstract
 * hooks a subclass implements. success runs when a status field is present and successNull when it
 * is not. failed handles transport errors, and finished runs at the end.
 */
package com.pritetor.comapp.util;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public abstract class XHttp {

    public abstract void success(int status,String message,String obj);

    public abstract void failed(Throwable error, boolean isOnCallback);

    /* 兼容没有返回参数的情况  */
    public abstract void successNull(String message,String errCode);

    public abstract void finished();

    public void datePostNoToast(final RequestParams params) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("XHttp", "__" + params.getUri());
                Log.d("XHttp", "__" + result);
                // message and obj come back as strings, or null when the key is missing. obj stays
                // as raw JSON text for the subclass to parse.
                JSONObject jsonObject = JSON.parseObject(result);
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("message");
                String obj = jsonObject.getString("obj");

                // status is read as text: "200" gives success(200, ...), while a non-numeric
                // status makes Integer.parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(status)) {
                    success(Integer.parseInt(status), msg, obj);
                }else {
                    /*无状态码的响应 */
                    String errCode = jsonObject.getString("errCode");
                    successNull(msg,errCode);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                failed(ex, isOnCallback);
            }

            // Cancellation calls no hook besides finished.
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
