// Stand-in for Chromium's org.chromium.chrome.browser.signin.services.SigninManager (the browser's account sign-in, a sign-in service that isn't rebuilt): only the members the project calls; nobody signs in here.
package org.chromium.chrome.browser.signin.services;

import android.webkit.CookieManager;
import org.chromium.base.ObserverList;

public class SigninManager {
    /** Hears sign-in and sign-out. */
    public interface SignInStateObserver {
        default void onSignedIn() {}

        default void onSignedOut() {}

        default void onSignInAllowedChanged() {}
    }

    /** Hears a sign-in end: done (a) or aborted (c). */
    public interface SignInCallback {
        void a();

        void c();
    }

    /** Hears a sign-out: before the data is wiped (a) and when it is done (b). */
    public interface SignOutCallback {
        void a();

        void b();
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

    /** Whether a policy turned sign-in off (obfuscated name). */
    public boolean h(boolean requireUpdatedPolicy) {
        return false;
    }

    /** Signs an account in: not allowed here, so the callback hears it aborted. */
    public void signin(Object account, int accessPoint, SignInCallback callback) {
        if (callback != null) callback.c();
    }

    /** Signs out: the callback hears both steps, the observers the sign-out. */
    public void signOut(int signoutReason, SignOutCallback callback, boolean forceWipeUserData) {
        if (callback != null) callback.a();
        for (SignInStateObserver o : mObservers) o.onSignedOut();
        if (callback != null) callback.b();
    }

    /** Signs out, wiping the given data (obfuscated name). */
    public void j(int signoutReason, int dataWipeOption) {
        signOut(signoutReason, null, dataWipeOption != 0);
    }

    /** Runs once no sign-in or sign-out is in progress: now, as none ever is. */
    public void runAfterOperationInProgress(Runnable runnable) {
        runnable.run();
    }

    /** Sets a cookie of a domain in the browser's cookie store (the platform's stands in). */
    public void setCookie(String domain, String cookie, boolean secure, boolean httpOnly) {
        String url = (secure ? "https://" : "http://") + domain.replaceFirst("^\\.", "");
        CookieManager.getInstance().setCookie(url, cookie + (httpOnly ? "; HttpOnly" : ""));
    }

    /** Asks the signed-in account's data to sync (no sync service here: nothing to do). */
    public void c(boolean requested) {}
}
