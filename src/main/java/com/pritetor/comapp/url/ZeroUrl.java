/*
 * Builds request parameters for the zero trade endpoints: a paged list of sell orders, a paged
 * scan filtered by depot, emailing an order, and creating a trade. Unlike the other builders,
 * these take userId and token as arguments instead of reading DefineUtil, so the caller supplies
 * the credentials, and sendEmail sends none. Each call fills a fresh RequestParams.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 零担交易
 */
public class ZeroUrl {

    /***
     * 零担挂卖
     * @return
     */
    public static RequestParams zeroGua(String userId, String token, int pageNumber, int pageSize){
        RequestParams requestParams=new RequestParams(DefineUtil.ZERO_GUA);
        requestParams.addBodyParameter("userId",userId);
        requestParams.addBodyParameter("token",token);
        // Page values become text, e.g. pageNumber 1 becomes "1"; no range check is made.
        requestParams.addBodyParameter("pageNumber",String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize",String.valueOf(pageSize));
        return  requestParams;
    }

    /**
     * 零担扫单
     * @param depotId 仓库id
     * @return
     */
    public static RequestParams zeroScan(String userId, String token,int pageNumber,int pageSize,String depotId){
        RequestParams requestParams=new RequestParams(DefineUtil.ZERO_SCAN);
        requestParams.addBodyParameter("userId",userId);
        requestParams.addBodyParameter("token",token);
        requestParams.addBodyParameter("pageNumber",String.valueOf(pageNumber));
        requestParams.addBodyParameter("pageSize",String.valueOf(pageSize));
        // depotId narrows the scan to one warehouse and is passed through unchanged.
        requestParams.addBodyParameter("depotId",depotId);
        return  requestParams;
    }

    /**
     * 零担邮件发送
     * @param orderId
     * @param email
     * @return
     */
    public static RequestParams sendEmail(String orderId,String email){
        RequestParams requestParams=new RequestParams(DefineUtil.EMAIL_SEND);
        // Only the order id and target address are sent; the request carries no user id or token.
        requestParams.addBodyParameter("orderId",orderId);
        requestParams.addBodyParameter("email",email);
        return  requestParams;
    }

    /**
     * 新建零担交易
     * @param userId    用户id
     * @param token     token
     * @param id        仓库id
     * @param productName 品种名
     * @param tradeNum    交易的吨数
     * @param productText 所扫的详细信息
     * @param limitDate   限定的时间
     * @param lineType    乙方或者甲方
     * @param designateUserId 指定的用户id
     * @param actionFlag 操作类型
     * @param tradePrice 价格
     * @return
     */
    public static RequestParams zeroCreat(String userId, String token,String id,String productName,String tradeNum,
                                          String productText,String limitDate,int lineType,String designateUserId,
                                          int actionFlag,String tradePrice){
        RequestParams requestParams=new RequestParams(DefineUtil.ZERO_CREAT);
        requestParams.addBodyParameter("userId",userId);
        requestParams.addBodyParameter("token",token);
        // The warehouse id from the id argument is sent under the plain key id.
        requestParams.addBodyParameter("id",id);
        requestParams.addBodyParameter("productName",productName);
        requestParams.addBodyParameter("tradeNum",tradeNum);
        requestParams.addBodyParameter("productText",productText);
        requestParams.addBodyParameter("limitDate",limitDate);
        // lineType and actionFlag are ints turned to text, e.g. lineType 1 becomes "1"; price and
        // tonnage arrive as strings and are sent unchanged.
        requestParams.addBodyParameter("lineType",String.valueOf(lineType));
        // The designateUserId argument is sent under the key designatedUserId.
        requestParams.addBodyParameter("designatedUserId",designateUserId);
        requestParams.addBodyParameter("actionFlag",String.valueOf(actionFlag));
        requestParams.addBodyParameter("tradePrice",tradePrice);
        return  requestParams;
    }
}
