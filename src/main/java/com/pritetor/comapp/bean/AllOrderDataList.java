/*
 * Holds one line of an order: its own id, the ids of its product listing and its getlist, the
 * product's name and logo, two prices and a quantity. It has plain fields only, and each getter
 * returns what was set.
 */
package com.pritetor.comapp.bean;

/**
 * 订单明细
 */
public class AllOrderDataList {

    private String orderdataId;
    private String productListId;
    private String getlistId;
    private String productName;
    private String productLogo;
    /**
     * productMoney and productMoneyYh are separate doubles, and nothing here derives one from the
     * other.
     */
    private double productMoney;
    private double productMoneyYh;
    /**
     * productNum is a double, so fractional quantities fit.
     */
    private double productNum;
    /**
     * weightUseable is text, unlike the numeric productNum, so any arithmetic on it needs parsing
     * first.
     */
    private String weightUseable;

    public String getOrderdataId() {
        return orderdataId;
    }

    public void setOrderdataId(String orderdataId) {
        this.orderdataId = orderdataId;
    }

    public String getProductListId() {
        return productListId;
    }

    public void setProductListId(String productListId) {
        this.productListId = productListId;
    }

    public String getGetlistId() {
        return getlistId;
    }

    public void setGetlistId(String getlistId) {
        this.getlistId = getlistId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public double getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(double productMoney) {
        this.productMoney = productMoney;
    }

    public double getProductMoneyYh() {
        return productMoneyYh;
    }

    public void setProductMoneyYh(double productMoneyYh) {
        this.productMoneyYh = productMoneyYh;
    }

    public double getProductNum() {
        return productNum;
    }

    public void setProductNum(double productNum) {
        this.productNum = productNum;
    }

    public String getWeightUseable() {
        return weightUseable;
    }

    public void setWeightUseable(String weightUseable) {
        this.weightUseable = weightUseable;
    }
}
