// Stand-in for JPush's CustomMessage (cn.jpush.android.api, JPush SDK). It is not that library.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
