/*
 * Plain holder for one row of sell figures: inner_weight, ratio and money as doubles, plus user
 * seat and phone strings. Values are stored exactly as set, ratio is not derived from the others,
 * and unset doubles read back as 0.0.
 */
package com.pritetor.comapp.bean;

public class PieSell {

    private double inner_weight;
    private double ratio;
    private String user_seat;
    private String user_phone;
    private double money;

    public double getInner_weight() {
        return inner_weight;
    }

    public void setInner_weight(double inner_weight) {
        this.inner_weight = inner_weight;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getUser_seat() {
        return user_seat;
    }

    public void setUser_seat(String user_seat) {
        this.user_seat = user_seat;
    }



}
