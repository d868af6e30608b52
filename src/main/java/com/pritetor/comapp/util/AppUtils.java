/*
 * Small UI helpers shared by screens: toasts, trimmed text from input and text views, a check for
 * Chinese characters, and message dialogs whose 确定 button runs the caller's listener.
 */
package com.pritetor.comapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

public class AppUtils {

    /**
     * One Toast shared by every screen. It is made from the application context, so it does not
     * keep a reference to the activity that first showed it.
     */
    private static Toast toast;

    /**
     * Matches one character in the range U+4E00 to U+9FA5. find() needs only one match, so "abc中"
     * gives true and "abc" gives false. A null string gives false instead of throwing.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * One toast is kept and its text replaced, so a quick run of messages shows the latest one
     * instead of queueing them all.
     */
    public static void toastText(Activity activity, String msg) {
        if (toast == null) {
            toast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /* 每次新建一个 Toast */
    public static void toastTextNew(Activity activity, String msg) {
        // Uses the activity as context and a new Toast on each call, so messages queue one after
        // another instead of replacing each other.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static String toStringTrim_ET(EditText et) {
        return et.getText().toString().trim();
    }

    public static String toStringTrim_TV(TextView tv) {
        return tv.getText().toString().trim();
    }

    /* 是否含有汉字 */
    public static boolean isContainChinese(String s) {
        return s != null && CHINESE.matcher(s).find();
    }

    /* 提示框，只有确定 */
    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener onOk) {
        // AlertDialog closes itself when the button is pressed and then calls onOk. Passing null
        // only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", onOk)
                .show();
    }

    /* 提示框，确定与取消 */
    public static void showDialogWithCancle(Activity activity, String message, DialogInterface.OnClickListener onOk) {
        // Cancel has no listener, so it only closes the dialog; onOk runs only when 确定 is pressed.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", null)
                .show();
    }
}
