/*
 * Flat, mutable record of one product's details: identity, price and quantity, description,
 * category, depot and contacts, ship, several flags and the selling side's company and phone. It
 * has no behaviour beyond paired getters and setters, so every value is stored exactly as given,
 * with no checks or conversions.
 */
package com.pritetor.comapp.bean;

/**
 * 挂单货品详情
 */
public class GoodsDetail {

    /**
     * Identifiers are strings, so callers compare them as text, and a missing value stays null
     * rather than 0.
     */
    private String productId;
    private String productListId;
    private String productName;
    private String productLogo;
    /**
     * productMoney is a String while productSellNum is a double, so the price must be parsed
     * before any arithmetic with the quantity. This class does no parsing, so blank or non-numeric
     * text passes through unchanged.
     */
    private String productMoney;
    /**
     * A double rather than an int, so fractional quantities are kept; it reads 0.0 until set.
     */
    private double productSellNum;
    private String productAvailable;
    private String productAppDesc;
    private String productOwnerProve;
    private String categoryName;
    /**
     * getlistId keeps its own spelling, so its accessor pair is getGetlistId and setGetlistId.
     */
    private String getlistId;
    private String goodsPlace;
    private String depotName;
    private String depotAddress;
    private String responsibleMobile;
    private String responsibleEmail;
    private String shipName;
    private String mark;
    /**
     * isPiao is a String, unlike the int flags that follow, so its values are compared as text.
     */
    private String isPiao;
    /**
     * isFinancing, isPledge and isRedemption are plain ints. The class does not restrict them to 0
     * or 1, and each reads 0 until set.
     */
    private int isFinancing;
    private int isPledge;
    private int isRedemption;
    /**
     * anonymous, views and userType are ints that default to 0. Nothing here enforces a range, and
     * views is only stored and returned, never incremented by this class.
     */
    private int anonymous;
    private int views;
    private int userType;
    private String userTname;
    private String userJname;
    private String userZcdz;
    /**
     * The seller company and phone are stored independently of the user name fields above; none of
     * these values is derived from another.
     */
    private String sellUserCompany;
    private String sellUserPhone;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductListId() {
        return productListId;
    }

    public void setProductListId(String productListId) {
        this.productListId = productListId;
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

    /**
     * Returns the stored double as is. A result of 0.0 means either a real zero or a value that
     * was never set, and this class cannot tell the two apart.
     */
    public double getProductSellNum() {
        return productSellNum;
    }

    public void setProductSellNum(double productSellNum) {
        this.productSellNum = productSellNum;
    }

    public String getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(String productAvailable) {
        this.productAvailable = productAvailable;
    }

    public String getProductAppDesc() {
        return productAppDesc;
    }

    public void setProductAppDesc(String productAppDesc) {
        this.productAppDesc = productAppDesc;
    }

    public String getProductOwnerProve() {
        return productOwnerProve;
    }

    public void setProductOwnerProve(String productOwnerProve) {
        this.productOwnerProve = productOwnerProve;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGetlistId() {
        return getlistId;
    }

    public void setGetlistId(String getlistId) {
        this.getlistId = getlistId;
    }

    public String getGoodsPlace() {
        return goodsPlace;
    }

    public void setGoodsPlace(String goodsPlace) {
        this.goodsPlace = goodsPlace;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public String getDepotAddress() {
        return depotAddress;
    }

    public void setDepotAddress(String depotAddress) {
        this.depotAddress = depotAddress;
    }

    public String getResponsibleMobile() {
        return responsibleMobile;
    }

    public void setResponsibleMobile(String responsibleMobile) {
        this.responsibleMobile = responsibleMobile;
    }

    public String getResponsibleEmail() {
        return responsibleEmail;
    }

    public void setResponsibleEmail(String responsibleEmail) {
        this.responsibleEmail = responsibleEmail;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Returns the raw text, or null if the setter was never called.
     */
    public String getIsPiao() {
        return isPiao;
    }

    public void setIsPiao(String isPiao) {
        this.isPiao = isPiao;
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

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserTname() {
        return userTname;
    }

    public void setUserTname(String userTname) {
        this.userTname = userTname;
    }

    public String getUserJname() {
        return userJname;
    }

    public void setUserJname(String userJname) {
        this.userJname = userJname;
    }

    public String getUserZcdz() {
        return userZcdz;
    }

    public void setUserZcdz(String userZcdz) {
        this.userZcdz = userZcdz;
    }

    public String getSellUserCompany() {
        return sellUserCompany;
    }

    public void setSellUserCompany(String sellUserCompany) {
        this.sellUserCompany = sellUserCompany;
    }

    public String getSellUserPhone() {
        return sellUserPhone;
    }

    public void setSellUserPhone(String sellUserPhone) {
        this.sellUserPhone = sellUserPhone;
    }
}
