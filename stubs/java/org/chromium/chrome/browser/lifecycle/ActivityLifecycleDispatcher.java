// Stand-in for Chromium's ActivityLifecycleDispatcher: the observers of one activity's lifecycle,
// called by the activity (AsyncInitializationActivity) on start, stop, configuration change and
// destroy.
package org.chromium.chrome.browser.lifecycle;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleDispatcher {
    private final List<LifecycleObserver> mObservers = new ArrayList<>();
    private boolean mNativeInitializationFinished;
    private boolean mDestroyed;

    public void register(LifecycleObserver observer) {
        mObservers.add(observer);
    }

    public void unregister(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    public boolean isNativeInitializationFinished() {
        return mNativeInitializationFinished;
    }

    public boolean isActivityFinishingOrDestroyed() {
        return mDestroyed;
    }

    public void onNativeInitializationFinished() {
        mNativeInitializationFinished = true;
    }

    public void dispatchOnStart() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof StartStopWithNativeObserver) ((StartStopWithNativeObserver) o).onStartWithNative();
        }
    }

    public void dispatchOnStop() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof StartStopWithNativeObserver) ((StartStopWithNativeObserver) o).onStopWithNative();
        }
    }

    public void dispatchOnConfigurationChanged(Configuration newConfig) {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof ConfigurationChangedObserver) {
                ((ConfigurationChangedObserver) o).onConfigurationChanged(newConfig);
            }
        }
    }

    public void dispatchOnDestroy() {
        mDestroyed = true;
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof DestroyObserver) ((DestroyObserver) o).onDestroy();
        }
        mObservers.clear();
    }
}
