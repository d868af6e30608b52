/*
 * Holds one product record of forty-five text, number and flag fields and implements Parcelable so
 * it can be passed between Android components. The setters and getters only assign and return
 * values, without checks. writeToParcel writes every field in declaration order, the Parcel
 * constructor reads them back in that same order, and CREATOR exposes the constructor to the
 * framework. Several money, count and id fields mix int and String types, so both parcel methods
 * must match each field's type as well as its position.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点对点商品表
 */
 
public class HomeProductNew implements Parcelable {

    /**
     * productId and productSellid are Strings while sellId, categoryId and brandId are ints, so
     * matching one kind of id against another needs a conversion first.
     */
    private String productId;
    private String productSellid;
    private String productName;
    private String productListid;
    private int orderdataId;
    private int productListType;
    private String productText;
    private String productKeys;
    private String productDesc;
    private String productAppDesc;
    private String productLogo;
    private String productLogoSmall;
    private int productSmoney;
    /**
     * productMmoney is a String while productSmoney and productWlmoney are ints, so only the
     * String field can hold a fractional amount.
     */
    private String productMmoney;
    private int productWlmoney;
    private int productPoint;
    /**
     * Kept in memory as a boolean and written to the parcel as one byte.
     */
    private boolean productState;
    /**
     * productAtime is an int while productCtime is a String, so the two need converting before
     * they can be compared.
     */
    private int productAtime;
    private String productCtime;
    /**
     * productNum is a String while productSellnum, productClicknum, productCollectnum,
     * productAsknum and productCommentnum are ints, so arithmetic across them needs parsing.
     */
    private String productNum;
    private int productSellnum;
    private int productClicknum;
    private int productCollectnum;
    private int productAsknum;
    private int productCommentnum;
    /**
     * productCommentrate is a String and productCommentstar an int, and neither is range-checked
     * here.
     */
    private String productCommentrate;
    private int productCommentstar;
    private String productHdTag;
    /**
     * productHdStime and productHdEtime are both ints, and nothing here requires one to be less
     * than the other.
     */
    private int productHdStime;
    private int productHdEtime;
    /**
     * Parcelled as a single byte, like productState.
     */
    private boolean productIstuijian;
    private int categoryId;
    private int brandId;
    private String ruleId;
    /**
     * productAvailable and productCreate are ints with no range set here; 0 is also what an unset
     * field holds, so 0 cannot tell an unset field from a stored zero.
     */
    private int productAvailable;
    private int productCreate;
    /**
     * productQuantity and productPacking are free Strings with no format enforced here.
     */
    private String productQuantity;
    private String productPacking;
    private int sellId;
    private String productMoney;
    private String productMark;
    private String productStatus;
    /**
     * May be null; writeString and readString carry a null through the parcel.
     */
    private String pointUser;
    /**
     * An int, not a boolean, so any value, not only 0 and 1, is stored and survives the parcel
     * round trip unchanged.
     */
    private int anonymous;
    private int lineType;

