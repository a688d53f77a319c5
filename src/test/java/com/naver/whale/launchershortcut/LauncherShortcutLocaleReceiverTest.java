package com.naver.whale.launchershortcut;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** After a language change the launcher's incognito and feedback shortcuts get the new labels. */
@RunWith(RobolectricTestRunner.class)
public class LauncherShortcutLocaleReceiverTest {
    private static ShortcutInfo shortcut(Application app, String id, String action) {
        return new ShortcutInfo.Builder(app, id).setShortLabel("old").setLongLabel("old label")
                .setIntent(new Intent(action)).build();
    }

    @Test
    public void localeChangeRelabelsShortcuts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        manager.addDynamicShortcuts(Arrays.asList(
                shortcut(app, "incognito", "chromium.shortcut.action.OPEN_NEW_INCOGNITO_TAB"),
                shortcut(app, "whale-user-feedback", "com.naver.whale.feed.from_app_launcher_shortcut"),
                shortcut(app, "other", Intent.ACTION_VIEW)));

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        ShadowLooper.idleMainLooper();

        // The receiver relabels on a background task.
        Map<String, ShortcutInfo> byId = new HashMap<>();
        for (int i = 0; i < 100; i++) {
            for (ShortcutInfo info : manager.getDynamicShortcuts()) byId.put(info.getId(), info);
            if (!"old".contentEquals(byId.get("whale-user-feedback").getShortLabel())) break;
            Thread.sleep(20);
        }
        assertEquals(app.getString(R.string.accessibility_incognito_tab),
                byId.get("incognito").getShortLabel().toString());
        assertEquals(app.getString(R.string.menu_new_incognito_tab),
                byId.get("incognito").getLongLabel().toString());
        assertEquals(app.getString(R.string.app_shortcut_user_feedback_short_title),
                byId.get("whale-user-feedback").getShortLabel().toString());
        assertEquals(app.getString(R.string.app_shortcut_user_feedback_title),
                byId.get("whale-user-feedback").getLongLabel().toString());
        // A shortcut it doesn't know keeps its label.
        assertEquals("old", byId.get("other").getShortLabel().toString());
    }
}
