/*
 * Serializable account result that bundles a token, a bank-binding flag, an account status string,
 * a LoginPshUser and a nested BankCard. Serializing a Login also writes the nested objects, which
 * works because both of them implement Serializable.
 */
package com.pritetor.comapp.bean;

import java.io.Serializable;

/**
 * 登录返回的账号信息
 */
public class Login implements Serializable {

    private String token;
    /**
     * bankBind is separate from bankCard, and the class does not keep them consistent, so one can
     * be true while the other is null.
     */
    private boolean bankBind;
    private String accountStatus;
    private LoginPshUser pshUser;
    private BankCard bankCard;
    private boolean xingYe;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBankBind() {
        return bankBind;
    }

    public void setBankBind(boolean bankBind) {
        this.bankBind = bankBind;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public LoginPshUser getPshUser() {
        return pshUser;
    }

    public void setPshUser(LoginPshUser pshUser) {
        this.pshUser = pshUser;
    }

    public BankCard getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCard bankCard) {
        this.bankCard = bankCard;
    }

    public void setXingYe(boolean xingYe) {
        this.xingYe = xingYe;
    }

    /**
     * 绑定的银行卡
     */
    public static class BankCard implements Serializable {

        /**
         * BankCard is a static nested class, so it carries no hidden reference to an enclosing
         * Login and can be created and serialized on its own.
         */
        private String bankAlis;

        public String getBankAlis() {
            return bankAlis;
        }

        public void setBankAlis(String bankAlis) {
            this.bankAlis = bankAlis;
        }
    }
}
