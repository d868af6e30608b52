/*
 * Backend stand-in (not the app's server): the statistics reports, computed from the user's trade
 * records, kind "reportTrades": {userId, kind (future: forward turned spot, buy, sell, pick),
 * catId, product_name, depot_id, depot_name, weight (t), price, counter, storage, time
 * ("yyyy-MM-dd HH:mm"), partnerSeat, partnerPhone}. Reports filter by catId and the time range the
 * request sends (empty: all); lists page by pageNumber/pageSize.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(BackendServer server) {
        server.onSession("report", "index", (form, s, userId) -> {
            JSONObject totals = new JSONObject(true);
            double buyMoney = sum(trades(s, userId, form, "buy"), "money");
            double sellMoney = sum(trades(s, userId, form, "sell"), "money");
            totals.put("futureWeight", sum(trades(s, userId, form, "future"), "weight"));
            totals.put("futurePrice", sum(trades(s, userId, form, "future"), "money"));
            totals.put("buyInnerWeight", sum(trades(s, userId, form, "buy"), "weight"));
            totals.put("buyTotalproductMoney", buyMoney);
            totals.put("buyTotalCounter", sum(trades(s, userId, form, "buy"), "counter"));
            totals.put("sellInnerWeight", sum(trades(s, userId, form, "sell"), "weight"));
            totals.put("sellTotalproductMoney", sellMoney);
            totals.put("sellTotalCounter", sum(trades(s, userId, form, "sell"), "counter"));
            totals.put("sellStorage", sum(trades(s, userId, form, "sell"), "storage"));
            totals.put("getTotal", sum(trades(s, userId, form, "pick"), "weight"));
            totals.put("store", stock(trades(s, userId, form, null)));
            totals.put("lg", sellMoney - buyMoney);
            return BackendServer.reply(1, "", totals);
        });
        server.onSession("report", "farToNow", (form, s, userId) -> {
            List<JSONObject> trades = page(trades(s, userId, form, "future"), form);
            JSONArray rows = rows(trades, "category_name", "product_name", "futures_price", "price",
                    "inner_weight", "weight", "inner_time", "time");
            for (int i = 0; i < rows.size(); i++) {
                rows.getJSONObject(i).put("allMoney", String.format("%.2f", money(trades.get(i))));
            }
            return BackendServer.reply(1, "", rows);
        });
        server.onSession("report", "nowBuy", (form, s, userId) -> BackendServer.reply(1, "", rows(
                page(trades(s, userId, form, "buy"), form), "product_name", "product_name", "inner_weight", "weight",
                "order_product_money", "price", "counter_fee", "counter", "order_ftime", "time")));
        server.onSession("report", "nowSell", (form, s, userId) -> {
            List<JSONObject> trades = page(trades(s, userId, form, "sell"), form);
            JSONArray rows = rows(trades, "product_name", "product_name", "inner_weight", "weight",
                    "product_money", "price", "counter", "counter", "storage", "storage", "order_ftime", "time");
            for (int i = 0; i < rows.size(); i++) {
                JSONObject trade = trades.get(i);
                rows.getJSONObject(i).put("allMoney", String.format("%.2f", trade.getDoubleValue("counter") + trade.getDoubleValue("storage")));
            }
            return BackendServer.reply(1, "", rows);
        });
        server.onSession("report", "pickList", (form, s, userId) -> BackendServer.reply(1, "", rows(
                page(trades(s, userId, form, "pick"), form), "product_name", "product_name", "get_weight", "weight",
                "get_ftime", "time")));
        // pieBuy answers with what the user sold (sellTotal, sellList) and pieSell with what the user
        // bought (buyTotal, buyList): these are the names PieActivity reads from each of them
        server.onSession("report", "pieBuy", (form, s, userId) -> pie(trades(s, userId, form, "sell"), "sell"));
        server.onSession("report", "pieSell", (form, s, userId) -> pie(trades(s, userId, form, "buy"), "buy"));
        server.onSession("report", "store", (form, s, userId) -> {
            JSONArray rows = new JSONArray();
            for (List<JSONObject> depot : group(trades(s, userId, form, null), "depot_id").values()) {
                JSONObject row = new JSONObject(true);
                row.put("depot_id", depot.get(0).getString("depot_id"));
                row.put("depot_name", depot.get(0).getString("depot_name"));
                row.put("weight", stock(depot));
                rows.add(row);
            }
            return BackendServer.reply(1, "", rows);
        });
        server.onSession("report", "storeDetail", (form, s, userId) -> {
            List<JSONObject> inDepot = new ArrayList<>();
            for (JSONObject trade : trades(s, userId, form, null)) {
                if (trade.getString("depot_id").equals(form.get("depotId"))) {
                    inDepot.add(trade);
                }
            }
            if (inDepot.isEmpty()) {
                return BackendServer.reply(0, "该仓库没有您的库存", null);
            }
            JSONArray rows = new JSONArray();
            for (List<JSONObject> product : group(inDepot, "product_name").values()) {
                JSONObject row = new JSONObject(true);
                row.put("product_name", product.get(0).getString("product_name"));
                row.put("weight", stock(product));
                rows.add(row);
            }
            return BackendServer.reply(1, "", rows);
        });
    }

    /** The user's trades of the kind (null: every kind) within the request's category and time range. */
    private static List<JSONObject> trades(BackendServer s, String userId, Map<String, String> form, String kind) {
        String catId = form.getOrDefault("catId", "");
        String begin = form.getOrDefault("beginTime", "");
        String end = form.getOrDefault("endTime", "");
        return BackendServer.where(s, "reportTrades", trade -> userId.equals(trade.getString("userId"))
                && (kind == null || kind.equals(trade.getString("kind")))
                && (catId.isEmpty() || catId.equals(trade.getString("catId")))
                && (begin.isEmpty() || trade.getString("time").compareTo(begin) >= 0)
                && (end.isEmpty() || trade.getString("time").compareTo(end) <= 0));
    }

    /** The trades as the app's rows: each pair names a row field, then the trade field it takes. */
    private static JSONArray rows(List<JSONObject> trades, String... fields) {
        JSONArray rows = new JSONArray();
        for (JSONObject trade : trades) {
            JSONObject row = new JSONObject(true);
            for (int i = 0; i < fields.length; i += 2) {
                row.put(fields[i], trade.get(fields[i + 1]));
            }
            rows.add(row);
        }
        return rows;
    }

    private static double money(JSONObject trade) {
        return trade.getDoubleValue("weight") * trade.getDoubleValue("price");
    }

    private static double sum(List<JSONObject> trades, String field) {
        double sum = 0;
        for (JSONObject trade : trades) {
            sum += "money".equals(field) ? money(trade) : trade.getDoubleValue(field);
        }
        return sum;
    }

    /** What is in store from these trades: bought and turned to spot, less sold and picked up. */
    private static double stock(List<JSONObject> trades) {
        double stock = 0;
        for (JSONObject trade : trades) {
            String kind = trade.getString("kind");
            stock += ("buy".equals(kind) || "future".equals(kind) ? 1 : -1) * trade.getDoubleValue("weight");
        }
        return stock;
    }

    private static Map<String, List<JSONObject>> group(List<JSONObject> trades, String field) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject trade : trades) {
            groups.computeIfAbsent(trade.getString(field), k -> new ArrayList<>()).add(trade);
        }
        return groups;
    }

    /** The trades by trading partner, each with its share of the weight. */
    private static JSONObject pie(List<JSONObject> trades, String side) {
        double total = sum(trades, "weight");
        JSONArray slices = new JSONArray();
        for (List<JSONObject> partner : group(trades, "partnerSeat").values()) {
            JSONObject slice = new JSONObject(true);
            slice.put("user_seat", partner.get(0).getString("partnerSeat"));
            slice.put("user_phone", partner.get(0).getString("partnerPhone"));
            slice.put("sell".equals(side) ? "sellWeight" : "inner_weight", sum(partner, "weight"));
            slice.put("sell".equals(side) ? "sellMoney" : "money", sum(partner, "money"));
            slice.put("ratio", sum(partner, "weight") / total);
            slices.add(slice);
        }
        JSONObject obj = new JSONObject(true);
        obj.put(side + "Total", total);
        obj.put(side + "List", slices);
        return BackendServer.reply(1, "", obj);
    }

    private static List<JSONObject> page(List<JSONObject> rows, Map<String, String> form) {
        return BackendServer.page(rows, Integer.parseInt(form.getOrDefault("pageNumber", "1")),
                Integer.parseInt(form.getOrDefault("pageSize", "15")));
    }
}
