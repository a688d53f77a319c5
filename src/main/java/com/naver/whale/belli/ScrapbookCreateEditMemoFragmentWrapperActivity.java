package com.naver.whale.belli;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.AccountStateHolder;
import com.naver.whale.instantpanel.BackPressable;
import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.BottomMessage;
import unnamed.BottomMessageProvider;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuIntegers;
import unnamed.ContextMenuLayouts;
import unnamed.DefaultBottomMessage;
import unnamed.SettingsHostActivity;
import unnamed.SettingsNavigator;
import unnamed.StatusBarUtils;

/**
 * Hosts the memo fragment alone and passes its outcome back as this activity's result.
 */
public class ScrapbookCreateEditMemoFragmentWrapperActivity extends ChromeBaseAppCompatActivity implements BottomMessageProvider, SettingsHostActivity {
	public SettingsNavigator bottomBar;

	@Override
	public final SettingsNavigator getSettingsNavigator() {
		return bottomBar;
	}

	@Override
	public final BottomMessage createBottomMessage() {
		return new DefaultBottomMessage();
	}

	/**
	 * Back goes only to the fragment, which finishes this activity itself when it closes. A
	 * fragment that is not BackPressable leaves back with no effect.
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
		// Reapplies the theme and container background so they follow the new configuration.
		AccountStateHolder.INSTANCE.applyTheme(this, false, true, true);
		findViewById(ContextMenuIds.fragment_container)
				.setBackgroundColor(getColor(ContextMenuColors.default_bg_color));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ContextMenuLayouts.scrapbook_edit_item_fragment_wrapper_activity_layout);
		AccountStateHolder.INSTANCE.applyWindowTheme(getWindow());
		StatusBarUtils.applyWindowFlags(null, getWindow(),
				getResources().getInteger(ContextMenuIntegers.min_screen_width_bucket) >= 2);

		Intent intent = getIntent();
		Bundle args = intent.getExtras();

		// The fragment reads this listener from its arguments under fragment_listener.
		args.putParcelable("fragment_listener", new ScrapbookManager.FragmentResultListener() {
			@Override
			public void onResult(int resultCode, Bundle data) {
				// Result data (result_type and item) is merged into this activity's own intent,
				// which is then returned as the activity result.
				if (data != null) {
					getIntent().putExtras(data);
				}

				// The fragment passes -1, which equals RESULT_OK, for added, modified and deleted;
				// anything else becomes RESULT_CANCELED.
				int result = (resultCode == Activity.RESULT_OK) ? RESULT_OK : RESULT_CANCELED;
				setResult(result, getIntent());
			}
		});

		Fragment target = new ScrapbookCreateEditMemoFragment();
		target.setArguments(args);
		FragmentManager fragmentManager = getSupportFragmentManager();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);

		transaction.d(ContextMenuIds.fragment_container, target, null, 1);
		transaction.i(true, true);

		bottomBar = new SettingsNavigator(this, (ViewGroup) findViewById(android.R.id.content), null);
	}
}
