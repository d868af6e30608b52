/*
 * Counts down a number of seconds and writes the remaining time into a TextView once per second. A
 * java.util.Timer fires each tick on its own thread and posts the work to the Activity's UI
 * thread, where time is decremented and formatted. When a tick finds time already at 0, the timer
 * is stopped and the optional CallBackTime runs. stopMinuteTimer drops both Timer and task so that
 * the next start creates fresh ones.
 */
package com.pritetor.comapp.view;

import android.app.Activity;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class CountDown {
    private Timer minuteTimer;
    private MinuteTimerTask minuteTimerTask;
    private long time;// 按秒来算时间
    private TextView textView;
    private Activity activity;

    /**
     * Starts at 60 seconds until initTime gives another value; nothing is scheduled here.
     */
    public CountDown(TextView textView, Activity activity) {
        this.textView = textView;
        time = 60;
        this.activity = activity;
    }

    /**
     * Stopping first is required: a TimerTask that was scheduled or cancelled cannot be scheduled
     * again.
     */
    public void initTime(long time) {
        this.time = time;
        stopMinuteTimer();
        startMinuteTimer();
    }


    class MinuteTimerTask extends TimerTask {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() { // 更新UI，必须在主线程更新
                @Override
                public void run() {
                    // Decrement happens before formatting, e.g. 3725 becomes 3724: h=1, p=124,
                    // m=2, s=4, shown as 剩余:01时02分.
                    if (time > 0) {
                        time--;
                        long h = time / 3600L;
                        long p = time % 3600L;
                        long m = p / 60L;
                        long s = p % 60L;
                        if (h > 0) {
                            textView.setText("剩余:" + decimalFormatString(h) + "时" + decimalFormatString(m) + "分");
                        } else if (m > 0) {
                            textView.setText("剩余:" + decimalFormatString(m) + "分" + decimalFormatString(s) + "秒");
                        } else {
                            textView.setText("剩余:" + decimalFormatString(s) + "秒");
                        }
                    } else {
                        stopMinuteTimer();
                        if (null != callBackTime) {
                            callBackTime.callBack();
                        }
                    }
                }
            });
        }
    }

    private CallBackTime callBackTime;

    public void setCallBackTime(CallBackTime callBackTime) {
        this.callBackTime = callBackTime;
    }

    public interface CallBackTime {
        public void callBack();
    }


    public void startMinuteTimer() {//需要显示时分秒
        if (null == minuteTimer) {
            minuteTimer = new Timer();
        }
        if (null == minuteTimerTask) {
            minuteTimerTask = new MinuteTimerTask();
        }
        if (null != minuteTimer && null != minuteTimerTask) {
            // Zero delay runs the first tick at once, so initTime(60) shows 59 right away, then
            // one tick every 1000 ms.
            minuteTimer.schedule(minuteTimerTask, 0, 1000);
        }
    }

    public void stopMinuteTimer() {
        if (null != minuteTimer) {
            minuteTimer.cancel();
            minuteTimer = null;
        }
        if (null != minuteTimerTask) {
            minuteTimerTask.cancel();
            minuteTimerTask = null;
        }
    }


    /**
     * Pads to at least two digits: 5 gives 05, while 123 stays 123.
     */
    public String decimalFormatString(long distance) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String p = decimalFormat.format(distance);//format 返回的是字符串
        return p;
    }
}
