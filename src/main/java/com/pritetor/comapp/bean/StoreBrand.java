/*
 * Mutable data holder with two int fields and ten String fields, each reached through a getter and
 * setter pair that stores or returns the value unchanged. No constructor is declared, so a new
 * instance has both ints at 0 and every String at null until a setter runs. Nothing validates,
 * trims or parses the values.
 */
package com.pritetor.comapp.bean;

public class StoreBrand {

    /**
     * Both are primitives, so an unset value reads back as 0 rather than null, and a caller cannot
     * tell a stored 0 from a field that was never set.
     */
    private int payType;
    private int currency;

    /**
     * Prices, counts and times from here on are held as text exactly as set. Any arithmetic or
     * date handling needs the caller to parse them first, and to check for null before parsing.
     */
    private String productPrice;
    private String catName;
    private String productTitle;
    private String sellNum;
    private String remainNum;
    private String productEndtime;
    private String productMoney;
    private String productAtime;
    private String depotName;
    private String pkey;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public String getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(String remainNum) {
        this.remainNum = remainNum;
    }

    public String getProductEndtime() {
        return productEndtime;
    }

    public void setProductEndtime(String productEndtime) {
        this.productEndtime = productEndtime;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductAtime() {
        return productAtime;
    }

    public void setProductAtime(String productAtime) {
        this.productAtime = productAtime;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }
}
