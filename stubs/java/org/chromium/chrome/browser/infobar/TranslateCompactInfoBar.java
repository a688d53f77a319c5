// Stand-in for Chromium's org.chromium.chrome.browser.infobar.TranslateCompactInfoBar (the engine's translate bar): only the members the project calls; it keeps the bar's state for its tab.
package org.chromium.chrome.browser.infobar;

import java.util.Map;
import java.util.WeakHashMap;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.infobars.InfoBar;
import org.chromium.components.translate.TranslateOptions;

public class TranslateCompactInfoBar extends InfoBar {
    public static final int ACTION_TRANSLATE = 1;
    public static final int ACTION_TRANSLATE_DONE = 3;
    public static final int ACTION_CLOSE = 4;

    private static final Map<Tab, TranslateCompactInfoBar> sInfoBars = new WeakHashMap<>();

    /** The page's languages and the never/always toggles. */
    public final TranslateOptions S;
    private final Tab mTab;
    private boolean mShowing = true;
    private boolean mTranslating;
    private boolean mTranslated;

    public TranslateCompactInfoBar(Tab tab, TranslateOptions options) {
        mTab = tab;
        S = options;
        synchronized (sInfoBars) {
            sInfoBars.put(tab, this);
        }
    }

    /** The translate bar of a tab, if the engine offered one (obfuscated name). */
    public static TranslateCompactInfoBar a0(Tab tab) {
        synchronized (sInfoBars) {
            TranslateCompactInfoBar bar = sInfoBars.get(tab);
            return bar != null && bar.mShowing ? bar : null;
        }
    }

    /** Whether it shows (obfuscated name). */
    public boolean m0() {
        return mShowing;
    }

    /** The languages (obfuscated name). */
    public TranslateOptions d0() {
        return S;
    }

    /** Whether the page is (being) translated (obfuscated name). */
    public boolean g0() {
        return mTranslating || mTranslated;
    }

    /** A user action: translate, translation done, close (obfuscated name). */
    public void T(int action) {
        if (action == ACTION_TRANSLATE) {
            mTranslating = true;
        } else if (action == ACTION_TRANSLATE_DONE) {
            mTranslating = false;
            mTranslated = true;
        } else if (action == ACTION_CLOSE) {
            mShowing = false;
            mTranslating = false;
        }
    }

    /** Translates from one language to another (obfuscated name). */
    public void s0(String sourceCode, String targetCode) {
        S.setSourceLanguage(sourceCode);
        S.setTargetLanguage(targetCode);
        T(ACTION_TRANSLATE);
    }

    /** Sets the source language (obfuscated name). */
    public void U(String sourceCode) {
        if (S.setSourceLanguage(sourceCode)) T(ACTION_TRANSLATE);
    }

    /** Sets the target language (obfuscated name). */
    public void V(String targetCode) {
        if (S.setTargetLanguage(targetCode)) T(ACTION_TRANSLATE);
    }

    /** Always translate this language, or not (obfuscated name). */
    public void r0(boolean enabled) {
        S.f[TranslateOptions.ALWAYS_LANGUAGE] = enabled;
    }

    public Tab getTab() {
        return mTab;
    }
}
