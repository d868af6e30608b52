package com.pritetor.comapp.bean;

/**
 * 资讯
 */
public class ZiXunList {

    private String articleName;

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }
}
