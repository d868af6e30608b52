/*
 * Holds a top-level category: an int id, a name, and its grid items as a list of ClassifyGV.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 分类（一级）
 */
public class Classify {

    private int id;
    private String name;
    /**
     * Null until set; getContent returns the list itself.
     */
    private List<ClassifyGV> content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ClassifyGV> getContent() {
        return content;
    }

    public void setContent(List<ClassifyGV> content) {
        this.content = content;
    }
}
