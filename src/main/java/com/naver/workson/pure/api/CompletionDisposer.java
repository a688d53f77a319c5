package com.naver.workson.pure.api;

import unnamed.Action;
import unnamed.Consumer2;
import unnamed.Disposable;

/**
 * Disposes the held disposable on both the error path and the completion path.
 */
public final class CompletionDisposer implements Consumer2<Throwable>, Action {

    public final Disposable disposable;

    public CompletionDisposer(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void accept(Throwable throwable) {
        disposable.dispose();
    }

    @Override
    public void run() {
        disposable.dispose();
    }
}
