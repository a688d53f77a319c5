package org.chromium.chrome.browser.preferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.browserlock.activity.BrowserLockBaseActivity;
import com.naver.whale.browserlock.activity.BrowserLockMode;
import com.naver.whale.browserlock.activity.BrowserLockPasswordActivity;
import com.naver.whale.browserlock.activity.BrowserLockPatternActivity;
import com.naver.whale.browserlock.preference.BrowserLockPreferencesManager;
import com.naver.whale.preferences.search.SettingsHighlighter;

import java.util.function.Consumer;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The browser lock settings page: the settings list's "browser_lock" row opens it, the settings
 * search names it and its rows (the first commit does not hold it; written from those rows and
 * BrowserLockPreferencesManager, which the lock's features read). The lock's switch (turned on once
 * a new key is set and confirmed on the lock screen), a new password or pattern, and the features
 * it guards. The fingerprint row stays out: no screen reads that kind of key.
 */
public class BrowserLockPreference extends PreferenceFragmentCompat implements TitledFragment {
    /**
     * The lock screen setting a new key. Once it is set, the browser counts as unlocked until it is
     * left, as after any unlock (BrowserLockMediator.handleLockResult).
     */
    public final ActivityResultLauncher<Intent> newKeyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) BrowserLockUtil.setEnabled(false);
                ((ChromeSwitchPreference) findPreference("browser_lock_setting_switch"))
                        .setChecked(BrowserLock.isBrowserLockEnable());
            });

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_browser_lock_setting));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_browser_lock_setting);
        addPreferencesFromResource(R.xml.browser_lock_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        BrowserLockPreferencesManager lock = BrowserLockPreferencesManager.INSTANCE;

        ChromeSwitchPreference lockSwitch = findPreference("browser_lock_setting_switch");
        lockSwitch.setChecked(BrowserLock.isBrowserLockEnable());
        lockSwitch.setOnPreferenceChangeListener((preference, on) -> {
            if (!(Boolean) on) {
                lock.setEnabled(false);
                return true;
            }
            // The key's kind in use; the switch turns on when the screen has the key twice.
            makeNewKey(BrowserLock.isBrowserLockPattern()
                    ? BrowserLockPatternActivity.class : BrowserLockPasswordActivity.class);
            return false;
        });
        findPreference("browser_lock_password_change").setOnPreferenceClickListener(preference -> {
            makeNewKey(BrowserLockPasswordActivity.class);
            return true;
        });
        findPreference("browser_lock_pattern").setOnPreferenceClickListener(preference -> {
            makeNewKey(BrowserLockPatternActivity.class);
            return true;
        });
        bind("browser_lock_app_launch", lock.getAppLaunchCheck(), lock::setAppLaunchCheck);
        bind("browser_lock_secret_launch", lock.getSecretLaunchCheck(), lock::setSecretLaunchCheck);
        bind("browser_lock_download_check", lock.getDownloadCheck(), lock::setDownloadCheck);
        bind("browser_lock_history_check", lock.getHistoryCheck(), lock::setHistoryCheck);
        bind("browser_lock_bookmark_check", lock.getBookmarkCheck(), lock::setBookmarkCheck);
    }

    /** Opens the lock screen of a kind of key to take a new one, which it asks for twice. */
    public final void makeNewKey(Class<? extends BrowserLockBaseActivity> screen) {
        newKeyLauncher.launch(new Intent(getActivity(), screen)
                .putExtra(BrowserLockBaseActivity.EXTRA_MODE, BrowserLockMode.MAKE_NEW));
    }

    /** A switch showing a stored setting, storing each change. */
    public final void bind(String key, boolean value, Consumer<Boolean> store) {
        ChromeSwitchPreference row = findPreference(key);
        row.setChecked(value);
        row.setOnPreferenceChangeListener((preference, on) -> {
            store.accept((Boolean) on);
            return true;
        });
    }
}
