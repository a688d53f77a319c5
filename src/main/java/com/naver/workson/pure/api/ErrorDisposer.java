/*
 * Disposes a held RxJava Disposable on either an error or completion, so one instance can fill
 * both subscribe slots.
 */
package com.naver.workson.pure.api;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ErrorDisposer implements Consumer<Throwable>, Action {

    public final Disposable disposable;

    public ErrorDisposer(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * The passed throwable is not inspected; disposal is all that happens.
     */
    @Override
    public void accept(Throwable throwable) {
        disposable.dispose();
    }

    @Override
    public void run() {
        disposable.dispose();
    }
}
