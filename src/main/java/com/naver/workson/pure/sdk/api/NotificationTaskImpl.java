/*
 * NotificationTask that keeps the constructor's value in a final field and returns it unchanged
 * from getValue.
 */
package com.naver.workson.pure.sdk.api;

public class NotificationTaskImpl<T> implements NotificationTask<T> {
    public final T value;

    public NotificationTaskImpl(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
