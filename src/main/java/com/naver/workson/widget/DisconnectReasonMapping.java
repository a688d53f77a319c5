/*
 * Table indexed by DisconnectReason ordinal, where DECLINE maps to 1, NORMAL to 2, and any other
 * reason stays 0. A constant absent at run time raises NoSuchFieldError, which is caught so the
 * table still builds.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.DisconnectReason;

public abstract class DisconnectReasonMapping {
    public static final int[] $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason;

    static {
        $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason = new int[DisconnectReason.values().length];

        try {
            $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason[DisconnectReason.DECLINE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$naver$workson$pure$sdk$DisconnectReason[DisconnectReason.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
    }
}
