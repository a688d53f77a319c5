package org.chromium.chrome.browser.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.naver.whale.devtool.OverlayPermission;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host activity's tabs, the overlay permission it asks for (picture-in-picture), and the
 * conference links it hands to the conference.
 */
@RunWith(RobolectricTestRunner.class)
public class ChromeActivityTest {
    @Test
    public void newTabOpensSelectedInItsModel() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab incognito = activity.getTabCreator(true).launchUrl("https://example.com/", 0);

        assertTrue(activity.getTabModelSelector().isIncognitoSelected());
        assertSame(incognito, activity.getActivityTab());
        assertSame(incognito, activity.getActivityTabProvider().get());
        assertEquals(1, activity.getTabModelSelector().getModel(true).getCount());
        assertEquals(2, activity.getTabModelSelector().getTotalTabCount());

        activity.onIncognitoToggled(false);
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTabProvider().get().getUrl().getSpec());
    }

    @Test
    public void backgroundTabOpensBehindTheCurrentOne() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab ntp = activity.getActivityTab();

        Tab background = activity.openNewTab("https://example.com/a", 2, false,
                activity.getTabModelSelector().getModel(false));
        assertSame(ntp, activity.getActivityTab());
        assertEquals("https://example.com/a", background.getUrl().getSpec());
        assertEquals(2, activity.getCurrentTabModel().getCount());

        Tab selected = activity.openNewTab("https://example.com/b", 0);
        assertSame(selected, activity.getActivityTab());
        assertSame(selected, activity.getActivityTabProvider().get());
    }

    @Test
    public void overlayPermissionAnswerReachesTheListener() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        OverlayPermission.OnPermissionRespondListener listener =
                new OverlayPermission.OnPermissionRespondListener() {
                    @Override
                    public void onAllowed() {
                        answers.append("allowed;");
                    }

                    @Override
                    public void onDenied() {
                        answers.append("denied;");
                    }
                };
        ShadowActivity shadow = shadowOf(activity);

        ShadowSettings.setCanDrawOverlays(false);
        activity.requestOverlayPermission(listener);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        shadow.receiveResult(asked, Activity.RESULT_CANCELED, null);

        ShadowSettings.setCanDrawOverlays(true);
        activity.requestOverlayPermission(listener);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        assertEquals("denied;allowed;", answers.toString());
    }

    @Test
    public void conferenceLinkStartsTheConferenceBesideTheNewTabPage() {
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        ShadowSettings.setCanDrawOverlays(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("whale://on/join"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();

        Intent conference = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.naver.workson.WhaleOnMainActivity", conference.getComponent().getClassName());
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTab().getUrl().getSpec());
        assertEquals(1, activity.getTabModelSelector().getTotalTabCount());
    }
}
