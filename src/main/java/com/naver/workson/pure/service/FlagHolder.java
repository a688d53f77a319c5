package com.naver.workson.pure.service;

/**
 * Mutable boolean box, false until set; no synchronization.
 */
public final class FlagHolder {
    public boolean flag;

    public FlagHolder() {
    }
}
