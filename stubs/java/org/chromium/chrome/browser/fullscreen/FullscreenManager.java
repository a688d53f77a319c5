// Stand-in for Chromium's org.chromium.chrome.browser.fullscreen.FullscreenManager (the engine's
// HTML fullscreen handler): the tab in fullscreen, a check that allows it, observers told of
// entering and leaving. Callers use R8 names too: b, d, f, s, P delegate to the readable members.
package org.chromium.chrome.browser.fullscreen;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;

import java.util.function.BooleanSupplier;

public class FullscreenManager {
    /** Told when a tab enters or leaves fullscreen. */
    public interface Observer {
        default void onEnterFullscreen(Tab tab, FullscreenOptions options) {}

        default void onExitFullscreen(Tab tab) {}
    }

    private final ObserverList<Observer> observers = new ObserverList<>();
    private BooleanSupplier fullscreenAllowed = () -> true;
    private Tab fullscreenTab;

    public void addObserver(Observer observer) { observers.addObserver(observer); }

    public void removeObserver(Observer observer) { observers.removeObserver(observer); }

    public void setFullscreenAllowedSupplier(BooleanSupplier allowed) { fullscreenAllowed = allowed; }

    public boolean getPersistentFullscreenMode() { return fullscreenTab != null; }

    public void onEnterFullscreen(Tab tab, FullscreenOptions options) {
        if (!fullscreenAllowed.getAsBoolean()) return;
        fullscreenTab = tab;
        for (Observer observer : observers) observer.onEnterFullscreen(tab, options);
    }

    public void onExitFullscreen(Tab tab) {
        if (fullscreenTab == null) return;
        fullscreenTab = null;
        for (Observer observer : observers) observer.onExitFullscreen(tab);
    }

    public void b(Observer observer) { addObserver(observer); }
    public void d(BooleanSupplier allowed) { setFullscreenAllowedSupplier(allowed); }
    public void f(Observer observer) { removeObserver(observer); }
    public void s(Tab tab, FullscreenOptions options) { onEnterFullscreen(tab, options); }
    public void P(Tab tab) { onExitFullscreen(tab); }
}
