/*
 * A key and value string pair with no validation; both stay null until their setters are called.
 */
package com.pritetor.comapp.bean;

/**
 * 报表日期选项
 */
public class HomeFormActivityDate {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
