/*
 * Builds request parameters for the home page data: hot categories, new listings since a browse
 * time, new-product counts and pages, warehouse rankings and category lists, and per-day data for
 * a month. Integer paging arguments are converted with String.valueOf, so page 1 becomes "1".
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class HomePageUrl {

	// 获取首页分类推荐数据
	public static RequestParams postHomePageCategoryUrl(String userId) {
		RequestParams params = new RequestParams(DefineUtil.HOT_LIST);
		params.addBodyParameter("userId", userId);
		return params;
	}

	public static RequestParams getNewList(String lastBrowseTime, String isNew, String userId) {
		RequestParams params = new RequestParams(DefineUtil.NEW_LIST);
		params.addBodyParameter("lastBrowseTime", lastBrowseTime);
		params.addBodyParameter("isNew", isNew);
		params.addBodyParameter("userId", userId);
		return params;
	}

	public static RequestParams newProductCount(String time) {
		RequestParams params = new RequestParams(DefineUtil.NEW_COUNT);
		params.addBodyParameter("time", time);
		return params;
	}

	public static RequestParams newProduct(int pageNumber,int pageSize) {
		RequestParams params = new RequestParams(DefineUtil.NEW_PRODUCT);
		params.addBodyParameter("pageNumber", String.valueOf(pageNumber));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		return params;
	}

	public static RequestParams wareList(int page, int num) {
		RequestParams params = new RequestParams(DefineUtil.WAREHOUST_RANK);
		// This is the only builder in the class that sets a connect timeout: 120000 milliseconds,
		// or two minutes.
		params.setConnectTimeout(120000);
		// The warehouse requests use the keys page and num rather than pageNumber and pageSize.
		params.addBodyParameter("page", String.valueOf(page));
		params.addBodyParameter("num", String.valueOf(num));
		return params;
	}

	public static RequestParams categoryList(String id, int page, int num) {
		RequestParams params = new RequestParams(DefineUtil.WAREHOUST_CATEGORYLIST);
		params.addBodyParameter("id", id);
		params.addBodyParameter("page", String.valueOf(page));
		params.addBodyParameter("num", String.valueOf(num));
		return params;
	}

	public static RequestParams dayData(String month) {
		RequestParams params = new RequestParams(DefineUtil.DAY_DATA);
		params.addBodyParameter("month", month);
		return params;
	}

	public static RequestParams peelIdList() {
		// Unlike the other builders, this one uses a fixed literal address rather than a
		// DefineUtil constant, and it adds no parameters.
		RequestParams params = new RequestParams("http://trade.example/trade/getDriedPeelId");
		return params;
	}
}
