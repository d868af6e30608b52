/*
 * Carries one demand entry, made of goods details, contact fields, an owning user id and a region,
 * and implements Parcelable so it can be passed between Android components. writeToParcel writes
 * the fourteen fields in a fixed order, the Parcel constructor reads them back in the same order,
 * and CREATOR is how the framework reaches that constructor. The setters and getters only assign
 * and return, with no checks, and the String fields pass through the parcel even when null.
 */
package com.pritetor.comapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页点对点展示详情
 *
 */
 
public class HomePageDemanList implements Parcelable {

    private int id;
    private String goodsName;
    private String goodsGrade;
    private String goodsPrice;

    private String goodsNum;
    private String period;
    private String goodsText;
    private String contacts;
    private String tel;
    private String email;
    private String fax;
    private String goodsTime;
    private int userId;
    private int region;

    public void setId(int id) {
        this.id = id;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsGrade(String goodsGrade) {
        this.goodsGrade = goodsGrade;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setGoodsText(String goodsText) {
        this.goodsText = goodsText;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGoodsTime(String goodsTime) {
        this.goodsTime = goodsTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsGrade() {
        return goodsGrade;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getPeriod() {
        return period;
    }

    public String getGoodsText() {
        return goodsText;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getGoodsTime() {
        return goodsTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor; a field added,
        // removed or moved here must change there at the same position, or each later read lands
        // in the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsGrade);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.goodsNum);
        dest.writeString(this.period);
        dest.writeString(this.goodsText);
        dest.writeString(this.contacts);
        dest.writeString(this.tel);
        dest.writeString(this.email);
        dest.writeString(this.fax);
        dest.writeString(this.goodsTime);
        dest.writeInt(this.userId);
        dest.writeInt(this.region);
    }

    /**
     * No-argument constructor for code that builds the object and fills it through setters.
     */
    public HomePageDemanList() {
    }

    /**
     * Reads id, then the eleven Strings, then userId and region, mirroring writeToParcel; reading
     * region before userId, for example, would swap the two ints without any error.
     */
    protected HomePageDemanList(Parcel in) {
        this.id = in.readInt();
        this.goodsName = in.readString();
        this.goodsGrade = in.readString();
        this.goodsPrice = in.readString();
        this.goodsNum = in.readString();
        this.period = in.readString();
        this.goodsText = in.readString();
        this.contacts = in.readString();
        this.tel = in.readString();
        this.email = in.readString();
        this.fax = in.readString();
        this.goodsTime = in.readString();
        this.userId = in.readInt();
        this.region = in.readInt();
    }

    /**
     * Public static field the Android framework looks up to rebuild instances; createFromParcel
     * delegates to the protected constructor and newArray returns an array of the given size
     * holding nulls.
     */
    public static final Parcelable.Creator<HomePageDemanList> CREATOR = new Parcelable.Creator<HomePageDemanList>() {
        @Override
        public HomePageDemanList createFromParcel(Parcel source) {
            return new HomePageDemanList(source);
        }

        @Override
        public HomePageDemanList[] newArray(int size) {
            return new HomePageDemanList[size];
        }
    };
}
