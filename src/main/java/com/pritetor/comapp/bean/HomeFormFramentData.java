/*
 * Pairs a month label kept as text with a double amount; the amount reads 0.0 until setNum is
 * called.
 */
package com.pritetor.comapp.bean;

/**
 * 报表每月数值
 */
public class HomeFormFramentData {

    private String month;
    private double num;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
