/*
 * Callback for a request's outcome, with separate calls for data, an empty result, failure and
 * finishing.
 */
package com.pritetor.comapp.Application;

/**
 * BaseListener
 *      请求结果回调
 */
public interface BaseListener<T> {
    void success(BaseBean<T> data);
    void successNull();
    void failed(Throwable ex, boolean isOnCallback);
    void finished();
}
