/*
 * Shows a long-duration Snackbar restyled as a banner: its own text and background are cleared,
 * and a custom layout holding a title and a tip is added inside. The bar is placed 50dp below the
 * top of its container, with dpToPx converting that margin for the device density.
 */
package com.pritetor.comapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritetor.comapp.R;

public class SnackBarUtil {
    public static void show(Activity activity, View view, String title, String info) {
        final Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // setElevation exists only from API 21, so older devices keep the default shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            snackbar.getView().setElevation(0);
        }
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        snackbar.getView().setPadding(0, 0, 0, 0);
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Moves the bar from its default bottom position to the top, centred and spanning the full
        // width.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.topMargin = dpToPx(activity, 50);
        snackBarView.setLayoutParams(params);
        View view1 = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
        TextView text1 = (TextView) view1.findViewById(R.id.snacl_bar_title);
        text1.setText(title);
        TextView text2 = (TextView) view1.findViewById(R.id.snacl_bar_tip);
        text2.setText(info);
        snackBarView.addView(view1);
        if ("huawei".equals(Build.MANUFACTURER.toLowerCase())) {
            snackbar.show();
        }
        snackbar.show();
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        // Looks up the platform dimension by name. If it is absent, the id is 0 and the method
        // returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 50dp at density 3.0 gives 150px, and 5dp at density 1.5 gives 7.5, rounded
        // to 8.
        return Math.round(dp * dm.density);
    }
}
