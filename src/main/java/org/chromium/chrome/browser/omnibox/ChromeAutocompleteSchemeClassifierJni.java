/*
 * Implements ChromeAutocompleteSchemeClassifier.Natives by passing each call to the matching
 * static method on GEN_JNI, and lets tests replace the implementation through a static holder.
 */
package org.chromium.chrome.browser.omnibox;

import org.chromium.chrome.browser.profiles.Profile;
import org.jni_zero.CheckDiscard;
import org.jni_zero.GEN_JNI;
import org.jni_zero.JniTestInstanceHolder;
import org.jni_zero.internal.NullUnmarked;

@CheckDiscard("crbug.com/993421")
@NullUnmarked
public class ChromeAutocompleteSchemeClassifierJni implements ChromeAutocompleteSchemeClassifier.Natives {
    public static JniTestInstanceHolder testInstanceHolder;

    /**
     * An instance stored with setInstanceForTesting takes precedence; otherwise each call returns
     * a new forwarding instance.
     */
    public static ChromeAutocompleteSchemeClassifier.Natives get() {
        if (ChromeAutocompleteSchemeClassifierJni.testInstanceHolder != null) {
            Object instance = ChromeAutocompleteSchemeClassifierJni.testInstanceHolder.a;
            if (instance != null) {
                return (ChromeAutocompleteSchemeClassifier.Natives) instance;
            }
        }
        return new ChromeAutocompleteSchemeClassifierJni();
    }

    @Override
    public long createNative(Profile profile) {
        return GEN_JNI.Ve(profile);
    }

    @Override
    public void destroyNative(long chromeAutocompleteSchemeClassifier) {
        GEN_JNI.We(chromeAutocompleteSchemeClassifier);
    }

    public static void setInstanceForTesting(ChromeAutocompleteSchemeClassifier.Natives impl) {
        if (ChromeAutocompleteSchemeClassifierJni.testInstanceHolder == null) {
            ChromeAutocompleteSchemeClassifierJni.testInstanceHolder = JniTestInstanceHolder.a();
        }
        // Storing null makes get() fall back to the real forwarding instance again.
        ChromeAutocompleteSchemeClassifierJni.testInstanceHolder.a = impl;
    }
}
