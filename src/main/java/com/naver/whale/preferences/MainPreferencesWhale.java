/*
 * Root settings fragment whose rows refreshPreferences rebuilds by clearing the screen,
 * re-inflating the XML resource, and then hiding, removing or wiring each row by key.
 * onCreatePreferences records whether night mode is on. onResume compares that record with the
 * current value and either recreates the activity or refreshes the rows and starts observing
 * sign-in state, which onPause stops. updateSyncPassphraseGuide runs on each refresh and may
 * register a sync-state observer, which onDestroy removes. The search helper is closed on the home
 * button, on back presses and on row clicks.
 */
package com.naver.whale.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import com.naver.whale.login.account.AccountStatusProvider;
import com.naver.whale.onboarding.renewal.DefaultBrowserController;
import com.naver.whale.preferences.HomeTypePolicy.HomeType;
import com.naver.whale.preferences.search.SettingsHighlighter;
import com.naver.whale.preferences.search.SettingsSearchHost;
import com.naver.whale.user.LoginManager;

import java.util.Locale;
import java.util.WeakHashMap;

import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.preferences.ContentsPreferences;
import org.chromium.chrome.browser.preferences.FooterPreference;
import org.chromium.chrome.browser.preferences.UsefulPreferences;
import org.chromium.chrome.browser.preferences.WhaleHelpCenterPreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.settings.WhaleSearchEngineSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;
import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.browser_ui.settings.SearchUtils;
import org.chromium.components.browser_ui.settings.SettingsUtils;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.components.sync.SyncService;

import unnamed.CloseGuideListener;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuStrings;
import unnamed.DrawableIds;
import unnamed.MenuResources;
import unnamed.PreferenceClickListener;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceLayoutRegistry;
import unnamed.PreferenceVisibility;
import unnamed.StyleResourceIds;
import unnamed.SyncPassphraseObserver;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;
import unnamed.XmlResources;

/**
 * The root settings screen. It rebuilds its preference tree on refresh, hosts the settings search
 * menu and the sync passphrase guide, and recreates the activity when the night mode changes.
 */
