/*
 * Holds one person linked to an account opening, with identity, contact and image fields, all kept
 * as Strings. Implementing Serializable lets the whole object go through Java serialization; every
 * field is a String, so each one can be written. toString lists all twelve fields in declaration
 * order.
 */
package com.pritetor.comapp.bean.eaccount;

import java.io.Serializable;

/**
 * 开户关联人（法人、代理人、股东等）
 */
public class RelativeUsersInfo implements Serializable {

    /**
     * No setter in this class checks its argument, so empty, null or malformed values are stored
     * exactly as given.
     */
    private String memberType;
    private String userName;
    private String certType;
    private String certNo;
    /**
     * A String rather than a date type, so its format is whatever the caller sets, and no parsing
     * happens here.
     */
    private String certValidateDate;
    private String mobile;
    private String phone;
    private String email;
    private String position;
    private String address;
    /**
     * The two image fields hold Strings, not image data, so serializing this object carries no
     * pixels.
     */
    private String idFrontImage;
    private String idBackImage;

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertValidateDate() {
        return certValidateDate;
    }

    public void setCertValidateDate(String certValidateDate) {
        this.certValidateDate = certValidateDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdFrontImage() {
        return idFrontImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public String getIdBackImage() {
        return idBackImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    @Override
    public String toString() {
        // Joins the fields by concatenation, each value in single quotes. A null field appears as
        // memberType='null', for example.
        return "RelativeUsersInfo{" +
                "memberType='" + memberType + '\'' +
                ", userName='" + userName + '\'' +
                ", certType='" + certType + '\'' +
                ", certNo='" + certNo + '\'' +
                ", certValidateDate='" + certValidateDate + '\'' +
                ", mobile='" + mobile + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", position='" + position + '\'' +
                ", address='" + address + '\'' +
                ", idFrontImage='" + idFrontImage + '\'' +
                ", idBackImage='" + idBackImage + '\'' +
                '}';
    }
}
