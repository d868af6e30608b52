package com.pritetor.comapp.bean;

/**
 * 浏览记录
 * Its fields would be read by BrowsingHistoryAdapter alone; the code names none of them, so it holds none.
 */
public class BrowsingHistory {
}
