/*
 * Groups two product lists, one of HomePage and one of HomePageList items, into a single value;
 * both start null and are only stored and returned, never copied or checked.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 热销商品
 */
 
public class HomeGood {
    private List<HomePage> productList;
    private List<HomePageList> pointProduct;

    public List<HomePage> getProductList() {
        return productList;
    }

    public void setProductList(List<HomePage> productList) {
        this.productList = productList;
    }

    public List<HomePageList> getPointProduct() {
        return pointProduct;
    }

    public void setPointProduct(List<HomePageList> pointProduct) {
        this.pointProduct = pointProduct;
    }

    @Override
    public String toString() {
        // Each list prints through its elements' own toString.
        return "HomeGood{" +
                "productList=" + productList +
                ", pointProduct=" + pointProduct +
                '}';
    }
}
