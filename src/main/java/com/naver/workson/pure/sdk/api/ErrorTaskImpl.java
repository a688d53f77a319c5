/*
 * Failed Task: holds a WhaleOnException and rethrows that same exception every time getResult is
 * called.
 */
package com.naver.workson.pure.sdk.api;

public class ErrorTaskImpl<T> implements Task<T> {
    public final WhaleOnException exception;

    public ErrorTaskImpl(WhaleOnException exception) {
        this.exception = exception;
    }

    @Override
    public final T getResult() throws WhaleOnException {
        throw this.exception;
    }
}
