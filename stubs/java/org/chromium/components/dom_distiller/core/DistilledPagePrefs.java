// Stand-in for Chromium's org.chromium.components.dom_distiller.core.DistilledPagePrefs (reader mode's
// settings, which the engine's native prefs keep: J.N stands in for them): only the members the
// project calls. The native prefs tell the observers of each change.
package org.chromium.components.dom_distiller.core;

import J.N;

import org.chromium.base.ObserverList;

import unnamed.AppearanceListener;

public class DistilledPagePrefs {
    /** The native prefs' pointer (the engine's; J.N keeps the values by this object). */
    public final long nativePrefs = 0;
    private final ObserverList<AppearanceListener> mObservers = new ObserverList<>();

    public void addObserver(AppearanceListener observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(AppearanceListener observer) {
        mObservers.removeObserver(observer);
    }

    /** The reader mode's theme: 0 light, 1 dark, 2 sepia (obfuscated name of getTheme). */
    public int d() {
        return N.IJO(4, nativePrefs, this);
    }

    /** The reader mode's font scale (obfuscated name of getFontScaling). */
    public float c() {
        return N.FJO(1, nativePrefs, this);
    }

    public void setFontScaling(float scaling) {
        N.VFJO(2, scaling, nativePrefs, this);
    }

    /** The native prefs tell of a change. */
    public void onChangeFontFamily(int fontFamily) {
        for (AppearanceListener observer : mObservers) observer.onFontFamilyChanged(fontFamily);
    }

    public void onChangeTheme(int theme) {
        for (AppearanceListener observer : mObservers) observer.onColorThemeChanged(theme);
    }

    public void onChangeFontScaling(float scaling) {
        for (AppearanceListener observer : mObservers) observer.onFontSizeChanged(scaling);
    }
}
