/*
 * Successful Task: getResult returns the constructor's result unchanged and never throws.
 */
package com.naver.workson.pure.sdk.api;

public class TaskImpl<T> implements Task<T> {
    public final T result;

    public TaskImpl(T result) {
        this.result = result;
    }

    @Override
    public final T getResult() {
        return this.result;
    }
}