    /**
     * Each setter only assigns its argument, so null Strings and negative or zero ints are stored
     * as given.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSellid(String productSellid) {
        this.productSellid = productSellid;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductListid(String productListid) {
        this.productListid = productListid;
    }

    public void setOrderdataId(int orderdataId) {
        this.orderdataId = orderdataId;
    }

    public void setProductListType(int productListType) {
        this.productListType = productListType;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setProductKeys(String productKeys) {
        this.productKeys = productKeys;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductAppDesc(String productAppDesc) {
        this.productAppDesc = productAppDesc;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public void setProductLogoSmall(String productLogoSmall) {
        this.productLogoSmall = productLogoSmall;
    }

    public void setProductSmoney(int productSmoney) {
        this.productSmoney = productSmoney;
    }

    public void setProductMmoney(String productMmoney) {
        this.productMmoney = productMmoney;
    }

    public void setProductWlmoney(int productWlmoney) {
        this.productWlmoney = productWlmoney;
    }

    public void setProductPoint(int productPoint) {
        this.productPoint = productPoint;
    }

    public void setProductState(boolean productState) {
        this.productState = productState;
    }

    public void setProductAtime(int productAtime) {
        this.productAtime = productAtime;
    }

    public void setProductCtime(String productCtime) {
        this.productCtime = productCtime;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProductSellnum(int productSellnum) {
        this.productSellnum = productSellnum;
    }

    public void setProductClicknum(int productClicknum) {
        this.productClicknum = productClicknum;
    }

    public void setProductCollectnum(int productCollectnum) {
        this.productCollectnum = productCollectnum;
    }

    public void setProductAsknum(int productAsknum) {
        this.productAsknum = productAsknum;
    }

    public void setProductCommentnum(int productCommentnum) {
        this.productCommentnum = productCommentnum;
    }

    public void setProductCommentrate(String productCommentrate) {
        this.productCommentrate = productCommentrate;
    }

    public void setProductCommentstar(int productCommentstar) {
        this.productCommentstar = productCommentstar;
    }

    public void setProductHdTag(String productHdTag) {
        this.productHdTag = productHdTag;
    }

    public void setProductHdStime(int productHdStime) {
        this.productHdStime = productHdStime;
    }

    public void setProductHdEtime(int productHdEtime) {
        this.productHdEtime = productHdEtime;
    }

    public void setProductIstuijian(boolean productIstuijian) {
        this.productIstuijian = productIstuijian;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setProductAvailable(int productAvailable) {
        this.productAvailable = productAvailable;
    }

    public void setProductCreate(int productCreate) {
        this.productCreate = productCreate;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductPacking(String productPacking) {
        this.productPacking = productPacking;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public void setProductMark(String productMark) {
        this.productMark = productMark;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setPointUser(String pointUser) {
        this.pointUser = pointUser;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    /**
     * Getters return the stored values directly, so a String field that was never set comes back
     * as null.
     */
    public String getProductId() {
        return productId;
    }

