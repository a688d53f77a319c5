/*
 * Forwards each LiveData value to the wrapped observer's target while it reports resumed;
 * otherwise it records the value as pending, overwriting any earlier one, so only the latest
 * survives.
 */
package com.naver.workson.utils;

import androidx.lifecycle.Observer;

/**
 * 재개 상태이면 값을 바로 전달하고, 아니면 마지막 값을 보관해 둔다.
 */
public final class ResumeLatestObserverProxy implements Observer {
    public final ViewModelUtils.ResumeLatestObserver observer;

    public ResumeLatestObserverProxy(final ViewModelUtils.ResumeLatestObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(final Object it) {
        final ViewModelUtils.ResumeLatestObserver observer = this.observer;
        if (observer.getResumed()) {
            observer.getTarget().onChanged(it);
        } else {
            observer.setPendingValue(it);
            observer.setHasPendingValue(true);
        }
    }
}
