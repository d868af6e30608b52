/*
 * Serializable pair of an int user id, which is 0 until set, and a user name string; both field
 * types serialize without extra work.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 联系人（质押方、赎回方）
 */
public class LinkMan implements Serializable {

    private int userId;
    private String userName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
