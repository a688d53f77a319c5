package com.naver.whale.preferences;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.naver.whale.preferences.HomeTypePolicy.HomeType;

import org.chromium.base.ContextUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the home button opens follows the homepage setting: the new-tab page, a blank page for an
 * empty or about:blank homepage, else the user's URL; with the homepage off it is the new-tab page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTypePolicyTest {
    private SharedPreferences mPrefs;

    @Before
    public void setUp() {
        ContextUtils.initApplicationContext(RuntimeEnvironment.getApplication());
        mPrefs = ContextUtils.getAppSharedPreferences();
    }

    private int homeTypeFor(String homepage) {
        mPrefs.edit().putString("homepage_custom_uri", homepage).apply();
        return HomeTypePolicy.getHomeType();
    }

    @Test
    public void theHomeTypeFollowsTheHomepageSetting() {
        assertEquals(HomeType.NEW_TAB, homeTypeFor(""));
        assertEquals(HomeType.BLANK, homeTypeFor("about:blank"));
        assertEquals(HomeType.CUSTOM_URL, homeTypeFor("https://example.com/"));
        assertEquals("https://example.com/", HomeTypePolicy.getHomepageUrl());

        mPrefs.edit().putBoolean("homepage", false).apply();
        assertEquals(HomeType.NEW_TAB, HomeTypePolicy.getHomeType());
    }
}
