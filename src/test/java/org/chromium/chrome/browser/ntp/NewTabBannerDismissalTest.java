package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The new-tab page's banner and strip dismissals, which decide whether the page shows them:
 * a closed banner stays hidden, a banner closed on some day is hidden on that day only, a closed
 * strip stays hidden, and the developer reset brings them all back.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabBannerDismissalTest {
    @Test
    public void closedBannersAndStripsStayHiddenUntilReset() {
        NewTabCommonResourcePreferencesManager prefs = new NewTabCommonResourcePreferencesManager();
        assertTrue(prefs.isBannerVisible("christmas"));

        prefs.setBannerPermanent("christmas");
        assertFalse(prefs.isBannerVisible("christmas"));
        assertTrue(prefs.isBannerVisible("newyear"));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        prefs.preferences.edit()
                .putString("today", prefs.formatDate(Calendar.getInstance().getTime()))
                .putString("yesterday", prefs.formatDate(yesterday.getTime()))
                .putString("garbled", "not a date")
                .apply();
        assertFalse(prefs.isBannerVisible("today"));
        assertTrue(prefs.isBannerVisible("yesterday"));
        assertTrue(prefs.isBannerVisible("garbled"));

        prefs.hideStrip("spring");
        assertFalse(prefs.isStripVisible("spring"));
        assertTrue(prefs.isStripVisible("autumn"));

        prefs.clear2();
        assertTrue(prefs.isBannerVisible("christmas"));
        assertTrue(prefs.isStripVisible("spring"));
    }
}
