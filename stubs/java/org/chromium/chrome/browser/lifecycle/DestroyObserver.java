// Stand-in for Chromium's DestroyObserver: told when its activity is destroyed.
package org.chromium.chrome.browser.lifecycle;

public interface DestroyObserver extends LifecycleObserver {
    void onDestroy();
}
