/*
 * Builds xUtils request parameters for the settings screen: a logout request carrying the user id
 * and a paged help request.
 */
package com.pritetor.comapp.url;

import com.pritetor.comapp.util.DefineUtil;

import org.xutils.http.RequestParams;

/**
 * 退出登录接口
 */
public class SettingUrl {

    /**
     * Holds the most recently built request; each call replaces it with a new instance, so an
     * object returned earlier is not changed by a later call.
     */
    private static RequestParams params;
    /**
     * 退出登陆
     * @param userid
     * @return
     */
    public static RequestParams postLogin_out_url(String userid){
        params=new RequestParams(DefineUtil.LOGIN_OUT);
        params.addBodyParameter("userId",userid);

        return  params;
    }

    /**
     * 帮助信息
     * @return
     */
    public static RequestParams postHelpUrl(String pageSize,String pageNumber){
        params=new RequestParams(DefineUtil.SETTING_HELP);
        params.addBodyParameter("pageSize",pageSize);
        params.addBodyParameter("pageNumber",pageNumber);

        return params;
    }

}
