/*
 * Builds requests for order payment, payment method lookup and the user wallet. The order payment
 * method takes user id and token as arguments. The wallet detail, open and balance methods read
 * the user id from DefineUtil at call time and send no token.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class PayInfoUrl {

    //支付
    public static RequestParams payUrl(String type, String userId, String token, String orderId, String money, String sign) {
        RequestParams params = new RequestParams(DefineUtil.YIJI_PAY);
        params.addBodyParameter("payTypeId", type);//支付方式
        params.addBodyParameter("userId", userId);//用户ID
        params.addBodyParameter("token", token);//用户token
        params.addBodyParameter("orderId", orderId);//订单编号
        // The amount goes out under the key content, not money.
        params.addBodyParameter("content", money);//金额
        params.addBodyParameter("sign", sign);//签名
        return params;
    }

    //编辑支付方式
    public static RequestParams payNewUrl(String orderId) {
        // Both payNewUrl and payFinaUrl hit the same PAYTYPE_LIST endpoint; payFinaUrl differs
        // only by also sending userId.
        RequestParams params = new RequestParams(DefineUtil.PAYTYPE_LIST);
        params.addBodyParameter("orderId", orderId);// 订单编号
        return params;
    }

    //编辑支付方式
    public static RequestParams payFinaUrl(String orderId, String userId) {
        RequestParams params = new RequestParams(DefineUtil.PAYTYPE_LIST);
        params.addBodyParameter("orderId", orderId);// 订单编号
        params.addBodyParameter("userId", userId);// 用户ID
        return params;
    }

    //钱包详情
    public static RequestParams walletDetail() {
        RequestParams params = new RequestParams(DefineUtil.WALLET_DETAIL);
        params.addBodyParameter("user_id", DefineUtil.USERID);
        return params;
    }

    //开通钱包
    public static RequestParams walletOpen() {
        RequestParams params = new RequestParams(DefineUtil.WALLET_OPEN);
        params.addBodyParameter("user_id", DefineUtil.USERID);
        return params;
    }

    //用户钱包
    public static RequestParams walletMoney() {
        RequestParams params = new RequestParams(DefineUtil.WALLET_MONEY);
        params.addBodyParameter("user_id", DefineUtil.USERID);
        return params;
    }

    //用户钱包支付
    public static RequestParams walletPay(String orderId, String sgin) {
        RequestParams params = new RequestParams(DefineUtil.WALLET_PAY);
        // Wallet payment sends only the order id and the signature, under the keys order_id and
        // sgin, with no user id or token.
        params.addBodyParameter("order_id", orderId);
        params.addBodyParameter("sgin", sgin);
        return params;
    }

}
