/*
 * Pairs a bank branch's name with its number. Both are kept as text, so a number with leading
 * zeros keeps them.
 */
package com.pritetor.comapp.bean;

/**
 * 开户行（支行名称与联行号）
 */
public class BankBranch {

    private String bankname;
    private String number;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
