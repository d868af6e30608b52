/*
 * Builds the single request for one category's price and trend data, sending the given id under
 * the key category without any credentials.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 分类行情中的品种行情
 */
public class VarietyTrendUrl {
    /**
     * 品种价格及其趋势、均价等数据
     */
    public static RequestParams categoryData(String id){
        RequestParams params = new RequestParams(DefineUtil.TREND_DATA);
        params.addBodyParameter("category",id);
        return params;
    }


}
