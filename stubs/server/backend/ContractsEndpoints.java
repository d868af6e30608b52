/*
 * Backend stand-in (not the app's server): the goods categories and the deposit contracts (定金系统).
 * Categories are records of kind "categories" (categoryId, categoryName, parentId, "0" at the top);
 * the category endpoint answers the tree as the app reads it:
 * {categoryId, categoryName, child: [{categoryId, categoryName, child: [{categoryId, categoryName}]}]}.
 * Warehouses are records of kind "depots": {id, depotName}.
 * Contracts are records of kind "brands": {pkey, productId, userId (the publisher), productTitle,
 * productCategoryId, catName, productType (1 sell, 0 buy), orderType (1 a transfer), sellNum, remainNum,
 * productPrice, productMoney, productMargin, currency, payType, productDepotId, depotName, productText,
 * productImg, productAtime, productEndtime, productAvaliable (times in seconds), productState (1 on sale,
 * 2 deposit unpaid, 3 under review, 0 refunded), payPic}. The market lists the contracts on sale.
 * Accepting one makes a record of kind "brandOrders": {id, orderId, pkey, userId (the buyer), tradeNum,
 * remainNum, orderMoney, orderStatus (0 unpaid), buyTime, payPic} and takes the quantity off remainNum.
 * Paying a deposit or an order online marks it paid (state 1: the contract on sale, the order paid) and
 * names its pay page.
 */
package backend;

