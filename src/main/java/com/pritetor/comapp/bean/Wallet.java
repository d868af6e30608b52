/*
 * Plain mutable holder of thirteen String fields describing an account, with a getter and setter
 * for each and a toString that prints every field. No constructor or validation exists, so all
 * fields start null and keep whatever text a setter passes in, including null or empty strings.
 */
package com.pritetor.comapp.bean;

/**
 * @Description:
 * 钱包bean
 */
public class Wallet {

    /**
     * Every field is a String, even the id, status and time values, so comparisons are textual and
     * any numeric or date handling needs the caller to parse first.
     */
    private String id;//ID
    private String userId;//用户ID
    private String outUserId;//外部ID
    private String acctName;//账户名称
    private String userAccount;//用户账号
    private String acctType;//账户类型
    private String entryStatus;//开户状态
    private String accountStatus;//账户状态
    private String time;//开户时间
    private String updatetime;//更新时间
    private String requestNo;//请求编号
    private String text;
    /**
     * Named with a capital first letter, unlike the other fields; its accessors still follow the
     * getSettlement and setSettlement pattern.
     */
    private String Settlement;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getEntryStatus() {
        return entryStatus;
    }

    public void setEntryStatus(String entryStatus) {
        this.entryStatus = entryStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSettlement() {
        return Settlement;
    }

    /**
     * The parameter is lower-case settlement, so the bare name Settlement on the left resolves to
     * the field and no this prefix is needed. Renaming the parameter to match the field would turn
     * this into a self-assignment.
     */
    public void setSettlement(String settlement) {
        Settlement = settlement;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as ''. For example, an id of 7 with everything else unset gives Wallet{id='7',
        // userId='null', ...}.
        return "Wallet{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", outUserId='" + outUserId + '\'' +
                ", acctName='" + acctName + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", acctType='" + acctType + '\'' +
                ", entryStatus='" + entryStatus + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", time='" + time + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", requestNo='" + requestNo + '\'' +
                ", text='" + text + '\'' +
                ", Settlement='" + Settlement + '\'' +
                '}';
    }
}
