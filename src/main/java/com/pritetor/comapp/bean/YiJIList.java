/*
 * Holds one payment account entry: an id, a type name, a user name, an address and two flags of
 * different types.
 */
package com.pritetor.comapp.bean;

/**
 * 易极付账户
 */
public class YiJIList {

    private String id;
    private String payTypeName;
    private String yijiUserName;
    private String url;
    /**
     * An int, unlike isOpen, which is a String, so the two flags must be checked in different
     * ways. An unset value reads as 0 while an unset isOpen reads as null.
     */
    private int isDefault;
    private String isOpen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getYijiUserName() {
        return yijiUserName;
    }

    public void setYijiUserName(String yijiUserName) {
        this.yijiUserName = yijiUserName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
