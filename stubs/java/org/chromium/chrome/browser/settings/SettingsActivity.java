// Stand-in for Chromium's org.chromium.chrome.browser.settings.SettingsActivity (browser UI code that can't
// be had here): the settings host. It shows the page (a fragment) that its intent's "show_fragment" extra
// names, with "show_fragment_args" as the page's arguments (the settings list when none is named), hands
// the pages the regular profile (settings fragments, site settings pages, ProfileAware pages), and opens further pages in its place (back returns):
// a row naming its page (android:fragment) with no click listener of its own opens it there. Its snackbars show over the page.
package org.chromium.chrome.browser.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.site_settings.BaseSiteSettingsFragment;

import unnamed.ProfileAware;
import unnamed.SettingsIntentFactory;
import unnamed.SiteSettingsProfileHolder;

public class SettingsActivity extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, SnackbarManager.SnackbarManageable {
    /** The settings list, shown when the intent names no page. */
    public static final String MAIN_PAGE = "com.naver.whale.preferences.MainPreferencesWhale";

    private static final int CONTENT = android.R.id.content;
    private SnackbarManager mSnackbarManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(
                            FragmentManager fm, Fragment fragment, android.content.Context context) {
                        if (fragment instanceof ChromeBaseSettingsFragment) {
                            ((ChromeBaseSettingsFragment) fragment).setProfile(profile);
                        } else if (fragment instanceof BaseSiteSettingsFragment) {
                            ((BaseSiteSettingsFragment) fragment)
                                    .setSiteSettingsDelegate(new SiteSettingsProfileHolder(profile));
                        } else if (fragment instanceof ProfileAware) {
                            ((ProfileAware) fragment).setProfile(profile);
                        }
                    }
                }, false);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT);
            Bundle args = getIntent().getBundleExtra(SettingsIntentFactory.EXTRA_SHOW_FRAGMENT_ARGUMENTS);
            getSupportFragmentManager().beginTransaction()
                    .replace(CONTENT, instantiate(name == null ? MAIN_PAGE : name, args))
                    .commit();
        }
    }

    /** The page now shown. */
    public Fragment getMainFragment() {
        return getSupportFragmentManager().findFragmentById(CONTENT);
    }

    /** Opens a further page in the host; back returns to the one before. */
    public void startFragment(String fragmentName, Bundle args) {
        getSupportFragmentManager().beginTransaction()
                .replace(CONTENT, instantiate(fragmentName, args))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference preference) {
        startFragment(preference.getFragment(), preference.getExtras());
        return true;
    }

    @Override
    public SnackbarManager getSnackbarManager() {
        if (mSnackbarManager == null) {
            mSnackbarManager = new SnackbarManager(this, findViewById(CONTENT), null);
        }
        return mSnackbarManager;
    }

    private Fragment instantiate(String name, Bundle args) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), name);
        fragment.setArguments(args);
        return fragment;
    }
}
