/*
 * Holds one grid item of a category, known only by its name.
 */
package com.pritetor.comapp.bean;

/**
 * 分类（二级，网格项）
 */
public class ClassifyGV {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
