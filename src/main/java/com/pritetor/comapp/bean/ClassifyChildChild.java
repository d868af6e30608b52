/*
 * Holds a leaf of the category tree: an id and a name, both as text, with no further children.
 */
package com.pritetor.comapp.bean;

/**
 * 分类（三级）
 */
public class ClassifyChildChild {

    private String categoryId;
    private String categoryName;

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
}
