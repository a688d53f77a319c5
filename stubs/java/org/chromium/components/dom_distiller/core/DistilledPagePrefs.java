// Stand-in for Chromium's org.chromium.components.dom_distiller.core.DistilledPagePrefs (reader mode's settings): only the members the project calls.
package org.chromium.components.dom_distiller.core;

public class DistilledPagePrefs {
    private int mTheme;
    private float mFontScaling = 1f;

    /** The reader mode's theme: 0 light, 1 dark, 2 sepia (obfuscated name). */
    public int d() {
        return mTheme;
    }

    public void setTheme(int theme) {
        mTheme = theme;
    }

    /** The reader mode's font scale (obfuscated name). */
    public float c() {
        return mFontScaling;
    }

    public void setFontScaling(float scaling) {
        mFontScaling = scaling;
    }
}
