/*
 * Plain holder of three string values for one list row. They are set and read through getters and
 * setters with no parsing or checks, so any of them may be null.
 */
package com.pritetor.comapp.bean;

public class PickList {

    private String get_weight;
    private String get_ftime;
    private String product_name;

    public String getGet_weight() {
        return get_weight;
    }

    public void setGet_weight(String get_weight) {
        this.get_weight = get_weight;
    }

    public String getGet_ftime() {
        return get_ftime;
    }

    public void setGet_ftime(String get_ftime) {
        this.get_ftime = get_ftime;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
