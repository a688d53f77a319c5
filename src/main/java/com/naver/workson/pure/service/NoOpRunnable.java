/*
 * Runnable whose run method returns at once with no effect.
 */
package com.naver.workson.pure.service;

public final class NoOpRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
