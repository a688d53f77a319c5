/*
 * Two log kinds, each with a fixed integer code: NORMAL is 1, CRASH is 2.
 */
package com.naver.nelo.sdk.android.log;

public enum LogType {
    NORMAL(1),
    CRASH(2);

    public final int code;

    LogType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
