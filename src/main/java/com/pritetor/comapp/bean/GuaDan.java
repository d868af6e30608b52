/*
 * Wraps one list of GuaDanList entries, stored by reference and null until set.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 挂单列表
 */
public class GuaDan {

    private List<GuaDanList> list;

    public List<GuaDanList> getList() {
        return list;
    }

    public void setList(List<GuaDanList> list) {
        this.list = list;
    }
}
