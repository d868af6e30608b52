/*
 * Builds request parameters for the bank account endpoints: querying and opening an account,
 * listing bank branches, binding a personal or a company card, changing the bound mobile,
 * unbinding, and balance, payment code, withdrawal and sign queries. Every request goes to one
 * host and picks its action through the query string, and eleven of the fifteen builders send the
 * user id under user_id. The back-fill builders send values such as a check code, an amount or an
 * order number, which the caller must obtain before building them. Each method returns a fresh
 * RequestParams.
 */
package com.pritetor.comapp.url.xwbank;

import org.xutils.http.RequestParams;

public class PinganUrl {

    /**
     * This query and accountBalance set connect and read timeouts of 60 * 1000 = 60000 ms;
     * pinganPayGencode sets only the connect one, and the other builders keep the xUtils defaults.
     */
    public static RequestParams accountInfo(String userId) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=memberBindQuery");
        requestParams.setConnectTimeout(60 * 1000);
        requestParams.setReadTimeout(60 * 1000);
        requestParams.addBodyParameter("user_id", userId);
        return requestParams;
    }

    /**
     * Opening sends memberName, memberGlobalType, memberGlobalId, userNickname and mobile
     * alongside user_id, all unchanged.
     */
    public static RequestParams open(String userId, String memberName, String memberGlobalType, String memberGlobalId, String userNickname, String mobile) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=AutonymOpenCustAcctId");
        requestParams.addBodyParameter("user_id", userId);
        requestParams.addBodyParameter("memberName", memberName);
        requestParams.addBodyParameter("memberGlobalType", memberGlobalType);
        requestParams.addBodyParameter("memberGlobalId", memberGlobalId);
        requestParams.addBodyParameter("userNickname", userNickname);
        requestParams.addBodyParameter("mobile", mobile);
        return requestParams;
    }

    /**
     * The branch list request has no body fields at all.
     */
    public static RequestParams bankBranch() {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=Banklink");
        return params;
    }

    /**
     * The personal binding call sends the card account, bank type, branch details and mobile;
     * bindCardPersonSmsFill then sends the check code for the same user_id.
     */
    public static RequestParams bindCardPerson(String userId, String memberAcctNo, String bankType, String acctOpenBranchName, String eiconBankBranchId, String mobile) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=bindUnionPayWithCheckCorp");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("memberAcctNo", memberAcctNo);
        params.addBodyParameter("bankType", bankType);
        params.addBodyParameter("acctOpenBranchName", acctOpenBranchName);
        params.addBodyParameter("eiconBankBranchId", eiconBankBranchId);
        params.addBodyParameter("mobile", mobile);
        return params;
    }

    public static RequestParams bindCardPersonSmsFill(String userId, String messageCheckCode) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=checkMsgCodeWithCorp");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("messageCheckCode", messageCheckCode);
        return params;
    }

    /**
     * Changing the mobile takes two requests: this one sends the new number, and
     * changeMobileBackFillCode repeats it with the message order number and check code.
     */
    public static RequestParams applyForChangeMobile(String userId, String newMobile) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=applyForChangeOfCellPhoneNum");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("newMobile", newMobile);
        return params;
    }

    public static RequestParams changeMobileBackFillCode(String userId, String newMobile, String messageOrderNo, String messageCheckCode) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=backfillDynamicPassword");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("newMobile", newMobile);
        params.addBodyParameter("messageOrderNo", messageOrderNo);
        params.addBodyParameter("messageCheckCode", messageCheckCode);
        return params;
    }

    /**
     * The company binding sends seventeen fields covering the member, its account and branch, and
     * the agencyClient and repr groups; all are strings passed through unchanged, with no check
     * that related fields are present together.
     */
    public static RequestParams bindCardCompany(
            String userId, String memberName, String memberGlobalType, String memberGlobalId, String memberAcctNo,
            String bankType, String acctOpenBranchName, String eiconBankBranchId, String agencyClientFlag, String agencyClientName,
            String agencyClientGlobalType, String agencyClientGlobalId, String agencyClientMobile, String reprName, String reprGlobalType,
            String reprGlobalId, String mobile) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=bindSmallAmountWithCheckCorp");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("memberName", memberName);
        params.addBodyParameter("memberGlobalType", memberGlobalType);
        params.addBodyParameter("memberGlobalId", memberGlobalId);
        params.addBodyParameter("memberAcctNo", memberAcctNo);
        params.addBodyParameter("bankType", bankType);
        params.addBodyParameter("acctOpenBranchName", acctOpenBranchName);
        params.addBodyParameter("eiconBankBranchId", eiconBankBranchId);
        params.addBodyParameter("agencyClientFlag", agencyClientFlag);
        params.addBodyParameter("agencyClientName", agencyClientName);
        params.addBodyParameter("agencyClientGlobalType", agencyClientGlobalType);
        params.addBodyParameter("agencyClientGlobalId", agencyClientGlobalId);
        params.addBodyParameter("agencyClientMobile", agencyClientMobile);
        params.addBodyParameter("reprName", reprName);
        params.addBodyParameter("reprGlobalType", reprGlobalType);
        params.addBodyParameter("reprGlobalId", reprGlobalId);
        params.addBodyParameter("mobile", mobile);
        return params;
    }

    /**
     * The follow-up to bindCardCompany sends authAmt and orderNo as strings, so the amount's
     * format is left to the caller.
     */
    public static RequestParams backFillSmallAmount(String userId, String authAmt, String orderNo) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=checkAmountWithCorp");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("authAmt", authAmt);
        params.addBodyParameter("orderNo", orderNo);
        return params;
    }

    /**
     * Unbinding needs only the user id.
     */
    public static RequestParams unBindCard(String userId) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pinganpay&act=unbindRelateAcct");
        params.addBodyParameter("user_id", userId);
        return params;
    }

    public static RequestParams accountBalance(String userId) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=pay&act=balance");
        requestParams.setConnectTimeout(60*1000);
        requestParams.setReadTimeout(60*1000);
        requestParams.addBodyParameter("user_id", userId);
        return requestParams;
    }

    /**
     * The payment code request is keyed by order_id, not by user.
     */
    public static RequestParams pinganPayGencode(String orderId) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pay&act=genCode");
        params.setConnectTimeout(60*1000);
        params.addBodyParameter("order_id", orderId);

        return params;
    }

    /**
     * The code to verify is sent under the key no, with no user or order id.
     */
    public static RequestParams pinganPayCheckcode(String code) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pay&act=checkCode");
        params.addBodyParameter("no", code);

        return params;
    }

    /**
     * The withdrawal amount goes out under cash_amount as the caller formatted it; no parsing or
     * range check happens here.
     */
    public static RequestParams pinganPayWithdraw(String userId, String amount) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=pay&act=withdraw");
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("cash_amount", amount);

        return params;
    }

    /**
     * The sign query is keyed by account and code rather than by user id.
     */
    public static RequestParams pinganPaySignQuery(String subAcctNo, String tranNetMemberCode) {
        RequestParams params = new RequestParams("http://www.trade-platform.example//index.php?mod=pay&act=info");
        params.addBodyParameter("account", subAcctNo);
        params.addBodyParameter("code", tranNetMemberCode);
        return params;
    }
}
