// Stand-in for JPush's NotificationMessage (cn.jpush.android.api, JPush SDK). It is not that library.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String msgId;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', msgId='" + msgId + "'}";
    }
}
