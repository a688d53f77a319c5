// Stand-in for Chromium's org.chromium.chrome.browser.init.AsyncInitializationActivity, the base of
// the browser's activities that waits for the engine's start-up: here the engine's start-up
// (LibraryLoader) runs at once in onCreate; the activity holds its window's WindowAndroid and
// tells its lifecycle dispatcher's observers of start, stop, configuration changes and destroy.
package org.chromium.chrome.browser.init;

import android.content.res.Configuration;
import android.os.Bundle;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.base.WindowAndroid;

public abstract class AsyncInitializationActivity extends ChromeBaseAppCompatActivity {
    private WindowAndroid mWindowAndroid;
    private final ActivityLifecycleDispatcher mLifecycleDispatcher = new ActivityLifecycleDispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LibraryLoader.getInstance().isInitialized()) {
            LibraryLoader.getInstance().ensureInitialized();
            ProfileManager.onProfileAdded();
        }
        mWindowAndroid = new WindowAndroid(this);
        mLifecycleDispatcher.onNativeInitializationFinished();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleDispatcher.dispatchOnStart();
    }

    @Override
    protected void onStop() {
        mLifecycleDispatcher.dispatchOnStop();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mLifecycleDispatcher.dispatchOnConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        mLifecycleDispatcher.dispatchOnDestroy();
        super.onDestroy();
    }

    public ActivityLifecycleDispatcher getLifecycleDispatcher() {
        return mLifecycleDispatcher;
    }

    /** Obfuscated name its callers use for getLifecycleDispatcher(). */
    public ActivityLifecycleDispatcher W0() {
        return getLifecycleDispatcher();
    }

    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /** Obfuscated name its callers use for getWindowAndroid(). */
    public WindowAndroid N4() {
        return getWindowAndroid();
    }

    /** Whether the activity is finishing or already destroyed. */
    public boolean isActivityFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }
}
