/*
 * Mutable holder for an id, a title and a time, all kept as strings; nothing is parsed or
 * validated, and each field is null until its setter runs.
 */
package com.pritetor.comapp.bean;

/**
 * 计划书
 */
public class FlyBook {

    private String id;
    private String title;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
