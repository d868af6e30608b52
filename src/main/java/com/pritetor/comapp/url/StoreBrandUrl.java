/*
 * Builds request parameters for brand listings: a filtered, sorted, paged list, one brand's
 * detail, creating a listing and buying from one. The list and detail builders send no user id or
 * token, while the create and buy builders add the ones DefineUtil holds at call time. Each method
 * fills a fresh RequestParams, so calls share no state.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 商铺品牌
 */
public class StoreBrandUrl {

    /**
     * Every filter is passed as a string with no check; the coded values for orderType and
     * productType are listed beside their fields below.
     */
    public static RequestParams allBrandPage(String orderType,String productType,String catId,
                                        String priceMin,String priceMax,String monthMin,String monthMax,int pageNumber,int pageSiize){
        RequestParams requestParams = new RequestParams(DefineUtil.BRAND_ALLPAGE);
        requestParams.addBodyParameter("orderType", orderType); //排序方式:1-创建时间升序  2-创建时间降序  3-价格从低到高搜索 4-价格从高到低搜索
        requestParams.addBodyParameter("productType", productType);//品种类型：0-不限 1-今日价格 2-批量交易价格 3-调期价格,多个类型间,号分隔
        requestParams.addBodyParameter("catId", catId);//品种类型（id）
        requestParams.addBodyParameter("priceMin", priceMin);//今日价格最低价
        requestParams.addBodyParameter("priceMax", priceMax);//今日价格最高价
        requestParams.addBodyParameter("monthMin", monthMin);//批量交易价格起始月份
        requestParams.addBodyParameter("monthMax", monthMax);//批量交易价格结束月份
        requestParams.addBodyParameter("pageNumber", String.valueOf(pageNumber));//页码
        // The page size is sent under the key pageSiize, as spelled here, while the page number
        // uses pageNumber.
        requestParams.addBodyParameter("pageSiize", String.valueOf(pageSiize));//每页大小

        return requestParams;
    }

    /**
     * 获取品牌详情
     */
    public static RequestParams brandGet(String id){
        RequestParams requestParams = new RequestParams(DefineUtil.BRAND_GET);
        // The brand id goes out under the key pkey, the same key tradeBuy uses for the brand it
        // buys from.
        requestParams.addBodyParameter("pkey", id);//品牌ID
        return requestParams;
    }

    /**
     * 更新数据
     * @param productTitle          --标题
     * @param productCategoryId     --品种种类
     * @param sellNum               --销售量
     * @param brandPrice            --销售价格
     * @param brandType             --交易方式
     * @param brandDepotId          -- 交货地点
     * @param brandText             -- 描述
     * @param brandImg              -- 品牌图片
     * @param brandEndtime          -- 结束时间
     * @param brandEndtype          -- 结束类型 1------按天   2------按月
     * @param brandEndmonth         -- 结束类型是按“月”时必传，结束时间为开始时间加上结束类型概述（如原始时间为2015-08-01，结束类型概述为1时，时间为2015-09-01，结束类型概述为2时，时间为2015-10-01，以此类推）
     * @param productAvaliable      -- 最长出库时间
     * @param currency              -- 货币类型
     * @param payType               -- 支付方式
     * @return
     */
    public static RequestParams updataData(String productTitle,String productCategoryId, String sellNum,String brandPrice,String brandType, String brandDepotId,
                                          String brandText,String brandImg, String brandEndtime,String brandEndtype, String brandEndmonth,
                                          String productAvaliable, int currency,int payType){
        // The request goes to the BRAND_ADD endpoint, and brand-prefixed arguments are sent under
        // product-prefixed keys, e.g. brandPrice becomes productPrice and brandDepotId becomes
        // productDepotId.
        RequestParams requestParams = new RequestParams(DefineUtil.BRAND_ADD);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("productTitle", productTitle);
        requestParams.addBodyParameter("productCategoryId", productCategoryId);
        requestParams.addBodyParameter("sellNum", sellNum);
        requestParams.addBodyParameter("productPrice", brandPrice); // 价格单位为元
        requestParams.addBodyParameter("productType", brandType);   // 交易方式 1代表今日价格(挂单),2批量交易,3调期价格,4升水合约交割,5延期交收-提煤,6延期交收-交货单
        requestParams.addBodyParameter("productDepotId", brandDepotId);
        requestParams.addBodyParameter("productText", brandText);

        requestParams.addBodyParameter("productImg", brandImg);
        requestParams.addBodyParameter("productEndtime", brandEndtime);
        requestParams.addBodyParameter("productEndType", brandEndtype);
        // brandEndmonth is sent whatever the end type is; this builder does not drop it when the
        // end type is by day.
        requestParams.addBodyParameter("productEndMonth", brandEndmonth);
        requestParams.addBodyParameter("productAvaliable", productAvaliable);
        // The int currency and payType are turned to text by string concatenation, e.g. payType 0
        // becomes "0".
        requestParams.addBodyParameter("currency", "" + currency);
        requestParams.addBodyParameter("payType", "" + payType); //0担保交易 , 1未担保交易

        return requestParams;
    }



    /**
     * 直接收购（购买）
     */
    public static RequestParams tradeBuy(String pkey,String num){
        // The buy request carries the credentials, the brand pkey and the quantity as a string,
        // unparsed here.
        RequestParams requestParams = new RequestParams(DefineUtil.BRAND_TRADE_BUY);
        requestParams.addBodyParameter("userId", DefineUtil.USERID);
        requestParams.addBodyParameter("token", DefineUtil.TOKEN);
        requestParams.addBodyParameter("pkey", pkey);//品牌pkey
        requestParams.addBodyParameter("num", num);//数量
        return requestParams;
    }


}
