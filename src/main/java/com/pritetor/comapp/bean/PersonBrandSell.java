/*
 * Holds one sold entry as a single flat record of product, stock, price and order fields, with
 * getters and setters and Parcelable support. The field declarations are scattered between the
 * accessors, so the parcel layout is defined only by writeToParcel. It writes 24 values, 17
 * strings and 7 ints, which the Parcel constructor reads back in the same order with the same int
 * or string call. toString lists every field in that same order.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 我卖的
 */
public class PersonBrandSell implements Parcelable {


    /**
     * These accessors appear before refundStatus and payPic are declared, which Java allows
     * because fields may be declared anywhere in a class body.
     */
    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getPayPic() {
        return payPic;
    }

    public void setPayPic(String payPic) {
        this.payPic = payPic;
    }

    /**
     * Reads as 0 when never set, and is written twenty-first, after productAvaliable.
     */
    private int isExpire;

    public int getIsExpire() {
        return isExpire;
    }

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

    /**
     * These ints read as 0 when unset and are written near the end of the parcel, right after
     * isExpire.
     */
    private int payType;
    private int currency;
    /**
     * Written as the final value of the parcel.
     */
    private String payPic;
    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    /**
     * Declared early but written eighteenth, after productPrice.
     */
    private String productId;

    private String productMargin;

    private String productAvaliable;
    private String catName;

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

    /**
     * sellNum and remainNum are strings, so counts arrive as text and nothing here checks or
     * parses them.
     */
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

    /**
     * Held as an int, while productTypeString is a separate string. Neither is derived from the
     * other, so each setter must be called on its own.
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeString() {
        return productTypeString;
    }

    public void setProductTypeString(String productTypeString) {
        this.productTypeString = productTypeString;
    }

    private String productTitle;
    private String sellNum;
    private String remainNum;
    private String productEndtime;


    private String productMoney;
    private String productAtime;
    private String depotName;
    private int productType;
    private String productTypeString;
    private int refundStatus;
    /**
     * An int whose values are not interpreted anywhere in this class. It is written twelfth, right
     * after refundStatus.
     */
    private int productState;
    private String pkey;
    private int orderType;
    private String productText;
    private String productImg;

    public int getProductState() {
        return productState;
    }

    public void setProductState(int productState) {
        this.productState = productState;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getProductText() {
        return productText;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Declared after most accessors but written seventeenth, between productImg and productId.
     */
    private String productPrice;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductMargin() {
        return productMargin;
    }

    public void setProductMargin(String productMargin) {
        this.productMargin = productMargin;
    }

    public String getProductAvaliable() {
        return productAvaliable;
    }

    public void setProductAvaliable(String productAvaliable) {
        this.productAvaliable = productAvaliable;
    }

    @Override
    public String toString() {
        // Prints the fields in the same sequence as writeToParcel. A null string shows as 'null'
        // inside its quotes, and unset ints show as 0.
        return "PersonBrandSell{" +
                "catName='" + catName + '\'' +
                ", productTitle='" + productTitle + '\'' +
                ", sellNum='" + sellNum + '\'' +
                ", remainNum='" + remainNum + '\'' +
                ", productEndtime='" + productEndtime + '\'' +
                ", productMoney='" + productMoney + '\'' +
                ", productAtime='" + productAtime + '\'' +
                ", depotName='" + depotName + '\'' +
                ", productType=" + productType +
                ", productTypeString='" + productTypeString + '\'' +
                ", refundStatus=" + refundStatus +
                ", productState=" + productState +
                ", pkey='" + pkey + '\'' +
                ", orderType=" + orderType +
                ", productText='" + productText + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", productId='" + productId + '\'' +
                ", productMargin='" + productMargin + '\'' +
                ", productAvaliable='" + productAvaliable + '\'' +
                ", isExpire=" + isExpire +
                ", payType=" + payType +
                ", currency=" + currency +
                ", payPic='" + payPic + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int and string writes are mixed, so any new value must go in at the same position in the
        // Parcel constructor. For example, a string added after depotName must also be read right
        // after depotName, before productType's readInt.
        dest.writeString(this.catName);
        dest.writeString(this.productTitle);
        dest.writeString(this.sellNum);
        dest.writeString(this.remainNum);
        dest.writeString(this.productEndtime);
        dest.writeString(this.productMoney);
        dest.writeString(this.productAtime);
        dest.writeString(this.depotName);
        dest.writeInt(this.productType);
        dest.writeString(this.productTypeString);
        dest.writeInt(this.refundStatus);
        dest.writeInt(this.productState);
        dest.writeString(this.pkey);
        dest.writeInt(this.orderType);
        dest.writeString(this.productText);
        dest.writeString(this.productImg);
        dest.writeString(this.productPrice);
        dest.writeString(this.productId);
        dest.writeString(this.productMargin);
        dest.writeString(this.productAvaliable);
        dest.writeInt(this.isExpire);
        dest.writeInt(this.payType);
        dest.writeInt(this.currency);
        // This is the last slot, so it is the natural place to append a new value without
        // disturbing the existing positions.
        dest.writeString(this.payPic);
    }

    /**
     * Lets callers build an instance through the setters; every field starts as null or 0.
     */
    public PersonBrandSell() {
    }

    /**
     * Reads the 24 values in writeToParcel's order. It is protected, so code outside the package
     * reaches it through CREATOR or a subclass.
     */
    protected PersonBrandSell(Parcel in) {
        this.catName = in.readString();
        this.productTitle = in.readString();
        this.sellNum = in.readString();
        this.remainNum = in.readString();
        this.productEndtime = in.readString();
        this.productMoney = in.readString();
        this.productAtime = in.readString();
        this.depotName = in.readString();
        this.productType = in.readInt();
        this.productTypeString = in.readString();
        this.refundStatus = in.readInt();
        this.productState = in.readInt();
        this.pkey = in.readString();
        this.orderType = in.readInt();
        this.productText = in.readString();
        this.productImg = in.readString();
        this.productPrice = in.readString();
        this.productId = in.readString();
        this.productMargin = in.readString();
        this.productAvaliable = in.readString();
        this.isExpire = in.readInt();
        this.payType = in.readInt();
        this.currency = in.readInt();
        this.payPic = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when rebuilding a
     * PersonBrandSell from a Parcel. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<PersonBrandSell> CREATOR = new Parcelable.Creator<PersonBrandSell>() {
        @Override
        public PersonBrandSell createFromParcel(Parcel source) {
            return new PersonBrandSell(source);
        }

        @Override
        public PersonBrandSell[] newArray(int size) {
            return new PersonBrandSell[size];
        }
    };
}
