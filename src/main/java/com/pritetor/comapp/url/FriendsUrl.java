/*
 * Builds the contact list and add-contact requests, each with userId and token as the first body
 * fields.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class FriendsUrl {

    //联系人列表
    public static RequestParams postFriendsListUrl(String userId, String token) {
        RequestParams params = new RequestParams(DefineUtil.CONTACT_USER);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        return params;
    }

    //添加联系人
    public static RequestParams postFriendsAddUrl(String userId, String token, String userSeat) {
        RequestParams params = new RequestParams(DefineUtil.CONTACT_ADD);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        // The new contact is named by userSeat, not by a user id, and the value is sent unchecked.
        params.addBodyParameter("userSeat", userSeat);
        return params;
    }

}
