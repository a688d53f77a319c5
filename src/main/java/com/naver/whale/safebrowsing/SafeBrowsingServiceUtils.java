package com.naver.whale.safebrowsing;

import org.chromium.base.ThreadUtils;

import unnamed.ActivityStateRegistry;
import unnamed.UrlCheckRunnable;

public final class SafeBrowsingServiceUtils {
    public static SafeBrowsingServiceUtils sInstance;
    public ActivityStateRegistry mChecker;

    /**
     * The shared instance and its checker are created lazily on the first call, then reused for
     * every later URL check.
     */
    public static void onCheckURL(final String url, final boolean isTest) {
        if (SafeBrowsingServiceUtils.sInstance == null) {
            final SafeBrowsingServiceUtils sInstance = new SafeBrowsingServiceUtils();
            sInstance.mChecker = new ActivityStateRegistry();
            SafeBrowsingServiceUtils.sInstance = sInstance;
        }
        final ActivityStateRegistry mChecker = SafeBrowsingServiceUtils.sInstance.mChecker;
        ThreadUtils.d(new UrlCheckRunnable(mChecker, url, isTest));
    }
}
