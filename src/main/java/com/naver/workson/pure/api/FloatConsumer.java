package com.naver.workson.pure.api;

import unnamed.Consumer2;

/**
 * Casts each item to Float. A non-Float item throws ClassCastException.
 */
public final class FloatConsumer implements Consumer2 {
    @Override
    public void accept(Object o) {
        Float data = (Float) o;
    }
}
