/*
 * Holds the top of a three-level tree: a name and its ClassifyChild list, each of which holds
 * ClassifyChildChild leaves.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 分类（一级）
 */
public class ClassifyGroup {

    private String categoryName;
    private List<ClassifyChild> child;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ClassifyChild> getChild() {
        return child;
    }

    public void setChild(List<ClassifyChild> child) {
        this.child = child;
    }
}
