/*
 * Groups a category's id and name with its list of HomePageList items. The list is assigned and
 * returned by reference, so changes made through getList show up in this object. The list is null
 * until set.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 首页分类及其货品
 */
public class HomePage {

    private String categoryId;
    private String categoryName;
    private List<HomePageList> list;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<HomePageList> getList() {
        return list;
    }

    public void setList(List<HomePageList> list) {
        this.list = list;
    }
}
