/*
 * Minimal contract for a notification payload, whose carried value callers read through getValue.
 */
package com.naver.workson.pure.sdk.api;

public interface NotificationTask<T> {
    T getValue();
}
