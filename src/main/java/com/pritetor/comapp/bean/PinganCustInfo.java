/*
 * Holds one customer account id as a string, which is null until set.
 */
package com.pritetor.comapp.bean;

/**
 * 平安见证宝客户信息
 */
public class PinganCustInfo {

    private String custAcctId;

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }
}
