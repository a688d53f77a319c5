/*
 * Casts each received item to Float and discards it; a non-Float item throws ClassCastException.
 */
package com.naver.workson.pure.api;

import io.reactivex.functions.Consumer;

public final class FloatConsumer implements Consumer {
    @Override
    public void accept(Object o) {
        Float data = (Float) o;
    }
}
