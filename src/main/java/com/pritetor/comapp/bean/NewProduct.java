/*
 * Describes one product entry and maps it to the xUtils table newProduct. Product details are kept
 * as strings, user type is an int, and the new flag and the display flag are booleans. Accessors
 * copy values in and out without checks, and toString prints every field for logging.
 */
package com.pritetor.comapp.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 名称:NewProduct
 */
@Table(name = "newProduct")
public class NewProduct {
    /**
     * 产品id
     */
    @Column(name = "id", isId = true, autoGen = false)
    private String productId;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品可用数重量
     */
    private String productAvailable;
    /**
     * 产品可用数量
     */
    private String productNum;
    /**
     * 产品金额
     */
    private String productMoney;
    /**
     * 产品标识
     */
    private String productLogo;
    /**
     * 产品设置点数客户
     */
    private String pointUser;
    /**
     * 产品用户类型
     */
    private int userType;
    /**
     * 产品申请时间
     */
    private String productAtime;
    /**
     * 是否为新产品
     */
    @Column(name = "isNew")
    private boolean isNew;

    /**
     * 商品状态 在售、发布、审核中...
     */
    private String productStatus;

    /**
     * 商品显示 true 显示 false 不显示
     */
    private boolean productState;

    /**
     * productStatus is free text such as the on-sale or under-review stage, while productState is
     * only the show or hide flag; the two are set independently.
     */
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

    /**
     * No-arg constructor that xUtils can use to build instances by reflection when it reads rows;
     * keep it if other constructors are added.
     */
    public NewProduct() {
    }


    /**
     * productId is the table key with autoGen false, so xUtils does not generate it; a value must
     * be set before saving, and two objects with the same id refer to the same row.
     */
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

    /**
     * Under JavaBeans naming, isNew() reads a property called new while setIsNew writes one called
     * isNew, so tools that pair getters and setters by name see two properties.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public String toString() {
        // String concatenation prints unset String fields as null, for example productName='null',
        // and booleans as true or false.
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
