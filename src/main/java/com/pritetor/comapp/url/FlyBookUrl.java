/*
 * Builds request parameters for the messaging and friend features: the message list, the friend
 * list, friend search, adding and removing a friend, and marking an entry read. Every builder
 * starts with the same user_id and token pair and adds its own fields after them. These keys are
 * snake_case, unlike the camelCase userId used by the other URL classes.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class FlyBookUrl {

	// 飞信列表
	public static RequestParams getFlyList(String user_id,String token) {
		RequestParams params = new RequestParams(DefineUtil.FLY_BOOK);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		return params;
	}
	// 获取好友列表
	public static RequestParams getFriendList(String user_id,String token) {
		RequestParams params = new RequestParams(DefineUtil.FRIEND_LIST);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		return params;
	}
	// 发送好友搜索请求
	public static RequestParams searchFriend(String user_id,String token,String type,String content) {
		RequestParams params = new RequestParams(DefineUtil.QUERY_FRIEND);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		params.addBodyParameter("type", type);
		params.addBodyParameter("content", content);
		return params;
	}
	// 发送添加好友请求
	public static RequestParams addFriend(String user_id,String token,String friend_id,
								   String friend_name,String friend_seat,String friend_mobile) {
		// All four friend fields are sent as strings exactly as given, and friend_id is the same
		// key that removeFriend sends.
		RequestParams params = new RequestParams(DefineUtil.ADD_FRIEND);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		params.addBodyParameter("friend_id", friend_id);
		params.addBodyParameter("friend_name", friend_name);
		params.addBodyParameter("friend_seat", friend_seat);
		params.addBodyParameter("friend_mobile", friend_mobile);
		return params;
	}
	// 移除好友请求
	public static RequestParams removeFriend(String user_id,String token,String friend_id) {
		RequestParams params = new RequestParams(DefineUtil.REMOVE_FRIEND);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		params.addBodyParameter("friend_id", friend_id);
		return params;
	}
	// 标记已读
	public static RequestParams read(String user_id,String token,String list_id) {
		RequestParams params = new RequestParams(DefineUtil.READ);
		params.addBodyParameter("user_id", user_id);
		params.addBodyParameter("token", token);
		// list_id is the only field sent beyond user_id and token.
		params.addBodyParameter("list_id", list_id);
		return params;
	}
}
