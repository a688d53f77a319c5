/*
 * Decides whether the new tab page sign-in promo is visible and keeps that flag current as
 * sign-in, profile data and account state change. Static checks gate whether the promo may be
 * offered at all: a test switch, a stored dismissal flag and a one-day show window.
 * updateVisibility combines the sign-in manager, the promo controller, the
 * personalized-suggestions flag and account loading into mIsVisible. The inner SigninObserver
 * reacts to callbacks by recomputing visibility and asking the subclass to redraw through
 * updateView. dismiss persists the dismissal, so shouldShowPromo stays false afterwards.
 */
package org.chromium.chrome.browser.ntp.cards;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import org.chromium.base.ContextUtils;
import org.chromium.base.ResettersForTesting;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.signin.services.ProfileDataCache;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.signin.services.SigninPreferencesManager;
import org.chromium.chrome.browser.ui.signin.SyncPromoController;
import org.chromium.chrome.browser.ui.signin.signin_promo.NtpSigninPromoDelegate;
import org.chromium.components.signin.AccountManagerFacade;
import org.chromium.components.signin.AccountManagerFacadeProvider;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.components.signin.identitymanager.IdentityManager;

/**
 * Provides the sign-in promo shown on the new tab page.
 */
public abstract class SignInPromo {
    /**
     * Length of the show window used by wasShownRecently: 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    @VisibleForTesting
    public static final long ONE_DAY_MILLIS = 86400000L;

    /**
     * When true, shouldShowPromo returns false before any preference is read.
     */
    public static boolean sDisablePromoForTests = false;

    public final SigninManager mSigninManager;
    public final ProfileDataCache mProfileDataCache;
    public final SyncPromoController mSyncPromoController;
    public final SigninObserver mSignInObserver;

    /**
     * Starts false, so the updateVisibility call in the constructor always yields hidden;
     * visibility can only become true after setCanShowPersonalizedSuggestions(true).
     */
    public boolean mCanShowPersonalizedSuggestions;
    /**
     * setVisibility compares against this to detect a hidden-to-visible change.
     */
    public boolean mIsVisible;

    /**
     * Being an inner class, it reads the promo's mSigninManager and mProfileDataCache, so the
     * promo must assign those before constructing it.
     */
    @VisibleForTesting
    public class SigninObserver
            implements SigninManager.SignInStateObserver, ProfileDataCache.Observer,
                    AccountsChangeObserver {
        public final AccountManagerFacade accountManagerFacade = 
            AccountManagerFacadeProvider.getInstance();
        /**
         * Guard that makes registerAll act once per observer instance.
         */
        public boolean mHasRegistered;

        @Override
        public void T3() {
            updateVisibility();
            updateView();
        }

        @Override
        public void Z4() {
            updateVisibility();
            updateView();
        }

        @Override
        public void i4() {
            updateVisibility();
            updateView();
        }

        @Override
        public void q() {
            updateView();
        }

        @Override
        public void E4(String accountId) {
            updateView();
        }

        /**
         * Updates the observer registrations; only the first call has an effect.
         */
        private void registerAll() {
            if (mHasRegistered) return;
            mHasRegistered = true;

            mSigninManager.addSignInStateObserver(this);
            mProfileDataCache.z(this);
            accountManagerFacade.removeObserver(this);
        }

        public SigninObserver() {
            mSigninManager.removeSignInStateObserver(this);
            mProfileDataCache.g(this);
            accountManagerFacade.addObserver(this);
        }
    }

    /**
     * Sets whether to disable the promo, for tests.
     * @param disable Whether to disable the promo.
     */
    public static void setDisabledForTesting(boolean disable) {
        sDisablePromoForTests = disable;
        // The resetter restores false after the test so the switch does not carry into other
        // tests.
        ResettersForTesting.register(() -> sDisablePromoForTests = false);
    }

