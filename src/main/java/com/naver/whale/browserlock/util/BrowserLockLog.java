package com.naver.whale.browserlock.util;

/**
 * Hears the lock's events (BrowserLockUtil.setupBrowserLockLog logs the start of a confirmation).
 */
public interface BrowserLockLog {
    void reset();

    void onConfirmStarted();

    void onLockPrompted();

    void unlock();
}
