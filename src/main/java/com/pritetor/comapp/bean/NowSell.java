/*
 * Holds one sell listing: product name, quantity, intended price, service and storage fees, a
 * total, and the listing date, with plain accessors and a toString for logging.
 */
package com.pritetor.comapp.bean;

public class NowSell {
    private String product_name;// 商品名称
    private double inner_weight;// 商品数量
    private double product_money;// 意向价格
    private double counter;// 服务费
    private double storage;// 仓储费
    /**
     * allMoney is a String while counter and storage are doubles. Nothing here sums them, so the
     * caller must set the total itself and update it when either fee changes.
     */
    private String allMoney;// 服务费总计
    private String order_ftime;// 挂卖日期

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getInner_weight() {
        return inner_weight;
    }

    public void setInner_weight(double inner_weight) {
        this.inner_weight = inner_weight;
    }

    public double getProduct_money() {
        return product_money;
    }

    public void setProduct_money(double product_money) {
        this.product_money = product_money;
    }

    public double getCounter() {
        return counter;
    }

    public void setCounter(double counter) {
        this.counter = counter;
    }

    public double getStorage() {
        return storage;
    }

    public void setStorage(double storage) {
        this.storage = storage;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getOrder_ftime() {
        return order_ftime;
    }

    public void setOrder_ftime(String order_ftime) {
        this.order_ftime = order_ftime;
    }

    @Override
    public String toString() {
        // Strings are quoted and doubles are not: for example, product_money=1500.0 but
        // allMoney='1500'.
        return "NowSell{" +
                "product_name='" + product_name + '\'' +
                ", inner_weight=" + inner_weight +
                ", product_money=" + product_money +
                ", counter=" + counter +
                ", storage=" + storage +
                ", allMoney='" + allMoney + '\'' +
                ", order_ftime='" + order_ftime + '\'' +
                '}';
    }
}
