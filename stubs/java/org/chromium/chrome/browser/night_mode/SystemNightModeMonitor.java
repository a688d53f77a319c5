// Stand-in for Chromium's SystemNightModeMonitor: follows the system's night mode from the
// application's configuration and tells its observers when it changes.
package org.chromium.chrome.browser.night_mode;

import android.content.res.Configuration;

import org.chromium.base.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNightModeMonitor {
    /** Told when the system's night mode changes. */
    public interface Observer {
        void onSystemNightModeChanged();
    }

    private static SystemNightModeMonitor sInstance;
    private final List<Observer> mObservers = new ArrayList<>();
    private boolean mNightMode;

    public static SystemNightModeMonitor getInstance() {
        if (sInstance == null) sInstance = new SystemNightModeMonitor();
        return sInstance;
    }

    private SystemNightModeMonitor() {
        mNightMode = readNightMode();
    }

    private static boolean readNightMode() {
        if (ContextUtils.getApplicationContext() == null) return false;
        int mode = ContextUtils.getApplicationContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isSystemNightModeOn() {
        return mNightMode;
    }

    public void addObserver(Observer observer) {
        mObservers.add(observer);
    }

    public void removeObserver(Observer observer) {
        mObservers.remove(observer);
    }

    public void onApplicationConfigurationChanged() {
        boolean nightMode = readNightMode();
        if (nightMode == mNightMode) return;
        mNightMode = nightMode;
        for (Observer observer : new ArrayList<>(mObservers)) observer.onSystemNightModeChanged();
    }
}
