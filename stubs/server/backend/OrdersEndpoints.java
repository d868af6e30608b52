/*
 * Backend stand-in (not the app's server): the order and payment endpoints - upload remittance
 * slips, and hand a slip in for an order ("orders": {orderId, userId, sellerId, orderStatus,
 * orderType, money, payPic, orderDateList, ...}), a published contract ("brands": {pkey, userId,
 * payPic}) or a bought contract's order ("brandOrders": {id, userId, payPic}); the receiving
 * accounts at payment agents ("payAccounts": {id, userId, payTypeName, yijiUserName, url, isDefault,
 * isOpen}), a user's default among them, and paying an order through its seller's agent, in a
 * request signed with the app's key whose amount comes DES-encrypted.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

final class OrdersEndpoints {

    /** The keys the app signs YIJI_PAY with and encrypts its amount with. */
    private static final String SIGN_KEY = "xxxxxxxx";
    private static final String DES_KEY = "12345678";

    private OrdersEndpoints() {
    }

    static void register(BackendServer server) {
        server.onSession("upload", "images", (form, s, userId) -> {
            // every file part: "file", then "file.2", "file.3", ... (see BackendServer.parseMultipart)
            List<String> urls = new ArrayList<>();
            for (String key = "file"; form.containsKey(key); key = "file." + (urls.size() + 1)) {
                urls.add(s.keep(form.get(key).getBytes(StandardCharsets.ISO_8859_1)));
            }
            if (urls.isEmpty()) {
                return BackendServer.reply(0, "请选择图片", null);
            }
            return BackendServer.reply(1, "上传成功", String.join(",", urls));
        });
        server.onSession("pay", "uploadOrder", (form, s, userId) -> {
            JSONObject order = owned(s, "orders", "orderId", form.get("orderId"), userId);
            if (order == null || "success".equals(order.getString("orderStatus"))
                    || "close".equals(order.getString("orderStatus"))) {
                return BackendServer.reply(0, "订单不存在或不能上传汇款单", null);
            }
            if (!slip(order, form)) {
                return BackendServer.reply(0, "请上传汇款单", null);
            }
            order.put("orderStatus", "pay");
            return BackendServer.reply(1, "上传成功，等待确认", null);
        });
        server.on("pay", "typeList", (form, s) -> {
            JSONObject order = s.find("orders", "orderId", form.get("orderId"));
            if (order == null) {
                return BackendServer.reply(0, "订单不存在", null);
            }
            return BackendServer.reply(1, "", accounts(s, order.getString("sellerId")));
        });
        server.onSession("pay", "pay", (form, s, userId) -> {
            if (!sign(form).equals(form.get("sign"))) {
                return BackendServer.reply(0, "签名错误", null);
            }
            JSONObject order = owned(s, "orders", "orderId", form.get("orderId"), userId);
            if (order == null || !"notpay".equals(order.getString("orderStatus"))) {
                return BackendServer.reply(0, "订单不存在或无需付款", null);
            }
            JSONObject account = s.find("payAccounts", "id", form.get("payTypeId"));
            if (account == null || !account.getString("userId").equals(order.getString("sellerId"))
                    || !"1".equals(account.getString("isOpen"))) {
                return BackendServer.reply(0, "卖家尚未开通该收款账号", null);
            }
            String amount = amount(form.get("content"));
            if (amount == null || new BigDecimal(amount).compareTo(order.getBigDecimal("money")) != 0) {
                return BackendServer.reply(0, "支付金额与订单金额不符", null);
            }
            order.put("payTypeId", account.getString("id"));
            return BackendServer.reply(1, "", account.getString("url") + "&orderId=" + order.getString("orderId")
                    + "&money=" + amount);
        });
        server.onSession("pay", "accountList", (form, s, userId) -> BackendServer.reply(1, "", accounts(s, userId)));
        server.onSession("pay", "setDefault", (form, s, userId) -> {
            JSONObject chosen = owned(s, "payAccounts", "id", form.get("id"), userId);
            if (chosen == null || !"1".equals(chosen.getString("isOpen"))) {
                return BackendServer.reply(0, "该账户未激活", null);
            }
            for (Object account : accounts(s, userId)) {
                ((JSONObject) account).put("isDefault", account == chosen ? 1 : 0);
            }
            return BackendServer.reply(1, "设置成功", null);
        });
        server.onSession("pay", "uploadPkey", (form, s, userId) -> slipFor(
                owned(s, "brands", "pkey", form.get("pkey"), userId), form));
        server.onSession("pay", "uploadBuyPkey", (form, s, userId) -> slipFor(
                owned(s, "brandOrders", "id", form.get("buyId"), userId), form));
    }

    /** The record of a kind whose field has the value, when it is the user's. */
    static JSONObject owned(BackendServer s, String kind, String field, String value, String userId) {
        JSONObject record = s.find(kind, field, value);
        return record != null && userId.equals(record.getString("userId")) ? record : null;
    }

    private static JSONArray accounts(BackendServer s, String userId) {
        JSONArray accounts = new JSONArray();
        for (Object account : s.records("payAccounts")) {
            if (((JSONObject) account).getString("userId").equals(userId)) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /**
     * The app's sign: the MD5 of the signed fields sorted by name as "k=v&k=v" (empty ones left
     * out), followed by the key.
     */
    private static String sign(Map<String, String> form) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(form).entrySet()) {
            if (field.getKey().matches("userId|token|orderId|payTypeId|content") && !field.getValue().isEmpty()) {
                text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append("=").append(field.getValue());
            }
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((text + SIGN_KEY).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The amount in an encrypted content: layers of Base64 and DES (the screens wrap them in either
     * order) are taken off until a number is left; null when none is.
     */
    private static String amount(String content) {
        String text = content;
        for (int layer = 0; text != null && layer < 4; layer++) {
            if (text.matches("\\d+(\\.\\d+)?")) {
                return text;
            }
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(text);
            } catch (IllegalArgumentException notBase64) {
                return null;
            }
            try {
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                        .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
                bytes = cipher.doFinal(bytes);
            } catch (Exception notEncrypted) {
                // a Base64 layer only
            }
            text = new String(bytes, StandardCharsets.UTF_8);
        }
        return null;
    }

    private static JSONObject slipFor(JSONObject record, Map<String, String> form) {
        if (record == null) {
            return BackendServer.reply(0, "合约不存在", null);
        }
        return slip(record, form) ? BackendServer.reply(1, "上传成功", null) : BackendServer.reply(0, "请上传汇款单", null);
    }

    /** Keeps the slip's address as the record's payPic; false when the request names none. */
    private static boolean slip(JSONObject record, Map<String, String> form) {
        String imageUrl = form.get("imageUrl");
        if (imageUrl == null || imageUrl.isEmpty()) {
            return false;
        }
        record.put("payPic", imageUrl);
        return true;
    }
}
