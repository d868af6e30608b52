/*
 * Holds a depot name, a count kept as a String and a double named ages. num needs parsing before
 * arithmetic, while ages reads 0.0 until set.
 */
package com.pritetor.comapp.bean;

/**
 * 仓库排行
 */
public class HomeWareRank {

    private String depot_name;
    private String num;
    private double ages;

    public String getDepot_name() {
        return depot_name;
    }

    public void setDepot_name(String depot_name) {
        this.depot_name = depot_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getAges() {
        return ages;
    }

    public void setAges(double ages) {
        this.ages = ages;
    }
}
