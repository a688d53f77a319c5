/*
 * Logger for HttpLoggingInterceptor that discards every line it receives, so logging prints
 * nothing.
 */
package com.naver.workson.pure.api;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NoOpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {

    }
}
