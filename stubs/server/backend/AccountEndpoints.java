/*
 * Backend stand-in (not the app's server): the settings screen's endpoints - log out (the user's
 * tokens end), revoke the account (the user's record goes, and its tokens with it), and the update
 * check against the app versions of kind "appVersions": {appType, appCode, apk}, whose apk text is
 * served as the download of the newest version above the caller's appCode.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("user", "logout", (form, s) -> {
            if (s.user(form.get("userId")) == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            s.endSessions(form.get("userId"));
            return BackendServer.reply(1, "退出成功", null);
        });
        server.on("user", "revoke", (form, s) -> {
            JSONObject user = s.user(form.get("user_id"));
            if (user == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            s.records("users").remove(user);
            s.endSessions(form.get("user_id"));
            return BackendServer.reply(1, "账号已注销", null);
        });
        server.on("setting", "update", (form, s) -> {
            JSONObject newest = null;
            int appCode = Integer.parseInt(form.getOrDefault("appCode", "0"));
            for (Object item : s.records("appVersions")) {
                JSONObject version = (JSONObject) item;
                if (version.getString("appType").equals(form.get("appType")) && version.getIntValue("appCode") > appCode
                        && (newest == null || version.getIntValue("appCode") > newest.getIntValue("appCode"))) {
                    newest = version;
                }
            }
            if (newest == null) {
                return BackendServer.reply(0, "不需要更新", null);
            }
            if (!newest.containsKey("url")) {
                newest.put("url", s.keep(newest.getString("apk").getBytes(StandardCharsets.UTF_8)));
            }
            return BackendServer.reply(1, "检测到新版本", newest.getString("url"));
        });
    }

}
