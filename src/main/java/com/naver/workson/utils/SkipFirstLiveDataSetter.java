package com.naver.workson.utils;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import unnamed.BooleanHolder;
import unnamed.SettableValue;
import unnamed.UnitValue;

/**
 * 플래그가 켜져 있으면 첫 값을 건너뛰고, 이후 값은 대상에 설정한다.
 */
public final class SkipFirstLiveDataSetter implements Function1 {
    public final BooleanHolder skipFlag;
    public final SettableValue liveData;

    public SkipFirstLiveDataSetter(final BooleanHolder skipFlag, final SettableValue liveData) {
        this.skipFlag = skipFlag;
        this.liveData = liveData;
    }

    @NonNull
    @Override
    public final Object invoke(final Object value) {
        final BooleanHolder skipFlag = this.skipFlag;
        if (skipFlag.value) {
            skipFlag.value = false;
        } else {
            liveData.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
