/*
 * Backend stand-in (not the app's server): the enterprise e-account at the XW bank (mod=apipay, doing
 * the bank's part: the application, its state, the account's transactions and the state of the
 * orders it paid), the application's uploads (mod=fileUpload), and the warehouse scan lots (mod=zero)
 * with the retail listings made from them. Records: "eaccounts" (the EAccountOpenApplyInfo fields
 * plus userId, payState, add_time, accountNo, errormsg); "eaccountFiles" {id, userId, type, url};
 * "eaccountTrans" (the TransHistoryDetail fields plus userId); "zeroScans" (the ZeroScan fields plus
 * ownerId, depotId); "zeroGuas" (the ZeroGua fields plus sellerId, scanId, limitDate).
 */
package backend;

import static backend.BackendServer.isEmpty;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.where;

/**
 * Registers handlers on the BackendServer that keep e-account applications, uploads, transactions
 * and scan lots as JSON records in its collections. An upload gets the id "F" plus the upload
 * count. An application is accepted only when the user exists, any earlier one is in a REAPPLY
 * state, every FILES upload belongs to that user and a relativeUsers entry has memberType "01". It
 * then replaces the earlier record, with payState "1". Query handlers filter with where, sort
 * newest first and page by pageNumber and pageSize. Listing from a scan lot subtracts tradeNum
 * from weightUseable and refuses when that would go below zero.
 */
final class EaccountEndpoints {

    /** The application's uploads that the bank requires, with the message for a missing one. */
    private static final String[][] FILES = {{"licenseImage", "请上传营业执照图片"}, {"commissionFile", "请上传营业执照副本"},
            {"issueLicenseImage", "请上传开户许可证图片"}, {"beneficiaryTypeDocument", "请上传公司章程"},
            {"signOnlineApplyFile", "请上传在线签章使用申请书"}};
    /** States in which a new application may replace the old one: 6 failed, 7/8/801 to be completed, 9 link expired. */
    private static final String REAPPLY = "6|7|8|801|9";

