/*
 * Maps one row of the xUtils table "Banner" to an object, binding each field to the column named
 * in its annotation, with getters and setters that only pass values through.
 */
package com.pritetor.comapp.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 轮播表字段
 */
 
@Table(name = "Banner")
public class HomeScroll {

    /**
     * The field is adId but the column is "id", so queries written against the table must use
     * "id"; the caller supplies the value because autoGen is false.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int adId;
    @Column(name = "adLogo")
    private String adLogo;//图片地址
    @Column(name = "adUrl")
    private String adUrl;//图片跳转接口
    @Column(name = "adPosition")
    private String adPosition;//位置
    @Column(name = "adState")
    private boolean adState;
    /**
     * Stored as an int with no ordering applied here; any sorting by it has to happen in the query
     * or in the caller.
     */
    @Column(name = "adOrder")
    private int adOrder;
    @Column(name = "adAppUrl")
    private String adAppUrl;

    public String getAdAppUrl() {
        return adAppUrl;
    }

    public void setAdAppUrl(String adAppUrl) {
        this.adAppUrl = adAppUrl;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public boolean isAdState() {
        return adState;
    }

    public void setAdState(boolean adState) {
        this.adState = adState;
    }

    public int getAdOrder() {
        return adOrder;
    }

    public void setAdOrder(int adOrder) {
        this.adOrder = adOrder;
    }

    @Override
    public String toString() {
        // adAppUrl is not part of this string, so it never shows up when the object is printed.
        return "HomeScroll{" +
                "adId=" + adId +
                ", adLogo='" + adLogo + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", adPosition='" + adPosition + '\'' +
                ", adState=" + adState +
                ", adOrder=" + adOrder +
                '}';
    }
}
