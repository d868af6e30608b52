/*
 * Each show() builds a new dialog from the stored time and keeps only the latest dialog for
 * isShowing and dismiss. Confirming replaces the stored time, so the next show() starts from the
 * last choice, while cancelling leaves it unchanged. With Type.ALL the chosen time's seconds are
 * set to 0.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView (2.x API, com.bigkoo.pickerview); it is not
 * that library. show() opens a dialog with the platform's date picker (and, for Type.ALL, its
 * time picker) set to the given time; "确定" hands the chosen time to the listener. For
 * YEAR_MONTH_DAY only the day changes and the time of day stays that of the given time. The
 * platform pickers have no wrap-around setting, so setCyclic has nothing to change.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private Date time = new Date();
    private boolean cancelable = true;
    private String title;
    private OnTimeSelectListener timeSelectListener;
    private AlertDialog dialog;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setTime(Date date) {
        time = date;
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        layout.addView(datePicker);
        final TimePicker timePicker = type == Type.ALL ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scrollView)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (timePicker != null) {
                            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                            calendar.set(Calendar.SECOND, 0);
                        }
                        time = calendar.getTime();
                        if (timeSelectListener != null) {
                            timeSelectListener.onTimeSelect(time);
                        }
                    }
                })
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
