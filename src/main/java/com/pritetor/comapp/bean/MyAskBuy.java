/*
 * Carries one purchase request as a mutable record: the goods wanted, with their grade, price,
 * quantity and delivery period; who to contact and how; when the request was filled in; and which
 * user and region it belongs to. Setters and getters only store and return values, with no parsing
 * or validation.
 */
package com.pritetor.comapp.bean;

/**
 * 名称:求购
 */
public class MyAskBuy {
    /**
     * id, userId and region are ints, so an unset one reads as 0 rather than null, unlike the
     * String fields.
     */
    private int id;
    private String goodsName;// 品名
    private String goodsGrade;//等级
    /**
     * Price and quantity are kept as text, so they are stored and shown as entered; any arithmetic
     * or numeric comparison needs the caller to parse them first.
     */
    private String goodsPrice;// 价格
    private String goodsNum;//求购数量
    private String period;//交货周期
    private String goodsText;//需求描述
    private String contacts;//联系人
    private String tel;//联系电话
    private String email;//邮箱
    private String fax;//传真号码
    private String goodsTime;//填写时间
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

    /**
     * As with the other fields, no range is enforced here; any int is accepted for region.
     */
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
}
