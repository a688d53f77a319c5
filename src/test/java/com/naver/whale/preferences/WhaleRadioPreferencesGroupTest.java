package com.naver.whale.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A settings page's radio rows (the toolbar swipe page's two options): a click checks its row and
 * unchecks the others before the page hears of it.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleRadioPreferencesGroupTest {
    @Test
    public void aClickChecksItsRowAndUnchecksTheOthersBeforeThePageHearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        WhaleRadioPreferences quickBar = new WhaleRadioPreferences(context);
        quickBar.setKey("use_quick_bar");
        WhaleRadioPreferences moveTab = new WhaleRadioPreferences(context);
        moveTab.setKey("move_to_another_tab");
        WhaleRadioPreferencesGroup group = new WhaleRadioPreferencesGroup(quickBar, null, moveTab);
        List<String> heard = new ArrayList<>();
        group.attachClickListener(preference -> {
            heard.add(preference.getKey() + " selected " + group.getSelected().getKey());
            return true;
        });
        group.select(quickBar);
        assertTrue(quickBar.checked);

        moveTab.performClick();

        assertFalse(quickBar.checked);
        assertTrue(moveTab.checked);
        assertEquals(Arrays.asList("move_to_another_tab selected move_to_another_tab"), heard);
    }
}
