/*
 * Generic supplier whose get() returns a value of type T.
 */
package com.naver.workson.pure.service;

public interface InterceptorProvider<T> {
    T get();
}
