package com.pritetor.comapp.bean;

/**
 * 首页分类标题
 */
public class HomeCategoryTitle {

    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
