package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 上传打款单、意向单与合约支付。The uploads answer with the stored image address in obj.
 */
public class PayUrl {

    //上传图片
    public static RequestParams uploadUlr(String userId, String token, File file) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_IMAGE);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("file", file);
        // xUtils sends a file as form data only in multipart; otherwise only its path goes up
        params.setMultipart(true);
        return params;
    }

    //上传多张图片, each local path as one more "file" part
    public static RequestParams uploadMuliUlr(String userId, String token, List<String> localPaths) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_IMAGE_MULTI);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        for (String path : localPaths) {
            params.addBodyParameter("file", new File(path));
        }
        params.setMultipart(true);
        return params;
    }

    //卖产品打款单
    public static RequestParams uploadOrder(String userId, String token, String orderId, String type, String imageUrl) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_ORDER);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("orderId", orderId);
        params.addBodyParameter("type", type);
        params.addBodyParameter("imageUrl", imageUrl);
        return params;
    }

    //卖意向单
    public static RequestParams uploadPKey(String userId, String token, String pkey, String imageUrl) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_PKEY);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("pkey", pkey);
        params.addBodyParameter("imageUrl", imageUrl);
        return params;
    }

    //买意向单
    public static RequestParams uploadBuyPKey(String userId, String token, String buyId, String imageUrl) {
        RequestParams params = new RequestParams(DefineUtil.UPLOAD_BUY_YI);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("token", token);
        params.addBodyParameter("buyId", buyId);
        params.addBodyParameter("imageUrl", imageUrl);
        return params;
    }

    /**
     * 合约购买支付: the reply's obj is the address of the payment page. USERID and TOKEN are read
     * from DefineUtil when this runs, as in fabuPay.
     */
    public static RequestParams buyPay(String pkey, String money) {
        RequestParams params = new RequestParams(DefineUtil.BUY_PAY);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("pkey", pkey);
        params.addBodyParameter("money", money);
        return params;
    }

    //合约发布保证金支付, price being the product margin
    public static RequestParams fabuPay(String pkey, String price) {
        RequestParams params = new RequestParams(DefineUtil.FABU_PAY);
        params.addBodyParameter("userId", DefineUtil.USERID);
        params.addBodyParameter("token", DefineUtil.TOKEN);
        params.addBodyParameter("pkey", pkey);
        params.addBodyParameter("price", price);
        return params;
    }

}
