/*
 * Holds one point of a price trend: the date as an unparsed String and the price as a float, both
 * set only through the setters.
 */
package com.pritetor.comapp.bean;

/**
 * 品种价格走势
 */
public class VarietyTrend {

    private String date;
    private float price;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
