/*
 * Holds one buy application: the requested quantity in tons, the intended price, the product name,
 * the application time and the handling fee. Values pass through the accessors unchanged, and
 * toString lists all five for logging.
 */
package com.pritetor.comapp.bean;

/**
 * 名称:我要买Model
 */

public class NowBuy {
    /**
     * Numeric fields default to 0.0 when never set.
     */
    private double inner_weight;//申请数量（吨）
    private double order_product_money;//意向价
    private String product_name;//申请产品名称
    private String order_ftime;//申请时间
    private double counter_fee;//手续费

    public double getInner_weight() {
        return inner_weight;
    }

    public void setInner_weight(double inner_weight) {
        this.inner_weight = inner_weight;
    }

    public double getOrder_product_money() {
        return order_product_money;
    }

    public void setOrder_product_money(double order_product_money) {
        this.order_product_money = order_product_money;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getOrder_ftime() {
        return order_ftime;
    }

    public void setOrder_ftime(String order_ftime) {
        this.order_ftime = order_ftime;
    }

    public double getCounter_fee() {
        return counter_fee;
    }

    public void setCounter_fee(double counter_fee) {
        this.counter_fee = counter_fee;
    }

    @Override
    public String toString() {
        // Doubles print through Double.toString, so a weight of 20 shows as inner_weight=20.0, and
        // an unset name shows as product_name='null'.
        return "NowBuy{" +
                "inner_weight=" + inner_weight +
                ", order_product_money=" + order_product_money +
                ", product_name='" + product_name + '\'' +
                ", order_ftime='" + order_ftime + '\'' +
                ", counter_fee=" + counter_fee +
                '}';
    }
}
