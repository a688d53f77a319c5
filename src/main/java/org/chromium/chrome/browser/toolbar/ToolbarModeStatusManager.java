package org.chromium.chrome.browser.toolbar;

import android.content.res.Configuration;

import org.chromium.base.ObserverList;

/**
 * Process-wide broadcaster that forwards toolbar mode events to every ToolbarMode added to it. The
 * single static instance holds an ObserverList; each notify method walks that list and calls the
 * matching method on every mode. notifyModeChanged calls setLocationBarPosition, which in the
 * shown modes ends in a full toolbar and controls update.
 */
public class ToolbarModeStatusManager {

    /**
     * Created at class load, so getInstance returns it without any lazy set-up.
     */
    public static ToolbarModeStatusManager instance = new ToolbarModeStatusManager();

    public ObserverList<ToolbarMode> observers = new ObserverList<>();

    public static ToolbarModeStatusManager getInstance() {
        return instance;
    }

    public void addObserver(ToolbarMode listener) {
        observers.addObserver(listener);
    }

    public void notifyConfigurationChanged(Configuration configuration) {
        for (ToolbarMode observer : observers) {
            observer.onConfigurationChanged(configuration);
        }
    }

    public void notifyLocationBarPositionChanged(boolean isLocationBarAtBottom, boolean fromInit) {
        for (ToolbarMode observer : observers) {
            observer.onLocationBarPositionChanged(isLocationBarAtBottom, fromInit);
        }
    }

    public void notifyModeChanged(boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
        for (ToolbarMode observer : observers) {
            observer.setLocationBarPosition(isLocationBarAtBottom, isEmbeddedInToolbar, forceChange);
        }
    }

    public void removeObserver(ToolbarMode listener) {
        observers.removeObserver(listener);
    }
}
