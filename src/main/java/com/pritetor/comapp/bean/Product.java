/*
 * Holds one product row and maps it to the xUtils database table named Product. Only productId and
 * isNew carry @Column, so xUtils reads and writes only those two as columns; the other fields live
 * in memory and are filled through the setters. toString gives a one-line dump of all twelve
 * fields.
 */
package com.pritetor.comapp.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Product")
public class Product {
    /**
     * isId makes this the primary key, stored in a column named id. With autoGen = false, xUtils
     * does not generate the key, so it must be set before saving, and a repeated productId refers
     * to the same row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private String productId;
    private String productName;
    private String productAvailable;
    private String productNum;
    private String productMoney;
    private String productLogo;
    private String pointUser;
    private int userType;
    private String productAtime;
    /**
     * Stored in the column isNew. Its accessors are isNew() and setIsNew rather than a getIsNew
     * form.
     */
    @Column(name = "isNew")
    private boolean isNew;
    /**
     * productStatus is a string and productState is a separate boolean; neither is set from the
     * other.
     */
    private String productStatus;
    private boolean productState;

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public boolean isProductState() {
        return productState;
    }

    public void setProductState(boolean productState) {
        this.productState = productState;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(String productAvailable) {
        this.productAvailable = productAvailable;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getPointUser() {
        return pointUser;
    }

    public void setPointUser(String pointUser) {
        this.pointUser = pointUser;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getProductAtime() {
        return productAtime;
    }

    public void setProductAtime(String productAtime) {
        this.productAtime = productAtime;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public String toString() {
        // String fields are quoted, while ints and booleans are not. A null string shows as
        // 'null', and an unset boolean shows as false.
        return "NewProduct{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productAvailable='" + productAvailable + '\'' +
                ", productNum='" + productNum + '\'' +
                ", productMoney='" + productMoney + '\'' +
                ", productLogo='" + productLogo + '\'' +
                ", pointUser='" + pointUser + '\'' +
                ", userType=" + userType +
                ", productAtime='" + productAtime + '\'' +
                ", isNew=" + isNew +
                ", productStatus='" + productStatus + '\'' +
                ", productState=" + productState +
                '}';
    }
}
