/*
 * A Kotlin function that copies each value into a MutableLiveData, except for the first call made
 * while the shared BooleanRef is set. That call clears the ref, so later calls pass through and
 * every holder of the ref sees it cleared.
 */
package com.naver.workson.utils;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * 플래그가 켜져 있으면 첫 값을 건너뛰고, 이후 값은 대상에 설정한다.
 */
public final class SkipFirstLiveDataSetter implements Function1 {
    public final Ref.BooleanRef skipFlag;
    public final MutableLiveData liveData;

    public SkipFirstLiveDataSetter(final Ref.BooleanRef skipFlag, final MutableLiveData liveData) {
        this.skipFlag = skipFlag;
        this.liveData = liveData;
    }

    @NonNull
    @Override
    public final Object invoke(final Object value) {
        final Ref.BooleanRef skipFlag = this.skipFlag;
        if (skipFlag.element) {
            skipFlag.element = false;
        } else {
            liveData.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
