package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager.PostNotificationsPermissionState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's preference file as the preference manager keeps it across a restart. */
@RunWith(RobolectricTestRunner.class)
public class WhalePreferenceManagerTest {
    @Test
    public void settingsOutliveARestartAndReachListeners() {
        WhalePreferenceManager manager = new WhalePreferenceManager();
        List<String> changed = new ArrayList<>();
        WhalePreferenceManager.SharedPreferenceChangeListener listener = changed::add;
        manager.addListener(listener);
        manager.setLocationBarEmbeddedInToolbar(true);
        manager.setQuickScrollbarPosition(1);
        manager.removeListener(listener);
        manager.preferences.unregisterOnSharedPreferenceChangeListener(manager.preferenceChangeListener);
        assertTrue(changed.contains(WhalePreferenceManager.locationBarEmbeddedInToolbar));
        assertTrue(changed.contains(WhalePreferenceManager.quickScrollbarPosition));

        WhalePreferenceManager restarted = new WhalePreferenceManager();
        assertTrue(restarted.isLocationBarEmbeddedInToolbar());
        assertEquals(1, restarted.getQuickScrollbarPosition());
        restarted.preferences.unregisterOnSharedPreferenceChangeListener(
                restarted.preferenceChangeListener);
    }

    @Test
    public void theOldNotificationGrantIsMigratedOnStart() {
        // What an older version of the app left in the preference file.
        ContextUtils.getAppSharedPreferences().edit()
                .remove(WhalePreferenceManager.postNotificationsPermissionState)
                .putBoolean(WhalePreferenceManager.hasGrantedPostNotificationPermission, true)
                .apply();

        WhalePreferenceManager restarted = new WhalePreferenceManager();
        assertEquals(PostNotificationsPermissionState.STATE_GRANTED,
                restarted.getPostNotificationsPermissionState());
        assertFalse(restarted.preferences.contains(
                WhalePreferenceManager.hasGrantedPostNotificationPermission));
        restarted.preferences.unregisterOnSharedPreferenceChangeListener(
                restarted.preferenceChangeListener);
    }
}
