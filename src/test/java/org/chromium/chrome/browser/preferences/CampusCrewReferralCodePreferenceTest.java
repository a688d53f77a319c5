package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.stubserver.WhaleApiServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SettingsIntentFactory;

/**
 * The campus-crew referral-code page, opened from the settings list: an empty code is refused
 * without asking the server, a code the server did not issue is refused by it, an issued one is
 * registered and kept; a code registered before (on another device) is shown and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CampusCrewReferralCodePreferenceTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.referralCodes.add("CREW2024");
        WhalePreferenceManager.getInstance().setCampusCrewReferrerCode("");
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    @Test
    public void aCodeIsCheckedByTheServerAndAnEmptyOneRefused() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        ((PreferenceFragmentCompat) activity.getMainFragment())
                .findPreference("campus_crew_referral_code").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CampusCrewReferralCodePreference page = (CampusCrewReferralCodePreference) activity.getMainFragment();
        EditText input = page.getCodeInput();
        // No code registered yet: the field opens for one.
        waitFor(input::isEnabled);
        assertFalse(page.getRegisterButton().isEnabled());

        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(gen.base_module.R.string.prefs_campus_crew_referral_code_empty), message(activity));
        assertTrue(server.referralCodesChecked.isEmpty());

        input.setText("NOPE-1");
        assertEquals("NOPE1", input.getText().toString());
        assertTrue(page.getRegisterButton().isEnabled());
        page.getRegisterButton().performClick();
        String invalid = activity.getString(gen.base_module.R.string.prefs_campus_crew_referral_code_invalid);
        waitFor(() -> invalid.equals(message(activity)));
        assertEquals("", WhalePreferenceManager.getInstance().getCampusCrewReferrerCode());

        input.setText("CREW2024");
        page.getRegisterButton().performClick();
        waitFor(() -> "CREW2024".equals(WhalePreferenceManager.getInstance().getCampusCrewReferrerCode()));
        assertEquals(List.of("NOPE1", "CREW2024"), server.referralCodesChecked);
        assertEquals("CREW2024", server.registeredReferralCode);
        assertFalse(input.isEnabled());
        assertEquals(activity.getString(unnamed.ContextMenuStrings.prefs_campus_crew_referral_code_reset_message),
                page.getGuideText().getText().toString());
    }

    @Test
    public void aCodeRegisteredBeforeIsShownAndKept() {
        server.registeredReferralCode = "CREW2024";
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        CampusCrewReferralCodePreference.class.getName(), null)).setup().get();
        CampusCrewReferralCodePreference page = (CampusCrewReferralCodePreference) activity.getMainFragment();

        waitFor(() -> "CREW2024".equals(WhalePreferenceManager.getInstance().getCampusCrewReferrerCode()));
        assertEquals("CREW2024", page.getCodeInput().getText().toString());
        assertFalse(page.getCodeInput().isEnabled());
        assertFalse(page.getRegisterButton().isEnabled());
        assertEquals(activity.getString(unnamed.ContextMenuStrings.prefs_campus_crew_referral_code_reset_message),
                page.getGuideText().getText().toString());
    }

    private static String message(SettingsActivity activity) {
        return activity.getSnackbarManager().getCurrentSnackbar() == null ? null
                : activity.getSnackbarManager().getCurrentSnackbar().getText().toString();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
