/*
 * Backend stand-in (not the app's server): the account endpoints - log in with a password, as an
 * administrator for a user seat, or with a bound WeChat openid; bind a WeChat openid; register;
 * and the cart list read after every login. Users are records of kind "users":
 * {password, openid, unionid, bankBind, accountStatus, bankCard, pshUser: {userId, userSeat, ...}}.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("user", "login", (form, s) -> {
            JSONObject user = bySeat(s, form.get("account"));
            if (user == null || !user.getString("password").equals(form.get("password"))) {
                return BackendServer.reply(0, "账号或密码错误", null);
            }
            return BackendServer.reply(1, "登录成功", login(s, user));
        });
        server.on("user", "adminLogin", (form, s) -> {
            JSONObject admin = s.find("admins", "adminName", form.get("adminName"));
            if (admin == null || !admin.getString("password").equals(form.get("password"))) {
                return BackendServer.reply(0, "管理员账号或密码错误", null);
            }
            JSONObject user = bySeat(s, form.get("userSeat"));
            if (user == null) {
                return BackendServer.reply(0, "账号不存在", null);
            }
            return BackendServer.reply(1, "登录成功", login(s, user));
        });
        server.on("user", "threeLogin", (form, s) -> {
            JSONObject user = s.find("users", "openid", form.get("openid"));
            if (user == null || form.get("openid").isEmpty()) {
                return BackendServer.reply(0, "该微信尚未绑定账号", null);
            }
            return BackendServer.reply(1, "登录成功", login(s, user));
        });
        server.on("user", "weiBand", (form, s) -> {
            JSONObject user = bySeat(s, form.get("userSeat"));
            if (user == null || !user.getString("password").equals(form.get("pwd"))) {
                return BackendServer.reply(0, "账号或密码错误", null);
            }
            bindWeiXin(user, form);
            return BackendServer.reply(1, "绑定成功", null);
        });
        server.on("user", "register", (form, s) -> {
            String seat = form.get("userSeat");
            if (BackendServer.isEmpty(seat) || bySeat(s, seat) != null) {
                return BackendServer.reply(0, "该账号已被注册", null);
            }
            JSONObject pshUser = new JSONObject();
            pshUser.put("userId", String.valueOf(1000 + s.records("users").size() + 1));
            pshUser.put("userSeat", seat);
            pshUser.put("username", seat);
            pshUser.put("userType", 2);
            pshUser.put("isEntrust", "1");
            JSONObject user = new JSONObject();
            user.put("password", form.get("password"));
            user.put("bankBind", false);
            user.put("pshUser", pshUser);
            bindWeiXin(user, form);
            s.records("users").add(user);
            return BackendServer.reply(1, "注册成功", null);
        });
        server.onSession("cart", "list", (form, s, userId) -> {
            JSONArray carts = new JSONArray();
            for (Object cart : s.records("carts")) {
                if (userId.equals(((JSONObject) cart).getString("userId"))) {
                    carts.add(cart);
                }
            }
            return BackendServer.reply(1, "", carts);
        });
    }

    private static JSONObject bySeat(BackendServer s, String seat) {
        for (Object user : s.records("users")) {
            if (((JSONObject) user).getJSONObject("pshUser").getString("userSeat").equals(seat)) {
                return (JSONObject) user;
            }
        }
        return null;
    }

    private static void bindWeiXin(JSONObject user, Map<String, String> form) {
        if (!BackendServer.isEmpty(form.get("openid"))) {
            user.put("openid", form.get("openid"));
            user.put("unionid", form.get("unionid"));
            user.getJSONObject("pshUser").put("head", form.get("head"));
        }
    }

    /** The Login the app parses: a new token, the user's bank state and its public fields. */
    private static JSONObject login(BackendServer s, JSONObject user) {
        JSONObject login = new JSONObject();
        JSONObject pshUser = user.getJSONObject("pshUser");
        login.put("token", s.newToken(pshUser.getString("userId")));
        login.put("bankBind", user.getBooleanValue("bankBind"));
        login.put("accountStatus", user.getString("accountStatus"));
        login.put("bankCard", user.getJSONObject("bankCard"));
        login.put("pshUser", pshUser);
        return login;
    }
}
