/*
 * Builds request parameters for the e-account endpoints: uploading an image, paying an order from
 * the wallet, applying to open an account, and querying account info and transaction details and
 * status. Uploads and opening use 120 * 1000 ms = 120 second timeouts, twice those of the account
 * queries in PinganUrl, while the others keep the xUtils defaults.
 */
package com.pritetor.comapp.url.xwbank;

import com.pritetor.comapp.bean.eaccount.EAccountOpenApplyInfo;
import com.alibaba.fastjson.JSON;

import java.io.File;

import org.xutils.http.RequestParams;

/**
 * 行短接口
 */
public class XwbankUrl {

    public static RequestParams uploadImage(File imagPath, String type, String userId) {
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=fileUpload&act=upload");
        params.setConnectTimeout(120 * 1000);
        params.setReadTimeout(120 * 1000);
        // Passing a File rather than a String makes xUtils send this body as a multipart upload,
        // alongside the user_id and type text fields.
        params.addBodyParameter("file", imagPath);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("type", type);
        return params;
    }

    public static RequestParams walletPay(String order_id,String sgin){
        RequestParams params = new RequestParams("http://www.trade-platform.example/index.php?mod=apipay&act=apiEAccountPreRestraintApply");
        params.addBodyParameter("order_id", order_id);
        // The sign value is sent under the key sgin, as the argument is named.
        params.addBodyParameter("sgin", sgin);
        return params;
    }

    /**
     * 申请开户
     * @param accountOpenInfo
     * @return
     */
    public static RequestParams openAccount(EAccountOpenApplyInfo accountOpenInfo) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=apipay&act=apiNewEAccountOpenApply");
        requestParams.setConnectTimeout(120 * 1000);
        requestParams.setReadTimeout(120 * 1000);
        // The whole account-open bean is serialized by fastjson into one JSON string under
        // openinfo, so its properties become the JSON keys.
        requestParams.addBodyParameter("openinfo", JSON.toJSONString(accountOpenInfo));
        return requestParams;
    }

    /**
     * 查询用户信息
     * @return
     */
    public static RequestParams accountInfo(String userId) {


        // 查账户信息
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=apipay&act=apiQueryEAccountInfo");
        // orderId is always the fixed text "9999"; only userId varies between calls.
        requestParams.addBodyParameter("orderId", "9999");
        // Here the user id uses the key userId, while the transaction queries below use user_id.
        requestParams.addBodyParameter("userId", userId);

        return requestParams;
    }

    /**
     * 查询交易明细
     * @param userId
     * @param startDate
     * @param endDate
     * @return
     */
    public static RequestParams transactionDetailInfo(String userId, String startDate, String endDate) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=apipay&act=apiQueryTransactionDetailInfo");
        requestParams.addBodyParameter("user_id", userId);
        requestParams.addBodyParameter("startDate", startDate);
        requestParams.addBodyParameter("endDate", endDate);
        return requestParams;
    }

    /**
     * 查询交易执行状况
     * @param userId
     * @return
     */
    public static RequestParams transactionSingleStatus(String userId) {
        RequestParams requestParams = new RequestParams("http://www.trade-platform.example/index.php?mod=apipay&act=apiQuerySingleTransStatus");
        requestParams.addBodyParameter("user_id", userId);
        return requestParams;
    }
}
