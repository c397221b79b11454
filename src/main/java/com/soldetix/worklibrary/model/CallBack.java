/*
 * Reports one asynchronous outcome: either a typed result or an error message string.
 */
package com.soldetix.worklibrary.model;

public interface CallBack<T> {
    void onSuccess(T result);
    void onFail(String error_msg);
}
