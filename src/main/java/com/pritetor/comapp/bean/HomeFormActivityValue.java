/*
 * Pairs a day label kept as text with a double amount, which reads 0.0 until it is set.
 */
package com.pritetor.comapp.bean;

/**
 * 报表每日数值
 */
public class HomeFormActivityValue {

    private String day;
    private double num;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
