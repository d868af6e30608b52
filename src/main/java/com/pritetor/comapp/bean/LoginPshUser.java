/*
 * Serializable profile of a user. It holds an id, a type, names, seat, head, an entrust marker,
 * company, address, an id number and its type, contact fields and two invoice strings. It stores
 * values only, with no checks. Login keeps one instance, so this class must stay Serializable for
 * a Login to serialize.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 登录用户
 */
public class LoginPshUser implements Serializable {

    /**
     * userId is a String here, while LinkMan keeps its user id as an int, so comparing the two
     * needs a conversion.
     */
    private String userId;
    /**
     * userType is an int that defaults to 0; no range is enforced.
     */
    private int userType;
    private String username;
    /**
     * userTName has a capital N, and its accessors are getUserTName and setUserTName, unlike
     * userTname in GoodsDetail. Code that copies values between the two classes must match each
     * spelling.
     */
    private String userTName;
    private String userSeat;
    private String head;
    /**
     * isEntrust is kept as a String, so checks against it compare text rather than a boolean.
     */
    private String isEntrust;
    private String userCompany;
    private String userJname;
    /**
     * userAddres keeps this spelling in its accessor names, getUserAddres and setUserAddres.
     */
    private String userAddres;
    private String userNumber;
    private String userNumberType;
    private String userEmail;
    private String userPhone;
    private String userTel;
    /**
     * userInvoice and userInvoices are two separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String userInvoice;
    private String userInvoices;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserTName() {
        return userTName;
    }

    public void setUserTName(String userTName) {
        this.userTName = userTName;
    }

    public String getUserSeat() {
        return userSeat;
    }

    public void setUserSeat(String userSeat) {
        this.userSeat = userSeat;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(String isEntrust) {
        this.isEntrust = isEntrust;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserJname() {
        return userJname;
    }

    public void setUserJname(String userJname) {
        this.userJname = userJname;
    }

    public String getUserAddres() {
        return userAddres;
    }

    public void setUserAddres(String userAddres) {
        this.userAddres = userAddres;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumberType() {
        return userNumberType;
    }

    public void setUserNumberType(String userNumberType) {
        this.userNumberType = userNumberType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserInvoice() {
        return userInvoice;
    }

    public void setUserInvoice(String userInvoice) {
        this.userInvoice = userInvoice;
    }

    public String getUserInvoices() {
        return userInvoices;
    }

    public void setUserInvoices(String userInvoices) {
        this.userInvoices = userInvoices;
    }
}
