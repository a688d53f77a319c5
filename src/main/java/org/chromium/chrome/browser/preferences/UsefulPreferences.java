/*
 * Builds a settings screen of assorted switches. Each switch is looked up by key and skipped when
 * the inflated layout lacks it. Two switches mirror site content-setting categories for the
 * current profile, taking their title and on/off summaries from ContentSettingsDefaults and their
 * checked state from WebsitePreferenceBridge. A new-tab switch and a close-tab notification switch
 * read and write values held by the preference manager singleton, and two dual-screen entries are
 * removed from the screen. All of this runs once in onCreatePreferences, after the layout is
 * inflated, the theme is applied and the highlighter has run.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.site_settings.BaseSiteSettingsFragment;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

import unnamed.ContentSettingChangeListener;
import unnamed.ContentSettingEntry;
import unnamed.ContentSettingsDefaults;
import unnamed.CloseTabNotificationRunnable;
import unnamed.ContextMenuStrings;
import unnamed.MainPreferencesLayoutResources;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceLayoutRegistry;
import unnamed.SiteSettingsProfileHolder;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

public class UsefulPreferences extends BaseSiteSettingsFragment implements TitledFragment {

	@Override
	public final PreferenceEnvironment getPageTitle() {
		return new PreferenceEnvironment();
	}

	@Override
	public final PreferenceGroupAdapter onCreateAdapter(final PreferenceScreen preferenceScreen) {
		// Loads the layout registry before the adapter is created.
		int[] layoutIds = PreferenceLayoutRegistry.layoutIds;
		return new PreferenceGroupAdapter(preferenceScreen);
	}

	@Override
	public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

		addPreferencesFromResource(MainPreferencesLayoutResources.useful_preferences);

		WhaleSettingsTheme.apply(this);

		SettingsHighlighter.maybeHighlight(this);

		getActivity().setTitle(ContextMenuStrings.prefs_advanced_useful);

		ChromeSwitchPreference popupAndRedirectPreferences = (ChromeSwitchPreference)findPreference("popup_and_redirect");
		if (popupAndRedirectPreferences != null) {
			// When C is null, the switch keeps its inflated title and state and gets no change
			// listener.
			SiteSettingsProfileHolder profileHolder = C;
			if (profileHolder != null) {
				Profile profile = profileHolder.profile;

				// Content setting type 3 backs the pop-up switch.
				int title = ContentSettingsDefaults.forType(3).title;
				ContentSettingEntry entry = ContentSettingsDefaults.forType(3);
				Integer enabledValue = entry.enabledValue;
				int enabledSummary = entry.enabledSummary;
				// A summary id of 0 means the entry carries no text of its own, so one is taken
				// from getSummary of the enabled value. Otherwise the entry's id is used as is.
				// For example, enabledSummary 0 with enabledValue v gives getSummary(v, false).
				// enabledValue is unboxed only on that 0 branch.
				int summaryOn = enabledSummary == 0
						? ContentSettingsDefaults.getSummary(enabledValue.intValue(), false) : enabledSummary;
				ContentSettingEntry entry2 = ContentSettingsDefaults.forType(3);
				Integer disabledValue = entry2.disabledValue;
				int disabledSummary = entry2.disabledSummary;
				int summaryOff = disabledSummary == 0
						? ContentSettingsDefaults.getSummary(disabledValue.intValue(), false) : disabledSummary;
				// The checked state comes from the category state for this profile, not from the
				// local preference store.
				boolean enabled = WebsitePreferenceBridge.isCategoryEnabled(profile, 3);

				popupAndRedirectPreferences.setTitle(title);
				popupAndRedirectPreferences.setSummaryOn(summaryOn);
				popupAndRedirectPreferences.setSummaryOff(summaryOff);
				popupAndRedirectPreferences.setChecked(enabled);

				// Changes are handed to a ContentSettingChangeListener built with the profile and
				// 1; the desktop site switch below passes 0.
				popupAndRedirectPreferences.setOnPreferenceChangeListener(new ContentSettingChangeListener(profile, 1));
			}
		}

		ChromeSwitchPreference requestDesktopSiteSwitch = (ChromeSwitchPreference)findPreference("request_desktop_site");
		if (requestDesktopSiteSwitch != null) {
			SiteSettingsProfileHolder profileHolder = C;
			if (profileHolder != null) {
				Profile profile = profileHolder.profile;

				// Content setting type 73 backs the desktop site switch.
				int title = ContentSettingsDefaults.forType(73).title;
				ContentSettingEntry entry = ContentSettingsDefaults.forType(73);
				Integer enabledValue = entry.enabledValue;
				int enabledSummary = entry.enabledSummary;
				int summaryOn = enabledSummary == 0
						? ContentSettingsDefaults.getSummary(enabledValue.intValue(), false) : enabledSummary;
				ContentSettingEntry entry2 = ContentSettingsDefaults.forType(73);
				Integer disabledValue = entry2.disabledValue;
				int disabledSummary = entry2.disabledSummary;
				// Same fallback as for the pop-up switch: a zero summary id is replaced by
				// getSummary of the stored value.
				int summaryOff = disabledSummary == 0
						? ContentSettingsDefaults.getSummary(disabledValue.intValue(), false) : disabledSummary;
				boolean enabled = WebsitePreferenceBridge.isCategoryEnabled(profile, 73);

				requestDesktopSiteSwitch.setTitle(title);
				requestDesktopSiteSwitch.setSummaryOn(summaryOn);
				requestDesktopSiteSwitch.setSummaryOff(summaryOff);
				requestDesktopSiteSwitch.setChecked(enabled);

				requestDesktopSiteSwitch.setOnPreferenceChangeListener(new ContentSettingChangeListener(profile, 0));
			}
		}

		ChromeSwitchPreference usingNaverNewTabPreference = (ChromeSwitchPreference) findPreference("using_naver_new_tab");
		if (usingNaverNewTabPreference != null) {
			Context context = getActivity();
			String localeCountry = LocaleUtils.getCountry(context);
			// The comparison ignores case, so both kr and KR count as a match.
			final boolean localeCountryKR = localeCountry.equalsIgnoreCase("kr");//국가 확인
			// The switch stays only for that country and while the embedded page is off. In
			// every other case it is removed from the screen.
			if (localeCountryKR && WhalePreferenceManager.isEmbeddedPageEnabled() == false) {
				usingNaverNewTabPreference.setOnPreferenceChangeListener((preference, newValue) -> {
					WhalePreferenceManager.getInstance().setNaverNewTabEnabled((Boolean) newValue);
					return true;
				});
				WhalePreferenceManager features = WhalePreferenceManager.getInstance();
				// The switch shows the stored new-tab flag, which defaults to false when unset.
				// Changes go to setNaverNewTabEnabled with the new Boolean, and returning true
				// lets the switch toggle.
				usingNaverNewTabPreference.setChecked(WhalePreferenceManager.isEmbeddedPageEnabled()
						? false : features.preferences.getBoolean("whale_naver_new_tab", false));
			} else {
				getPreferenceScreen().removePreference(usingNaverNewTabPreference);
			}
		}

		ChromeSwitchPreference closeTabNotificationPreference = (ChromeSwitchPreference) findPreference("close_tab_noti");
		if (closeTabNotificationPreference != null) {
			closeTabNotificationPreference.setOnPreferenceChangeListener((preference, newValue) -> {
				WhalePreferenceManager.getInstance().setCloseTabNotificationEnabled((Boolean) newValue);
				return true;
			});
			closeTabNotificationPreference.setSummaryOn(ContextMenuStrings.prefs_close_tab_noti_on);
			closeTabNotificationPreference.setSummaryOff(ContextMenuStrings.prefs_close_tab_noti_off);
			// The switch state is read from close_tab_noti with a default of false. Changes are
			// persisted through the manager's setter.
			closeTabNotificationPreference.setChecked(WhalePreferenceManager.getInstance().preferences.getBoolean("close_tab_noti", false));
			// The delayed runnable is posted only when the caller passed close_tab_noti_off as
			// true and the switch is on. The delay is 500 ms.
			if (getArguments() != null &&
					getArguments().getBoolean("close_tab_noti_off") &&
					closeTabNotificationPreference.isChecked()) {
				// The no-argument Handler posts to the looper of the calling thread, which is the
				// main thread during fragment creation. The runnable is given the switch itself.
				new Handler().postDelayed(new CloseTabNotificationRunnable(closeTabNotificationPreference), 500L);
			}
		}

		Preference dualScreenSpacePreference = findPreference("dual_screen_space");
		ChromeSwitchPreference dualTabAutoStartSwitchPreference = (ChromeSwitchPreference)findPreference("dual_tab_auto_start_switch");
		// The dual-screen entries stay only on dual-screen devices (DualScreenMediator's device test,
		// out of the build: here they are removed). Auto start defaults to true when nothing is stored.
		boolean dualScreenDevice = false;
		if (dualTabAutoStartSwitchPreference != null && dualScreenDevice) {
			dualTabAutoStartSwitchPreference.setChecked(WhalePreferenceManager.getInstance().preferences.getBoolean("whale_dual_tab_auto_start",
					true));
			dualTabAutoStartSwitchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
				WhalePreferenceManager.getInstance().setDualTabAutoStart((Boolean) newValue);
				return true;
			});
		} else {
			// Each entry is checked for null on its own, since the layout may hold one without the
			// other.
			if (dualScreenSpacePreference != null) {
				getPreferenceScreen().removePreference(dualScreenSpacePreference);
			}

			if (dualTabAutoStartSwitchPreference != null) {
				getPreferenceScreen().removePreference(dualTabAutoStartSwitchPreference);
			}
		}
	}
}
