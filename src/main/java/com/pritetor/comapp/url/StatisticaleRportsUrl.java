/*
 * Builds POST-body request parameters for the statistics report endpoints: an index summary, stock
 * in/out, store detail, paged purchase, buy, sell and pick records, and buy and sell pie charts.
 * Every method starts a new RequestParams from a DefineUtil endpoint and adds the userId and token
 * that DefineUtil holds at the moment of the call, so those must be set before any builder runs.
 * Methods that take a category and a time range send them as given, and paged methods turn the int
 * page number and size into strings.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 统计报表
 */
public class StatisticaleRportsUrl {
    /**
     * 首页数据接口
     * @param catId 品种id
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    public static RequestParams reportIndex(String catId, String beginTime, String endTime){
        RequestParams requestParams = new RequestParams(DefineUtil.REPORT_INDEX);
        // userId and token are read from DefineUtil's static fields when this line runs, so later
        // changes to them do not alter a request already built.
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        // catId, beginTime and endTime are passed through unchanged, with no format or null check
        // here.
        requestParams.addBodyParameter("catId", catId);
        requestParams.addBodyParameter("beginTime", beginTime);
        requestParams.addBodyParameter("endTime", endTime);
        return  requestParams;
    }

    /**
     * 出入库
     * @return
     */
    public static RequestParams reportStore(){
        RequestParams requestParams = new RequestParams(DefineUtil.REPORT_STORE);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        return  requestParams;
    }

    /**
     * 仓库详情页面
     * @param depotId
     * @return
     */
    public static RequestParams storeDetail(String depotId){
        RequestParams requestParams = new RequestParams(DefineUtil.STORE_DETAIL);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        // depotId picks the warehouse whose detail is requested; it is the only field beyond the
        // user credentials.
        requestParams.addBodyParameter("depotId", depotId);
        return  requestParams;
    }

    /**
     * 采购记录
     */
    public static RequestParams farToNow(String catId,String beginTime,String endTime,int pageNumber,int pageSize){
        RequestParams requestParams = new RequestParams(DefineUtil.FAR_TO_NOW);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("catId", catId);
        requestParams.addBodyParameter("beginTime", beginTime);
        requestParams.addBodyParameter("endTime", endTime);
        // The int page values are turned to text, e.g. pageNumber 2 and pageSize 20 become "2" and
        // "20"; nothing here checks for zero or negative values.
        requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize", String.valueOf(pageSize));
        return  requestParams;
    }
    /**
     * 记录查询
     */
    public static RequestParams nowBuy(String catId,String beginTime,String endTime,int pageNumber,int pageSize){
        // nowBuy sends exactly the same fields as farToNow; only the endpoint differs.
        RequestParams requestParams = new RequestParams(DefineUtil.NOW_BUY);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("catId", catId);
        requestParams.addBodyParameter("beginTime", beginTime);
        requestParams.addBodyParameter("endTime", endTime);
        requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize", String.valueOf(pageSize));
        return  requestParams;
    }

    /**
     * 销售记录
     */
    public static RequestParams nowSell(String catId,String beginTime,String endTime,int pageNumber,int pageSize){
        // Same field set as nowBuy, sent to the sell endpoint.
        RequestParams requestParams = new RequestParams(DefineUtil.NOW_SELL);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("catId", catId);
        requestParams.addBodyParameter("beginTime", beginTime);
        requestParams.addBodyParameter("endTime", endTime);
        requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize", String.valueOf(pageSize));
        return  requestParams;
    }

    /**
     * 品种购买记录(扇形图)
     * @return
     */
    public static RequestParams pieBuy(){
        // The pie chart requests carry only the user credentials, so no category or time filter
        // can be applied from this side.
        RequestParams requestParams = new RequestParams(DefineUtil.PIE_BUY);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        return  requestParams;
    }

    /**
     * 品种销售记录（扇形图）
     * @return
     */
    public static RequestParams pieSell(){
        RequestParams requestParams = new RequestParams(DefineUtil.PIE_SELL);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        return  requestParams;
    }

    /**
     * 出入库记录
     * @param catId
     * @param beginTime
     * @param endTime
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public static RequestParams pickList(String catId,String beginTime,String endTime,int pageNumber,int pageSize){
        // pickList sends the same filter and paging fields as the record queries, to the in/out
        // record endpoint.
        RequestParams requestParams = new RequestParams(DefineUtil.PICK_LIST);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("catId", catId);
        requestParams.addBodyParameter("beginTime", beginTime);
        requestParams.addBodyParameter("endTime", endTime);
        requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize", String.valueOf(pageSize));
        return  requestParams;
    }


}
