// Stand-in for JPush's JPushMessage (cn.jpush.android.api, JPush SDK). It is not that library.
package cn.jpush.android.api;

public class JPushMessage {
}
