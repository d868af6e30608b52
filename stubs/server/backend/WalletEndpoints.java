/*
 * Backend stand-in (not the app's server, nor the bank's): the bank wallet that the app reaches on
 * mod=pinganpay and mod=pay - open a member account, bind a personal card with the code the bank
 * sends by SMS, bind a company account with the small amount the bank pays into it, unbind, change
 * the member's mobile, the balance, the agreement check and withdrawals. The bank can't be had, so
 * this does its part from the records: codes are drawn here and kept in the member's record (where
 * a test reads them as the user would read the SMS), and checked when they come back.
 *
 * Members are records of kind "members", one a user: {user_id, user_type, MemberName, MemberGlobalType,
 * MemberGlobalId, Mobile, SubAcctNo, TranNetMemberCode, state (1 no card, 2 bound, 3/5 waiting for
 * the amount, 4 refused), bankAcctNo, AcctOpenBranchName, EiconBankBranchId, BankType, agent and
 * legal representative fields, balance, agreement (the custAcctId once the bank's agreement is
 * signed), pending (a bind or a mobile change waiting for its code)}. Banks: kind "bankBranches"
 * {bankname, number}.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

final class WalletEndpoints {

    private static final Random RANDOM = new Random();

    private WalletEndpoints() {
    }

    static void register(BackendServer server) {
        server.on("pinganpay", "memberBindQuery", (form, s) -> {
            JSONObject member = member(s, form);
            // no member: an empty state, which the app shows as "not opened yet"
            return BackendServer.reply(1, member == null ? "尚未开通钱包" : "", member == null ? new JSONObject() : shown(member));
        });
        server.on("pinganpay", "AutonymOpenCustAcctId", (form, s) -> open(s, form));
        server.on("pinganpay", "Banklink", (form, s) -> BackendServer.reply(1, "", s.records("bankBranches")));
        server.on("pinganpay", "bindUnionPayWithCheckCorp", (form, s) -> {
            JSONObject member = member(s, form);
            String refused = bindRefused(s, member, form, "1");
            if (refused != null) {
                return BackendServer.reply(0, refused, null);
            }
            if (!isMobile(form.get("mobile"))) {
                return BackendServer.reply(0, "手机号码格式不正确", null);
            }
            member.put("pending", card(form).fluentPut("code", digits(6)).fluentPut("mobile", form.get("mobile")));
            return BackendServer.reply(1, "验证码已发送至 " + form.get("mobile"), null);
        });
        server.on("pinganpay", "checkMsgCodeWithCorp", (form, s) -> {
            JSONObject member = member(s, form);
            JSONObject pending = member == null ? null : member.getJSONObject("pending");
            if (pending == null || !pending.containsKey("code") || pending.containsKey("newMobile")) {
                return BackendServer.reply(0, "请先获取短信验证码", null);
            }
            if (!pending.getString("code").equals(form.get("messageCheckCode"))) {
                return BackendServer.reply(0, "短信验证码错误", null);
            }
            bind(member, pending);
            return BackendServer.reply(1, "银行卡绑定成功", null);
        });
        server.on("pinganpay", "bindSmallAmountWithCheckCorp", (form, s) -> {
            JSONObject member = member(s, form);
            String refused = bindRefused(s, member, form, "1", "4");
            if (refused != null) {
                return BackendServer.reply(0, refused, null);
            }
            for (String field : new String[]{"agencyClientName", "agencyClientGlobalId", "agencyClientMobile", "reprName",
                    "reprGlobalType", "reprGlobalId"}) {
                member.put(field, "1".equals(form.get("agencyClientFlag")) || field.startsWith("repr") ? form.get(field) : "");
            }
            // the bank pays a small amount into the account and sends its instruction number by SMS
            String amount = new BigDecimal(1 + RANDOM.nextInt(99)).movePointLeft(2).toPlainString();
            member.put("pending", card(form).fluentPut("authAmt", amount).fluentPut("orderNo", digits(8)));
            member.put("state", "3");
            member.put("bankAcctNo", form.get("memberAcctNo"));
            return BackendServer.reply(1, "已向该账户打款，请查收短信后回填打款金额", null);
        });
        server.on("pinganpay", "checkAmountWithCorp", (form, s) -> {
            JSONObject member = member(s, form);
            JSONObject pending = member == null ? null : member.getJSONObject("pending");
            if (pending == null || !pending.containsKey("authAmt")) {
                return BackendServer.reply(0, "没有待回填的打款", null);
            }
            BigDecimal amount = amount(form.get("authAmt"));
            if (!pending.getString("orderNo").equals(form.get("orderNo")) || amount == null
                    || amount.compareTo(new BigDecimal(pending.getString("authAmt"))) != 0) {
                return BackendServer.reply(0, "打款金额或短信指令号不符", null);
            }
            bind(member, pending);
            return BackendServer.reply(1, "银行账户绑定成功", null);
        });
        server.on("pinganpay", "unbindRelateAcct", (form, s) -> {
            JSONObject member = member(s, form);
            if (member == null || !"2".equals(member.getString("state"))) {
                return BackendServer.reply(0, "尚未绑定银行卡", null);
            }
            member.put("state", "1");
            for (String field : new String[]{"bankAcctNo", "AcctOpenBranchName", "EiconBankBranchId", "BankType"}) {
                member.remove(field);
            }
            return BackendServer.reply(1, "银行卡已解绑", null);
        });
        server.on("pinganpay", "applyForChangeOfCellPhoneNum", (form, s) -> {
            JSONObject member = member(s, form);
            if (member == null) {
                return BackendServer.reply(0, "尚未开通钱包", null);
            }
            if (!isMobile(form.get("newMobile"))) {
                return BackendServer.reply(0, "手机号码格式不正确", null);
            }
            JSONObject pending = new JSONObject().fluentPut("newMobile", form.get("newMobile"))
                    .fluentPut("orderNo", digits(8)).fluentPut("code", digits(6));
            member.put("pending", pending);
            return BackendServer.reply(1, "验证码已发送至 " + form.get("newMobile"),
                    new JSONObject().fluentPut("MessageOrderNo", pending.getString("orderNo")));
        });
        server.on("pinganpay", "backfillDynamicPassword", (form, s) -> {
            JSONObject member = member(s, form);
            JSONObject pending = member == null ? null : member.getJSONObject("pending");
            if (pending == null || !pending.getString("orderNo").equals(form.get("messageOrderNo"))
                    || !pending.getString("newMobile").equals(form.get("newMobile"))) {
                return BackendServer.reply(0, "请先获取短信验证码", null);
            }
            if (!pending.getString("code").equals(form.get("messageCheckCode"))) {
                return BackendServer.reply(0, "短信验证码错误", null);
            }
            member.put("Mobile", pending.getString("newMobile"));
            member.remove("pending");
            return BackendServer.reply(1, "手机号码已更换", null);
        });
        server.on("pay", "balance", (form, s) -> {
            JSONObject member = member(s, form);
            return member == null ? BackendServer.reply(0, "尚未开通钱包", null)
                    : BackendServer.reply(1, "", member.getString("balance"));
        });
        server.on("pay", "info", (form, s) -> {
            JSONObject member = null;
            for (Object record : s.records("members")) {
                JSONObject candidate = (JSONObject) record;
                if (candidate.getString("SubAcctNo").equals(form.get("account"))
                        && candidate.getString("TranNetMemberCode").equals(form.get("code"))) {
                    member = candidate;
                }
            }
            if (member == null) {
                return BackendServer.reply(0, "会员不存在", null);
            }
            String signed = member.getString("agreement") == null ? "" : member.getString("agreement");
            return BackendServer.reply(1, signed.isEmpty() ? "请先阅读并签署协议" : "",
                    new JSONObject().fluentPut("custAcctId", signed));
        });
        server.on("pay", "withdraw", (form, s) -> {
            JSONObject member = member(s, form);
            if (member == null || !"2".equals(member.getString("state"))) {
                return BackendServer.reply(0, "尚未绑定银行卡", null);
            }
            BigDecimal amount = amount(form.get("cash_amount"));
            BigDecimal balance = new BigDecimal(member.getString("balance"));
            if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
                return BackendServer.reply(0, "提现金额有误", null);
            }
            if (amount.compareTo(balance) > 0) {
                return BackendServer.reply(0, "余额不足", null);
            }
            member.put("balance", balance.subtract(amount).setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            // the app asks for a withdrawal only once the member has agreed to the bank's agreement
            member.put("agreement", member.getString("SubAcctNo"));
            return BackendServer.reply(1, "提现成功", null);
        });
    }

    private static JSONObject open(BackendServer s, Map<String, String> form) {
        JSONObject user = s.user(form.get("user_id"));
        if (user == null) {
            return BackendServer.reply(0, "用户不存在", null);
        }
        if (member(s, form) != null) {
            return BackendServer.reply(0, "该用户已开通钱包", null);
        }
        if (!isMobile(form.get("mobile"))) {
            return BackendServer.reply(0, "手机号码格式不正确", null);
        }
        String userId = form.get("user_id");
        JSONObject member = new JSONObject(true).fluentPut("user_id", userId)
                .fluentPut("user_type", user.getJSONObject("pshUser").getString("userType"))
                .fluentPut("MemberName", form.get("memberName")).fluentPut("userNickname", form.get("userNickname"))
                .fluentPut("MemberGlobalType", form.get("memberGlobalType")).fluentPut("MemberGlobalId", form.get("memberGlobalId"))
                .fluentPut("Mobile", form.get("mobile")).fluentPut("SubAcctNo", "888000" + userId)
                .fluentPut("TranNetMemberCode", "M" + userId).fluentPut("state", "1").fluentPut("balance", "0.00");
        s.records("members").add(member);
        return BackendServer.reply(1, "开户成功", shown(member));
    }

    /** Why the bank refuses to bind the card of the form, or null; the member's state must be one of states. */
    private static String bindRefused(BackendServer s, JSONObject member, Map<String, String> form, String... states) {
        if (member == null) {
            return "尚未开通钱包";
        }
        if (!Arrays.asList(states).contains(member.getString("state"))) {
            return "已绑定银行账户";
        }
        if (s.find("bankBranches", "number", form.get("eiconBankBranchId")) == null) {
            return "开户行有误";
        }
        String card = form.get("memberAcctNo");
        return card != null && card.matches("\\d{12,19}") ? null : "银行卡号有误";
    }

    private static JSONObject card(Map<String, String> form) {
        return new JSONObject().fluentPut("bankAcctNo", form.get("memberAcctNo"))
                .fluentPut("AcctOpenBranchName", form.get("acctOpenBranchName"))
                .fluentPut("EiconBankBranchId", form.get("eiconBankBranchId")).fluentPut("BankType", form.get("bankType"));
    }

    private static void bind(JSONObject member, JSONObject pending) {
        for (String field : new String[]{"bankAcctNo", "AcctOpenBranchName", "EiconBankBranchId", "BankType"}) {
            member.put(field, pending.getString(field));
        }
        member.put("state", "2");
        member.remove("pending");
    }

    /** The member record as the app reads it: without the bank's own fields. */
    private static JSONObject shown(JSONObject member) {
        JSONObject shown = new JSONObject(true);
        shown.putAll(member);
        shown.remove("pending");
        shown.remove("balance");
        shown.remove("agreement");
        return shown;
    }

    private static JSONObject member(BackendServer s, Map<String, String> form) {
        return s.find("members", "user_id", form.get("user_id"));
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
