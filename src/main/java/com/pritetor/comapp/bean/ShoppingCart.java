/*
 * Holds a single double quantity, so fractional amounts are kept; it reads 0.0 until set.
 */
package com.pritetor.comapp.bean;

/**
 * 购物车货品
 */
public class ShoppingCart {

    private double productNum;

    public double getProductNum() {
        return productNum;
    }

    public void setProductNum(double productNum) {
        this.productNum = productNum;
    }
}
