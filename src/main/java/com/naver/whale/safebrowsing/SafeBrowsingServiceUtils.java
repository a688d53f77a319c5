package com.naver.whale.safebrowsing;

import org.chromium.base.ObserverList;
import org.chromium.base.ThreadUtils;

import unnamed.UrlCheckRunnable;

public final class SafeBrowsingServiceUtils {
    /** The native safe-browsing database lookup; its verdict comes back through onCheckURL. */
    public interface Natives {
        void lookupUrl(String url);
    }

    /** Told each URL verdict and whether the URL is dangerous. */
    public interface Observer {
        void onUrlChecked(String url, boolean isDangerous);
    }

    public static SafeBrowsingServiceUtils sInstance;
    public ObserverList<Observer> mChecker;

    /**
     * The shared instance and its checker are created lazily on the first call, then reused for
     * every later URL check.
     */
    public static void onCheckURL(final String url, final boolean isTest) {
        if (SafeBrowsingServiceUtils.sInstance == null) {
            final SafeBrowsingServiceUtils sInstance = new SafeBrowsingServiceUtils();
            sInstance.mChecker = new ObserverList<>();
            SafeBrowsingServiceUtils.sInstance = sInstance;
        }
        final ObserverList<Observer> mChecker = SafeBrowsingServiceUtils.sInstance.mChecker;
        ThreadUtils.postOnUiThread(new UrlCheckRunnable(mChecker, url, isTest));
    }

    /** The shared instance, created as onCheckURL would create it. */
    public static SafeBrowsingServiceUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SafeBrowsingServiceUtils();
            sInstance.mChecker = new ObserverList<>();
        }
        return sInstance;
    }

    /** Asks the native side about url; observer hears the verdict. */
    public void checkUrl(String url, Observer observer) {
        mChecker.addObserver(observer);
        SafeBrowsingServiceUtilsJni.getInstance().lookupUrl(url);
    }
}
