package org.chromium.chrome.browser.ui.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The host activity's status bar follows the tab model: incognito tabs get the brand colour. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarColorTest {
    @Test
    public void statusBarFollowsIncognitoAndBack() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        assertEquals(Color.WHITE, statusBarColor(activity));

        activity.getTabCreator(true).launchUrl("https://example.com/", 0);
        assertEquals(StatusBarColorController.BRAND_COLOR, statusBarColor(activity));

        activity.onIncognitoToggled(false);
        assertEquals(Color.WHITE, statusBarColor(activity));
    }

    /** The window's status bar colour once the colour animation has run. */
    private static int statusBarColor(ChromeTabbedActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getWindow().getStatusBarColor();
    }
}
