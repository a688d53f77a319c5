package com.naver.whale.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.iid.FirebaseInstanceId;
import com.naver.whale.api.RequestorPushNotification;
import com.naver.whale.badge_count.BadgeCountManager;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.preferences.MainPreferencesWhaleTest;
import com.naver.whale.push.WhalePushCategory;
import com.naver.whale.stubserver.WhaleApiServer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.PushNotificationSettingsPreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push registration as the login manager starts it for a signed-in account: the device's FCM
 * token is registered with the push server (its stand-in, at the address the app's server settings
 * name) for the account, and kept as registered; the logout's clean-up unregisters it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationManagerTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-9", "user9");
        // The browser's start sets up the login (ChromeActivity) before an account signs in.
        LoginManager.getInstance().ensureInitialized();
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    @Test
    public void theTokenIsRegisteredForTheAccountAndUnregisteredAtLogout() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setUid("user9");
        WhaleLoginAccountManager.getInstance().setIdNo("id-9");
        WhaleLoginAccountManager.getInstance().setAccessToken("token-9");
        String token = FirebaseInstanceId.getInstance().getToken();

        LoginManager.getInstance().startPushNotifications();
        await(() -> token.equals(WhalePreferenceManager.getInstance().getRegisteredPushToken()));
        assertEquals(Collections.singleton(token), server.pushTokens.get("user9"));
        assertEquals("id-9", WhalePreferenceManager.getInstance().getRegisteredPushId());

        LoginManager.getInstance().clearNotifications();
        await(() -> server.pushTokens.get("user9").isEmpty());
        assertNull(WhalePreferenceManager.getInstance().getRegisteredPushToken());
    }

    /**
     * Settings, Notifications (signed in): the scrapbook invitations' switch turned off is kept by
     * the push server, and the scrapbook's unread notifications leave the badge counts.
     */
    @Test
    public void theNotificationsPagesScrapbookSwitchTakesTheScrapbookOutOfTheBadges() throws Exception {
        server.addPushSetting("scrapbook", "invitation", "scrapbook.invitation", true);
        server.addUnread("user9", "scrapbook.invitation");
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setUid("user9");
        WhaleLoginAccountManager.getInstance().setAccessToken("token-9");
        BadgeCountManager.getInstance().fetchFromServer();
        await(() -> BadgeCountManager.getInstance().getCategoryCount(WhalePushCategory.SCRAPBOOK) == 1);

        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SettingsActivity settings = MainPreferencesWhaleTest.openSettingsPage(
                main, R.string.prefs_push_notification_settings).get();
        PushNotificationSettingsPreferences page =
                (PushNotificationSettingsPreferences) settings.getMainFragment();
        await(() -> !page.serverSettings.isEmpty());
        MainPreferencesWhaleTest.tapRow(settings, R.string.setting_notification_scrapbook_invitation);
        RequestorPushNotification push = new RequestorPushNotification();
        await(() -> !push.fetchNotificationSettings().blockingGet().getSettings().get(0).getEnabled());

        BadgeCountManager.getInstance().fetchFromServer();
        await(() -> BadgeCountManager.getInstance().getCategoryCount(WhalePushCategory.SCRAPBOOK) == 0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
