/*
 * Shows a settings page where the toolbar swipe gesture is set to one of two radio choices, stored
 * as the int toolbar_swipe_option with the values 1 or 2. onCreatePreferences inflates the screen,
 * reads the stored value, groups the two radio preferences and checks the one that matches.
 * onPreferenceClick then writes the new value back, updates swipeOption and logs a tap event. Both
 * radio fields must be set in onCreatePreferences before any click arrives, because
 * onPreferenceClick compares the clicked preference against them by reference.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import com.naver.whale.preferences.WhaleRadioPreferences;
import com.naver.whale.preferences.WhaleRadioPreferencesGroup;

import com.naver.whale.log.WLog;
import unnamed.ContextMenuStrings;
import unnamed.MainPreferencesLayoutResources;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceLayoutRegistry;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * Class representing the toolbar swipe settings page
 * Fragment which contains toolbar swipe related preference.
 */
public class ToolbarSwipeWhale extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, TitledFragment {
	//선택적 라디오 버튼 기능사용
	public final WhaleRadioPreferencesGroup swipeHelper = new WhaleRadioPreferencesGroup();

	/** 툴바에서 스와이프 기능으로 사용 - 퀵바 사용 */
	public WhaleRadioPreferences useQuickBarPreference;

	/** 툴바에서 스와이프 기능으로 사용 - 탭 이동 */
	public WhaleRadioPreferences moveToAnotherTabPreference;

	/**
	 * Copy of the stored option, where 1 selects the quick bar radio and 2 the tab move radio. It
	 * is refreshed on each handled click.
	 */
	public int swipeOption;

	@Override
	public final PreferenceEnvironment getPageTitle() {
		// swipe 설정값 화면 adapter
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
		getActivity().setTitle(ContextMenuStrings.prefs_toolbar_swipe);
		//레이아웃 설정 변경
		addPreferencesFromResource(MainPreferencesLayoutResources.whale_toolbar_swipe_preference);

		WhaleSettingsTheme.apply(this);

		SettingsHighlighter.maybeHighlight(this);

		// A missing key gives 1, so a fresh profile shows the quick bar radio checked. A stored
		// value other than 1 or 2 leaves both radios unchecked by the branch below.
		swipeOption = WhalePreferenceManager.getInstance().preferences.getInt("toolbar_swipe_option", 1);

		useQuickBarPreference = (WhaleRadioPreferences)findPreference("use_quick_bar");
		moveToAnotherTabPreference = (WhaleRadioPreferences)findPreference("move_to_another_tab");


		swipeHelper.add(useQuickBarPreference);
		swipeHelper.add(moveToAnotherTabPreference);
		// Registers this fragment as the click listener once both radios are in the group, so
		// clicks on either reach onPreferenceClick.
		swipeHelper.attachClickListener(this);

		if (swipeOption == 1) {
			swipeHelper.select(useQuickBarPreference);
		} else if (swipeOption == 2) {
			swipeHelper.select(moveToAnotherTabPreference);
		}
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		// Matching is by reference to the fields set in onCreatePreferences. Returning true marks
		// the click as handled, and any other preference returns false. apply() persists
		// asynchronously, so swipeOption is updated at once while the stored value follows.
		if (preference == useQuickBarPreference) {
			swipeOption = 1;
			WhalePreferenceManager.getInstance().preferences.edit().putInt("toolbar_swipe_option", 1).apply();
			WLog.logEvent("settings", "layout_toolbarSwipeSettings_useQuickBar", "tap");
			return true;
		} else if (preference == moveToAnotherTabPreference) {
			swipeOption = 2;
			WhalePreferenceManager.getInstance().preferences.edit().putInt("toolbar_swipe_option", 2).apply();
			WLog.logEvent("settings", "layout_toolbarSwipeSettings_moveToAnotherTab", "tap");
			return true;
		} else {
			return false;
		}
	}
}
