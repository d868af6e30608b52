/*
 * Serializable record of one order entry. It holds product, sale, list, order-data and category
 * ids, display fields, and amount, count, time and status as strings, plus three int flags. It
 * only stores values through getters and setters. Because every field is a String or an int, a
 * whole instance can be written out with Java serialization.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 挂单
 */
public class GuaDanList implements Serializable {

    /**
     * All ids are strings, so a missing id is null rather than 0, and comparisons are textual.
     */
    private String productId;
    private String productSellid;
    private String productListid;
    private String orderdataId;
    private String categoryId;
    private String productName;
    private String productLogo;
    private String productDesc;
    /**
     * Money, count and time are kept as text, not as numbers or dates. Any arithmetic or sorting
     * needs the caller to parse them first, and malformed text is not rejected here.
     */
    private String productMoney;
    private String productNum;
    private String productAtime;
    /**
     * Status is free text; this class defines no set of allowed values.
     */
    private String productStatus;
    private String pointUser;
    /**
     * The three flags are ints that default to 0, and any value is accepted, not only 0 or 1. A
     * newly added field must also be Serializable or transient, or writing an instance throws
     * NotSerializableException.
     */
    private int isFinancing;
    private int isPledge;
    private int isRedemption;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSellid() {
        return productSellid;
    }

    public void setProductSellid(String productSellid) {
        this.productSellid = productSellid;
    }

    public String getProductListid() {
        return productListid;
    }

    public void setProductListid(String productListid) {
        this.productListid = productListid;
    }

    public String getOrderdataId() {
        return orderdataId;
    }

    public void setOrderdataId(String orderdataId) {
        this.orderdataId = orderdataId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductAtime() {
        return productAtime;
    }

    public void setProductAtime(String productAtime) {
        this.productAtime = productAtime;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getPointUser() {
        return pointUser;
    }

    public void setPointUser(String pointUser) {
        this.pointUser = pointUser;
    }

    public int getIsFinancing() {
        return isFinancing;
    }

    public void setIsFinancing(int isFinancing) {
        this.isFinancing = isFinancing;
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
}
