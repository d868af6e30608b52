/*
 * Holds the middle level of the category tree: its id and name as text, and the third-level
 * entries below it in child.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 分类（二级）
 */
public class ClassifyChild {

    private String categoryId;
    private String categoryName;
    /**
     * The list is stored and returned by reference, not copied, and it stays null until set.
     */
    private List<ClassifyChildChild> child;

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

    public List<ClassifyChildChild> getChild() {
        return child;
    }

    public void setChild(List<ClassifyChildChild> child) {
        this.child = child;
    }
}