public class MainPreferencesWhale
        extends PreferenceFragmentCompat
        implements TitledFragment, SigninManager.SignInStateObserver, BackPressHandler {
    /**
     * Only updateSyncPassphraseGuide sets this, and only while the sync engine is not initialized
     * and no observer is held, so at most one is attached; onDestroy removes it and sets the field
     * back to null.
     */
    public SyncPassphraseObserver syncObserver;
    /**
     * registerForActivityResult must be called before the fragment is created, which a field
     * initializer guarantees. It carries the default-browser request; on the way back onResume
     * refreshes the rows (the default-browser row goes once the app holds the role).
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {});
    // The sync passphrase dialog and guide controllers (R8-merged classes whose work no caller
    // shows) are left out: the engine's sync service does not run here.
    public boolean signedInState = false;

    /** 설정(환경설정) 검색 기능 로직을 담당하는 헬퍼 인스턴스. */
    public final SettingsSearchHost searchMenuHelper = new SettingsSearchHost(this);

    /**
     * 생성자.
     */
    public MainPreferencesWhale() {
        super();
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called and the
        // search menu does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(ContextMenuStrings.prefs_title));
    }

    /** 화면을 다시 로드한다. */
    public final void onRefresh() {
        refreshPreferences();
    }

    @Override
    public final void onSignInAllowedChanged() {
        // Posting moves the rebuild to a later turn of the current thread's message queue, so it
        // does not run inside the observer callback.
        new Handler().post(this::refreshPreferences);
    }

    @Override
    public final PreferenceGroupAdapter onCreateAdapter(PreferenceScreen screen) {
        int[] highlightedIds = PreferenceLayoutRegistry.layoutIds;
        return new PreferenceGroupAdapter(screen);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The night-mode snapshot: a change made on a sub-page (the dark theme) recreates the
        // screen in onResume.
        signedInState = WhaleThemeManager.getInstance().isNightModeEnabled();
        // The light sensor of the light-sensor dark mode; the matching stop happens in onDestroy,
        // but only under dark theme mode 3.
        WhaleThemeManager.getInstance().startLightSensor();
        getActivity().setTitle(ContextMenuStrings.prefs_title);

        Preference developerOptions = findPreference("whale_developer_options");
        if (developerOptions == null) return;
        // The developer options row is dropped at creation; refreshPreferences drops it again
        // because re-inflating the XML restores it.
        getPreferenceScreen().removePreference(developerOptions);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // fragment가 connected 되지 않았을 경우 처리
        FragmentActivity activity = getActivity();
        // The menu item is stored on the helper first, so the lookups below find it even when no
        // new action view is attached.
        SettingsSearchHost helper = searchMenuHelper;
        inflater.inflate(MenuResources.search_settings_menu, menu);
        MenuItem item = menu.findItem(ContextMenuIds.menu_settings_search);
        helper.searchMenuItem = item;
        // The SearchView is built on a context wrapped in the accent overlay style, so its widgets
        // take on that theme; with no activity the item keeps the action view the menu resource
        // gives it.
        if (activity != null && item != null) {
            WeakHashMap cache = WhaleSettingsTheme.themes;
            int theme = StyleResourceIds.WhaleSettingsAccentOverlay;
            ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, theme);
            item.setActionView(new SearchView(wrapper));
        }

        View actionView = helper.searchMenuItem != null ? helper.searchMenuItem.getActionView() : null;
        SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        if (searchView != null) {
            // Integer.MAX_VALUE removes the width cap so the search field can fill the toolbar.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.requestLayout();
        }

        View buttonActionView = helper.searchMenuItem != null ? helper.searchMenuItem.getActionView() : null;
        SearchView buttonSearchView =
                buttonActionView instanceof SearchView ? (SearchView) buttonActionView : null;
        if (buttonSearchView != null) {
            // search_button is the magnifier icon inside the SearchView; it gets its own drawable
            // and an end margin read from dimens.
            ImageView searchButton = (ImageView) buttonSearchView.findViewById(ContextMenuIds.search_button);
            if (searchButton != null) {
                searchButton.setImageResource(DrawableIds.settings_ic_toolbar_search);
                ViewGroup.LayoutParams layoutParams = searchButton.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams
                        : null;
                if (params != null) {
                    params.setMarginEnd(searchButton.getResources()
                            .getDimensionPixelSize(ContextMenuDimens.settings_card_search_button_margin_end));
                    // Setting the params back requests a new layout with the changed margin.
                    searchButton.setLayoutParams(params);
                }
            }
        }
        // Connects the item and the activity to the query callback, so each query change reaches
        // the helper's onQueryChanged.
        SearchUtils.initializeSearchView(helper.searchMenuItem, null, activity, helper::onQueryChanged);
    }

    /** {@inheritDoc} */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view built by the superclass is placed full size inside a new FrameLayout, and
        // that wrapper becomes this fragment's view.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        Context ctx = inflater.getContext();
        ViewGroup wrapper = new FrameLayout(ctx);
        wrapper.addView(fragmentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    @Override
    public final void onDestroy() {
        // Uses the same last-used regular profile that updateSyncPassphraseGuide registered with,
        // and removes the observer only when one is held.
        SyncService syncService =
                SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        if (syncService != null && syncObserver != null) {
            syncService.removeSyncStateChangedListener(syncObserver);
            syncObserver = null;
        }

        if (WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()) {
            int darkThemeMode = WhalePreferenceManager.getInstance().getDarkThemeMode();
            // Mode 3 (light sensor) stops the sensor, mode 0 (follow the system) applies the
            // system's mode again, and other modes do neither.
            if (darkThemeMode == 3) {
                WhaleThemeManager.getInstance().refreshLightSensorState();
            } else if (darkThemeMode == 0) {
                WhaleThemeManager.getInstance().refreshNightMode();
            }
        }

        // When getAccountStatus returns 1, the stored whale_account_is_expired flag is reset to
        // false; apply writes it asynchronously.
        if (AccountStatusProvider.getAccountStatus() == 1) {
            WhalePreferenceManager.getInstance().preferences.edit().putBoolean("whale_account_is_expired", false).apply();
        }

        // super.onDestroy runs last, after all the cleanup above.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button only closes the search; any other item returns false and is not
        // handled here.
        if (id == android.R.id.home) {
            return searchMenuHelper.closeSearch();
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Matches the addSignInStateObserver call in onResume, so sign-in changes reach this
        // fragment only while it is resumed.
        IdentityServicesProvider.get()
                .getSigninManager(ProfileManager.getLastUsedRegularProfile())
                .removeSignInStateObserver(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The record is updated before any recreate, so the next onResume compares against the new
        // night-mode value.
        if (signedInState != WhaleThemeManager.getInstance().isNightModeEnabled()) {
            signedInState = WhaleThemeManager.getInstance().isNightModeEnabled();
            // Only a top-level activity is recreated; in this branch an embedded activity gets no
            // refresh and no sign-in observer.
            if (((Activity) getActivity()).getParent() == null) {
                getActivity().recreate();
            }
        } else {
            // The usual path rebuilds every row so that changes made elsewhere appear, then starts
            // listening for sign-in changes.
            refreshPreferences();
            IdentityServicesProvider.get()
                    .getSigninManager(ProfileManager.getLastUsedRegularProfile())
                    .addSignInStateObserver(this);
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Closes any open search before the click reaches the default handling.
        searchMenuHelper.closeSearch();
        return super.onPreferenceTreeClick(preference);
    }

    public final void onSettingsAction(int action) {
        if (getActivity() != null) {
            // Action codes: 6 opens UsefulPreferences with close_tab_noti_off set to true, 122
            // opens ContentsPreferences, 119 opens WhaleSearchEngineSettings, 120 opens
            // SearchPreferencesWhale, and 121 sets result 1007 and finishes the activity; any
            // other code does nothing. Each branch casts the host to SettingsActivity.
            if (action == 6) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("close_tab_noti_off", true);
                ((SettingsActivity) getActivity())
                        .startFragment(UsefulPreferences.class.getName(), bundle);
            } else if (action == 122) {
                ((SettingsActivity) getActivity())
                    .startFragment(ContentsPreferences.class.getName(), null);
            } else if (action == 119) {
                ((SettingsActivity) getActivity())
                    .startFragment(WhaleSearchEngineSettings.class.getName(), null);
            } else if (action == 120) {
                // The bundle carries category_omnibox_suggestion under the key
                // whale_settings_search.highlight_key for the screen being opened.
                Bundle bundle = new Bundle();
                bundle.putString(
                        "whale_settings_search.highlight_key",
                        "category_omnibox_suggestion");
                ((SettingsActivity) getActivity())
                        .startFragment(SearchPreferencesWhale.class.getName(), bundle);
            } else if (action == 121) {
                getActivity().setResult(1007);
                getActivity().finish();
            }
        }
    }

    /**
     * Returns null when the host activity is not the settings host.
     */
    public final SettingsActivity getSettingsHost() {
        // instanceof is false for null, so a detached fragment also gets null.
        return getActivity() instanceof SettingsActivity
                ? (SettingsActivity) getActivity()
                : null;
    }

    public final void updateSyncPassphraseGuide() {
        ChromeImageViewPreference syncGuide =
                (ChromeImageViewPreference) findPreference("sync_passphrase_guide");
        // The checks run in order and the first one that matches decides the result: row missing,
        // closed flag set, no sync service, then the engine state.
        if (syncGuide == null) return;

        // While sync_passphrase_guide_closed_from_user is true, the guide stays hidden on every
        // refresh.
        if (WhalePreferenceManager.getInstance().preferences.getBoolean("sync_passphrase_guide_closed_from_user", false)) {
            syncGuide.setVisible(false);
            return;
        }

        Profile profile = ProfileManager.getLastUsedRegularProfile();

        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService == null) {
            syncGuide.setVisible(false);
            return;
        }

        // (Each branch also handed the service to SyncPassphraseHelper, an R8-merged helper whose
        // work no caller shows; left out with the engine's sync.)
        if (syncService.isEngineInitialized()) {
            // Passphrase type 3: the user's own passphrase is set, so no guide.
            if (syncService.getPassphraseType() == 3) {
                syncGuide.setVisible(false);
            } else {
                // Any other passphrase type shows the guide, with a click listener on the row and
                // a close icon whose listener receives this fragment and the row.
                syncGuide.setVisible(true);
                syncGuide.setOnPreferenceClickListener(new PreferenceClickListener());
                syncGuide.setImageView(
                        DrawableIds.ic_close_sm, getContext().getString(ContextMenuStrings.accessibility_label_close), new CloseGuideListener(this, syncGuide));
            }
        } else {
            // Before the engine starts, the guide stays hidden, and the null check stops repeated
            // refreshes from attaching more than one observer.
            syncGuide.setVisible(false);
            if (syncObserver == null) {
                syncObserver = new SyncPassphraseObserver(this, syncService);
                syncService.addSyncStateChangedListener(syncObserver);
            }
        }
    }

    @Override
    public final int handleBackPress() {
        // Returns 0 when closeSearch reports true and 1 when it reports false.
        return !searchMenuHelper.closeSearch() ? 1 : 0;
    }

    /**
     * Runs from onResume, onRefresh, a sign-in allowance change, and the default-browser request
     * callback.
     */
    public final void refreshPreferences() {
        // addPreferencesFromResource adds to the current hierarchy, so clearing it first stops
        // each refresh from stacking a second copy of every row.
        if (getPreferenceScreen() != null) getPreferenceScreen().removeAll();
        SettingsUtils.addPreferencesFromResource(this, XmlResources.main_preferences_whale);
        WhaleSettingsTheme.apply(this);
        // search and homepage are hidden here, although their listeners and the homepage summary
        // are still set below.
        PreferenceVisibility.hide(findPreference("search"));
        PreferenceVisibility.hide(findPreference("homepage"));
        SettingsHighlighter.maybeHighlight(this);
        // The window's fullscreen flag is set or cleared on every refresh to follow the stored
        // setting.
        if (WhalePreferenceManager.getInstance().isFullScreenEnabled()) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        WhaleProfilePreferences profilePrefs =
                (WhaleProfilePreferences) findPreference("sign_in");
        // Runs after the XML is loaded because it looks up the guide row by its key.
        updateSyncPassphraseGuide();
        ChromeBasePreference referral =
                (ChromeBasePreference) findPreference("campus_crew_referral_code");
        if (referral != null) {
            referral.setVisible(true);
        }
        Preference defaultBrowser = findPreference("default_browser");
        if (defaultBrowser != null) {
            // If the app is already the default browser the row is removed; otherwise a click
            // starts the request through this fragment's launcher, and refreshPreferences is the
            // callback that rebuilds the rows.
            if (DefaultBrowserController.Companion.isDefaultBrowser(getContext())) {
                getPreferenceScreen().removePreference(defaultBrowser);
            } else {
                defaultBrowser.setOnPreferenceClickListener(preference -> {
                    new DefaultBrowserController(getContext(), activityResultLauncher)
                            .requestDefaultBrowser(this::refreshPreferences);
                    return true;
                });
            }
        }

        ChromeBasePreference search =
                (ChromeBasePreference) findPreference("search");
        if (search != null) {
            search.setOnPreferenceClickListener(new PreferenceClickListener());
        }
        Preference homepage = findPreference("homepage");
        if (homepage != null) {
            // Summary by home type: NEW_TAB shows the home title, BLANK shows the blank title, and
            // any other type shows the stored homepage URL.
            int mode = HomeTypePolicy.getHomeType();
            if (mode == HomeType.NEW_TAB) {
                homepage.setSummary(ContextMenuStrings.whale_homebutton_home_title);
            } else if (mode == HomeType.BLANK) {
                homepage.setSummary(ContextMenuStrings.whale_homebutton_blank_title);
            } else {
                homepage.setSummary(HomeTypePolicy.getHomepageUrl());
            }
            homepage.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference desktopDownload = findPreference("screen_appearances");
        if (desktopDownload != null) {
            desktopDownload.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference accessibility = findPreference("accessibility");
        if (accessibility != null) {
            accessibility.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference autofill = findPreference("autofill");
        if (autofill != null) {
            autofill.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference useful = findPreference("usefulFeatures");
        if (useful != null) {
            useful.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference pushNotificationSettings = findPreference("push_notification_settings");
        if(pushNotificationSettings != null) {
            // The row stays in the screen but is visible only while LoginManager reports a login.
            pushNotificationSettings.setVisible(LoginManager.getInstance().isLoggedIn());
        }

        Preference contentSettings = findPreference("whale_content_settings");
        if(contentSettings != null) {
            contentSettings.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference customFont = findPreference("custom_font");
        if (customFont != null) {
            // Locale.US makes the upper-casing independent of the device locale. Example: a
            // manufacturer of samsung becomes SAMSUNG and the row stays, while any name not
            // starting with SAMSUNG or LG loses the row.
            String model = Build.MANUFACTURER.toUpperCase(Locale.US);
            if (!(model.startsWith("SAMSUNG") || model.startsWith("LG"))) {
                getPreferenceScreen().removePreference(customFont);
            }
        }

        Preference textZoom = findPreference("text_zoom");
        if (textZoom != null) {
            textZoom.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference whaleLab = findPreference("whale_lab");
        if(whaleLab != null) {
            whaleLab.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        Preference feedback = findPreference("feedback");
        if (feedback != null) {
            feedback.setOnPreferenceClickListener(new PreferenceClickListener());
        }

        // These rows are read without a null check, so the XML must define darkmode, cleanweb,
        // languages, gesture, new_feature and whale_help_center, or a NullPointerException is
        // thrown here.
        Preference preference = findPreference("darkmode");
        preference.setOnPreferenceClickListener(new PreferenceClickListener());

        Preference cleanweb = findPreference("cleanweb");
        cleanweb.setTitle(ContextMenuStrings.prefs_cleanweb);
        cleanweb.setOnPreferenceClickListener(new PreferenceClickListener());
        Preference languages = findPreference("languages");
        // The languages row is clickable only while the DetailedLanguageSettings feature is
        // enabled; otherwise it is hidden.
        if (ChromeFeatureList.isEnabled("DetailedLanguageSettings")) {
            languages.setOnPreferenceClickListener(new PreferenceClickListener());
        } else {
            languages.setVisible(false);
        }
        Preference pref_gesture = findPreference("gesture");
        pref_gesture.setTitle(ContextMenuStrings.prefs_gesture);
        pref_gesture.setOnPreferenceClickListener(new PreferenceClickListener());
        FooterPreference footer = (FooterPreference) findPreference("footer");
        ChromeBasePreference newfeature =
                (ChromeBasePreference) findPreference("new_feature");
        newfeature.setTitle(ContextMenuStrings.new_feature_title);
        newfeature.setOnPreferenceClickListener(new PreferenceClickListener());

        WhaleHelpCenterPreferences helpCenter =
                (WhaleHelpCenterPreferences) findPreference("whale_help_center");
        helpCenter.setTitle(ContextMenuStrings.prefs_whale_help_center);
        helpCenter.setOnPreferenceClickListener(new PreferenceClickListener());

        Preference laboratory = findPreference("laboratory");
        if (laboratory != null) {
            // The laboratory row is removed on every rebuild whenever the XML defines it.
            getPreferenceScreen().removePreference(laboratory);
        }

        // Repeated from onCreatePreferences because the clear and re-inflate above bring this row
        // back.
        Preference developerOptions = findPreference("whale_developer_options");
        if (developerOptions == null) return;
        getPreferenceScreen().removePreference(developerOptions);
    }
}
