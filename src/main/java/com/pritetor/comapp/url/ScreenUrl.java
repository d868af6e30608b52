/*
 * Builds the request bodies for the three product listing queries: keyword search, 指定商品 screening
 * and category screening. Each public method starts from the private sorted helper, which fixes
 * the address and adds the user, sort and paging fields. It then appends its own filters to the
 * params that come back.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 商品筛选。descFlag 1 sorts descending and 0 ascending; clickNum or productMoney "1" picks the
 * sort key, and a null one is left out of the body.
 */
public class ScreenUrl {

    //搜索
    public static RequestParams postSearchUrl(String userId, String descFlag, String pageSize, String pageNumber,
                                              String clickNum, String productMoney, String productName) {
        RequestParams params = sorted(DefineUtil.SEARCH, userId, descFlag, pageSize, pageNumber, clickNum, productMoney);
        params.addBodyParameter("productName", productName);
        return params;
    }

    //指定商品筛选
    public static RequestParams postPointScreenUrl(String userId, String descFlag, String pageSize, String pageNumber,
                                                   String clickNum, String productMoney, String isInvoice) {
        RequestParams params = sorted(DefineUtil.POINT_SCREEN, userId, descFlag, pageSize, pageNumber, clickNum, productMoney);
        params.addBodyParameter("isInvoice", isInvoice);
        return params;
    }

    //分类筛选
    public static RequestParams postScreenUrl(String userId, String categoryId, String descFlag, String pageSize,
                                              String pageNumber, String clickNum, String productMoney, String productName,
                                              String isInvoice) {
        // Category screening combines the other two queries: it carries productName as search does
        // and isInvoice as point screening does, plus categoryId to narrow the category.
        RequestParams params = sorted(DefineUtil.SCREEN, userId, descFlag, pageSize, pageNumber, clickNum, productMoney);
        params.addBodyParameter("categoryId", categoryId);
        params.addBodyParameter("productName", productName);
        params.addBodyParameter("isInvoice", isInvoice);
        return params;
    }

    /**
     * Shared start of every screening request. The address is set when RequestParams is built, and
     * the six common fields go in, in the same order, for each caller. Adding a common field here
     * changes all three queries at once.
     */
    private static RequestParams sorted(String url, String userId, String descFlag, String pageSize, String pageNumber,
                                        String clickNum, String productMoney) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("descFlag", descFlag);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("pageNumber", pageNumber);
        params.addBodyParameter("clickNum", clickNum);
        params.addBodyParameter("productMoney", productMoney);
        return params;
    }

}