import static backend.BackendServer.isEmpty;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ContractsEndpoints {

    /** The publish form's period codes (七天, 一个月, 三个月, 六个月, 一年) as days or months. */
    private static final int[][] PERIODS = {{5, Calendar.DAY_OF_MONTH, 7}, {1, Calendar.MONTH, 1},
            {2, Calendar.MONTH, 3}, {3, Calendar.MONTH, 6}, {4, Calendar.MONTH, 12}};
    /** The deposit a publisher pays, as a share of the contract's money. */
    private static final BigDecimal MARGIN = new BigDecimal("0.1");

    private ContractsEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("product", "category", (form, s) -> BackendServer.reply(1, "", children(s, "0")));
        server.on("brand", "depotList", (form, s) -> BackendServer.reply(1, "", s.records("depots")));
        server.on("brand", "allPage", (form, s) -> {
            // 转让合约 (orderType 1) are the transfers of any kind; otherwise productType tells sell from buy
            boolean transfers = "1".equals(form.get("orderType"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject brand : list(s, "brands", "pkey")) {
                boolean kind = transfers ? brand.getIntValue("orderType") == 1 : brand.getIntValue("orderType") == 0
                        && brand.getString("productType").equals(form.get("productType"));
                long days = (brand.getLongValue("productEndtime") - brand.getLongValue("productAtime")) / 86400;
                if (kind && brand.getIntValue("productState") == 1
                        && inCategory(s, form.get("catId"), brand.getString("productCategoryId"))
                        && within(brand.getBigDecimal("productMoney"), form.get("priceMin"), form.get("priceMax"))
                        && within(BigDecimal.valueOf(days / 30.0), form.get("monthMin"), form.get("monthMax"))) {
                    found.add(brand);
                }
            }
            return BackendServer.reply(1, "", page(found, form));
        });
        server.on("brand", "get", (form, s) -> {
            JSONObject brand = s.find("brands", "pkey", form.get("pkey"));
            if (brand == null) {
                return BackendServer.reply(0, "合约不存在", null);
            }
            JSONObject user = ProfileEndpoints.pshUser(s, brand.getString("userId"));
            JSONObject seller = new JSONObject();
            for (String field : new String[]{"userType", "userCompany", "userAddres", "userPhone"}) {
                seller.put(field, user.get(field));
            }
            seller.put("userTname", user.getString("userTName"));
            JSONObject obj = new JSONObject();
            obj.put("brand", brand);
            obj.put("seller", seller);
            return BackendServer.reply(1, "", obj);
        });
        server.onSession("brand", "tradeBuy", (form, s, userId) -> {
            JSONObject brand = s.find("brands", "pkey", form.get("pkey"));
            BigDecimal num = number(form.get("num"));
            if (brand == null || brand.getIntValue("productState") != 1) {
                return BackendServer.reply(0, "合约不在出售中", null);
            }
            if (brand.getString("userId").equals(userId)) {
                return BackendServer.reply(0, "不能接受自己发布的合约", null);
            }
            if (num == null || num.signum() <= 0 || num.compareTo(brand.getBigDecimal("remainNum")) > 0) {
                return BackendServer.reply(0, "交易数量超出剩余量", null);
            }
            brand.put("remainNum", plain(brand.getBigDecimal("remainNum").subtract(num)));
            JSONObject order = new JSONObject(true);
            int id = s.records("brandOrders").size() + 1;
            order.put("id", String.valueOf(id));
            order.put("orderId", "BO" + (1000 + id));
            order.put("pkey", brand.getString("pkey"));
            order.put("userId", userId);
            order.put("tradeNum", plain(num));
            order.put("remainNum", plain(num));
            order.put("orderMoney", plain(num.multiply(brand.getBigDecimal("productPrice"))));
            order.put("orderStatus", 0);
            order.put("buyTime", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("payPic", "");
            s.records("brandOrders").add(order);
            return BackendServer.reply(1, "下单成功", order);
        });
        server.onSession("brand", "add", (form, s, userId) -> {
            for (String field : new String[]{"productTitle", "productCategoryId", "sellNum", "productPrice", "productText"}) {
                if (isEmpty(form.get(field))) {
                    return BackendServer.reply(0, "请填写完整的合约信息", null);
                }
            }
            JSONObject depot = s.find("depots", "id", form.get("productDepotId"));
            if ("1".equals(form.get("productType")) && depot == null) {
                return BackendServer.reply(0, "所属仓库不存在", null);
            }
            BigDecimal num = number(form.get("sellNum"));
            BigDecimal price = number(form.get("productPrice"));
            if (num == null || price == null || num.signum() <= 0 || price.signum() <= 0) {
                return BackendServer.reply(0, "合约重量和价格须大于0", null);
            }
            long now = System.currentTimeMillis() / 1000;
            Long end = endTime(form, now);
            if (end == null) {
                return BackendServer.reply(0, "截止时间有误", null);
            }
            JSONObject brand = new JSONObject(true);
            String pkey = String.valueOf(s.records("brands").size() + 1);
            brand.put("pkey", pkey);
            brand.put("productId", pkey);
            brand.put("userId", userId);
            for (String field : new String[]{"productTitle", "productCategoryId", "productText", "productImg", "productAvaliable"}) {
                brand.put(field, form.get(field));
            }
            JSONObject category = s.find("categories", "categoryId", form.get("productCategoryId"));
            brand.put("catName", category == null ? "" : category.getString("categoryName"));
            brand.put("productType", Integer.parseInt(form.get("productType")));
            brand.put("orderType", 0);
            brand.put("sellNum", plain(num));
            brand.put("remainNum", plain(num));
            brand.put("productPrice", plain(price));
            BigDecimal money = num.multiply(price);
            brand.put("productMoney", plain(money));
            brand.put("productMargin", plain(money.multiply(MARGIN).setScale(2, BigDecimal.ROUND_HALF_UP)));
            brand.put("currency", Integer.parseInt(form.get("currency")));
            brand.put("payType", Integer.parseInt(form.get("payType")));
            brand.put("productDepotId", depot == null ? "" : depot.getString("id"));
            brand.put("depotName", depot == null ? "" : depot.getString("depotName"));
            brand.put("productAtime", String.valueOf(now));
            brand.put("productEndtime", String.valueOf(end));
            brand.put("productState", 2);
            brand.put("payPic", "");
            s.records("brands").add(brand);
            return BackendServer.reply(1, "发布成功", brand);
        });
        server.onSession("brand", "productPage", (form, s, userId) -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject brand : list(s, "brands", "pkey")) {
                if (brand.getString("userId").equals(userId)
                        && (isEmpty(form.get("productState")) || form.get("productState").equals(brand.getString("productState")))) {
                    found.add(withExpiry(brand));
                }
            }
            return BackendServer.reply(1, "", page(found, form));
        });
        server.onSession("brand", "update", (form, s, userId) -> {
            JSONObject brand = OrdersEndpoints.owned(s, "brands", "pkey", form.get("pkey"), userId);
            if (brand == null || brand.getIntValue("productState") != 1) {
                return BackendServer.reply(0, "只能修改出售中的合约", null);
            }
            if (isEmpty(form.get("productTitle")) || isEmpty(form.get("productText"))) {
                return BackendServer.reply(0, "合约名称和简介不能为空", null);
            }
            brand.put("productTitle", form.get("productTitle"));
            brand.put("productText", form.get("productText"));
            return BackendServer.reply(1, "修改成功", null);
        });
        server.onSession("brand", "cancel", (form, s, userId) -> {
            JSONObject brand = OrdersEndpoints.owned(s, "brands", "pkey", form.get("pkey"), userId);
            // a contract on sale can be cancelled while nothing of it is sold, one awaiting its deposit always
            boolean unsold = brand != null && brand.getIntValue("productState") == 1
                    && brand.getBigDecimal("sellNum").compareTo(brand.getBigDecimal("remainNum")) == 0;
            if (brand == null || !unsold && brand.getIntValue("productState") != 2) {
                return BackendServer.reply(0, "该合约不能取消", null);
            }
            brand.put("productState", 0);
            return BackendServer.reply(1, "取消成功", null);
        });
        server.onSession("brand", "orderPage", (form, s, userId) -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject order : list(s, "brandOrders", "id")) {
                if (order.getString("userId").equals(userId)
                        && (isEmpty(form.get("orderStatus")) || form.get("orderStatus").equals(order.getString("orderStatus")))) {
                    JSONObject brand = withExpiry(s.find("brands", "pkey", order.getString("pkey")));
                    brand.put("isExpireEndtime", brand.get("isExpire"));
                    JSONObject shown = (JSONObject) order.clone();
                    shown.put("originalName", brand.getString("productTitle"));
                    // the buyer of a sell offer buys (1), the one who accepts a buy request delivers (0)
                    shown.put("orderType", brand.getIntValue("productType"));
                    JSONObject item = new JSONObject();
                    item.put("product", brand);
                    item.put("order", shown);
                    found.add(item);
                }
            }
            return BackendServer.reply(1, "", page(found, form));
        });
        server.on("user", "info", (form, s) -> {
            JSONObject user = ProfileEndpoints.pshUser(s, form.get("userId"));
            if (user == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            JSONObject info = new JSONObject();
            for (String field : new String[]{"userId", "userSeat", "userType", "userCompany"}) {
                info.put(field, user.get(field));
            }
            return BackendServer.reply(1, "", info);
        });
        server.onSession("brand", "transfer", (form, s, userId) -> {
            JSONObject order = OrdersEndpoints.owned(s, "brandOrders", "id", form.get("id"), userId);
            BigDecimal num = number(form.get("num"));
            if (order == null || order.getIntValue("orderStatus") != 1) {
                return BackendServer.reply(0, "只能转让已付款的合约", null);
            }
            if (num == null || num.signum() <= 0 || num.compareTo(order.getBigDecimal("remainNum")) > 0) {
                return BackendServer.reply(0, "转让数量超出剩余量", null);
            }
            if (isEmpty(form.get("productTitle")) || isEmpty(form.get("productText"))) {
                return BackendServer.reply(0, "合约名称和简介不能为空", null);
            }
            order.put("remainNum", plain(order.getBigDecimal("remainNum").subtract(num)));
            // the transfer is a contract of its own, on sale in the market's 转让合约
            JSONObject transfer = (JSONObject) s.find("brands", "pkey", order.getString("pkey")).clone();
            String pkey = String.valueOf(s.records("brands").size() + 1);
            transfer.put("pkey", pkey);
            transfer.put("productId", pkey);
            transfer.put("userId", userId);
            transfer.put("orderType", 1);
            transfer.put("fromOrderId", order.getString("orderId"));
            transfer.put("productTitle", form.get("productTitle"));
            transfer.put("productText", form.get("productText"));
            transfer.put("sellNum", plain(num));
            transfer.put("remainNum", plain(num));
            transfer.put("productMoney", plain(num.multiply(transfer.getBigDecimal("productPrice"))));
            transfer.put("productAtime", String.valueOf(System.currentTimeMillis() / 1000));
            transfer.put("productState", 1);
            s.records("brands").add(transfer);
            return BackendServer.reply(1, "转让成功", transfer);
        });
        server.onSession("brand", "buyCancel", (form, s, userId) -> {
            JSONObject order = OrdersEndpoints.owned(s, "brandOrders", "id", form.get("id"), userId);
            if (order == null || order.getIntValue("orderStatus") != 0) {
                return BackendServer.reply(0, "只能取消待付款的合约", null);
            }
            order.put("orderStatus", 2);
            JSONObject brand = s.find("brands", "pkey", order.getString("pkey"));
            brand.put("remainNum", plain(brand.getBigDecimal("remainNum").add(order.getBigDecimal("tradeNum"))));
            return BackendServer.reply(1, "取消成功", null);
        });
        server.onSession("pay", "publishPay", (form, s, userId) -> {
            JSONObject brand = OrdersEndpoints.owned(s, "brands", "pkey", form.get("pkey"), userId);
            if (brand == null || brand.getIntValue("productState") != 2) {
                return BackendServer.reply(0, "该合约无需支付押金", null);
            }
            return payPage(brand, "productState", brand.getBigDecimal("productMargin"), form.get("price"), "pkey=" + brand.getString("pkey"));
        });
        server.onSession("pay", "buyPay", (form, s, userId) -> {
            // the app sends the order's id as pkey
            JSONObject order = OrdersEndpoints.owned(s, "brandOrders", "id", form.get("pkey"), userId);
            if (order == null || order.getIntValue("orderStatus") != 0) {
                return BackendServer.reply(0, "该订单无需支付", null);
            }
            return payPage(order, "orderStatus", order.getBigDecimal("orderMoney"), form.get("money"), "orderId=" + order.getString("orderId"));
        });
        // the pay page those payments name: the contract or order and the amount
        server.page("pay.page", (segments, form, s) -> BackendServer.html("支付",
                (form.containsKey("pkey") ? "合约：" + form.get("pkey") : "订单号：" + form.get("orderId")) + "  金额：￥" + form.get("money")));
        server.onSession("brand", "publishHistory", (form, s, userId) -> {
            JSONObject brand = OrdersEndpoints.owned(s, "brands", "pkey", form.get("productId"), userId);
            return brand == null ? BackendServer.reply(0, "合约不存在", null)
                    : BackendServer.reply(1, "", records(s, "pkey", brand.getString("pkey")));
        });
        server.onSession("brand", "buyHistory", (form, s, userId) -> {
            // the trades on the transfers made from this accepted order
            JSONObject order = OrdersEndpoints.owned(s, "brandOrders", "orderId", form.get("orderId"), userId);
            if (order == null) {
                return BackendServer.reply(0, "订单不存在", null);
            }
            JSONArray found = new JSONArray();
            for (JSONObject transfer : list(s, "brands", "pkey")) {
                if (order.getString("orderId").equals(transfer.getString("fromOrderId"))) {
                    found.addAll(records(s, "pkey", transfer.getString("pkey")));
                }
            }
            return BackendServer.reply(1, "", found);
        });
        server.onSession("brand", "publishHistoryDetail", (form, s, userId) -> {
            JSONObject order = s.find("brandOrders", "id", form.get("id"));
            JSONObject brand = order == null ? null : s.find("brands", "pkey", order.getString("pkey"));
            if (brand == null || !brand.getString("userId").equals(userId)) {
                return BackendServer.reply(0, "订单不存在", null);
            }
            JSONObject detail = record(s, order, brand);
            JSONObject buyer = ProfileEndpoints.pshUser(s, order.getString("userId"));
            detail.put("userTname", buyer.getString("userTName"));
            detail.put("userPhone", buyer.getString("userPhone"));
            detail.put("orderMoney", order.getString("orderMoney"));
            detail.put("payTime", order.getString("payTime"));
            detail.put("productPrice", brand.getString("productPrice"));
            return BackendServer.reply(1, "", detail);
        });
    }

    /**
     * The pay page's address for the amount due, when the amount sent is that amount; the record's
     * state is then paid, at this time (payTime).
     */
    private static JSONObject payPage(JSONObject record, String state, BigDecimal due, String sent, String subject) {
        BigDecimal amount = number(sent);
        if (amount == null || amount.compareTo(due) != 0) {
            return BackendServer.reply(0, "支付金额有误", null);
        }
        record.put(state, 1);
        record.put("payTime", String.valueOf(System.currentTimeMillis() / 1000));
        return BackendServer.reply(1, "", "http://www.trade-platform.example/index.php?mod=pay&act=page&" + subject
                + "&money=" + plain(due));
    }

    /** The trades (brandOrders) of a contract, as the records list shows them. */
    private static JSONArray records(BackendServer s, String field, String value) {
        JSONArray found = new JSONArray();
        for (JSONObject order : list(s, "brandOrders", "id")) {
            if (value.equals(order.getString(field))) {
                found.add(record(s, order, s.find("brands", "pkey", order.getString("pkey"))));
            }
        }
        return found;
    }

    private static JSONObject record(BackendServer s, JSONObject order, JSONObject brand) {
        JSONObject record = new JSONObject();
        for (String field : new String[]{"id", "orderId", "pkey", "buyTime", "userId", "orderStatus", "tradeNum"}) {
            record.put(field, order.get(field));
        }
        record.put("userSeat", ProfileEndpoints.pshUser(s, order.getString("userId")).getString("userSeat"));
        record.put("originalName", brand.getString("productTitle"));
        record.put("productTitle", brand.getString("productTitle"));
        return record;
    }

    /** A copy of the contract with isExpire: 1 once its end time has passed. */
    private static JSONObject withExpiry(JSONObject brand) {
        JSONObject shown = (JSONObject) brand.clone();
        shown.put("isExpire", brand.getLongValue("productEndtime") < System.currentTimeMillis() / 1000 ? 1 : 0);
        return shown;
    }

    /** The end of a new contract: the date given (productEndType 1) or now plus the period's code. */
    private static Long endTime(Map<String, String> form, long now) {
        if ("1".equals(form.get("productEndType"))) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(form.get("productEndtime")).getTime() / 1000;
            } catch (ParseException | NullPointerException e) {
                return null;
            }
        }
        for (int[] period : PERIODS) {
            if (String.valueOf(period[0]).equals(form.get("productEndMonth"))) {
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(now * 1000);
                end.add(period[1], period[2]);
                return end.getTimeInMillis() / 1000;
            }
        }
        return null;
    }

    /** The categories under the parent, each with its own children. */
    private static JSONArray children(BackendServer s, String parentId) {
        JSONArray children = new JSONArray();
        for (int i = 0; i < s.records("categories").size(); i++) {
            JSONObject category = s.records("categories").getJSONObject(i);
            if (parentId.equals(category.getString("parentId"))) {
                JSONObject node = new JSONObject(true);
                node.put("categoryId", category.getString("categoryId"));
                node.put("categoryName", category.getString("categoryName"));
                JSONArray child = children(s, category.getString("categoryId"));
                if (!child.isEmpty()) {
                    node.put("child", child);
                }
                children.add(node);
            }
        }
        return children;
    }

    /** Whether the category id is catId or lies under it (no catId: all). */
    private static boolean inCategory(BackendServer s, String catId, String id) {
        for (JSONObject category = s.find("categories", "categoryId", id); category != null;
             category = s.find("categories", "categoryId", category.getString("parentId"))) {
            if (category.getString("categoryId").equals(catId)) {
                return true;
            }
        }
        return isEmpty(catId);
    }

    /** min <= value < max, an empty bound left open. */
    private static boolean within(BigDecimal value, String min, String max) {
        return (isEmpty(min) || value.compareTo(new BigDecimal(min)) >= 0)
                && (isEmpty(max) || value.compareTo(new BigDecimal(max)) < 0);
    }

    /** The records of a kind, newest first (the highest number in key first). */
    static List<JSONObject> list(BackendServer s, String kind, String key) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : s.records(kind)) {
            list.add((JSONObject) record);
        }
        list.sort(Comparator.comparing((JSONObject record) -> Integer.parseInt(record.getString(key))).reversed());
        return list;
    }

    /** Page pageNumber (from 1) of pageSize (10 when not sent) records. */
    static JSONArray page(List<JSONObject> found, Map<String, String> form) {
        int number = isEmpty(form.get("pageNumber")) ? 1 : Integer.parseInt(form.get("pageNumber"));
        int size = isEmpty(form.get("pageSize")) ? 10 : Integer.parseInt(form.get("pageSize"));
        JSONArray page = new JSONArray();
        page.addAll(BackendServer.page(found, number, size));
        return page;
    }

    /** The number as text, without trailing zeros: 58.00 gives "58". */
    static String plain(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }

    static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

}
