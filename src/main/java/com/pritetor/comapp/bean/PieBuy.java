/*
 * Plain holder for one row of buy figures: money, weight and a ratio as doubles, plus user seat
 * and phone strings. The ratio is stored as given, since nothing here computes it from money or
 * weight, and unset doubles read back as 0.0.
 */
package com.pritetor.comapp.bean;

public class PieBuy {
    private double sellMoney;
    private double sellWeight;
    private double ratio;
    private String user_seat;
    private String user_phone;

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

    public double getSellMoney() {
        return sellMoney;
    }

    public void setSellMoney(double sellMoney) {
        this.sellMoney = sellMoney;
    }

    public double getSellWeight() {
        return sellWeight;
    }

    public void setSellWeight(double sellWeight) {
        this.sellWeight = sellWeight;
    }

    public String getUser_seat() {
        return user_seat;
    }

    public void setUser_seat(String user_seat) {
        this.user_seat = user_seat;
    }
}
