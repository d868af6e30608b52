/*
 * Holds one financing company entry: its user id and seat as text, and a rate as a double.
 */
package com.pritetor.comapp.bean;

/**
 * 融资公司
 */
public class FinacingCompany {

    private String userId;
    private String userSeat;
    /**
     * The rate is stored as given; nothing here fixes whether it is a fraction or a percentage.
     */
    private double rate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSeat() {
        return userSeat;
    }

    public void setUserSeat(String userSeat) {
        this.userSeat = userSeat;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
