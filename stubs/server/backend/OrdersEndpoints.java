/*
 * Backend stand-in (not the app's server): the order and payment endpoints - the user's orders,
 * paged and filtered (orderStatus "1" the unconcluded, "0" the successful), cancelled, paid from the
 * wallet (WALLET_PAY, with the user's accountStatus, and its pay page; the wallet's detail and pages are in
 * EntrustEndpoints), picked up at once or by a driver (CANG_DAN 2001,
 * 2002; "pickups", and the user's "drivers", listed by 2005) or resold (2002 naming no driver gives
 * what is left to list, 2003 lists it); upload remittance slips, and hand a slip in for an order ("orders": {orderId, userId, sellerId, orderStatus,
 * orderType, money, payPic, orderDateList, ...}), a published contract ("brands": {pkey, userId,
 * payPic}) or a bought contract's order ("brandOrders": {id, userId, payPic}); the receiving
 * accounts at payment agents ("payAccounts": {id, userId, payTypeName, yijiUserName, url, isDefault,
 * isOpen}), a user's default among them, and paying an order through its seller's agent, in a
 * request signed with the app's key whose amount comes DES-encrypted.
 */
package backend;

import static backend.BackendServer.isEmpty;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Collections;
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
    private static final String[] DRIVER_FIELDS = {"driverName", "driverPhone", "carNumber", "idCard"};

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
        server.onSession("order", "list", (form, s, userId) -> {
            List<JSONObject> orders = new ArrayList<>();
            for (Object record : s.records("orders")) {
                JSONObject order = (JSONObject) record;
                String status = order.getString("orderStatus");
                if (userId.equals(order.getString("userId")) && (isEmpty(form.get("orderStatus"))
                        || form.get("orderStatus").equals(status.equals("success") ? "0" : status.equals("close") ? "" : "1"))) {
                    orders.add(order);
                }
            }
            orders.sort((a, b) -> b.getString("orderTime").compareTo(a.getString("orderTime")));
            int size = Integer.parseInt(form.get("pageSize"));
            int from = Math.min(orders.size(), (Integer.parseInt(form.get("pageNumber")) - 1) * size);
            return BackendServer.reply(1, "", new JSONArray(new ArrayList<>(orders.subList(from, Math.min(orders.size(), from + size)))));
        });
        server.onSession("order", "cancel", (form, s, userId) -> {
            JSONObject order = owned(s, "orders", "orderId", form.get("orderId"), userId);
            if (order == null || order.getString("orderStatus").matches("success|close")) {
                return BackendServer.reply(0, "该订单不能取消", null);
            }
            order.put("orderStatus", "close");
            return BackendServer.reply(1, "订单已取消", null);
        });
        server.on("wallet", "pay", (form, s) -> {
            JSONObject order = s.find("orders", "orderId", form.get("order_id"));
            if (order == null || !md5("SIGN_SALT_PLACEHOLDER" + order.getString("userId")).equals(form.get("sgin"))) {
                return BackendServer.reply(0, "签名错误", null);
            }
            if (!"ENABLE".equals(s.user(order.getString("userId")).getString("accountStatus"))) {
                return BackendServer.reply(0, "钱包账户未激活", null);
            }
            if (!"notpay".equals(order.getString("orderStatus"))) {
                return BackendServer.reply(0, "该订单无需付款", null);
            }
            // paid from the wallet: the platform confirms it next
            order.put("orderStatus", "pay");
            return BackendServer.reply(1, "", "http://www.trade-platform.example/index.php?mod=wallet&act=payPage&order_id="
                    + order.getString("orderId"));
        });
        server.page("wallet.payPage", (segments, form, s) -> {
            JSONObject order = s.find("orders", "orderId", form.get("order_id"));
            return order == null ? BackendServer.html("订单不存在", "")
                    : BackendServer.html("支付", "订单号：" + order.getString("orderId") + "  金额：￥" + order.getString("money"));
        });
        // a payment agent's page (not rebuilt): it names the agent, the holder and the order, and marks nothing paid
        server.page("pay.cashier", (segments, form, s) -> {
            JSONObject account = s.find("payAccounts", "id", form.get("account"));
            return account == null ? BackendServer.html("账户不存在", "") : BackendServer.html(account.getString("payTypeName"),
                    "收款人：" + account.getString("yijiUserName") + (form.containsKey("orderId") ? "  订单号：" + form.get("orderId")
                            + "  金额：￥" + form.get("money") : "") + "  未支付");
        });
        server.onSession("receipt", "gateway.2001", (form, s, userId) -> pickUp(s, form, userId, null));
        server.onSession("receipt", "gateway.2002", (form, s, userId) -> {
            if (!form.containsKey("driverName")) {
                return resaleDraft(s, form, userId);
            }
            JSONObject driver = new JSONObject();
            driver.put("userId", userId);
            for (String field : DRIVER_FIELDS) {
                if (isEmpty(form.get(field))) {
                    return BackendServer.reply(0, "请填写完整的司机信息", null);
                }
                driver.put(field, form.get(field));
            }
            return pickUp(s, form, userId, driver);
        });
        server.onSession("receipt", "gateway.2003", (form, s, userId) -> {
            // 转卖: a listing of the user's from what is left of a line of a successful order
            JSONObject line = line(s, form, userId);
            JSONObject receipt = s.find("receipts", "listId", form.get("originalListId"));
            if (line == null || receipt == null) {
                return BackendServer.reply(0, "订单货物不存在", null);
            }
            JSONObject answer = EntrustEndpoints.hang(s, form, receipt, line, "weightUseable", userId);
            if (answer.getIntValue("status") == 1) {
                answer.getJSONObject("obj").put("orderdataId", line.getString("orderdataId"));
            }
            return answer;
        });
        server.onSession("receipt", "gateway.2005", (form, s, userId) -> {
            JSONArray drivers = new JSONArray();
            for (Object driver : s.records("drivers")) {
                if (userId.equals(((JSONObject) driver).getString("userId"))) {
                    drivers.add(driver);
                }
            }
            return BackendServer.reply(1, "", drivers);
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
                owned(s, "brands", "pkey", form.get("pkey"), userId), "productState", form));
        server.onSession("pay", "uploadBuyPkey", (form, s, userId) -> slipFor(
                owned(s, "brandOrders", "id", form.get("buyId"), userId), "orderStatus", form));
    }

    /** The record of a kind whose field has the value, when it is the user's. */
    static JSONObject owned(BackendServer s, String kind, String field, String value, String userId) {
        JSONObject record = s.find(kind, field, value);
        return record != null && userId.equals(record.getString("userId")) ? record : null;
    }

    /** The line (orderdataId, of the receipt originalListId) of one of the user's successful orders; null when none is. */
    private static JSONObject line(BackendServer s, Map<String, String> form, String userId) {
        for (Object record : s.records("orders")) {
            JSONObject order = (JSONObject) record;
            for (Object item : order.getJSONArray("orderDateList")) {
                JSONObject line = (JSONObject) item;
                if (userId.equals(order.getString("userId")) && "success".equals(order.getString("orderStatus"))
                        && line.getString("orderdataId").equals(form.get("orderdataId"))
                        && line.getString("productListId").equals(form.get("originalListId"))) {
                    return line;
                }
            }
        }
        return null;
    }

    /**
     * What a line of a successful order is resold from (a listing draft of what is left of it, and
     * its receipt), in the answer's form of the receipt lists (CANG_DAN 1001, 1004).
     */
    private static JSONObject resaleDraft(BackendServer s, Map<String, String> form, String userId) {
        JSONObject line = line(s, form, userId);
        JSONObject receipt = s.find("receipts", "listId", form.get("originalListId"));
        if (line == null || receipt == null) {
            return BackendServer.reply(0, "订单货物不存在", null);
        }
        JSONObject draft = EntrustEndpoints.draft(receipt, line.getString("productName"), line.getString("weightUseable"));
        draft.put("orderdataId", line.getString("orderdataId"));
        return EntrustEndpoints.receiptsAnswer(s, Collections.singletonList(draft), Collections.singletonList(receipt));
    }

    /**
     * Picks up all that is left of an order line of one of the user's successful orders (by a
     * driver, when one is given) and answers with the pickup code.
     */
    private static JSONObject pickUp(BackendServer s, Map<String, String> form, String userId, JSONObject driver) {
        JSONObject line = line(s, form, userId);
        if (line == null) {
            return BackendServer.reply(0, "订单货物不存在", null);
        }
        if (new BigDecimal(line.getString("weightUseable")).signum() <= 0) {
            return BackendServer.reply(0, "该货物已提完", null);
        }
        JSONObject pickup = new JSONObject();
        pickup.put("code", "TH" + line.getString("orderdataId") + "-" + (s.records("pickups").size() + 1));
        pickup.put("userId", userId);
        pickup.put("orderdataId", line.getString("orderdataId"));
        pickup.put("weight", line.getString("weightUseable"));
        pickup.put("driver", driver);
        s.records("pickups").add(pickup);
        line.put("weightUseable", "0.00");
        if (driver != null && s.find("drivers", "idCard", driver.getString("idCard")) == null) {
            s.records("drivers").add(driver);
        }
        return BackendServer.reply(1, "提货申请成功", pickup.getString("code"));
    }



    static JSONArray accounts(BackendServer s, String userId) {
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
    static String sign(Map<String, String> form) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(form).entrySet()) {
            if (field.getKey().matches("userId|token|orderId|payTypeId|content") && !field.getValue().isEmpty()) {
                text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append("=").append(field.getValue());
            }
        }
        return md5(text + SIGN_KEY);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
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
    static String amount(String content) {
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

    /** Keeps a contract's or contract order's slip and puts its state at 3, under review. */
    private static JSONObject slipFor(JSONObject record, String state, Map<String, String> form) {
        if (record == null) {
            return BackendServer.reply(0, "合约不存在", null);
        }
        if (!slip(record, form)) {
            return BackendServer.reply(0, "请上传汇款单", null);
        }
        record.put(state, 3);
        return BackendServer.reply(1, "上传成功", null);
    }

    /** Keeps the slip's address as the record's payPic; false when the request names none. */
    private static boolean slip(JSONObject record, Map<String, String> form) {
        String imageUrl = form.get("imageUrl");
        if (isEmpty(imageUrl)) {
            return false;
        }
        record.put("payPic", imageUrl);
        return true;
    }
}
