/*
 * Holds a url, a title and a time, all strings with no parsing or validation; the url is stored
 * exactly as given.
 */
package com.pritetor.comapp.bean;

/**
 * 计划书页面
 */
public class Plan {

    private String url;
    private String title;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
