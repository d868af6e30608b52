/*
 * Builds xUtils request objects for account endpoints: password login, admin login, third-party
 * login, linking a third-party identity, registration and account revocation. Each static method
 * targets one DefineUtil endpoint constant. It copies its arguments into named body fields and
 * returns the params without sending them, so the caller performs the request and reads the reply.
 * No state is kept between calls.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class LoginUrl {

    //登录
    public static RequestParams postLonginUrl(String account, String pwd, String type, String deviceNumber) {
        RequestParams params = new RequestParams(DefineUtil.LOGIN_IN);
        params.addBodyParameter("account", account);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("accountType", type);
        params.addBodyParameter("deviceNumber", deviceNumber);
        return params;
    }

    //撤销账号
    public static RequestParams revokeAccount(String account) {
        // The account argument goes out under the key user_id.
        RequestParams params = new RequestParams(DefineUtil.REVIOKE_ACCOUNT);
        params.addBodyParameter("user_id", account);
        return params;
    }

    //系统登录
    public static RequestParams adminLogin(String account, String pass, String pwd) {
        // The second argument is sent as userSeat and the third as password, so callers must pass
        // them in that order.
        RequestParams params = new RequestParams(DefineUtil.LOGIN_IN_ADMIN);
        params.addBodyParameter("adminName", account);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("userSeat", pass);
        return params;
    }

    //三方登录
    public static RequestParams threeLogin(String openid, String deviceNumber) {
        RequestParams params = new RequestParams(DefineUtil.LOGIN_THREE);
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("deviceNumber", deviceNumber);
        return params;
    }

    //与三方应用挂钩
    public static RequestParams weiBand(String mobile, String pwd, String openId, String unionid, String head) {
        RequestParams params = new RequestParams(DefineUtil.WEI_BAND);
        // The mobile argument is sent as userSeat, and the password here uses the key pwd rather
        // than password.
        params.addBodyParameter("userSeat", mobile);
        params.addBodyParameter("pwd", pwd);
        params.addBodyParameter("openid", openId);
        params.addBodyParameter("unionid", unionid);
        params.addBodyParameter("head", head);
        return params;
    }

    //注册，openid 不为空时同时绑定微信
    public static RequestParams register(String userSeat, String pwd, String openId, String unionid, String head) {
        RequestParams params = new RequestParams(DefineUtil.REGISTER);
        params.addBodyParameter("userSeat", userSeat);
        params.addBodyParameter("password", pwd);
        // Only openId decides this branch: with openId null, just userSeat and password are sent;
        // otherwise unionid and head are added as given.
        if (openId != null) {
            params.addBodyParameter("openid", openId);
            params.addBodyParameter("unionid", unionid);
            params.addBodyParameter("head", head);
        }
        return params;
    }

}
