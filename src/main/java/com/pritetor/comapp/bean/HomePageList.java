/*
 * Mutable record of one product tile. It holds id, name, logo, price, place and category as
 * strings, an isAppoint marker, three int fields and an empty flag. It only holds values; no field
 * is derived from another.
 */
package com.pritetor.comapp.bean;

/**
 * 首页货品
 */
public class HomePageList {

    private String productId;
    private String productName;
    private String productLogo;
    /**
     * The price is text, so callers must parse it before doing any arithmetic.
     */
    private String productMoney;
    private String goodPlace;
    private String categoryId;
    private String categoryName;
    /**
     * isAppoint is a String, not a boolean, so checks against it compare text.
     */
    private String isAppoint;
    /**
     * userType, type and unId default to 0. Nothing here limits their range, so a stored 0 cannot
     * be told apart from an unset field.
     */
    private int userType;
    private int type;
    private int unId;
    /**
     * Defaults to false. Its accessor isEmpty reads only this field and does not look at any other
     * value.
     */
    private boolean empty;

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

    public String getGoodPlace() {
        return goodPlace;
    }

    public void setGoodPlace(String goodPlace) {
        this.goodPlace = goodPlace;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnId() {
        return unId;
    }

    public void setUnId(int unId) {
        this.unId = unId;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
