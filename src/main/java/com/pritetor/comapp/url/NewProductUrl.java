/*
 * Builds one request that fetches several new products at once, sending the ids string passed in
 * as productIds.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class NewProductUrl {
	//批量获取新品
	public static RequestParams getNewList(String ids){
		RequestParams params = new RequestParams(DefineUtil.UPDATE_NEW_LIST);
		params.addBodyParameter("productIds", ids);
		return params;
	}
}
