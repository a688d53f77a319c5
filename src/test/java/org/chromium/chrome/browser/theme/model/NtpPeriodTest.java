package org.chromium.chrome.browser.theme.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The NTP background period as the theme settings store it (by id) and list it (by string). */
@RunWith(RobolectricTestRunner.class)
public class NtpPeriodTest {

    @Test
    public void storedIdsReadBackAndUnknownIdsFallBackToTheDefault() {
        for (NtpPeriod period : NtpPeriod.allPeriods()) {
            assertEquals(period, NtpPeriod.fromId(period.getId()));
        }
        assertEquals(NtpPeriod.DEFAULT, NtpPeriod.fromId(42));
        assertEquals(NtpPeriod.EVERY, NtpPeriod.DEFAULT);
    }

    @Test
    public void spinnerItemsShowTheirLabels() {
        Context context = RuntimeEnvironment.getApplication();
        for (NtpPeriod period : new NtpPeriod[] {NtpPeriod.EVERY, NtpPeriod.FIX, NtpPeriod.DAILY}) {
            assertFalse(context.getString(period.getItemStringId()).isEmpty());
        }
    }
}
