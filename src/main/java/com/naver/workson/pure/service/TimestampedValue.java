/*
 * Pairs any value with a long timestamp; both fields are final once constructed.
 */
package com.naver.workson.pure.service;

public final class TimestampedValue {
    public final long timestamp;
    public final Object value;

    public TimestampedValue(long timestamp, Object value) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
