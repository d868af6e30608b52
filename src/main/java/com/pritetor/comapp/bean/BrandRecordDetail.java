/*
 * Groups twelve detail fields of a single order behind getters and setters; orderStatus is the
 * sole int, and every other field, including money, price and times, is a String.
 */
package com.pritetor.comapp.bean;

/**
 * Unlike BrandRecord it declares no toString, so printing an instance gives Object's default form
 * of class name and hash code.
 */
public class BrandRecordDetail {

    private String orderId;
    /**
     * Status is a bare int with no range check, and the setter stores whatever value arrives.
     */
    private int orderStatus;
    /**
     * orderMoney and productPrice are Strings, so any arithmetic on them needs parsing first, and
     * a malformed or null value fails at that point rather than here.
     */
    private String orderMoney;
    private String payTime;
    private String userSeat;
    private String buyTime;
    private String userTname;
    private String tradeNum;
    private String productTitle;
    private String pkey;
    /**
     * userPhone passes through unchanged, with no formatting or masking in these accessors.
     */
    private String userPhone;
    private String productPrice;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getUserSeat() {
        return userSeat;
    }

    public void setUserSeat(String userSeat) {
        this.userSeat = userSeat;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getUserTname() {
        return userTname;
    }

    public void setUserTname(String userTname) {
        this.userTname = userTname;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
