/*
 * Holds five values with underscored names: category_name, inner_time and allMoney as Strings, and
 * futures_price and inner_weight as doubles, with accessors that return what was set.
 */
package com.pritetor.comapp.bean;

public class FarToNow {
    private String category_name;
    /**
     * Price and weight are doubles while allMoney is a String that nothing here computes, so it
     * can disagree with futures_price times inner_weight: 2.5 and 4.0 give 10.0 whatever allMoney
     * holds.
     */
    private double futures_price;
    private double inner_weight;
    private String allMoney;
    private String inner_time;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public double getFutures_price() {
        return futures_price;
    }

    public void setFutures_price(double futures_price) {
        this.futures_price = futures_price;
    }

    public double getInner_weight() {
        return inner_weight;
    }

    public void setInner_weight(double inner_weight) {
        this.inner_weight = inner_weight;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getInner_time() {
        return inner_time;
    }

    public void setInner_time(String inner_time) {
        this.inner_time = inner_time;
    }

    @Override
    public String toString() {
        return "FarToNow{" +
                "category_name='" + category_name + '\'' +
                ", futures_price=" + futures_price +
                ", inner_weight=" + inner_weight +
                ", allMoney='" + allMoney + '\'' +
                ", inner_time='" + inner_time + '\'' +
                '}';
    }
}
