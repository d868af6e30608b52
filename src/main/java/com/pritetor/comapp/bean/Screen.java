/*
 * Mutable record of one product result: id, name, logo, price, quantity, an isAppoint marker and
 * an int userType.
 */
package com.pritetor.comapp.bean;

/**
 * 筛选结果货品
 */
public class Screen {

    private String productId;
    private String productName;
    private String productLogo;
    private String productMoney;
    /**
     * productSellNum is a String here, while GoodsDetail stores the same-named value as a double,
     * so moving values between the two classes needs parsing or formatting.
     */
    private String productSellNum;
    /**
     * isAppoint is text, so checks compare strings; it is null until set.
     */
    private String isAppoint;
    /**
     * userType defaults to 0 and is not range-checked.
     */
    private int userType;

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

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductSellNum() {
        return productSellNum;
    }

    public void setProductSellNum(String productSellNum) {
        this.productSellNum = productSellNum;
    }

    public String getIsAppoint() {
        return isAppoint;
    }

    public void setIsAppoint(String isAppoint) {
        this.isAppoint = isAppoint;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