    public String getProductSellid() {
        return productSellid;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductListid() {
        return productListid;
    }

    public int getOrderdataId() {
        return orderdataId;
    }

    public int getProductListType() {
        return productListType;
    }

    public String getProductText() {
        return productText;
    }

    public String getProductKeys() {
        return productKeys;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductAppDesc() {
        return productAppDesc;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public String getProductLogoSmall() {
        return productLogoSmall;
    }

    public int getProductSmoney() {
        return productSmoney;
    }

    public String getProductMmoney() {
        return productMmoney;
    }

    public int getProductWlmoney() {
        return productWlmoney;
    }

    public int getProductPoint() {
        return productPoint;
    }

    /**
     * Boolean getters use the is prefix of the JavaBeans convention, while every other field uses
     * get.
     */
    public boolean isProductState() {
        return productState;
    }

    public int getProductAtime() {
        return productAtime;
    }

    public String getProductCtime() {
        return productCtime;
    }

    public String getProductNum() {
        return productNum;
    }

    public int getProductSellnum() {
        return productSellnum;
    }

    public int getProductClicknum() {
        return productClicknum;
    }

    public int getProductCollectnum() {
        return productCollectnum;
    }

    public int getProductAsknum() {
        return productAsknum;
    }

    public int getProductCommentnum() {
        return productCommentnum;
    }

    public String getProductCommentrate() {
        return productCommentrate;
    }

    public int getProductCommentstar() {
        return productCommentstar;
    }

    public String getProductHdTag() {
        return productHdTag;
    }

    public int getProductHdStime() {
        return productHdStime;
    }

    public int getProductHdEtime() {
        return productHdEtime;
    }

    public boolean isProductIstuijian() {
        return productIstuijian;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public int getProductAvailable() {
        return productAvailable;
    }

    public int getProductCreate() {
        return productCreate;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getProductPacking() {
        return productPacking;
    }

    public int getSellId() {
        return sellId;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public String getProductMark() {
        return productMark;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getPointUser() {
        return pointUser;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getLineType() {
        return lineType;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all forty-five fields in declaration order, Strings with writeString, ints with
        // writeInt and the two booleans as bytes; the Parcel constructor must read the same types
        // at the same positions, for example orderdataId and productListType as the fifth and
        // sixth values, both ints.
        dest.writeString(this.productId);
        dest.writeString(this.productSellid);
        dest.writeString(this.productName);
        dest.writeString(this.productListid);
        dest.writeInt(this.orderdataId);
        dest.writeInt(this.productListType);
        dest.writeString(this.productText);
        dest.writeString(this.productKeys);
        dest.writeString(this.productDesc);
        dest.writeString(this.productAppDesc);
        dest.writeString(this.productLogo);
        dest.writeString(this.productLogoSmall);
        // productSmoney and productMmoney go out through different calls, writeInt then
        // writeString, because their types differ; reading both as ints would misalign every field
        // after them.
        dest.writeInt(this.productSmoney);
        dest.writeString(this.productMmoney);
        dest.writeInt(this.productWlmoney);
        dest.writeInt(this.productPoint);
        // Encodes true as byte 1 and false as byte 0; the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.productState ? (byte) 1 : (byte) 0);
        dest.writeInt(this.productAtime);
        dest.writeString(this.productCtime);
        dest.writeString(this.productNum);
        dest.writeInt(this.productSellnum);
        dest.writeInt(this.productClicknum);
        dest.writeInt(this.productCollectnum);
        dest.writeInt(this.productAsknum);
        dest.writeInt(this.productCommentnum);
        dest.writeString(this.productCommentrate);
        dest.writeInt(this.productCommentstar);
        dest.writeString(this.productHdTag);
        dest.writeInt(this.productHdStime);
        dest.writeInt(this.productHdEtime);
        // Same one-byte encoding as productState, at the thirty-first position.
        dest.writeByte(this.productIstuijian ? (byte) 1 : (byte) 0);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.brandId);
        dest.writeString(this.ruleId);
        dest.writeInt(this.productAvailable);
        dest.writeInt(this.productCreate);
        dest.writeString(this.productQuantity);
        dest.writeString(this.productPacking);
        dest.writeInt(this.sellId);
        dest.writeString(this.productMoney);
        dest.writeString(this.productMark);
        dest.writeString(this.productStatus);
        dest.writeString(this.pointUser);
        dest.writeInt(this.anonymous);
        // lineType is the final value written and must stay the final value read.
        dest.writeInt(this.lineType);
    }

    /**
     * No-argument constructor for code that builds the object through setters.
     */
    public HomeProductNew() {
    }

    /**
     * Mirror of writeToParcel: if a read is added, dropped or moved, every later field receives a
     * value written for a different one, so both methods must change together.
     */
    protected HomeProductNew(Parcel in) {
        this.productId = in.readString();
        this.productSellid = in.readString();
        this.productName = in.readString();
        this.productListid = in.readString();
        this.orderdataId = in.readInt();
        this.productListType = in.readInt();
        this.productText = in.readString();
        this.productKeys = in.readString();
        this.productDesc = in.readString();
        this.productAppDesc = in.readString();
        this.productLogo = in.readString();
        this.productLogoSmall = in.readString();
        // Read with readInt because productSmoney was written with writeInt, while the next field,
        // productMmoney, is read back as a String.
        this.productSmoney = in.readInt();
        this.productMmoney = in.readString();
        this.productWlmoney = in.readInt();
        this.productPoint = in.readInt();
        // Any nonzero byte reads as true, so the 1/0 encoding above round-trips exactly.
        this.productState = in.readByte() != 0;
        this.productAtime = in.readInt();
        this.productCtime = in.readString();
        this.productNum = in.readString();
        this.productSellnum = in.readInt();
        this.productClicknum = in.readInt();
        this.productCollectnum = in.readInt();
        this.productAsknum = in.readInt();
        this.productCommentnum = in.readInt();
        this.productCommentrate = in.readString();
        this.productCommentstar = in.readInt();
        this.productHdTag = in.readString();
        this.productHdStime = in.readInt();
        this.productHdEtime = in.readInt();
        // Decoded the same way as productState.
        this.productIstuijian = in.readByte() != 0;
        this.categoryId = in.readInt();
        this.brandId = in.readInt();
        this.ruleId = in.readString();
        this.productAvailable = in.readInt();
        this.productCreate = in.readInt();
        this.productQuantity = in.readString();
        this.productPacking = in.readString();
        this.sellId = in.readInt();
        this.productMoney = in.readString();
        this.productMark = in.readString();
        this.productStatus = in.readString();
        this.pointUser = in.readString();
        this.anonymous = in.readInt();
        this.lineType = in.readInt();
    }

    /**
     * Public static field the framework looks up to rebuild instances from a parcel;
     * createFromParcel calls the protected constructor and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<HomeProductNew> CREATOR = new Parcelable.Creator<HomeProductNew>() {
        @Override
        public HomeProductNew createFromParcel(Parcel source) {
            return new HomeProductNew(source);
        }

        @Override
        public HomeProductNew[] newArray(int size) {
            return new HomeProductNew[size];
        }
    };
}
