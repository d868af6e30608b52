/*
 * Backend stand-in (not the app's server): buying with financing. A financier offers to finance a
 * product ("financiers": {userId, productId, rate}, rate being the share of the price the buyer
 * pays himself); the ratio on offer is the largest share financed. A financing order
 * ("financingOrders": {orderId, userId (the buyer), financingUserId, sellerId, productId,
 * productNum, productMoney, money, orderScale (the financier's rate), orderStatus, orderTime}) is
 * "notpay" until the buyer has paid his share, then "partPay" until the financier has paid the
 * rest, then "success"; a "notpay" one can be cancelled ("close"). The financing orders go through
 * the shared order and pay endpoints (the order list with orderType "financing", cancel, the pay
 * agents, pay); every other request to those is handed on to the endpoint registered before.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class FinancingEndpoints {

    private FinancingEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("financing", "ratio", (form, s) -> {
            double ratio = 0;
            for (Object financier : s.records("financiers")) {
                ratio = Math.max(ratio, 1 - ((JSONObject) financier).getDoubleValue("rate"));
            }
            return BackendServer.reply(1, "", String.format("%.2f", ratio));
        });
        server.onSession("financing", "list", (form, s, userId) -> {
            JSONArray companies = new JSONArray();
            for (JSONObject financier : offers(s, form.get("productId"), userId)) {
                JSONObject company = new JSONObject();
                company.put("userId", financier.get("userId"));
                company.put("userSeat", ProfileEndpoints.pshUser(s, financier.getString("userId")).get("userSeat"));
                company.put("rate", financier.get("rate"));
                companies.add(company);
            }
            return BackendServer.reply(1, "", companies);
        });
        server.onSession("financing", "order", (form, s, userId) -> {
            JSONObject product = s.find("products", "productId", form.get("productId"));
            if (product == null || "down".equals(product.getString("productStatus"))) {
                return BackendServer.reply(0, "商品已下架", null);
            }
            JSONObject financier = null;
            for (JSONObject offer : offers(s, product.getString("productId"), userId)) {
                if (offer.getString("userId").equals(form.get("financingUserId"))) {
                    financier = offer;
                }
            }
            if (financier == null) {
                return BackendServer.reply(0, "请选择融资人！", null);
            }
            BigDecimal num = number(form.get("productNum"));
            BigDecimal stock = product.getBigDecimal("productSellNum");
            if (num == null || num.signum() <= 0 || num.compareTo(stock) > 0) {
                return BackendServer.reply(0, "购买数量超出库存", null);
            }
            BigDecimal money = num.multiply(product.getBigDecimal("productMoney"));
            BigDecimal asked = number(form.get("money"));
            if (asked == null || asked.compareTo(money) != 0) {
                return BackendServer.reply(0, "订单金额与商品价格不符", null);
            }
            product.put("productSellNum", stock.subtract(num));
            JSONObject order = new JSONObject();
            order.put("orderId", "F" + (1001 + s.records("financingOrders").size()));
            order.put("userId", userId);
            order.put("financingUserId", financier.get("userId"));
            order.put("sellerId", product.get("sellUserId"));
            order.put("productId", product.get("productId"));
            order.put("productNum", num);
            order.put("productMoney", product.get("productMoney"));
            order.put("money", money.stripTrailingZeros().toPlainString());
            order.put("orderScale", financier.get("rate"));
            order.put("orderStatus", "notpay");
            order.put("orderTime", String.valueOf(System.currentTimeMillis() / 1000));
            s.records("financingOrders").add(order);
            JSONObject placed = new JSONObject();
            placed.put("orderId", order.get("orderId"));
            placed.put("money", order.get("money"));
            return BackendServer.reply(1, "下单成功", placed);
        });
        handOn(server, "order", "list", form -> "financing".equals(form.get("orderType")), (form, s, userId) -> {
            List<JSONObject> orders = new ArrayList<>();
            for (Object record : s.records("financingOrders")) {
                if (party((JSONObject) record, userId)) {
                    orders.add((JSONObject) record);
                }
            }
            orders.sort(Comparator.comparingLong((JSONObject order) -> order.getLongValue("orderTime")).reversed());
            int size = Integer.parseInt(form.get("pageSize"));
            int from = Math.min(orders.size(), (Integer.parseInt(form.get("pageNumber")) - 1) * size);
            JSONArray page = new JSONArray();
            for (JSONObject order : orders.subList(from, Math.min(orders.size(), from + size))) {
                page.add(financing(s, order, userId));
            }
            return BackendServer.reply(1, "", page);
        });
        Predicate<Map<String, String>> financingOrder = form -> server.find("financingOrders", "orderId", form.get("orderId")) != null;
        handOn(server, "order", "cancel", financingOrder, (form, s, userId) -> {
            JSONObject order = s.find("financingOrders", "orderId", form.get("orderId"));
            if (!party(order, userId) || !"notpay".equals(order.getString("orderStatus"))) {
                return BackendServer.reply(0, "订单不能取消", null);
            }
            order.put("orderStatus", "close");
            JSONObject product = s.find("products", "productId", order.getString("productId"));
            product.put("productSellNum", product.getBigDecimal("productSellNum").add(order.getBigDecimal("productNum")));
            return BackendServer.reply(1, "订单已取消", null);
        });
        BackendServer.Endpoint typeList = server.endpoint("pay", "typeList");
        server.on("pay", "typeList", (form, s) -> financingOrder.test(form)
                ? BackendServer.reply(1, "", OrdersEndpoints.accounts(s, s.find("financingOrders", "orderId", form.get("orderId")).getString("sellerId")))
                : typeList.answer(form, s));
        handOn(server, "pay", "pay", financingOrder, (form, s, userId) -> {
            if (!OrdersEndpoints.sign(form).equals(form.get("sign"))) {
                return BackendServer.reply(0, "签名错误", null);
            }
            JSONObject order = s.find("financingOrders", "orderId", form.get("orderId"));
            boolean buyer = userId.equals(order.getString("userId")) && "notpay".equals(order.getString("orderStatus"));
            if (!buyer && !(userId.equals(order.getString("financingUserId")) && "partPay".equals(order.getString("orderStatus")))) {
                return BackendServer.reply(0, "订单不存在或无需付款", null);
            }
            JSONObject account = s.find("payAccounts", "id", form.get("payTypeId"));
            if (account == null || !account.getString("userId").equals(order.getString("sellerId"))
                    || !"1".equals(account.getString("isOpen"))) {
                return BackendServer.reply(0, "卖家尚未开通该收款账号", null);
            }
            String amount = OrdersEndpoints.amount(form.get("content"));
            if (amount == null || new BigDecimal(amount).compareTo(order.getBigDecimal("money")) != 0) {
                return BackendServer.reply(0, "支付金额与订单金额不符", null);
            }
            // the payer's share of the order's money: the buyer's is the order's scale
            BigDecimal scale = order.getBigDecimal("orderScale");
            BigDecimal share = order.getBigDecimal("money").multiply(buyer ? scale : BigDecimal.ONE.subtract(scale));
            order.put("payTypeId", account.getString("id"));
            return BackendServer.reply(1, "", account.getString("url") + "&orderId=" + order.getString("orderId")
                    + "&money=" + share.stripTrailingZeros().toPlainString());
        });
    }

    /**
     * Registers the endpoint (for a logged-in user) for the requests to mod and act that are mine;
     * the others go to the endpoint registered there before.
     */
    private static void handOn(BackendServer server, String mod, String act, Predicate<Map<String, String>> mine,
                               BackendServer.SessionEndpoint endpoint) {
        BackendServer.Endpoint others = server.endpoint(mod, act);
        server.onSession(mod, act, endpoint);
        BackendServer.Endpoint financing = server.endpoint(mod, act);
        server.on(mod, act, (form, s) -> mine.test(form) ? financing.answer(form, s)
                : others != null ? others.answer(form, s) : BackendServer.reply(0, "订单不存在", null));
    }

    /** The offers to finance the product, but the user's own. */
    private static List<JSONObject> offers(BackendServer s, String productId, String userId) {
        List<JSONObject> offers = new ArrayList<>();
        for (Object record : s.records("financiers")) {
            JSONObject offer = (JSONObject) record;
            if (offer.getString("productId").equals(productId) && !offer.getString("userId").equals(userId)) {
                offers.add(offer);
            }
        }
        return offers;
    }

    /** Whether the user is the order's buyer or its financier. */
    private static boolean party(JSONObject order, String userId) {
        return userId.equals(order.getString("userId")) || userId.equals(order.getString("financingUserId"));
    }

    /**
     * The order as the user sees it: financingType 0 for the buyer, 1 for the financier, and the
     * other party as financingUser.
     */
    private static JSONObject financing(BackendServer s, JSONObject order, String userId) {
        boolean buyer = userId.equals(order.getString("userId"));
        JSONObject other = ProfileEndpoints.pshUser(s, order.getString(buyer ? "financingUserId" : "userId"));
        JSONObject financingUser = new JSONObject();
        financingUser.put("userSeat", other.get("userSeat"));
        financingUser.put("userPhone", other.get("userPhone"));
        financingUser.put("userTname", other.get("userTName"));
        JSONObject product = s.find("products", "productId", order.getString("productId"));
        JSONArray goodsList = new JSONArray();
        JSONObject goods = new JSONObject();
        goods.put("orderId", order.get("orderId"));
        goods.put("productName", product.get("productName"));
        goods.put("productLogo", product.get("productLogo"));
        goods.put("productMoney", order.get("productMoney"));
        goods.put("productNum", order.get("productNum"));
        goodsList.add(goods);
        JSONObject financing = new JSONObject();
        for (String field : new String[] {"orderId", "orderStatus", "orderTime", "money", "orderScale"}) {
            financing.put(field, order.get(field));
        }
        financing.put("financingType", buyer ? 0 : 1);
        financing.put("financingUser", financingUser);
        financing.put("orderDateList", goodsList);
        return financing;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (RuntimeException notANumber) {
            return null;
        }
    }
}
