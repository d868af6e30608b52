package com.pritetor.comapp.bean;

/**
 * 仓库详情
 * Its fields would be read by StoreDetailAdapter alone; the code names none of them, so it holds none.
 */
public class StoreDetail {
}
