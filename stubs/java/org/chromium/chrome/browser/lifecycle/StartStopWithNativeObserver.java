// Stand-in for Chromium's StartStopWithNativeObserver: told when its activity starts and stops
// (after the engine's start-up).
package org.chromium.chrome.browser.lifecycle;

public interface StartStopWithNativeObserver extends LifecycleObserver {
    void onStartWithNative();

    void onStopWithNative();
}
