/*
 * Backend stand-in (not the app's server): the market endpoints - real-time trades, warehouse
 * categories and ranking, the trading volume by month and day, the variety price trend, the
 * brand-distribution poster, and the products: newest, search, category and directed lists, the
 * product detail (CANG_DAN code 5006), its browsing history and the user's collection.
 * Records:
 *   "categories" {categoryId, categoryName, parentId ("0" at the top)};
 *   "trades" {id, productName, categoryId, price, tunnage, time (seconds), status};
 *   "prices" {categoryId, date, price}, a variety's price by date;
 *   "products" {productId, productName, productMoney, productSellNum, categoryId, categoryName,
 *     depotName, pointUser (the one user a directed product is offered to), isInvoice, clickNum,
 *     productAtime (seconds), productStatus ("down" once off the shelf), and the detail's fields};
 *   "views" {productId, userName, viewTime}; "collects" {userId, productId}.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class MarketEndpoints {

    private MarketEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("home", "realTimeTrade", (form, s) -> {
            JSONArray trades = new JSONArray();
            for (JSONObject trade : sorted(s.records("trades"), "time", true)) {
                JSONObject line = new JSONObject();
                line.put("product_name", trade.get("productName"));
                line.put("category_name", category(s, trade.getString("categoryId")).get("categoryName"));
                line.put("price", trade.get("price"));
                line.put("TIME", day(trade.getLongValue("time"), "MM-dd HH:mm"));
                line.put("status", trade.get("status"));
                trades.add(line);
            }
            return BackendServer.reply(1, "", trades);
        });
        server.on("home", "warehouseCategory", (form, s) -> {
            JSONArray titles = new JSONArray();
            for (Object category : s.records("categories")) {
                if ("0".equals(((JSONObject) category).getString("parentId"))) {
                    JSONObject title = new JSONObject();
                    title.put("category_id", ((JSONObject) category).get("categoryId"));
                    title.put("category_name", ((JSONObject) category).get("categoryName"));
                    titles.add(title);
                }
            }
            return BackendServer.reply(1, "", titles);
        });
        server.on("home", "warehouseCategoryList", (form, s) -> {
            JSONArray rows = new JSONArray();
            List<JSONObject> trades = sorted(s.records("trades"), "time", true);
            // with no id, the newest trades of every category
            trades.removeIf(trade -> !BackendServer.isEmpty(form.get("id")) && !trade.getString("categoryId").equals(form.get("id")));
            for (JSONObject trade : page(trades, form.get("page"), form.get("num"))) {
                JSONObject row = new JSONObject();
                row.put("id", trade.get("id"));
                row.put("category_name", trade.get("productName"));
                row.put("unit_price", trade.get("price"));
                row.put("tunnage", trade.get("tunnage"));
                row.put("create_time", trade.get("time"));
                row.put("sell_time", trade.get("time"));
                row.put("order_category_id", trade.get("categoryId"));
                rows.add(row);
            }
            return BackendServer.reply(1, "", rows);
        });
        server.on("home", "warehouseRank", (form, s) -> {
            // each warehouse's stock on sale, with its share of all stock in percent
            Map<String, Double> stock = new TreeMap<>();
            double total = 0;
            for (JSONObject product : products(s, p -> true)) {
                stock.merge(product.getString("depotName"), product.getDoubleValue("productSellNum"), Double::sum);
                total += product.getDoubleValue("productSellNum");
            }
            List<JSONObject> ranks = new ArrayList<>();
            for (Map.Entry<String, Double> depot : stock.entrySet()) {
                JSONObject rank = new JSONObject();
                rank.put("depot_name", depot.getKey());
                rank.put("num", String.valueOf(depot.getValue()));
                rank.put("ages", Math.round(depot.getValue() * 100 / total));
                ranks.add(rank);
            }
            ranks.sort(Comparator.comparingDouble((JSONObject rank) -> Double.parseDouble(rank.getString("num"))).reversed());
            return BackendServer.reply(1, "", page(ranks, form.get("page"), form.get("num")));
        });
        server.on("home", "dateData", (form, s) -> {
            TreeMap<String, String> months = new TreeMap<>();
            for (Object trade : s.records("trades")) {
                String month = day(((JSONObject) trade).getLongValue("time"), "yyyy-MM");
                months.put(month, month);
            }
            JSONArray dates = new JSONArray();
            for (String month : months.keySet()) {
                JSONObject date = new JSONObject();
                date.put("key", month);
                date.put("value", month);
                dates.add(date);
            }
            return BackendServer.reply(1, "", dates);
        });
        server.on("home", "dayData", (form, s) -> {
            // the tonnage traded on each day of the month, by day
            TreeMap<Integer, Double> days = new TreeMap<>();
            for (Object item : s.records("trades")) {
                JSONObject trade = (JSONObject) item;
                if (day(trade.getLongValue("time"), "yyyy-MM").equals(form.get("month"))) {
                    days.merge(Integer.parseInt(day(trade.getLongValue("time"), "d")), trade.getDoubleValue("tunnage"), Double::sum);
                }
            }
            JSONArray values = new JSONArray();
            for (Map.Entry<Integer, Double> day : days.entrySet()) {
                JSONObject value = new JSONObject();
                value.put("day", String.valueOf(day.getKey()));
                value.put("num", day.getValue());
                values.add(value);
            }
            return BackendServer.reply(1, "", values);
        });
        server.on("home", "trendCategory", (form, s) -> BackendServer.reply(1, "", children(s, "0", 3)));
        server.on("home", "trendData", (form, s) -> {
            JSONArray points = new JSONArray();
            for (JSONObject price : sorted(s.records("prices"), "date", false)) {
                if (price.getString("categoryId").equals(form.get("category"))) {
                    JSONObject point = new JSONObject();
                    point.put("date", price.get("date"));
                    point.put("price", price.get("price"));
                    points.add(point);
                }
            }
            return BackendServer.reply(1, "", points);
        });
        server.on("home", "distribution", (form, s) -> BackendServer.reply(1, "", poster(s)));
        server.on("product", "newProduct", (form, s) -> {
            List<JSONObject> products = products(s, p -> true);
            products.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("productId")).reversed());
            JSONArray page = new JSONArray();
            for (JSONObject product : page(products, form.get("pageNumber"), form.get("pageSize"))) {
                JSONObject row = (JSONObject) product.clone();
                row.put("productNum", product.get("productSellNum"));
                page.add(row);
            }
            return BackendServer.reply(1, "", page);
        });
        server.on("product", "search", (form, s) -> split(s, form,
                p -> !given(form, "productName") || p.getString("productName").contains(form.get("productName"))));
        server.on("product", "screen", (form, s) -> split(s, form, p -> p.getString("categoryId").equals(form.get("categoryId"))
                && (!given(form, "productName") || p.getString("productName").contains(form.get("productName")))
                && invoice(form, p)));
        server.on("product", "pointScreen", (form, s) -> BackendServer.reply(1, "", page(sort(products(s,
                p -> pointedTo(p, form.get("userId")) && invoice(form, p)), form), form.get("pageNumber"), form.get("pageSize"))));
        server.on("receipt", "gateway.5006", (form, s) -> {
            JSONObject product = s.find("products", "productId", form.get("productId"));
            if (product == null) {
                return BackendServer.reply(0, "商品不存在", null);
            }
            JSONObject detail = (JSONObject) product.clone();
            detail.put("views", views(s, product.getString("productId")).size());
            if ("down".equals(product.getString("productStatus"))) {
                detail.put("productId", "");
            }
            // this visit goes into the product's browsing history
            JSONObject view = new JSONObject();
            view.put("productId", product.get("productId"));
            view.put("userName", viewer(s, form));
            view.put("viewTime", String.valueOf(System.currentTimeMillis() / 1000));
            s.records("views").add(view);
            return BackendServer.reply(1, "", detail);
        });
        server.on("product", "viewHistory", (form, s) -> {
            List<JSONObject> views = views(s, form.get("productId"));
            views.sort(Comparator.comparingLong((JSONObject v) -> v.getLongValue("viewTime")).reversed());
            return BackendServer.reply(1, "", page(views, form.get("pageNumber"), form.get("pageSize")));
        });
        server.onSession("product", "collectList", (form, s, userId) -> {
            JSONArray collected = new JSONArray();
            for (Object collect : s.records("collects")) {
                if (userId.equals(((JSONObject) collect).getString("userId"))) {
                    collected.add(s.find("products", "productId", ((JSONObject) collect).getString("productId")));
                }
            }
            return BackendServer.reply(1, "", collected);
        });
    }

    /**
     * A search or category list: the products directed to the user apart (page 1 only), then the
     * others, sorted and paged.
     */
    private static JSONObject split(BackendServer s, Map<String, String> form, Predicate<JSONObject> matches) {
        JSONObject lists = new JSONObject();
        boolean first = !given(form, "pageNumber") || form.get("pageNumber").equals("1");
        lists.put("pointProduct", first ? products(s, p -> matches.test(p) && pointedTo(p, form.get("userId")))
                : new JSONArray());
        lists.put("ProductList", page(sort(products(s, p -> matches.test(p) && !given(p, "pointUser")), form),
                form.get("pageNumber"), form.get("pageSize")));
        return BackendServer.reply(1, "", lists);
    }

    /** Products on the shelf that match. */
    static List<JSONObject> products(BackendServer s, Predicate<JSONObject> matches) {
        List<JSONObject> products = new ArrayList<>();
        for (Object product : s.records("products")) {
            if (!"down".equals(((JSONObject) product).getString("productStatus")) && matches.test((JSONObject) product)) {
                products.add((JSONObject) product);
            }
        }
        return products;
    }

    /** productMoney "1" sorts by price, clickNum "1" by sales, else newest first; descFlag 0 is ascending. */
    private static List<JSONObject> sort(List<JSONObject> products, Map<String, String> form) {
        String key = "1".equals(form.get("productMoney")) ? "productMoney" : "1".equals(form.get("clickNum")) ? "clickNum" : "productId";
        Comparator<JSONObject> order = Comparator.comparingDouble(p -> p.getDoubleValue(key));
        products.sort("0".equals(form.get("descFlag")) ? order : order.reversed());
        return products;
    }

    static boolean pointedTo(JSONObject product, String userId) {
        return given(product, "pointUser") && product.getString("pointUser").equals(userId);
    }

    /** isInvoice "1" asks for products with an invoice only. */
    private static boolean invoice(Map<String, String> form, JSONObject product) {
        return !"1".equals(form.get("isInvoice")) || "1".equals(product.getString("isInvoice"));
    }

    private static List<JSONObject> views(BackendServer s, String productId) {
        List<JSONObject> views = new ArrayList<>();
        for (Object view : s.records("views")) {
            if (((JSONObject) view).getString("productId").equals(productId)) {
                views.add((JSONObject) view);
            }
        }
        return views;
    }

    /** The name of the logged-in user who asks, or 游客. */
    private static String viewer(BackendServer s, Map<String, String> form) {
        JSONObject user = s.user(s.session(form.get("token"), form.get("userId")));
        return user == null ? "游客" : user.getJSONObject("pshUser").getString("userTName");
    }

    /** The category tree under parentId, levels deep, as {categoryId, categoryName, child}. */
    private static JSONArray children(BackendServer s, String parentId, int levels) {
        JSONArray children = new JSONArray();
        for (Object item : s.records("categories")) {
            JSONObject category = (JSONObject) item;
            if (category.getString("parentId").equals(parentId)) {
                JSONObject node = new JSONObject();
                node.put("categoryId", category.get("categoryId"));
                node.put("categoryName", category.get("categoryName"));
                if (levels > 1) {
                    node.put("child", children(s, category.getString("categoryId"), levels - 1));
                }
                children.add(node);
            }
        }
        return children;
    }

    private static JSONObject category(BackendServer s, String categoryId) {
        JSONObject category = s.find("categories", "categoryId", categoryId);
        return category != null ? category : new JSONObject();
    }

    /** The poster, a picture kept by the stand-in on first use: one solid colour per category. */
    private static String poster(BackendServer s) {
        JSONArray posters = s.records("posters");
        if (posters.isEmpty()) {
            List<Object> categories = s.records("categories");
            BufferedImage image = new BufferedImage(60, 20 * Math.max(1, categories.size()), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, 0xC81214 + (y / 20) * 0x002020);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            posters.add(s.keep(png.toByteArray()));
        }
        return posters.getString(0);
    }

    private static List<JSONObject> sorted(JSONArray records, String field, boolean descending) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : records) {
            list.add((JSONObject) record);
        }
        Comparator<JSONObject> order = Comparator.comparing(r -> r.getString(field));
        list.sort(descending ? order.reversed() : order);
        return list;
    }

    /** One page (numbered from 1) of the list; with no page asked for, all of it. */
    private static List<JSONObject> page(List<JSONObject> list, String number, String size) {
        return new ArrayList<>(BackendServer.page(list, given(number) ? Integer.parseInt(number) : 1,
                given(size) ? Integer.parseInt(size) : list.size()));
    }

    private static String day(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    private static boolean given(Map<String, ?> fields, String key) {
        return fields.get(key) != null && given(String.valueOf(fields.get(key)));
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !value.equals("null");
    }
}
