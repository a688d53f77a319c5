// Stand-in for Chromium's org.chromium.chrome.browser.init.AsyncInitializationActivity, the base of
// the browser's activities that waits for the engine's start-up: here the engine's start-up
// (LibraryLoader) runs at once in onCreate; the activity holds its window's WindowAndroid and
// tells its lifecycle dispatcher's observers of start, stop, configuration changes and destroy.
// onCreate runs the subclass's start-up steps in Chromium's order: before inflation (m5), the
// layout's inflation (triggerLayoutInflation, which ends in i5), the engine's start (t0);
// configuration changes reach n5.
package org.chromium.chrome.browser.init;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.OneshotSupplier;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.profiles.ProfileProvider;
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
        mSavedInstanceState = savedInstanceState;
        mWindowAndroid = new WindowAndroid(this);
        mProfileProviderSupplier = createProfileProvider();
        m5();
        triggerLayoutInflation();
        mLifecycleDispatcher.onNativeInitializationFinished();
        if (!isFinishing()) t0();
    }

    private Bundle mSavedInstanceState;

    /** The state the activity was created with. */
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    /** The supplier of the activity's profiles. */
    public OneshotSupplier<ProfileProvider> getProfileProviderSupplier() {
        return mProfileProviderSupplier;
    }

    /** The engine has started (obfuscated name of finishNativeInitialization). */
    public void t0() {}

    private OneshotSupplier<ProfileProvider> mProfileProviderSupplier;
    private boolean mInitialLayoutInflationComplete;

    /** The activity's profiles; none unless a subclass makes its supplier. */
    protected OneshotSupplier<ProfileProvider> createProfileProvider() {
        return null;
    }

    /** Start-up before the layout inflates (obfuscated name of performPreInflationStartup). */
    public void m5() {}

    /** Inflates the layout, ending in i5(). */
    public void triggerLayoutInflation() {}

    /** The first layout is in place (obfuscated name of onInitialLayoutInflationComplete). */
    public void i5() {
        mInitialLayoutInflationComplete = true;
    }

    /** Whether i5() has run, so that the layout's views may be read. */
    public boolean isInitialLayoutInflationComplete() {
        return mInitialLayoutInflationComplete;
    }

    /** A configuration change after start-up (obfuscated name of performOnConfigurationChanged). */
    public void n5(Configuration newConfig) {}

    /** Whether the activity asks for the GPU process. */
    public boolean shouldStartGpuProcess() {
        return false;
    }

    /** Whether the activity may start only after the first run. */
    public boolean requiresFirstRunToBeCompleted(Intent intent) {
        return true;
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
        n5(newConfig);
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

    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /** Whether the activity is finishing or already destroyed. */
    public boolean isActivityFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }
}
