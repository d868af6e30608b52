/*
 * Holds one product's stock line within a depot, a name and a double weight. An unset weight reads
 * as 0.0 and an unset name reads as null.
 */
package com.pritetor.comapp.bean;

/**
 * 仓库详情: one product's stock in the depot.
 */
public class StoreDetail {

    private String product_name;//商品名称
    private double weight;//库存（吨）

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
