/*
 * Backend stand-in (not the app's server): the order and payment endpoints - upload remittance
 * slips, and hand a slip in for an order ("orders": {orderId, userId, orderStatus, orderType, money,
 * payPic, orderDateList, ...}), a published contract ("brands": {pkey, userId, payPic}) or a bought
 * contract's order ("brandOrders": {id, userId, payPic}).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrdersEndpoints {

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