    private EaccountEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("apipay", "apiQueryEAccountInfo", (form, s) -> {
            JSONObject account = s.find("eaccounts", "userId", form.get("userId"));
            return account == null ? BackendServer.reply(0, "暂未开户", null) : BackendServer.reply(1, "", account);
        });
        server.on("fileUpload", "upload", (form, s) -> {
            if (s.user(form.get("user_id")) == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            if (isEmpty(form.get("file"))) {
                return BackendServer.reply(0, "请选择文件", null);
            }
            JSONObject file = new JSONObject();
            file.put("id", "F" + (s.records("eaccountFiles").size() + 1));
            file.put("userId", form.get("user_id"));
            file.put("type", form.get("type"));
            file.put("url", s.keep(form.get("file").getBytes(StandardCharsets.ISO_8859_1)));
            s.records("eaccountFiles").add(file);
            return BackendServer.reply(1, "上传成功", file);
        });
        server.on("apipay", "apiNewEAccountOpenApply", (form, s) -> {
            JSONObject apply = JSON.parseObject(form.get("openinfo"));
            String userId = apply == null ? null : apply.getString("userId");
            if (s.user(userId) == null) {
                return BackendServer.reply(0, "用户不存在", null);
            }
            JSONObject old = s.find("eaccounts", "userId", userId);
            if (old != null && !old.getString("payState").matches(REAPPLY)) {
                return BackendServer.reply(0, "开户申请已在办理中", null);
            }
            for (String[] file : FILES) {
                JSONObject upload = s.find("eaccountFiles", "id", apply.getString(file[0]));
                if (upload == null || !userId.equals(upload.getString("userId"))) {
                    return BackendServer.reply(0, file[1], null);
                }
            }
            if (!hasRole(apply, "01")) {
                return BackendServer.reply(0, "请添加企业法人", null);
            }
            apply.put("payState", "1");
            apply.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            apply.put("accountNo", "");
            s.records("eaccounts").remove(old);
            s.records("eaccounts").add(apply);
            return BackendServer.reply(1, "开户申请已提交，请等待审核", null);
        });
        server.on("apipay", "apiQueryTransactionDetailInfo", (form, s) -> {
            // yyyyMMdd compares as text; newest first
            List<JSONObject> found = where(s, "eaccountTrans", t -> t.getString("userId").equals(form.get("user_id"))
                    && t.getString("tranDate").compareTo(form.get("startDate")) >= 0
                    && t.getString("tranDate").compareTo(form.get("endDate")) <= 0);
            found.sort(Comparator.comparing((JSONObject t) -> t.getString("tranDate") + t.getString("tranTime")).reversed());
            JSONObject history = new JSONObject();
            history.put("appHeader", new JSONObject());
            history.put("tranHistDetail", found);
            return BackendServer.reply(1, "", history);
        });
        server.on("apipay", "apiQuerySingleTransStatus", (form, s) -> {
            List<JSONObject> orders = where(s, "orders", o -> o.getString("userId").equals(form.get("user_id")));
            orders.sort(Comparator.comparing((JSONObject o) -> o.getString("orderTime")).reversed());
            return BackendServer.reply(1, "", page(orders, form));
        });

        server.onSession("zero", "scan", (form, s, userId) -> {
            List<JSONObject> lots = where(s, "zeroScans", z -> userId.equals(z.getString("ownerId"))
                    && positive(z.getString("weightUseable"))
                    && (isEmpty(form.get("depotId")) || form.get("depotId").equals(z.getString("depotId"))));
            lots.sort(Comparator.comparing((JSONObject z) -> z.getString("innerTime")).reversed());
            return BackendServer.reply(1, "", page(lots, form));
        });
        server.onSession("zero", "create", (form, s, userId) -> {
            JSONObject lot = s.find("zeroScans", "id", form.get("id"));
            if (lot == null || !userId.equals(lot.getString("ownerId"))) {
                return BackendServer.reply(0, "扫库单不存在", null);
            }
            if (isEmpty(form.get("productName")) || !positive(form.get("tradeNum")) || !positive(form.get("tradePrice"))) {
                return BackendServer.reply(0, "请填写商品名称、交易重量和挂牌价格", null);
            }
            BigDecimal left = new BigDecimal(lot.getString("weightUseable")).subtract(new BigDecimal(form.get("tradeNum")));
            if (left.signum() < 0) {
                return BackendServer.reply(0, "交易重量不能大于可用重量！", null);
            }
            lot.put("weightUseable", left.setScale(2).toPlainString());
            JSONObject gua = new JSONObject();
            gua.put("productId", 8000 + s.records("zeroGuas").size());
            gua.put("productName", form.get("productName"));
            gua.put("productText", form.get("productText"));
            gua.put("productMoney", new BigDecimal(form.get("tradePrice")));
            gua.put("productNum", new BigDecimal(form.get("tradeNum")));
            gua.put("productSellnum", 0);
            gua.put("productAtime", String.valueOf(System.currentTimeMillis() / 1000));
            gua.put("limitDate", form.get("limitDate"));
            gua.put("lineType", Integer.parseInt(form.get("lineType")));
            gua.put("anonymous", Integer.parseInt(form.get("actionFlag")));
            gua.put("pointUser", form.get("designatedUserId"));
            gua.put("sellerId", userId);
            gua.put("scanId", lot.getString("id"));
            s.records("zeroGuas").add(gua);
            return BackendServer.reply(1, "挂单成功", gua);
        });
        server.onSession("zero", "hangList", (form, s, userId) -> {
            List<JSONObject> guas = where(s, "zeroGuas", g -> userId.equals(g.getString("sellerId")));
            guas.sort(Comparator.comparing((JSONObject g) -> g.getString("productAtime")).reversed());
            long now = System.currentTimeMillis() / 1000;
            for (JSONObject gua : guas) {
                boolean selling = Long.parseLong(gua.getString("limitDate")) > now
                        && gua.getBigDecimal("productNum").compareTo(gua.getBigDecimal("productSellnum")) > 0;
                gua.put("productStatus", selling ? "wait" : "over");
            }
            return BackendServer.reply(1, "", page(guas, form));
        });
    }

    private static boolean hasRole(JSONObject apply, String memberType) {
        JSONArray users = apply.getJSONArray("relativeUsers");
        for (int i = 0; users != null && i < users.size(); i++) {
            if (memberType.equals(users.getJSONObject(i).getString("memberType"))) {
                return true;
            }
        }
        return false;
    }


    private static List<JSONObject> page(List<JSONObject> all, Map<String, String> form) {
        return new ArrayList<>(BackendServer.page(all, Integer.parseInt(form.get("pageNumber")),
                Integer.parseInt(form.get("pageSize"))));
    }

    private static boolean positive(String number) {
        try {
            return new BigDecimal(number).signum() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

}
