/*
 * Shows a modal loading dialog and keeps the last one in a static field, so cancle can close it
 * without the caller holding a reference.
 */
package com.pritetor.comapp.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pritetor.comapp.R;

/**
 * 请求时的加载框。show保存最后显示的一个，cancle关闭的就是它
 */
public class CustomProgress extends Dialog {
    private static CustomProgress customProgress;

    private CustomProgress(Context context) {
        super(context, R.style.Custom_Progress);
    }

    /**
     * message为空时只显示转圈；cancelable为false时返回键不能关闭（上传时）
     */
    public static CustomProgress show(Context context, CharSequence message, boolean cancelable) {
        customProgress = new CustomProgress(context);
        customProgress.setContentView(R.layout.custom_progress);
        TextView messageView = (TextView) customProgress.findViewById(R.id.message);
        // An empty or null message hides the text view, leaving the spinner alone.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        customProgress.setCancelable(cancelable);
        // Touching outside never closes it, whatever cancelable says.
        customProgress.setCanceledOnTouchOutside(false);
        customProgress.show();
        return customProgress;
    }

    public static void cancle() {
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
        // Cleared even when the dialog was already dismissed, such as by the back key when
        // cancelable was true.
        customProgress = null;
    }
}
