// Stand-in for Chromium's org.chromium.chrome.browser.SynchronousInitializationActivity: a browser
// activity that starts the browser before its own onCreate runs. No browser engine is rebuilt here,
// so it is the plain base of the browser's AppCompat activities.
package org.chromium.chrome.browser;

public abstract class SynchronousInitializationActivity extends ChromeBaseAppCompatActivity {}
