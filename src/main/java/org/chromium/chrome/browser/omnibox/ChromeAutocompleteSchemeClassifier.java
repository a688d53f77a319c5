package org.chromium.chrome.browser.omnibox;

import org.chromium.base.lifetime.LifetimeAssert;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.omnibox.AutocompleteSchemeClassifier;

/** This is the Java version of the Chrome C++ AutocompleteSchemeClassifier. */
@NullMarked
public class ChromeAutocompleteSchemeClassifier extends AutocompleteSchemeClassifier {
    public final LifetimeAssert mLifetimeAssert = LifetimeAssert.create(this);

    /**
     * Constructs a AutocompleteSchemeClassifier object.
     *
     * @param profile The profile that makes the call.
     */
    public ChromeAutocompleteSchemeClassifier(Profile profile) {
        // The native object is created first and its handle is passed to the base class, which
        // returns it later through getNativePtr().
        super(ChromeAutocompleteSchemeClassifierJni.get().createNative(profile));
    }

    /**
     * Clean up the C++ side of this class. After the call, this class instance shouldn't be used.
     */
    @Override
    public void destroy() {
        // Frees the native object. Marking the LifetimeAssert afterwards records a proper release;
        // an instance dropped without destroy() trips the assert.
        ChromeAutocompleteSchemeClassifierJni.get().destroyNative(super.getNativePtr());
        LifetimeAssert.markSafeToGc(mLifetimeAssert);
    }

    /** Interface to the C++ side of this class. */
    public interface Natives {
        long createNative(Profile profile);

        void destroyNative(long nativeChromeAutocompleteSchemeClassifier);
    }
}
