/*
 * Scripted error interceptor whose intercept calls return the preset results one per call in the
 * given order, ignoring their arguments, and return null once all are used.
 */
package com.naver.zentemex.player;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class TestInterceptor implements ErrorInterceptor {
    public final List<ErrorInterceptor.Result> results;

    public TestInterceptor(ErrorInterceptor.Result... resultArr) {
        this.results = ArraysKt.ez(resultArr);
    }

    @Override
    public ErrorInterceptor.Result intercept(Throwable th, int i, long j, Player player) {
        return this.results.isEmpty() ? null : this.results.remove(0);
    }
}
