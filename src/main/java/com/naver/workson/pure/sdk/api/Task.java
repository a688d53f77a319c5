package com.naver.workson.pure.sdk.api;

/**
 * TaskImpl returns a stored value and ErrorTaskImpl throws a stored WhaleOnException.
 */
public interface Task<T> {

    /**
     * Returns the result of the call or throw exception if occurs some exception.
     *
     * @return the result of the call.
     * @throws com.naver.workson.pure.sdk.api.WhaleOnException
     */
    T getResult() throws WhaleOnException;
}