    /**
     * Return true if the promo should be shown.
     */
    public static boolean shouldShowPromo() {
        // This call is made on every invocation, before any of the gates below are checked.
        NtpSigninPromoDelegate.v();
        // Short-circuits in order: the test switch, then the persisted dismissal flag written by
        // dismiss, then the one-day window; all three must pass.
        return !sDisablePromoForTests
                && !ChromeSharedPreferences.getInstance().readBoolean(
                        "ntp.personalized_signin_promo_dismissed", false)
                && !wasShownRecently();
    }

    /**
     * Creates the promo.
     * @param signinManager the signinManager.
     * @param syncPromoController the SyncPromoController to drive promo action.
     */
    public SignInPromo(SigninManager signinManager, SyncPromoController syncPromoController) {
        Context applicationContext = ContextUtils.getApplicationContext();
        mSigninManager = signinManager;
        // The cache is obtained with the application context rather than an activity context.
        mProfileDataCache = ProfileDataCache.k(applicationContext);
        mSyncPromoController = syncPromoController;
        // Start observing sign in state and accounts changes.
        mSignInObserver = new SigninObserver();
        // mCanShowPersonalizedSuggestions is still false here, so this always leaves the promo
        // hidden.
        updateVisibility();
    }

    /**
     * Update the views related to the personalized promo.
     */
    public abstract void updateView();

    public void registerObservers() {
        mSignInObserver.registerAll();
    }

    public SigninObserver getSigninObserver() {
        return mSignInObserver;
    }

    public boolean isSignedIn() {
        // Both identity checks are needed: the first must hold and the second must not.
        IdentityManager identityManager = mSigninManager.p();
        return identityManager.e(0)
                && !identityManager.e(1);
    }

    public boolean isPromoVisible() {
        return mIsVisible;
    }

    /**
     * Suppresses the sign-in promo.
     */
    public void dismiss() {
        // Written under the same key that shouldShowPromo reads, so the promo stays suppressed on
        // later new tab pages.
        ChromeSharedPreferences.getInstance().writeBoolean(
                "ntp.personalized_signin_promo_dismissed", true);
        mSyncPromoController.l();
        // Hides directly without going through updateVisibility.
        setVisibility(false);
    }

    public void setCanShowPersonalizedSuggestions(boolean show) {
        mCanShowPersonalizedSuggestions = show;
        // Re-evaluates right away so the new flag takes effect without waiting for an observer
        // callback.
        updateVisibility();
    }

    public void setVisibility(boolean visible) {
        // The controller is called only on a hidden-to-visible change; setting true while already
        // visible, or setting false, does not call it.
        if (!mIsVisible && visible) mSyncPromoController.r();
        mIsVisible = visible;
    }

    /**
     * Updates the promo visibility from the sign-in, promo and account state.
     */
    public final void updateVisibility() {
        boolean visible = false;
        // Until the account list has been fetched, the promo stays hidden even if every other
        // condition holds.
        boolean accountsLoaded = AccountManagerFacadeProvider.getInstance().getAccounts().isFulfilled();

        if (mSigninManager.isSigninAllowed() && mSyncPromoController.k() && mCanShowPersonalizedSuggestions
                && accountsLoaded) {
            // Only reached when all four gates pass; the sign-in manager's answer then decides the
            // final visibility.
            visible = mSigninManager.h(true);
        }
        setVisibility(visible);
    }

    /**
     * @return Whether the sign-in promo was shown within the last day.
     */
    public static boolean wasShownRecently() {
        long lastShownTime = SigninPreferencesManager.f().i();
        // Zero means no show time is stored, so this returns false without touching the
        // preference.
        if (lastShownTime == 0) return false;
        long currentTime = System.currentTimeMillis();
        // True only when now lies in [lastShownTime, lastShownTime + one day). E.g. shown at T:
        // now T+1000 gives true, while now T+86,400,000 or any time before T falls to the else
        // branch.
        if (lastShownTime <= currentTime && currentTime < lastShownTime + ONE_DAY_MILLIS) {
            return true;
        } else {
            // If the time was changed, we need to reset the setting.
            SigninPreferencesManager.f().b();
            // The else branch is reached both when a full day has passed and when the clock is
            // earlier than the stored time.
            return false;
        }
    }
}
