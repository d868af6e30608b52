// Stand-in for JPush's TagAliasCallback (cn.jpush.android.api, JPush SDK). It is not that library.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
