/*
 * Backend stand-in (not the app's server): the profile endpoints - change the fields of the user's
 * pshUser, upload a picture and make it the user's head, and the user's receiving addresses,
 * records of kind "addresses": {id, userId, userName, userPhone, userArea, userAddress,
 * defaultFlag (1 for the user's default)}.
 */
package backend;

import static backend.BackendServer.isEmpty;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class ProfileEndpoints {

    /** The pshUser fields that user.update sets when the request sends them. */
    private static final String[] USER_FIELDS = {"userNumberType", "userNumber", "userPhone", "userEmail",
            "userTName", "userCompany", "userAddres", "userInvoice", "userInvoices", "userJname", "userTel"};
    private static final String[] ADDRESS_FIELDS = {"userName", "userPhone", "userArea", "userAddress"};

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        server.onSession("user", "update", (form, s, userId) -> {
            JSONObject pshUser = pshUser(s, userId);
            for (String field : USER_FIELDS) {
                if (form.containsKey(field)) {
                    pshUser.put(field, form.get(field));
                }
            }
            return BackendServer.reply(1, "更新成功", pshUser);
        });
        server.onSession("user", "head", (form, s, userId) -> {
            JSONObject pshUser = pshUser(s, userId);
            if (isEmpty(form.get("head"))) {
                return BackendServer.reply(0, "请先上传头像", null);
            }
            pshUser.put("head", form.get("head"));
            return BackendServer.reply(1, "头像已更新", null);
        });
        server.onSession("upload", "image", (form, s, userId) -> {
            if (isEmpty(form.get("file"))) {
                return BackendServer.reply(0, "请选择图片", null);
            }
            return BackendServer.reply(1, "上传成功", s.keep(form.get("file").getBytes(StandardCharsets.ISO_8859_1)));
        });
        server.onSession("user", "addressList", (form, s, userId) -> {
            // defaultFlag "1" asks for the default address only; empty lists them all
            String flag = form.get("defaultFlag");
            JSONArray addresses = new JSONArray();
            for (JSONObject address : addresses(s, userId)) {
                if (isEmpty(flag) || flag.equals(address.getString("defaultFlag"))) {
                    addresses.add(address);
                }
            }
            return BackendServer.reply(1, "", addresses);
        });
        server.onSession("user", "addressAdd", (form, s, userId) -> {
            JSONObject address = new JSONObject();
            for (String field : ADDRESS_FIELDS) {
                if (isEmpty(form.get(field))) {
                    return BackendServer.reply(0, "请填写完整的收货地址", null);
                }
                address.put(field, form.get(field));
            }
            int id = 0;
            for (Object other : s.records("addresses")) {
                id = Math.max(id, ((JSONObject) other).getIntValue("id"));
            }
            address.put("id", String.valueOf(id + 1));
            address.put("userId", userId);
            // the user's first address is the default
            address.put("defaultFlag", addresses(s, userId).length == 0 ? 1 : 0);
            s.records("addresses").add(address);
            return BackendServer.reply(1, "添加成功", address);
        });
        server.onSession("user", "addressUpdate", (form, s, userId) -> {
            JSONObject address = address(s, userId, form.get("id"));
            if (address == null) {
                return BackendServer.reply(0, "地址不存在", null);
            }
            for (String field : ADDRESS_FIELDS) {
                if (!isEmpty(form.get(field))) {
                    address.put(field, form.get(field));
                }
            }
            return BackendServer.reply(1, "修改成功", address);
        });
        server.onSession("user", "addressDelete", (form, s, userId) -> {
            JSONObject address = address(s, userId, form.get("id"));
            if (address == null) {
                return BackendServer.reply(0, "地址不存在", null);
            }
            s.records("addresses").remove(address);
            JSONObject[] left = addresses(s, userId);
            if (address.getIntValue("defaultFlag") == 1 && left.length > 0) {
                left[0].put("defaultFlag", 1);
            }
            return BackendServer.reply(1, "删除成功", null);
        });
        server.onSession("user", "addressDefault", (form, s, userId) -> {
            JSONObject chosen = address(s, userId, form.get("id"));
            if (chosen == null) {
                return BackendServer.reply(0, "地址不存在", null);
            }
            for (JSONObject address : addresses(s, userId)) {
                address.put("defaultFlag", address == chosen ? 1 : 0);
            }
            return BackendServer.reply(1, "设置成功", null);
        });
    }

    /** The pshUser of the session's user. */
    static JSONObject pshUser(BackendServer s, String userId) {
        JSONObject user = s.user(userId);
        return user == null ? null : user.getJSONObject("pshUser");
    }

    private static JSONObject[] addresses(BackendServer s, String userId) {
        return s.records("addresses").stream().map(JSONObject.class::cast)
                .filter(address -> userId.equals(address.getString("userId"))).toArray(JSONObject[]::new);
    }

    private static JSONObject address(BackendServer s, String userId, String id) {
        for (JSONObject address : addresses(s, userId)) {
            if (address.getString("id").equals(id)) {
                return address;
            }
        }
        return null;
    }

}
