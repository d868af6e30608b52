package com.pritetor.comapp.bean;

/**
 * 计划书页面
 */
public class Plan {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
