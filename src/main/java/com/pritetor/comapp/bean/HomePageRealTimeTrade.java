/*
 * Holds one real-time trade entry made of a time, price, category, status and product name, which
 * callers set field by field and read back through getters.
 */
package com.pritetor.comapp.bean;

/**
 * 首页实时交易
 */
public class HomePageRealTimeTrade {
    /**
     * The field name is upper case, so its accessors are getTIME and setTIME.
     */
    private String TIME;
    private double price;
    private String category_name;
    private String status;
    private String product_name;

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    /**
     * The int is widened to double on assignment, so setPrice(5) stores 5.0 and getPrice returns
     * 5.0.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getTIME() {
        return TIME;
    }

    public double getPrice() {
        return price;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getStatus() {
        return status;
    }

    public String getProduct_name() {
        return product_name;
    }

    @Override
    public String toString() {
        // Price prints in double form, such as 5.0 for a value set as the int 5.
        return "HomePageRealTimeTrade{" +
                "TIME='" + TIME + '\'' +
                ", price=" + price +
                ", category_name='" + category_name + '\'' +
                ", status='" + status + '\'' +
                ", product_name='" + product_name + '\'' +
                '}';
    }
}
