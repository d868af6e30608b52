package com.pritetor.comapp.bean;

/**
 * 仓库统计
 */
public class StatisStore {

    private String depot_id;

    public String getDepot_id() {
        return depot_id;
    }

    public void setDepot_id(String depot_id) {
        this.depot_id = depot_id;
    }
}
