/*
 * Backend stand-in (not the app's server): the user's contacts, a category's price band, the
 * wallet's state and its pages, and the warehouse-receipt gateway's (receipt.gateway) listing
 * operations, each registered under its code. Records: "contacts" {userId, contactId}; "receipts"
 * (仓单: the CangDanList fields plus ownerId, categoryId, productName, weight); "listings" (挂单: the
 * GuaDanList fields plus sellerId, and entrustTo, the agent the seller entrusted it to, or agentId
 * and parentId for a listing that agent made from it); "demands" (求购: the HomePageDemanList fields).
 */
package backend;

import static backend.BackendServer.isEmpty;
import static backend.BackendServer.where;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers contact, price-band, wallet, demand and receipt handlers; each gateway code is mounted
 * as a session endpoint "receipt"/"gateway.<code>". Listings are made by hang, which requires
 * tradeNum and tradePrice to be positive and subtracts the weight from the source record's field:
 * a receipt's weight, or an entrusted listing's productNum. It gives the new listing the highest
 * existing productId plus one. An agent's listing also records agentId and parentId; cancelling it
 * sets "close" and adds its productNum back to the parent. The price band runs from the lowest
 * "wait" price times 0.8 to the highest times 1.2, so prices 100 and 150 give 80 and 180. Paging
 * applies only when both pageSize and pageNumber are sent.
 */
final class EntrustEndpoints {

    private EntrustEndpoints() {
    }

