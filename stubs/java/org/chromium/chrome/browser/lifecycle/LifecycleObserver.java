// Stand-in for Chromium's org.chromium.chrome.browser.lifecycle.LifecycleObserver: the type of
// what an ActivityLifecycleDispatcher calls.
package org.chromium.chrome.browser.lifecycle;

public interface LifecycleObserver {}
