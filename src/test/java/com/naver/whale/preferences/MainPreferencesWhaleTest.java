package com.naver.whale.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.AutofillPreferences;
import org.chromium.chrome.browser.preferences.GesturePreference;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SettingsIntentFactory;

/** The settings list: the host opens it when its intent names no page, and its rows open their pages. */
@RunWith(RobolectricTestRunner.class)
public class MainPreferencesWhaleTest {
    @Test
    public void theSettingsListShowsItsRowsAndOpensAPage() {
        Intent intent = SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null);
        SettingsActivity activity =
                Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        MainPreferencesWhale page = (MainPreferencesWhale) activity.getMainFragment();
        RecyclerView list = page.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The search and homepage rows stay hidden; the sync guide waits for the (absent) sync service.
        assertFalse(page.findPreference("search").isVisible());
        assertFalse(page.findPreference("homepage").isVisible());
        assertFalse(page.findPreference("sync_passphrase_guide").isVisible());
        assertNull(page.findPreference("whale_developer_options"));

        View autofill = rowTitled(list, activity.getString(gen.base_module.R.string.prefs_autofill_settings));
        assertNotNull(autofill);
        assertNotNull(rowTitled(list, activity.getString(gen.base_module.R.string.prefs_whale_help_center)));
        autofill.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(AutofillPreferences.class.getName(),
                opened.getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT));
    }

    @Test
    public void theMenusSettingsGestureRowOpensTheGesturePage() {
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        assertTrue(openSettingsPage(main, gen.base_module.R.string.prefs_gesture).get().getMainFragment()
                instanceof GesturePreference);
    }

    /**
     * A settings page as a user opens it: the main screen's menu, Settings, then the rows of these
     * titles in turn, each followed to the host that shows its page.
     */
    public static ActivityController<SettingsActivity> openSettingsPage(
            ChromeTabbedActivity main, int... rowTitles) {
        // Robolectric lists each start twice, with and without a result: earlier ones are done with.
        while (shadowOf(main).getNextStartedActivity() != null) {}
        while (shadowOf(main).getNextStartedActivityForResult() != null) {}
        assertTrue(main.onMenuOrKeyboardAction(gen.base_module.R.id.setting_menu_id, true));
        ActivityController<SettingsActivity> host =
                Robolectric.buildActivity(SettingsActivity.class, nextStarted(main)).setup();
        for (int title : rowTitles) {
            tapRow(host.get(), title);
            Intent opened = nextStarted(host.get());
            if (opened == null) continue;
            host.pause().stop();
            host = Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        }
        return host;
    }

    private static Intent nextStarted(Activity activity) {
        shadowOf(activity).getNextStartedActivityForResult();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the row of a title on the page the host shows, laid out as on a phone. */
    public static void tapRow(SettingsActivity host, int title) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((PreferenceFragmentCompat) host.getMainFragment()).getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = rowTitled(list, host.getString(title));
        assertNotNull(host.getString(title), row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedOutTheAccountRowOpensTheLoginScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        MainPreferencesWhale page = (MainPreferencesWhale) activity.getMainFragment();
        RecyclerView list = page.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View account = rowTitled(list, activity.getString(gen.base_module.R.string.naver_login));
        assertNotNull(account);
        TextView summary = account.findViewById(unnamed.ContextMenuIds.login_summary);
        assertEquals(activity.getString(gen.base_module.R.string.whale_sign_in_to_whale_summary),
                summary.getText().toString());

        account.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.naver.whale.signin.WhaleAccountSignInActivity",
                opened.getComponent().getClassName());
    }

    @Test
    public void theDefaultBrowserRowAsksForTheBrowserRoleUntilTheAppHoldsIt() {
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_BROWSER);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        MainPreferencesWhale page = (MainPreferencesWhale) activity.getMainFragment();

        page.findPreference("default_browser").performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertEquals(RoleManager.ROLE_BROWSER, request.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // Once the app is the default browser, the row goes on the next refresh.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_BROWSER);
        page.onRefresh();
        assertNull(page.findPreference("default_browser"));
    }

    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(android.R.id.title);
            if (text != null && title.contentEquals(text.getText())) return row;
        }
        return null;
    }
}
