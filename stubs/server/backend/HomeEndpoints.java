/*
 * Backend stand-in (not the app's server): the home page and the mine tab's badges - the banner
 * (records "banners" {adId, adLogo, adAppUrl, adOrder, adState}), the product groups and the
 * directed products from the market's "products", the count of products new since a time, the
 * trading volume by month from the market's "trades", and the user's counts for the mine tab's badges:
 * unpaid orders, bought and published contracts ("brandOrders", "brands"), listings waiting to trade.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("home", "scrollPic", (form, s) -> {
            List<JSONObject> banners = BackendServer.where(s, "banners", banner -> banner.getBooleanValue("adState"));
            banners.sort(Comparator.comparingInt(banner -> banner.getIntValue("adOrder")));
            return BackendServer.reply(1, "", banners);
        });
        server.on("home", "hotList", (form, s) -> {
            // the products offered to this user alone, then the others by category
            JSONArray pointProduct = new JSONArray();
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject product : MarketEndpoints.products(s, p -> true)) {
                if (MarketEndpoints.pointedTo(product, form.get("userId"))) {
                    pointProduct.add(card(product));
                } else if (BackendServer.isEmpty(product.getString("pointUser"))) {
                    JSONObject group = groups.computeIfAbsent(product.getString("categoryId"), id -> {
                        JSONObject g = new JSONObject(true);
                        g.put("categoryId", id);
                        g.put("categoryName", product.getString("categoryName"));
                        g.put("list", new JSONArray());
                        return g;
                    });
                    group.getJSONArray("list").add(card(product));
                }
            }
            JSONObject obj = new JSONObject(true);
            obj.put("pointProduct", pointProduct);
            obj.put("productList", groups.values());
            return BackendServer.reply(1, "", obj);
        });
        server.on("product", "newCount", (form, s) -> {
            long since = BackendServer.isEmpty(form.get("time")) ? 0 : Long.parseLong(form.get("time"));
            List<JSONObject> newer = MarketEndpoints.products(s, p -> p.getLongValue("productAtime") > since);
            return BackendServer.reply(1, "", newer.size());
        });
        server.on("home", "monthData", (form, s) -> {
            TreeMap<String, Double> months = new TreeMap<>();
            for (int i = 0; i < s.records("trades").size(); i++) {
                JSONObject trade = s.records("trades").getJSONObject(i);
                String month = new SimpleDateFormat("yyyy-MM").format(new Date(trade.getLongValue("time") * 1000));
                months.merge(month, trade.getDoubleValue("tunnage"), Double::sum);
            }
            JSONArray bars = new JSONArray();
            for (Map.Entry<String, Double> month : months.entrySet()) {
                JSONObject bar = new JSONObject(true);
                bar.put("month", month.getKey());
                bar.put("num", month.getValue());
                bars.add(bar);
            }
            return BackendServer.reply(1, "", bars);
        });
        server.onSession("order", "count", (form, s, userId) -> {
            JSONObject counts = new JSONObject(true);
            counts.put("orderNum", count(s, "orders", "userId", userId, "orderStatus", "notpay"));
            counts.put("brandOrderNum", count(s, "brandOrders", "userId", userId, null, null));
            counts.put("brandProductNum", count(s, "brands", "userId", userId, null, null));
            counts.put("waitTradeNum", count(s, "listings", "sellerId", userId, "productStatus", "wait"));
            return BackendServer.reply(1, "", counts);
        });
    }

    /** A product as a card of the home grid shows it. */
    private static JSONObject card(JSONObject product) {
        JSONObject card = new JSONObject(true);
        for (String field : new String[]{"productId", "productName", "productLogo", "productMoney", "categoryId", "categoryName", "userType"}) {
            card.put(field, product.get(field));
        }
        card.put("goodPlace", product.get("goodsPlace"));
        return card;
    }

    private static int count(BackendServer s, String kind, String userField, String userId, String field, String value) {
        return BackendServer.where(s, kind, record -> userId.equals(record.getString(userField))
                && (field == null || value.equals(record.getString(field)))).size();
    }
}
