package com.naver.whale.onboarding.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.naver.whale.onboarding.OnboardingPostConsentActivity;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first run: a first start shows the consent screen, whose required items gate the way on;
 * agreeing goes through the last page on to the browser, and a later start goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingConsentActivityTest {
    @Test
    public void firstStartAsksConsentThenOpensTheBrowserAndRemembers() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        Intent toConsent = launch(link);
        assertEquals(OnboardingConsentActivity.class.getName(), toConsent.getComponent().getClassName());
        OnboardingConsentActivity consent =
                Robolectric.buildActivity(OnboardingConsentActivity.class, toConsent).setup().get();

        // Outside Korea both the terms and the privacy policy with its white paper are required.
        View later = consent.findViewById(R.id.loginLaterButton);
        View terms = consent.findViewById(R.id.termsOfServiceAndPrivacyContainer);
        View privacy = consent.findViewById(R.id.privacyPolicyAndWhitePaperContainer);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        assertTrue(((TextView) consent.findViewById(R.id.termsOfServiceAndPrivacyText)).getText().length() > 0);
        assertFalse(later.isEnabled());
        terms.performClick();
        assertFalse(later.isEnabled());
        privacy.performClick();
        assertTrue(later.isEnabled());
        consent.findViewById(R.id.privateAgreementContainer).performClick();
        assertTrue(consent.findViewById(R.id.allAgreementContainer).isSelected());

        later.performClick();
        assertTrue(PrivacyPreferencesManagerImpl.s().f());
        assertTrue(consent.isFinishing());
        Intent toPostConsent = shadowOf(consent).getNextStartedActivity();
        assertEquals(OnboardingPostConsentActivity.class.getName(), toPostConsent.getComponent().getClassName());
        assertTrue(toPostConsent.getBooleanExtra("pass_login_step", false));

        // The login step is passed: the last page shows, and its start button opens the link.
        OnboardingPostConsentActivity postConsent =
                Robolectric.buildActivity(OnboardingPostConsentActivity.class, toPostConsent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        postConsent.findViewById(R.id.onboard_feature_start).performClick();
        Intent toBrowser = shadowOf(postConsent).getNextStartedActivity();
        assertEquals(ChromeTabbedActivity.class.getName(), toBrowser.getComponent().getClassName());
        assertEquals("https://example.com/a", toBrowser.getDataString());
        assertTrue(postConsent.isFinishing());

        // A later start goes straight to the browser.
        assertEquals(ChromeTabbedActivity.class.getName(), launch(link).getComponent().getClassName());
    }

    @Test
    public void consentScreenStartedAgainGoesStraightOn() {
        Intent toConsent = launch(new Intent(Intent.ACTION_MAIN));
        OnboardingConsentActivity consent =
                Robolectric.buildActivity(OnboardingConsentActivity.class, toConsent).setup().get();
        consent.findViewById(R.id.allAgreementContainer).performClick();
        consent.findViewById(R.id.loginLaterButton).performClick();

        // Back on the consent screen before the first run ended (the app was closed, say).
        OnboardingConsentActivity again =
                Robolectric.buildActivity(OnboardingConsentActivity.class, toConsent).setup().get();
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(R.id.loginLaterButton));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(OnboardingPostConsentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("pass_login_step", false));
    }

    /** Starts the launcher with the intent; the intent it hands on. */
    private static Intent launch(Intent intent) {
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }
}
