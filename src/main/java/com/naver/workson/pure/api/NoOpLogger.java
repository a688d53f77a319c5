package com.naver.workson.pure.api;

import unnamed.Logger;

/**
 * Discards every message. log ignores its argument.
 */
public final class NoOpLogger implements Logger {

    @Override
    public void log(String message) {

    }
}