    static void register(BackendServer server) {
        server.onSession("user", "contacts", (form, s, userId) -> {
            JSONArray men = new JSONArray();
            for (JSONObject contact : where(s, "contacts", c -> userId.equals(c.getString("userId")))) {
                JSONObject user = pshUser(s, u -> u.getString("userId").equals(contact.getString("contactId")));
                JSONObject man = new JSONObject();
                man.put("userId", user.getIntValue("userId"));
                man.put("userName", isEmpty(user.getString("userTName")) ? user.getString("username") : user.getString("userTName"));
                men.add(man);
            }
            return BackendServer.reply(1, "", men);
        });
        server.onSession("user", "contactAdd", (form, s, userId) -> {
            JSONObject other = pshUser(s, u -> u.getString("userSeat").equals(form.get("userSeat")));
            if (other == null) {
                return BackendServer.reply(0, "该账号不存在", null);
            }
            String contactId = other.getString("userId");
            if (contactId.equals(userId)) {
                return BackendServer.reply(0, "不能添加自己为联系人", null);
            }
            if (!where(s, "contacts", c -> userId.equals(c.getString("userId")) && contactId.equals(c.getString("contactId"))).isEmpty()) {
                return BackendServer.reply(0, "该用户已是您的联系人", null);
            }
            JSONObject contact = new JSONObject();
            contact.put("userId", userId);
            contact.put("contactId", contactId);
            s.records("contacts").add(contact);
            return BackendServer.reply(1, "添加成功", null);
        });
        server.on("product", "priceInterval", (form, s) -> {
            // from 20% under the lowest to 20% over the highest price the category is on sale at
            List<JSONObject> selling = where(s, "listings", l -> "wait".equals(l.getString("productStatus"))
                    && l.getString("categoryId").equals(form.get("categoryId")));
            if (selling.isEmpty()) {
                return BackendServer.reply(0, "暂无该品种的行情", null);
            }
            BigDecimal min = null;
            BigDecimal max = null;
            for (JSONObject listing : selling) {
                BigDecimal price = listing.getBigDecimal("productMoney");
                min = min == null || price.compareTo(min) < 0 ? price : min;
                max = max == null || price.compareTo(max) > 0 ? price : max;
            }
            JSONArray band = new JSONArray();
            band.add(min.multiply(new BigDecimal("0.8")));
            band.add(max.multiply(new BigDecimal("1.2")));
            return BackendServer.reply(1, "", band);
        });
        // the wallet calls send user_id alone
        server.on("wallet", "detail", (form, s) -> {
            JSONObject user = s.user(form.get("user_id"));
            if (user == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            JSONObject wallet = new JSONObject();
            wallet.put("userId", form.get("user_id"));
            wallet.put("accountStatus", user.getString("accountStatus"));
            // the account itself, for MyWalletActivity: holder, type, number, opening time, bank
            JSONObject pshUser = user.getJSONObject("pshUser");
            wallet.put("acctName", isEmpty(pshUser.getString("userCompany")) ? pshUser.getString("userTName") : pshUser.getString("userCompany"));
            wallet.put("acctType", pshUser.getIntValue("userType") == 2 ? "PERSON" : "COMPANY");
            wallet.put("userAccount", user.getString("walletAccount"));
            wallet.put("time", user.getString("walletTime"));
            wallet.put("Settlement", user.containsKey("bankCard") ? user.getJSONObject("bankCard").getString("bankAlis") : "");
            return BackendServer.reply(1, "", wallet);
        });
        // the bank's own pages for opening and activating an account can't be had: their addresses only
        server.on("wallet", "open", (form, s) -> walletPage(s, form, "open"));
        server.on("wallet", "money", (form, s) -> walletPage(s, form, "activate"));

        server.onSession("demand", "create", (form, s, userId) -> {
            JSONObject demand = new JSONObject();
            for (String field : DEMAND_FIELDS) {
                if (isEmpty(form.get(field)) && !OPTIONAL.contains(field)) {
                    return BackendServer.reply(0, "请填写完整的求购信息", null);
                }
                demand.put(field, form.get(field));
            }
            demand.put("id", s.records("demands").size() + 1);
            demand.put("userId", Integer.parseInt(userId));
            demand.put("region", Integer.parseInt(form.get("region")));
            demand.put("goodsTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            s.records("demands").add(demand);
            return BackendServer.reply(1, "发布成功", demand);
        });
        // newest first
        server.onSession("demand", "history", (form, s, userId) -> BackendServer.reply(1, "",
                newestFirst(where(s, "demands", d -> userId.equals(d.getString("userId"))))));
        server.on("demand", "list", (form, s) -> BackendServer.reply(1, "", newestFirst(where(s, "demands", d -> true))));

        gateway(server, "1001", (form, s, userId) -> {
            // 我的仓单: each receipt of the user with weight left, and a listing draft for it
            List<JSONObject> receipts = where(s, "receipts", r -> userId.equals(r.getString("ownerId")) && positive(r.getString("weight")));
            List<JSONObject> drafts = new ArrayList<>();
            for (JSONObject receipt : receipts) {
                drafts.add(draft(receipt, receipt.getString("productName"), receipt.getString("weight")));
            }
            return receiptsAnswer(s, page(drafts, form), receipts);
        });
        gateway(server, "1004", (form, s, userId) -> {
            // 代挂单: what sellers entrusted to this user and is still to be listed
            List<JSONObject> entrusted = page(where(s, "listings", l -> userId.equals(l.getString("entrustTo"))
                    && "wait".equals(l.getString("productStatus")) && positive(l.getString("productNum"))), form);
            List<JSONObject> receipts = new ArrayList<>();
            for (JSONObject listing : entrusted) {
                receipts.addAll(where(s, "receipts", r -> r.getString("listId").equals(listing.getString("productListid"))));
            }
            return receiptsAnswer(s, entrusted, receipts);
        });
        gateway(server, "1005", EntrustEndpoints::hang);
        gateway(server, "4001", (form, s, userId) -> list(page(where(s, "listings", l -> userId.equals(l.getString("sellerId"))), form)));
        gateway(server, "5001", (form, s, userId) -> list(page(where(s, "listings", l -> userId.equals(l.getString("sellerId"))
                && isEmpty(l.getString("parentId"))), form)));
        gateway(server, "5005", (form, s, userId) -> list(page(where(s, "listings", l -> userId.equals(l.getString("agentId"))), form)));
        gateway(server, "5003", (form, s, userId) -> list(page(where(s, "listings", l -> l.getString("parentId") != null
                && l.getString("parentId").equals(form.get("productId"))
                && (userId.equals(l.getString("sellerId")) || userId.equals(l.getString("agentId")))), form)));
        gateway(server, "5002", (form, s, userId) -> cancel(s, form, userId, "sellerId"));
        gateway(server, "5004", (form, s, userId) -> cancel(s, form, userId, "agentId"));
        gateway(server, "5007", (form, s, userId) -> {
            // 修改挂单: what the request sends; the price only where no financing, pledge or redemption rests on it
            JSONObject listing = s.find("listings", "productId", form.get("productId"));
            if (listing == null || !(userId.equals(listing.getString("sellerId")) || userId.equals(listing.getString("agentId")))
                    || !"wait".equals(listing.getString("productStatus"))) {
                return BackendServer.reply(0, "挂单不存在或已不能修改", null);
            }
            if (!isEmpty(form.get("tradePrice"))) {
                if (listing.getIntValue("isFinancing") + listing.getIntValue("isPledge") + listing.getIntValue("isRedemption") != 0) {
                    return BackendServer.reply(0, "该挂单不能修改价格", null);
                }
                listing.put("productMoney", form.get("tradePrice"));
            }
            if (!isEmpty(form.get("productText"))) {
                listing.put("productDesc", form.get("productText"));
            }
            if (!isEmpty(form.get("limitDate"))) {
                listing.put("limitDate", form.get("limitDate"));
            }
            return BackendServer.reply(1, "修改成功", listing);
        });
    }

    private static final String[] DEMAND_FIELDS = {"goodsName", "goodsGrade", "goodsPrice", "goodsNum", "period",
            "goodsText", "contacts", "tel", "email", "fax"};
    private static final List<String> OPTIONAL = Arrays.asList("goodsText", "email", "fax");

    private static List<JSONObject> newestFirst(List<JSONObject> demands) {
        Collections.reverse(demands);
        return demands;
    }

    /** 挂单: a listing from one of the user's receipts, or, with productId, from what a seller entrusted to the user. */
    private static JSONObject hang(Map<String, String> form, BackendServer s, String userId) {
        JSONObject receipt = s.find("receipts", "listId", form.get("originalListId"));
        if (receipt == null) {
            return BackendServer.reply(0, "仓单不存在", null);
        }
        JSONObject parent = isEmpty(form.get("productId")) ? null : s.find("listings", "productId", form.get("productId"));
        JSONObject source = parent != null ? parent : receipt;
        String field = parent != null ? "productNum" : "weight";
        if (parent != null ? !userId.equals(parent.getString("entrustTo")) : !userId.equals(receipt.getString("ownerId"))) {
            return BackendServer.reply(0, "无权挂出此仓单", null);
        }
        if ("1".equals(form.get("isPledge")) && ("0".equals(form.get("designatedUserId")) || "0".equals(form.get("redemptionUserId")))) {
            return BackendServer.reply(0, "请指定买家和赎回人", null);
        }
        JSONObject answer = hang(s, form, receipt, source, field, parent != null ? parent.getString("sellerId") : userId);
        if (parent != null && answer.getIntValue("status") == 1) {
            answer.getJSONObject("obj").put("agentId", userId);
            answer.getJSONObject("obj").put("parentId", parent.getString("productId"));
        }
        return answer;
    }

    /**
     * A listing of sellerId's from the receipt, of the weight the request asks for, taken from the
     * source record's field (a receipt's weight, an entrusted listing's productNum, an order line's
     * weightUseable).
     */
    static JSONObject hang(BackendServer s, Map<String, String> form, JSONObject receipt, JSONObject source, String field,
                           String sellerId) {
        BigDecimal num;
        try {
            num = new BigDecimal(form.get("tradeNum"));
            if (num.signum() <= 0 || new BigDecimal(form.get("tradePrice")).signum() <= 0) {
                return BackendServer.reply(0, "重量和价格须大于 0", null);
            }
        } catch (RuntimeException e) {
            return BackendServer.reply(0, "重量和价格须为数字", null);
        }
        BigDecimal left = source.getBigDecimal(field).subtract(num);
        if (left.signum() < 0) {
            return BackendServer.reply(0, "挂单重量超出可挂重量（" + plain(source.getBigDecimal(field)) + "吨）", null);
        }
        source.put(field, plain(left));
        int id = 0;
        for (Object other : s.records("listings")) {
            id = Math.max(id, ((JSONObject) other).getIntValue("productId"));
        }
        JSONObject listing = new JSONObject();
        listing.put("productId", String.valueOf(id + 1));
        listing.put("productSellid", "GD" + (id + 1));
        listing.put("productListid", receipt.getString("listId"));
        listing.put("categoryId", receipt.getString("categoryId"));
        listing.put("productName", form.get("productName"));
        listing.put("productDesc", form.get("productText"));
        listing.put("productMoney", form.get("tradePrice"));
        listing.put("productNum", plain(num));
        listing.put("productAtime", String.valueOf(System.currentTimeMillis() / 1000));
        listing.put("productStatus", "wait");
        listing.put("pointUser", isEmpty(form.get("designatedUserId")) ? "" : form.get("designatedUserId"));
        listing.put("sellerId", sellerId);
        for (String key : new String[]{"limitDate", "lineType", "actionFlag", "isPledge", "redemptionUserId"}) {
            listing.put(key, form.get(key));
        }
        s.records("listings").add(listing);
        return BackendServer.reply(1, "挂单成功", listing);
    }

    /** Cancels a listing on sale that the user is the seller or agent (role) of; an agent's listing gives its weight back. */
    private static JSONObject cancel(BackendServer s, Map<String, String> form, String userId, String role) {
        JSONObject listing = s.find("listings", "productId", form.get("productId"));
        if (listing == null || !userId.equals(listing.getString(role))) {
            return BackendServer.reply(0, "挂单不存在", null);
        }
        if (!"wait".equals(listing.getString("productStatus"))) {
            return BackendServer.reply(0, "该挂单已不能取消", null);
        }
        listing.put("productStatus", "close");
        JSONObject parent = s.find("listings", "productId", listing.getString("parentId"));
        if (parent != null) {
            parent.put("productNum", plain(parent.getBigDecimal("productNum").add(listing.getBigDecimal("productNum"))));
        }
        return BackendServer.reply(1, "已取消", null);
    }

    private static void gateway(BackendServer server, String code, BackendServer.SessionEndpoint endpoint) {
        server.onSession("receipt", "gateway." + code, endpoint);
    }

    /** A listing yet to be made from the receipt: what the form starts from. */
    static JSONObject draft(JSONObject receipt, String productName, String productNum) {
        JSONObject draft = new JSONObject();
        draft.put("productId", "");
        draft.put("productListid", receipt.getString("listId"));
        draft.put("categoryId", receipt.getString("categoryId"));
        draft.put("productName", productName);
        draft.put("productNum", productNum);
        return draft;
    }

    static JSONObject receiptsAnswer(BackendServer s, List<JSONObject> listings, List<JSONObject> receipts) {
        JSONObject order = new JSONObject();
        order.put("main", list(listings).get("obj"));
        order.put("originalList", receipts);
        return BackendServer.reply(1, "", order);
    }

    private static JSONObject list(List<JSONObject> listings) {
        JSONObject guaDan = new JSONObject();
        guaDan.put("list", listings);
        return BackendServer.reply(1, "", guaDan);
    }

    private static JSONObject walletPage(BackendServer s, Map<String, String> form, String page) {
        if (s.user(form.get("user_id")) == null) {
            return BackendServer.reply(0, "用户不存在", null);
        }
        return BackendServer.reply(1, "", "http://www.trade-platform.example/wallet/" + page + "?user_id=" + form.get("user_id"));
    }

    /** The page that pageSize and pageNumber (from 1) ask for; all when they are missing. */
    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> form) {
        if (isEmpty(form.get("pageSize")) || isEmpty(form.get("pageNumber"))) {
            return all;
        }
        return BackendServer.page(all, Integer.parseInt(form.get("pageNumber")), Integer.parseInt(form.get("pageSize")));
    }

    private static JSONObject pshUser(BackendServer s, Predicate<JSONObject> test) {
        for (Object user : s.records("users")) {
            JSONObject pshUser = ((JSONObject) user).getJSONObject("pshUser");
            if (test.test(pshUser)) {
                return pshUser;
            }
        }
        return null;
    }


    private static boolean positive(String number) {
        return !isEmpty(number) && new BigDecimal(number).signum() > 0;
    }

    private static String plain(BigDecimal number) {
        return number.stripTrailingZeros().toPlainString();
    }

}
