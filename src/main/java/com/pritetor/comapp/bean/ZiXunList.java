/*
 * Holds one news entry as two Strings, its name and its page link, each null until its setter
 * runs.
 */
package com.pritetor.comapp.bean;

/**
 * 资讯
 */
public class ZiXunList {

    private String articleName;
    /* 文章页面地址 */
    private String articleUrl;

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }
}
