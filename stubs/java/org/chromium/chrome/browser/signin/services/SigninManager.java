// Stand-in for Chromium's org.chromium.chrome.browser.signin.services.SigninManager (the browser's account sign-in, a sign-in service that isn't rebuilt): only the members the project calls.
package org.chromium.chrome.browser.signin.services;

import org.chromium.base.ObserverList;

public class SigninManager {
    /** Hears sign-in and sign-out. */
    public interface SignInStateObserver {
        default void onSignedIn() {}

        default void onSignedOut() {}

        default void onSignInAllowedChanged() {}
    }

    private final ObserverList<SignInStateObserver> mObservers = new ObserverList<>();

    public void addSignInStateObserver(SignInStateObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeSignInStateObserver(SignInStateObserver observer) {
        mObservers.removeObserver(observer);
    }

    /** The browser's own account sign-in is a service that isn't here: never allowed. */
    public boolean isSigninAllowed() {
        return false;
    }
}
