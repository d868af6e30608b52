/*
 * Builds xUtils RequestParams for financing: placing a financing order, paging the user's
 * financing orders, and listing financing for one product. Each call returns a fresh object, and
 * each request carries the userId and token pair.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

public class FinancingUrl {

    public static RequestParams finanOrder(String userId,String token,String productId,String productNum,
                                    double money,String financingUserId) {
        RequestParams params = new RequestParams(DefineUtil.FINACING_ORDER);
        params.addBodyParameter("userId",userId);
        params.addBodyParameter("token",token);
        params.addBodyParameter("productId",productId);
        params.addBodyParameter("productNum",productNum);
        // money goes through Double.toString, so 1500 becomes "1500.0". Values of ten million or
        // more take exponent form, so 12000000 becomes "1.2E7".
        params.addBodyParameter("money",money+"");
        params.addBodyParameter("financingUserId",financingUserId);
        return params;
    }

    public static RequestParams financingList(String userId,String token,int pageNum,int pageSize) {
        RequestParams params = new RequestParams(DefineUtil.ORDER_LIST);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        // orderType is fixed to financing for the shared ORDER_LIST endpoint, and pageNum is sent
        // under the key pageNumber.
        params.addBodyParameter("orderType", "financing");
        params.addBodyParameter("pageNumber", pageNum+"");
        params.addBodyParameter("pageSize", pageSize+"");
        return params;
    }

    public static RequestParams finacingSelect(String userId,String token,String productId) {
        RequestParams params = new RequestParams(DefineUtil.FINACING_LIST);
        params.addBodyParameter("productId", productId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);

        return params;
    }
}
