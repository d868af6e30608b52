/*
 * Holds one product record as a mutable bean of 51 fields and lets it travel between Android
 * components as a Parcelable. Setters and getters copy values in and out unchanged. writeToParcel
 * flattens every field in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence to rebuild the object. The write order and the
 * read order are the only contract between the two ends. Adding, removing or reordering a field
 * needs the same change in both methods, and in toString if it should be printed.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 零星挂牌数据源
 */
public class ZeroGua implements Parcelable {

    /**
     * 货品id
     */
    private int productId;

    /**
     * 货品编号
     */
    private String productSellid;

    /**
     * 货品名称
     */
    private String productName;

    /**
     * Fields without a note are held and parceled exactly as given; nothing in this class reads
     * their values except to copy them.
     */
    private String productListid;
    private String orderdataId;
    private int productListType;
    private String productText;
    private String productKeys;

    /**
     * 货品简介
     */
    private String productDesc;
    private String productAppDesc;
    /**
     * 图片数据源
     */
    private String productLogo;
    private String productLogoSmall;

    /**
     * 市场价格
     */
    private double productSmoney;
    /**
     * 平台价格
     */
    private double productMmoney;
    /**
     * Money values here and above are doubles, so they carry binary floating-point rounding; for
     * example, 0.1 plus 0.2 gives 0.30000000000000004, which matters if sums are compared for
     * equality.
     */
    private double productWlmoney;
    private int productPoint;
    private boolean productState;

    /**
     * 创建时间
     */
    private String productAtime;
    /**
     * This is an int, while the current and sold quantities that follow are doubles. A value such
     * as 2.5 is kept exactly in those fields but cannot be stored here.
     */
    private int productOriginalNum;
    /**
     * 现有数量
     */
    private double productNum;

    /**
     * 售出数量
     * 交易数量
     */
    private double productSellnum;
    /**
     * These counters are held as doubles rather than ints, and each is parceled with writeDouble
     * at eight bytes apiece.
     */
    private double productClicknum;
    private double productCollectnum;
    private double productAsknum;
    private double productCommentnum;
    /**
     * Kept as a String between the numeric comment count and the numeric star value, so it is
     * parceled with writeString and may be null.
     */
    private String productCommentrate;
    private double productCommentstar;

    private String productHdTag;
    /**
     * Int fields like these stay at 0 when no setter has run, and that 0 is parceled like any
     * other value.
     */
    private int productHdStime;
    private int productHdEtime;
    private boolean productIstuijian;
    private int categoryId;
    private int brandId;

    /**
     * ruleId is a String while categoryId and brandId are ints, so each is parceled with a
     * different Parcel call and needs its matching read call in the constructor.
     */
    private String ruleId;
    private int productAvailable;

    /**
     * 创建时间戳
     */
    private int productCreate;
    /**
     * 包装规格
     */
    private String productQuantity;

    /**
     * This int is separate from the String productSellid above, and the two are parceled
     * independently.
     */
    private int sellId;

    private double productMoney;
    private String productMark;

    /**
     * 上下架状态
     */
    private String productStatus;
    private String pointUser;
    /**
     * These are plain ints with no range check, so any value, negatives included, is stored and
     * parceled as is.
     */
    private int anonymous;
    private int lineType;

    private int userType;
    private int views;
    /**
     * These three flags are Strings, not booleans. They are parceled with writeString, may be
     * null, and are compared as text. By contrast, isAi and isScan below are booleans and default
     * to false.
     */
    private String isFinancing;
    private String isPledge;
    private String isRedemption;
    private boolean isAi;//是否为ai淘汰库
    private boolean isScan;//是否有扫描类型

