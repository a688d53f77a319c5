// Stand-in for Chromium's org.chromium.chrome.browser.lifecycle.TopResumedActivityChangedObserver:
// hears the activity gain or lose the top resumed state (its callers' obfuscated name).
package org.chromium.chrome.browser.lifecycle;

public interface TopResumedActivityChangedObserver extends LifecycleObserver {
    /** onTopResumedActivityChanged. */
    void K4(boolean isTopResumedActivity);
}
