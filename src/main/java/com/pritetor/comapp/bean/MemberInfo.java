/*
 * Holds one member's account and identity data as plain strings: the member's own name, id and
 * type, mobile number, and several bank and sub-account numbers, plus the same kinds of details
 * for an agency client and a representative. Each field has one getter and one setter. These copy
 * the reference straight in or out, with no checks, defaults or conversion, so any field left
 * unset reads back as null. Instances share no state, and the accessors may be called in any
 * order.
 */
package com.pritetor.comapp.bean;

/**
 * 名称:MemberInfo
 * 描述:会员信息
 */
public class MemberInfo {

    /**
     * 会员名称
     */
    private String MemberName;
    /**
     * Id
     */
    private String MemberGlobalId;
    /**
     * Type
     */
    private String MemberGlobalType;
    /**
     * 联行号
     */
    private String EiconBankBranchId;
    /**
     * 手机号
     */
    private String Mobile;
    /**
     * 总分账户
     */
    private String FundSummaryAcctNo;
    /**
     * TN代码
     */
    private String TranNetMemberCode;
    /**
     * 会员账号
     */
    private String MemberAcctNo;
    /**
     * 分账户
     */
    private String SubAcctNo;
    /**
     * 银行联行号
     */
    private String CnapsBranchId;
    /**
     * 银行名称
     */
    private String AcctOpenBranchName;
    /**
     * 银行类型
     */
    private String BankType;
    /**
     * 账户状态
     */
    private String user_type;
    /**
     * Neither user_type nor state is checked against any set of allowed values; whatever string
     * the caller stores comes back unchanged.
     */
    private String state;
    /**
     * Kept apart from MemberAcctNo and SubAcctNo; nothing here copies one account number into
     * another or relates them.
     */
    private String bankAcctNo;
    /**
     * 代办客户信息
     */
    private String agencyClientName;
    /**
     * The agency client group has the same name, type, id and mobile shape as the member's own
     * fields, but each field is set on its own, so filling one group never fills the other.
     */
    private String agencyClientGlobalType;
    private String agencyClientGlobalId;
    private String agencyClientMobile;
    /**
     * 代表人信息
     */
    private String reprName;
    /**
     * The representative group has name, type and id but no mobile field, unlike the agency client
     * group.
     */
    private String reprGlobalType;
    private String reprGlobalId;

    public String getMemberName() {
        return MemberName;
    }

    /**
     * The capitalized field lets the lower-case parameter be assigned without this. in front of
     * it. Renaming the field to match the parameter would turn this line into a self-assignment
     * that leaves the field null.
     */
    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getMemberGlobalId() {
        return MemberGlobalId;
    }

    public void setMemberGlobalId(String memberGlobalId) {
        MemberGlobalId = memberGlobalId;
    }

    public String getMemberGlobalType() {
        return MemberGlobalType;
    }

    public void setMemberGlobalType(String memberGlobalType) {
        MemberGlobalType = memberGlobalType;
    }

    public String getEiconBankBranchId() {
        return EiconBankBranchId;
    }

    public void setEiconBankBranchId(String eiconBankBranchId) {
        EiconBankBranchId = eiconBankBranchId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getFundSummaryAcctNo() {
        return FundSummaryAcctNo;
    }

    public void setFundSummaryAcctNo(String fundSummaryAcctNo) {
        FundSummaryAcctNo = fundSummaryAcctNo;
    }

    public String getTranNetMemberCode() {
        return TranNetMemberCode;
    }

    public void setTranNetMemberCode(String tranNetMemberCode) {
        TranNetMemberCode = tranNetMemberCode;
    }

    public String getMemberAcctNo() {
        return MemberAcctNo;
    }

    public void setMemberAcctNo(String memberAcctNo) {
        MemberAcctNo = memberAcctNo;
    }

    public String getSubAcctNo() {
        return SubAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        SubAcctNo = subAcctNo;
    }

    public String getCnapsBranchId() {
        return CnapsBranchId;
    }

    public void setCnapsBranchId(String cnapsBranchId) {
        CnapsBranchId = cnapsBranchId;
    }

    public String getAcctOpenBranchName() {
        return AcctOpenBranchName;
    }

    public void setAcctOpenBranchName(String acctOpenBranchName) {
        AcctOpenBranchName = acctOpenBranchName;
    }

    public String getBankType() {
        return BankType;
    }

    public void setBankType(String bankType) {
        BankType = bankType;
    }

    public String getUser_type() {
        return user_type;
    }

    /**
     * The lower-case fields from here on need this. because the parameter has the same name and
     * shadows the field.
     */
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getAgencyClientName() {
        return agencyClientName;
    }

    public void setAgencyClientName(String agencyClientName) {
        this.agencyClientName = agencyClientName;
    }

    public String getAgencyClientGlobalType() {
        return agencyClientGlobalType;
    }

    public void setAgencyClientGlobalType(String agencyClientGlobalType) {
        this.agencyClientGlobalType = agencyClientGlobalType;
    }

    public String getAgencyClientGlobalId() {
        return agencyClientGlobalId;
    }

    public void setAgencyClientGlobalId(String agencyClientGlobalId) {
        this.agencyClientGlobalId = agencyClientGlobalId;
    }

    public String getAgencyClientMobile() {
        return agencyClientMobile;
    }

    public void setAgencyClientMobile(String agencyClientMobile) {
        this.agencyClientMobile = agencyClientMobile;
    }

    public String getReprName() {
        return reprName;
    }

    public void setReprName(String reprName) {
        this.reprName = reprName;
    }

    public String getReprGlobalType() {
        return reprGlobalType;
    }

    public void setReprGlobalType(String reprGlobalType) {
        this.reprGlobalType = reprGlobalType;
    }

    /**
     * No equals, hashCode or toString is defined, so instances compare and print by identity, as
     * Object does.
     */
    public String getReprGlobalId() {
        return reprGlobalId;
    }

    public void setReprGlobalId(String reprGlobalId) {
        this.reprGlobalId = reprGlobalId;
    }
}
