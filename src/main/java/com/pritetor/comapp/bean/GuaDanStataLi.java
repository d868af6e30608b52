/*
 * Holds an untyped List<Object>, stored and returned by reference without inspecting its elements.
 */
package com.pritetor.comapp.bean;

import java.util.List;

/**
 * 交易中的挂单；只用到条数
 */
public class GuaDanStataLi {

    private List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
