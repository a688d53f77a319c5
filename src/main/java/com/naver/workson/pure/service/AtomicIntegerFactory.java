/*
 * A Function that ignores its argument and returns a new AtomicInteger starting at zero, such as a
 * lazy per-key counter.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class AtomicIntegerFactory implements Function {
    public AtomicIntegerFactory() {
    }

    @Override
    public final Object apply(Object obj) {
        return new AtomicInteger();
    }
}
