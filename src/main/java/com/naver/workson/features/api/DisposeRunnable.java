package com.naver.workson.features.api;

import unnamed.CompletionAction;
import unnamed.DisposableSet;

/**
 * Disposes the upload progress subscriptions. Mode 0 is used for token uploads and mode 1 for HMAC
 * uploads, and both dispose the whole set.
 */
public final class DisposeRunnable implements CompletionAction {
    public final int mode;
    public final DisposableSet disposables;

    public DisposeRunnable(DisposableSet disposables, int mode) {
        this.mode = mode;
        this.disposables = disposables;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.disposables.dispose();
                return;
            default:
                this.disposables.dispose();
                return;
        }
    }
}
