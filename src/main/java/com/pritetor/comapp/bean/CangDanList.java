/*
 * Holds one warehouse receipt: its ids, the goods, the depot contact and shipping details, plus
 * nested category and depot objects. The class and both nested classes implement Serializable, so
 * the whole object graph can be serialized together; a non-null field of a non-serializable type
 * would make that fail. Getters return the stored fields and nested objects themselves, not
 * copies.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 仓单
 */
public class CangDanList implements Serializable {

    /**
     * id is an int, while listId and getlistId are Strings; the three are kept apart.
     */
    private int id;
    private String listId;
    private String getlistId;
    private String getlistPic;
    private String goodsOwnerProve;
    /**
     * This categoryName is separate from pshCategory's categoryName, and setting one does not
     * change the other.
     */
    private String categoryName;
    private String goodsPlace;
    private String depotQuality;
    private String depotResponsible;
    /**
     * The contact fields are plain strings with no format check.
     */
    private String responsibleMobile;
    private String responsibleEmail;
    /**
     * innerTime is kept as text, not as a parsed date.
     */
    private String innerTime;
    /**
     * isPiao is a String, not a boolean, so any check on it must compare text.
     */
    private String isPiao;
    private String mark;
    private String shipName;
    /**
     * The nested objects stay null until they are set, so anyone reading pshCategory or pshDepot
     * must check for null.
     */
    private PshCategory pshCategory;
    private PshDepot pshDepot;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getGetlistId() {
        return getlistId;
    }

    public void setGetlistId(String getlistId) {
        this.getlistId = getlistId;
    }

    public String getGetlistPic() {
        return getlistPic;
    }

    public void setGetlistPic(String getlistPic) {
        this.getlistPic = getlistPic;
    }

    public String getGoodsOwnerProve() {
        return goodsOwnerProve;
    }

    public void setGoodsOwnerProve(String goodsOwnerProve) {
        this.goodsOwnerProve = goodsOwnerProve;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGoodsPlace() {
        return goodsPlace;
    }

    public void setGoodsPlace(String goodsPlace) {
        this.goodsPlace = goodsPlace;
    }

    public String getDepotQuality() {
        return depotQuality;
    }

    public void setDepotQuality(String depotQuality) {
        this.depotQuality = depotQuality;
    }

    public String getDepotResponsible() {
        return depotResponsible;
    }

    public void setDepotResponsible(String depotResponsible) {
        this.depotResponsible = depotResponsible;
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

    public String getInnerTime() {
        return innerTime;
    }

    public void setInnerTime(String innerTime) {
        this.innerTime = innerTime;
    }

    public String getIsPiao() {
        return isPiao;
    }

    public void setIsPiao(String isPiao) {
        this.isPiao = isPiao;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public PshCategory getPshCategory() {
        return pshCategory;
    }

    /**
     * Stores the reference as given, so later changes to that object show here.
     */
    public void setPshCategory(PshCategory pshCategory) {
        this.pshCategory = pshCategory;
    }

    public PshDepot getPshDepot() {
        return pshDepot;
    }

    public void setPshDepot(PshDepot pshDepot) {
        this.pshDepot = pshDepot;
    }

    /**
     * 品种
     */
    public static class PshCategory implements Serializable {

        /**
         * The nested category keeps only its name.
         */
        private String categoryName;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * 仓库
     */
    public static class PshDepot implements Serializable {

        /**
         * The nested depot keeps only its address.
         */
        private String depotAddr;

        public String getDepotAddr() {
            return depotAddr;
        }

        public void setDepotAddr(String depotAddr) {
            this.depotAddr = depotAddr;
        }
    }
}
