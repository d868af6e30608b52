/*
 * Carries one order group with its money figures, its pledge and redemption flags, and its line
 * items in orderDateList. It has no logic: each getter returns the stored field, and
 * getOrderDateList hands back the list itself, so changes made through it change this order.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 订单（组），子项为订单明细
 */
public class AllOrder {

    private String orderId;
    private String orderStatus;
    private String orderTime;
    /**
     * orderType, isPledge and isRedemption are int codes rather than booleans, while orderStatus
     * is text.
     */
    private int orderType;
    private int isPledge;
    private int isRedemption;
    /**
     * The amounts are doubles, so sums built from them carry binary rounding.
     */
    private double money;
    private double originalCost;
    private double pledgeRate;
    private List<AllOrderDataList> orderDateList;
    /**
     * success can be set but has no getter here.
     */
    private boolean success;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsPledge() {
        return isPledge;
    }

    public void setIsPledge(int isPledge) {
        this.isPledge = isPledge;
    }

    public int getIsRedemption() {
        return isRedemption;
    }

    public void setIsRedemption(int isRedemption) {
        this.isRedemption = isRedemption;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(double originalCost) {
        this.originalCost = originalCost;
    }

    public double getPledgeRate() {
        return pledgeRate;
    }

    public void setPledgeRate(double pledgeRate) {
        this.pledgeRate = pledgeRate;
    }

    public List<AllOrderDataList> getOrderDateList() {
        return orderDateList;
    }

    /**
     * Stores the given list as it is, without copying it; a null list is kept as null.
     */
    public void setOrderDateList(List<AllOrderDataList> orderDateList) {
        this.orderDateList = orderDateList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
