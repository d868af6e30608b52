/*
 * Holds the seller side of a contract's details: an int type code plus text fields for the
 * company, the address, userTname and the phone.
 */
package com.pritetor.comapp.bean;

/**
 * 合同详情中的卖方信息
 */
public class ContractDetailSeller {

    /**
     * userType is an int code that this class does not interpret, so callers decide which fields
     * apply to which type.
     */
    private int userType;
    private String userCompany;
    private String userAddres;
    private String userTname;
    private String userPhone;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(String userCompany) {
        this.userCompany = userCompany;
    }

    public String getUserAddres() {
        return userAddres;
    }

    public void setUserAddres(String userAddres) {
        this.userAddres = userAddres;
    }

    public String getUserTname() {
        return userTname;
    }

    public void setUserTname(String userTname) {
        this.userTname = userTname;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
