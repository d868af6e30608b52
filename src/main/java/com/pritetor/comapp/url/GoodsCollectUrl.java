/*
 * Builds the userId and token parameters for DefineUtil.COLLECT_LIST.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class GoodsCollectUrl {

	/**
	 * The field is static and reassigned on each call, so each caller still receives a new object.
	 */
	private static RequestParams params;

	public static RequestParams postGoodsCollectUrl(String userId, String token) {
		params = new RequestParams(DefineUtil.COLLECT_LIST);
		params.addBodyParameter("userId", userId);
		params.addBodyParameter("token", token);
		return params;

	}
}