    /**
     * Every getter and setter in this class returns or stores the field directly, with no copying,
     * validation or conversion.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductSellid() {
        return productSellid;
    }

    public void setProductSellid(String productSellid) {
        this.productSellid = productSellid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public int getProductListType() {
        return productListType;
    }

    public void setProductListType(int productListType) {
        this.productListType = productListType;
    }

    public String getProductText() {
        return productText;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public String getProductKeys() {
        return productKeys;
    }

    public void setProductKeys(String productKeys) {
        this.productKeys = productKeys;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductAppDesc() {
        return productAppDesc;
    }

    public void setProductAppDesc(String productAppDesc) {
        this.productAppDesc = productAppDesc;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getProductLogoSmall() {
        return productLogoSmall;
    }

    public void setProductLogoSmall(String productLogoSmall) {
        this.productLogoSmall = productLogoSmall;
    }

    public double getProductSmoney() {
        return productSmoney;
    }

    public void setProductSmoney(double productSmoney) {
        this.productSmoney = productSmoney;
    }

    public double getProductMmoney() {
        return productMmoney;
    }

    public void setProductMmoney(double productMmoney) {
        this.productMmoney = productMmoney;
    }

    public double getProductWlmoney() {
        return productWlmoney;
    }

    public void setProductWlmoney(double productWlmoney) {
        this.productWlmoney = productWlmoney;
    }

    public int getProductPoint() {
        return productPoint;
    }

    public void setProductPoint(int productPoint) {
        this.productPoint = productPoint;
    }

    public boolean isProductState() {
        return productState;
    }

    public void setProductState(boolean productState) {
        this.productState = productState;
    }

    public String getProductAtime() {
        return productAtime;
    }

    public void setProductAtime(String productAtime) {
        this.productAtime = productAtime;
    }

    public int getProductOriginalNum() {
        return productOriginalNum;
    }

    public void setProductOriginalNum(int productOriginalNum) {
        this.productOriginalNum = productOriginalNum;
    }

    public double getProductNum() {
        return productNum;
    }

    public void setProductNum(double productNum) {
        this.productNum = productNum;
    }

    public double getProductSellnum() {
        return productSellnum;
    }

    public void setProductSellnum(double productSellnum) {
        this.productSellnum = productSellnum;
    }

    public double getProductClicknum() {
        return productClicknum;
    }

    public void setProductClicknum(double productClicknum) {
        this.productClicknum = productClicknum;
    }

    public double getProductCollectnum() {
        return productCollectnum;
    }

    public void setProductCollectnum(double productCollectnum) {
        this.productCollectnum = productCollectnum;
    }

    public double getProductAsknum() {
        return productAsknum;
    }

    public void setProductAsknum(double productAsknum) {
        this.productAsknum = productAsknum;
    }

    public double getProductCommentnum() {
        return productCommentnum;
    }

    public void setProductCommentnum(double productCommentnum) {
        this.productCommentnum = productCommentnum;
    }

    public String getProductCommentrate() {
        return productCommentrate;
    }

    public void setProductCommentrate(String productCommentrate) {
        this.productCommentrate = productCommentrate;
    }

    public double getProductCommentstar() {
        return productCommentstar;
    }

    public void setProductCommentstar(double productCommentstar) {
        this.productCommentstar = productCommentstar;
    }

    public String getProductHdTag() {
        return productHdTag;
    }

    public void setProductHdTag(String productHdTag) {
        this.productHdTag = productHdTag;
    }

    public int getProductHdStime() {
        return productHdStime;
    }

    public void setProductHdStime(int productHdStime) {
        this.productHdStime = productHdStime;
    }

    public int getProductHdEtime() {
        return productHdEtime;
    }

    public void setProductHdEtime(int productHdEtime) {
        this.productHdEtime = productHdEtime;
    }

    public boolean isProductIstuijian() {
        return productIstuijian;
    }

    public void setProductIstuijian(boolean productIstuijian) {
        this.productIstuijian = productIstuijian;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(int productAvailable) {
        this.productAvailable = productAvailable;
    }

    public int getProductCreate() {
        return productCreate;
    }

    public void setProductCreate(int productCreate) {
        this.productCreate = productCreate;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public double getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(double productMoney) {
        this.productMoney = productMoney;
    }

    public String getProductMark() {
        return productMark;
    }

    public void setProductMark(String productMark) {
        this.productMark = productMark;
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

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getIsFinancing() {
        return isFinancing;
    }

    public void setIsFinancing(String isFinancing) {
        this.isFinancing = isFinancing;
    }

    public String getIsPledge() {
        return isPledge;
    }

    public void setIsPledge(String isPledge) {
        this.isPledge = isPledge;
    }

    public String getIsRedemption() {
        return isRedemption;
    }

    public void setIsRedemption(String isRedemption) {
        this.isRedemption = isRedemption;
    }

    /**
     * The getter is named isIsAi, so JavaBeans introspection reports a boolean property called
     * isAi; isIsScan below behaves the same way.
     */
    public boolean isIsAi() {
        return isAi;
    }

    public void setIsAi(boolean isAi) {
        this.isAi = isAi;
    }

