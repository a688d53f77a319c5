package org.chromium.chrome.browser.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.toolbar.top.ToggleTabStackButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tab-stack button shows the current model's tab count. */
@RunWith(RobolectricTestRunner.class)
public class TabStackButtonTest {
    @Test
    public void buttonFollowsTheTabCount() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        ToggleTabStackButton button = activity.findViewById(R.id.tab_switcher_button);

        assertTrue(button.isShown());
        assertEquals(1, ((TabSwitcherDrawable) button.getDrawable()).getTabCount());
        assertEquals("1 open tab", button.getContentDescription().toString());

        activity.getTabCreator(false).launchUrl("https://example.com/", 0);
        activity.getTabCreator(false).launchUrl("https://example.org/", 0);
        assertEquals(3, ((TabSwitcherDrawable) button.getDrawable()).getTabCount());
        assertEquals("3 open tabs", button.getContentDescription().toString());

        activity.getTabCreator(true).launchUrl("https://example.net/", 0);
        assertEquals(1, ((TabSwitcherDrawable) button.getDrawable()).getTabCount());
        assertTrue(button.isEnabled());
    }
}
