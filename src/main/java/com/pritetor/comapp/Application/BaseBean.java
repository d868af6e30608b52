package com.pritetor.comapp.Application;

/**
 * BaseBean
 *      请求结果的基类；T 为结果本身的类型（如 AA extends BaseBean<AA>），BaseListener.success 以它回传结果
 */
public class BaseBean<T> {
}