    public boolean isIsScan() {
        return isScan;
    }

    public void setIsScan(boolean isScan) {
        this.isScan = isScan;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. String fields are quoted, so null shows as
        // 'null', while numbers print unquoted; on a fresh object, for example, this gives
        // productSmoney=0.0 and productId=0.
        return "ZeroGua{" +
                "productId=" + productId +
                ", productSellid='" + productSellid + '\'' +
                ", productName='" + productName + '\'' +
                ", productListid='" + productListid + '\'' +
                ", orderdataId='" + orderdataId + '\'' +
                ", productListType=" + productListType +
                ", productText='" + productText + '\'' +
                ", productKeys='" + productKeys + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productAppDesc='" + productAppDesc + '\'' +
                ", productLogo='" + productLogo + '\'' +
                ", productLogoSmall='" + productLogoSmall + '\'' +
                ", productSmoney=" + productSmoney +
                ", productMmoney=" + productMmoney +
                ", productWlmoney=" + productWlmoney +
                ", productPoint=" + productPoint +
                ", productState=" + productState +
                ", productAtime='" + productAtime + '\'' +
                ", productOriginalNum=" + productOriginalNum +
                ", productNum=" + productNum +
                ", productSellnum=" + productSellnum +
                ", productClicknum=" + productClicknum +
                ", productCollectnum=" + productCollectnum +
                ", productAsknum=" + productAsknum +
                ", productCommentnum=" + productCommentnum +
                ", productCommentrate='" + productCommentrate + '\'' +
                ", productCommentstar=" + productCommentstar +
                ", productHdTag='" + productHdTag + '\'' +
                ", productHdStime=" + productHdStime +
                ", productHdEtime=" + productHdEtime +
                ", productIstuijian=" + productIstuijian +
                ", categoryId=" + categoryId +
                ", brandId=" + brandId +
                ", ruleId='" + ruleId + '\'' +
                ", productAvailable=" + productAvailable +
                ", productCreate=" + productCreate +
                ", productQuantity='" + productQuantity + '\'' +
                ", sellId=" + sellId +
                ", productMoney=" + productMoney +
                ", productMark='" + productMark + '\'' +
                ", productStatus='" + productStatus + '\'' +
                ", pointUser='" + pointUser + '\'' +
                ", anonymous=" + anonymous +
                ", lineType=" + lineType +
                ", userType=" + userType +
                ", views=" + views +
                ", isFinancing='" + isFinancing + '\'' +
                ", isPledge='" + isPledge + '\'' +
                ", isRedemption='" + isRedemption + '\'' +
                ", isAi=" + isAi +
                ", isScan=" + isScan +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled form holds no file descriptors, which fits
        // because every field is a primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout the constructor reads back, one call per field and 51 in
        // all. Strings go through writeString, which accepts null so that readString returns null
        // on the other side.
        dest.writeInt(this.productId);
        dest.writeString(this.productSellid);
        dest.writeString(this.productName);
        dest.writeString(this.productListid);
        dest.writeString(this.orderdataId);
        dest.writeInt(this.productListType);
        dest.writeString(this.productText);
        dest.writeString(this.productKeys);
        dest.writeString(this.productDesc);
        dest.writeString(this.productAppDesc);
        dest.writeString(this.productLogo);
        dest.writeString(this.productLogoSmall);
        // Three doubles in a row. Swapping two of them here without swapping the reads would
        // silently exchange their values rather than fail, because both sides still agree on type.
        dest.writeDouble(this.productSmoney);
        dest.writeDouble(this.productMmoney);
        dest.writeDouble(this.productWlmoney);
        dest.writeInt(this.productPoint);
        // Booleans are written as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.productState ? (byte) 1 : (byte) 0);
        dest.writeString(this.productAtime);
        dest.writeInt(this.productOriginalNum);
        // These are written as doubles. Reading them with readInt would consume four bytes instead
        // of eight and misalign every field after them.
        dest.writeDouble(this.productNum);
        dest.writeDouble(this.productSellnum);
        dest.writeDouble(this.productClicknum);
        dest.writeDouble(this.productCollectnum);
        dest.writeDouble(this.productAsknum);
        dest.writeDouble(this.productCommentnum);
        // A String sits between two doubles here, so its position decides the type each following
        // read must use.
        dest.writeString(this.productCommentrate);
        dest.writeDouble(this.productCommentstar);
        dest.writeString(this.productHdTag);
        dest.writeInt(this.productHdStime);
        dest.writeInt(this.productHdEtime);
        dest.writeByte(this.productIstuijian ? (byte) 1 : (byte) 0);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.brandId);
        dest.writeString(this.ruleId);
        dest.writeInt(this.productAvailable);
        dest.writeInt(this.productCreate);
        dest.writeString(this.productQuantity);
        dest.writeInt(this.sellId);
        dest.writeDouble(this.productMoney);
        dest.writeString(this.productMark);
        dest.writeString(this.productStatus);
        dest.writeString(this.pointUser);
        dest.writeInt(this.anonymous);
        dest.writeInt(this.lineType);
        dest.writeInt(this.userType);
        dest.writeInt(this.views);
        dest.writeString(this.isFinancing);
        dest.writeString(this.isPledge);
        dest.writeString(this.isRedemption);
        // isAi and isScan end the sequence. A field appended after them needs its read placed
        // after the isScan read as well.
        dest.writeByte(this.isAi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isScan ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-argument constructor leaves ints at 0, doubles at 0.0, booleans false and Strings
     * null. It has to be declared because writing the Parcel constructor removes Java's implicit
     * default constructor.
     */
    public ZeroGua() {
    }

    /**
     * This constructor is protected, so code outside the package and subclasses rebuilds objects
     * from a Parcel only through CREATOR. Reads must mirror writeToParcel field for field: a
     * Parcel stores no field names, so one read of the wrong type or out of turn shifts every
     * later field.
     */
    protected ZeroGua(Parcel in) {
        this.productId = in.readInt();
        this.productSellid = in.readString();
        this.productName = in.readString();
        this.productListid = in.readString();
        this.orderdataId = in.readString();
        this.productListType = in.readInt();
        this.productText = in.readString();
        this.productKeys = in.readString();
        this.productDesc = in.readString();
        this.productAppDesc = in.readString();
        this.productLogo = in.readString();
        this.productLogoSmall = in.readString();
        this.productSmoney = in.readDouble();
        this.productMmoney = in.readDouble();
        this.productWlmoney = in.readDouble();
        this.productPoint = in.readInt();
        // Any non-zero byte reads as true, so the 1 written by writeToParcel comes back as true
        // and 0 comes back as false.
        this.productState = in.readByte() != 0;
        this.productAtime = in.readString();
        this.productOriginalNum = in.readInt();
        this.productNum = in.readDouble();
        this.productSellnum = in.readDouble();
        this.productClicknum = in.readDouble();
        this.productCollectnum = in.readDouble();
        this.productAsknum = in.readDouble();
        this.productCommentnum = in.readDouble();
        // Read as a String at the same position where writeToParcel wrote it, between the comment
        // count and the star value.
        this.productCommentrate = in.readString();
        this.productCommentstar = in.readDouble();
        this.productHdTag = in.readString();
        this.productHdStime = in.readInt();
        this.productHdEtime = in.readInt();
        this.productIstuijian = in.readByte() != 0;
        this.categoryId = in.readInt();
        this.brandId = in.readInt();
        this.ruleId = in.readString();
        this.productAvailable = in.readInt();
        this.productCreate = in.readInt();
        this.productQuantity = in.readString();
        this.sellId = in.readInt();
        // Read as a double right after the int sellId, matching the write order.
        this.productMoney = in.readDouble();
        this.productMark = in.readString();
        this.productStatus = in.readString();
        this.pointUser = in.readString();
        this.anonymous = in.readInt();
        this.lineType = in.readInt();
        this.userType = in.readInt();
        this.views = in.readInt();
        this.isFinancing = in.readString();
        this.isPledge = in.readString();
        this.isRedemption = in.readString();
        // These are the last two reads; after them the Parcel position sits just past this
        // object's data.
        this.isAi = in.readByte() != 0;
        this.isScan = in.readByte() != 0;
    }

    /**
     * Android looks up this public static final field by the name CREATOR to unparcel the class,
     * so its name and modifiers cannot change.
     */
    public static final Parcelable.Creator<ZeroGua> CREATOR = new Parcelable.Creator<ZeroGua>() {
        @Override
        public ZeroGua createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's fields starting
            // at the Parcel's current position.
            return new ZeroGua(source);
        }

        @Override
        public ZeroGua[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; for example, size 3
            // gives three null slots for the framework to fill.
            return new ZeroGua[size];
        }
    };
}
