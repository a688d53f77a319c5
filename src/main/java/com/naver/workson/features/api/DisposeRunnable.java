/*
 * An RxJava Action that disposes the given CompositeDisposable when run; RequestorWhaleOnFeature
 * attaches it through doFinally to end the upload progress subscription. Mode 0 and every other
 * mode take the same dispose step.
 */
package com.naver.workson.features.api;

import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;

public final class DisposeRunnable implements Action {
    public final int mode;
    public final CompositeDisposable disposables;

    public DisposeRunnable(CompositeDisposable disposables, int mode) {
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
