/*
 * Hosts the memo editor fragment in its own activity and turns the fragment's outcome into an
 * activity result. onCreate takes the intent extras, adds a result listener under
 * fragment_listener and hands the bundle to the fragment as its arguments. The listener merges the
 * fragment's result bundle into the activity's intent and sets the result, and the fragment then
 * finishes this activity from closeEditor. Back presses go to the fragment, and a SnackbarManager
 * over the content view serves snackbar requests.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuIntegers;
import unnamed.ContextMenuLayouts;

public class ScrapbookCreateEditMemoFragmentWrapperActivity extends ChromeBaseAppCompatActivity implements SnackbarManager.SnackbarManageable {
	public SnackbarManager bottomBar;

	@Override
	public final SnackbarManager getSnackbarManager() {
		return bottomBar;
	}

	/**
	 * Returns the same manager as getSnackbarManager.
	 */
	public final SnackbarManager getSettingsNavigator() {
		return bottomBar;
	}

	/**
	 * super is not called, so back never finishes the activity directly; if the fragment is not
	 * BackPressable the press is ignored.
	 */
	@Override
	public final void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentById(ContextMenuIds.fragment_container);
		if (fragment instanceof BackPressable) {
			((BackPressable) fragment).onBackPressed();
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Night mode and the container background are reapplied on every configuration change.
		WhaleThemeManager.getInstance().applyNightModeToActivity(this, false, true, true, null);
		findViewById(ContextMenuIds.fragment_container)
				.setBackgroundColor(getColor(ContextMenuColors.default_bg_color));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ContextMenuLayouts.scrapbook_edit_item_fragment_wrapper_activity_layout);
		WhaleThemeManager.getInstance().applyNavigationBarColor(getWindow());
		StatusBarColorController.applyDefaultStatusBarColor(null, getWindow(),
				getResources().getInteger(ContextMenuIntegers.min_screen_width_bucket) >= 2);

		Intent intent = getIntent();
		// The extras must be present, because the bundle is written to without a null check.
		Bundle args = intent.getExtras();

		args.putParcelable("fragment_listener", new ScrapbookManager.FragmentResultListener() {
			@Override
			public void onFragmentResult(int resultCode, Bundle data) {
				if (data != null) {
					// result_type and item are merged into the launching intent, so the caller
					// reads them from the returned data.
					getIntent().putExtras(data);
				}

				// The fragment passes RESULT_OK for added, modified and deleted; anything else
				// becomes RESULT_CANCELED.
				int result = (resultCode == ResultCode.RESULT_OK) ? RESULT_OK : RESULT_CANCELED;
				setResult(result, getIntent());
			}
		});

		Fragment target = new ScrapbookCreateEditMemoFragment();
		target.setArguments(args);
		getSupportFragmentManager().beginTransaction()
				.replace(ContextMenuIds.fragment_container, target, null)
				.commitAllowingStateLoss();

		bottomBar = new SnackbarManager(this, (ViewGroup) findViewById(android.R.id.content), null);
	}
}
