/*
 * Plain holder of four values with getters and setters: recvcode, recvname and amount as strings,
 * and paystatus as an int. amount is kept as text without parsing, and paystatus reads as 0 when
 * never set.
 */
package com.pritetor.comapp.bean;

public class PinganAccount {

    private String recvcode;
    private String recvname;
    private String amount;
    private int paystatus;

    public String getRecvcode() {
        return recvcode;
    }

    public void setRecvcode(String recvcode) {
        this.recvcode = recvcode;
    }

    public String getRecvname() {
        return recvname;
    }

    public void setRecvname(String recvname) {
        this.recvname = recvname;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }
}
