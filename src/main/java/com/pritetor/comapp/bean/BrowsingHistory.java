package com.pritetor.comapp.bean;

/**
 * 浏览记录: one view of a product, by whom and when (seconds).
 */
public class BrowsingHistory {

    private String userName;
    private String viewTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }
}
