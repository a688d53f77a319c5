package com.naver.whale.scrapbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The scrapbook's page check: when sync resets the scrapped-URL filter, the helper forgets the
 * URLs scrapped so far and tells the scrapbook, on the UI thread; a removed listener hears nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookHelperTest {
    @Test
    public void aResetFromSyncForgetsTheScrappedUrlsAndTellsTheScrapbook() {
        ScrapbookHelper helper = new ScrapbookHelper(ProfileManager.getLastUsedRegularProfile());
        int[] heard = new int[2];
        helper.addResetListener(() -> heard[0]++);
        com.naver.whale.belli.OnScrapbookResetListener removed = () -> heard[1]++;
        helper.addResetListener(removed);
        helper.removeResetListener(removed);
        helper.notifyItemAdded("https://example.com/a");

        helper.onBloomFilterResetFromSync();
        assertEquals("the reset is posted, not run inline", 0, heard[0]);
        ShadowLooper.idleMainLooper();

        assertEquals(1, heard[0]);
        assertEquals(0, heard[1]);
        assertTrue(helper.mPendingEntries.isEmpty());
        assertTrue(helper.mLastResetTime > 0);
    }
}
