/*
 * Holds one delivery address. Because the class is Serializable, the whole object can go through
 * Java serialization, so every field must stay of a serializable type.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class Address implements Serializable {

    /**
     * defaultFlag is an int code, not a boolean.
     */
    private int defaultFlag;
    private String id;
    private String userName;
    private String userPhone;
    private String userArea;
    private String userAddress;
    /**
     * check is written only through setCheck. It is not transient, so it is serialized along with
     * the other fields.
     */
    private boolean check;

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
