/*
 * Device and network helpers for the push setup: the device id from ANDROID_ID, whether a network
 * is connected, and a toast that can be requested from any thread.
 */
package com.pritetor.comapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

/**
 * 极光推送用到的设备号、网络状态和提示
 */
public class ExampleUtil {

    /**
     * 设备号用系统的ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a null ConnectivityManager and no active network count as disconnected, rather than
        // throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Push callbacks may arrive off the main thread, so the toast is posted to it.
     */
    public static void showToast(final String toast, final Context context) {
        // A Handler on the main looper is made on each call. The posted Runnable keeps a reference
        // to context until the main thread runs it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
