/*
 * Handles JPush callbacks: custom messages and arriving notifications are only logged, while an
 * opened notification clears the badge and starts MessageDetailActivity with its title, text and
 * id. checkStart either opens ZiXunListActivity when this app's task is in front, as judged by
 * isForeground, or starts the app through its launch intent. isForeground keeps its last answer in
 * isAppRunning.
 */
package com.pritetor.comapp.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.pritetor.comapp.Activity.MainActivity;
import com.pritetor.comapp.Activity.MessageDetailActivity;
import com.pritetor.comapp.Activity.ZiXunListActivity;

import java.util.Iterator;
import java.util.List;

public class MyPushReceiver extends JPushMessageReceiver {
	private static final String TAG = "JPush";
	/**
	 * Holds the last answer of isForeground, which is returned unchanged when the task list is
	 * empty; it starts false.
	 */
	private boolean isAppRunning;
	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		String messge = customMessage.message;
		Log.d(TAG, "[onMessage] - " + customMessage.toString());
	}

	/**
	 * 收到通知回调
	 * @param context 	上下文
	 * @param message 	Push通知栏消息
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		Log.d(TAG, "[onNotifyMessageArrived] - " + message.toString());
	}

	/**
	 * 点击通知回调
	 * @param context 	上下文
	 * @param message 	Push通知栏消息
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		Log.d(TAG, "[onNotifyMessageOpened] 用户点击打开了通知");
		Log.d(TAG, "[onNotifyMessageOpened] - " + message.toString());

		//清空角标
		JPushInterface.setBadgeNumber(context, 0);

		try {
			Intent intent = new Intent(context, MessageDetailActivity.class);
			Bundle bundle=new Bundle();
			// The extras use JPush's own key strings, with msgId stored under the id key, so the
			// detail screen must read these exact keys.
			bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
			bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
			bundle.putString("cn.jpush.android.NOTIFICATION_ID", message.msgId);
			intent.putExtras(bundle);
			// NEW_TASK is required when starting an activity from a non-Activity context such as
			// this receiver's; CLEAR_TOP removes activities sitting above an existing
			// MessageDetailActivity in that task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		} catch (Throwable throwable) {
		}
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
	}

	public void checkStart(Context context, Intent intent, Bundle bundle){
		if (isForeground(context, "com.pritetor.comapp")){
			Intent intent1 = new Intent(context, MainActivity.class);
			intent1.putExtras(bundle);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Intent intent2 = new Intent(context, ZiXunListActivity.class);
			intent2.putExtra("className", "消息");
			intent2.putExtra("isMessage", true);
			intent2.putExtra("isReceiver", true);
			intent2.putExtra("isWebview", false);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent2);
		}else{
			// In the background case the package's launcher intent starts the app from its entry
			// screen. RESET_TASK_IF_NEEDED returns an existing task to its launch state, and
			// isJpush is set true for the started activity.
			Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage("com.pritetor.comapp");
			LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			LaunchIntent.putExtra("isJpush", true);
			context.startActivity(LaunchIntent);
		}
	}

	/**
	 * Returns true on the first running process whose name equals packageName exactly, and false
	 * if none does.
	 */
	public static boolean isAppAlive(Context context, String packageName){
		ActivityManager activityManager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo>  procInfos = activityManager.getRunningAppProcesses();
		for(int i = 0; i < procInfos.size(); i++){
			if(procInfos.get(i).processName.equals(packageName)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes up to 100 recent tasks, which Android lists most recent first, and answers from the
	 * first one: true only when both its top and base activities belong to PackageName.
	 */
	public boolean isForeground(Context context, String PackageName) {

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);

		for (Iterator<ActivityManager.RunningTaskInfo> iterator = list.iterator(); iterator.hasNext(); ) {
			ActivityManager.RunningTaskInfo info = iterator.next();
			if (info.topActivity.getPackageName().equals(PackageName) && info.baseActivity.getPackageName().equals(PackageName)) {
				isAppRunning = true;
				return true;
			} else {
				isAppRunning = false;
				return false;
			}
		}

		return isAppRunning;

	}
}
