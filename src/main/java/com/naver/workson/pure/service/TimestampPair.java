package com.naver.workson.pure.service;

/**
 * 두 개의 long 값을 묶는 값 객체.
 */
public final class TimestampPair {
    public final long first;
    public final long second;

    /**
     * This is a plain holder; no ordering between first and second is checked.
     */
    public TimestampPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
