/*
 * Builds body parameters for one page of a product's view records at DefineUtil.PRODUCT_VIEW; the
 * page number and size are sent as decimal strings, so 2 and 20 become "2" and "20".
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class BrowsingHistoryUrl {

    public static RequestParams getList(String productId, int pageNumber, int pageSize) {
        RequestParams params = new RequestParams(DefineUtil.PRODUCT_VIEW);
        params.addBodyParameter("productId", productId);
        params.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        return params;
    }
}
