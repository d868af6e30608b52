/*
 * Builds the parameters for creating a purchase demand at DefineUtil.DEMAND_CREATE. They cover the
 * user credentials, the goods name, grade, price, quantity, period and description, the region,
 * and the contact details.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class IssueBuyUrl {

	public static RequestParams demandCreate(String userId, String token, String goodsName, String goodsGrade, String goodsPrice,
											 String goodsNum, String period, String goodsText, int region,
											 String contacts, String tel, String email, String fax) {
		RequestParams params = new RequestParams(DefineUtil.DEMAND_CREATE);
		params.addBodyParameter("userId", userId);
		params.addBodyParameter("token", token);
		params.addBodyParameter("goodsName", goodsName);
		params.addBodyParameter("goodsGrade", goodsGrade);
		params.addBodyParameter("goodsPrice", goodsPrice);
		params.addBodyParameter("goodsNum", goodsNum);
		params.addBodyParameter("period", period);
		params.addBodyParameter("goodsText", goodsText);
		// region is the only non-string argument, and concatenation turns 3 into "3"; every other
		// field is sent as given.
		params.addBodyParameter("region", "" + region);
		params.addBodyParameter("contacts", contacts);
		params.addBodyParameter("tel", tel);
		params.addBodyParameter("email", email);
		params.addBodyParameter("fax", fax);
		return params;
	}

}
