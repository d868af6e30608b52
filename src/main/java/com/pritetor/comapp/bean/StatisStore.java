/*
 * Holds one row of depot statistics: an id and a name as Strings, and the stock weight as a double
 * that stays 0.0 until setWeight is called.
 */
package com.pritetor.comapp.bean;

/**
 * 仓库统计
 */
public class StatisStore {

    private String depot_id;
    private String depot_name;//仓库名称
    private double weight;//库存（吨）

    public String getDepot_id() {
        return depot_id;
    }

    public void setDepot_id(String depot_id) {
        this.depot_id = depot_id;
    }

    public String getDepot_name() {
        return depot_name;
    }

    public void setDepot_name(String depot_name) {
        this.depot_name = depot_name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
