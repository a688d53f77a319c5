package com.naver.whale.preferences;

import android.app.Activity;
import android.content.Context;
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.WeakHashMap;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.preferences.ContentsPreferences;
import org.chromium.chrome.browser.preferences.FooterPreference;
import org.chromium.chrome.browser.preferences.UsefulPreferences;
import org.chromium.chrome.browser.preferences.WhaleHelpCenterPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.settings.WhaleSearchEngineSettings;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;
import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;
import org.chromium.components.sync.SyncService;

import unnamed.AccountExpiry;
import unnamed.AccountState;
import unnamed.AccountStateHolder;
import unnamed.ActivityResultHandler;
import unnamed.BasePreferenceFragment;
import unnamed.CancelableTask;
import unnamed.ChromeFeatures;
import unnamed.CloseGuideListener;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuStrings;
import unnamed.ContractConfig;
import unnamed.DefaultBrowserChecker;
import unnamed.DeviceInfo;
import unnamed.Drawables;
import unnamed.FeatureFlags;
import unnamed.HomepageSettings;
import unnamed.IndexedPreferenceListener;
import unnamed.MenuResources;
import unnamed.PassphraseDialogController;
import unnamed.PassphraseGuideController;
import unnamed.PreferenceAdapter;
import unnamed.PreferenceClickHandler;
import unnamed.PreferenceDelegate;
import unnamed.PreferenceEnvironment;
import unnamed.PreferenceHost;
import unnamed.PreferenceScreenInflater;
import unnamed.PreferenceSummaryUpdater;
import unnamed.PreferenceUpdateListener;
import unnamed.PreferenceVisibility;
import unnamed.PushSettings;
import unnamed.ResultLauncher;
import unnamed.ScreenPreferenceAdapter;
import unnamed.SearchMenuCallback;
import unnamed.SearchMenuHelper;
import unnamed.SearchViewSetup;
import unnamed.SettingsHostActivity;
import unnamed.SettingsLifecycleListener;
import unnamed.SettingsNavigator;
import unnamed.SettingsPage;
import unnamed.ShowPreferencesRunnable;
import unnamed.SignInObserverRegistry;
import unnamed.Styles;
import unnamed.SyncPassphraseHelper;
import unnamed.SyncPassphraseObserver;
import unnamed.SyncServiceFactory;
import unnamed.TitledFragment;
import unnamed.ToggleListener;
import unnamed.WhaleSettingsTheme;
import unnamed.XmlResources;

/**
 * The root settings screen. It rebuilds its preference tree on refresh, hosts the settings search
 * menu and the sync passphrase guide, and recreates the activity when the sign-in state changes.
 */
public class MainPreferencesWhale
        extends BasePreferenceFragment
        implements PreferenceHost, TitledFragment, SettingsPage, PreferenceUpdateListener {
    public SyncPassphraseObserver syncObserver;
    /**
     * registerForActivityResult must be called before the fragment is created, which a field
     * initializer guarantees.
     */
    public final ResultLauncher activityResultLauncher = (ResultLauncher) registerForActivityResult(
            new ContractConfig(5),
            new ActivityResultHandler());
    public PassphraseDialogController passphraseDialog;
    public PassphraseGuideController passphraseGuide;
    /**
     * A snapshot taken in onCreatePreferences and compared in onResume to detect sign-in changes
     * made elsewhere.
     */
    public boolean signedInState = false;

    /** 설정(환경설정) 검색 기능 로직을 담당하는 헬퍼 인스턴스. */
    public final SearchMenuHelper searchMenuHelper = new SearchMenuHelper(this);

    /**
     * 생성자.
     */
    public MainPreferencesWhale() {
        super();
        // Without this flag, onCreateOptionsMenu is never called and no search item appears.
        setHasOptionsMenu(true);
    }

    /** PreferenceHost 구현을 SearchMenuHelper에 위임. */
    @Override
    public final PreferenceEnvironment getEnvironment() {
        return searchMenuHelper.environment;
    }

    /** 화면을 다시 로드한다. */
    @Override
    public final void onRefresh() {
        refreshPreferences();
    }

    /** {@inheritDoc} */
    @Override
    public final PreferenceEnvironment onCreateEnvironment() {
        return new PreferenceDelegate(this);
    }

    @Override
    public final void onPreferencesChanged() {
        // Posted to the current thread's looper so the work runs after the current change
        // notification has finished. The calling thread must have a looper.
        new Handler().post(new ShowPreferencesRunnable(this));
    }

    @Override
    public final PreferenceAdapter onCreatePreferenceAdapter(PreferenceScreen screen) {
        int[] highlightedIds = PreferenceVisibility.highlightedIds;
        return new ScreenPreferenceAdapter(screen);
    }

    @Override
    public final void onCreatePreferences(String rootKey, Bundle savedInstanceState) {
        signedInState = AccountStateHolder.accountState.isSignedIn();
        SettingsLifecycleListener lifecycleListener = SettingsLifecycleListener.getInstance();
        // The matching stop and unregister happen in onDestroy, but only under login mode 3.
        lifecycleListener.start();
        ApplicationStatus.k(lifecycleListener);
        getActivity().setTitle(ContextMenuStrings.prefs_title);

        Preference developerOptions = findPreference("whale_developer_options");
        if (developerOptions == null) return;
        getPreferenceAdapter().Z(developerOptions);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // fragment가 connected 되지 않았을 경우 처리
        FragmentActivity activity = getActivity();
        SearchMenuHelper helper = searchMenuHelper;
        // The menu item is stored on the helper even when the fragment has no activity. It may be
        // null if the menu lacks the search item.
        inflater.inflate(MenuResources.search_settings_menu, menu);
        MenuItem item = menu.findItem(ContextMenuIds.menu_settings_search);
        helper.searchMenuItem = item;
        if (activity != null && item != null) {
            WeakHashMap cache = WhaleSettingsTheme.cache;
            int theme = Styles.WhaleSettingsAccentOverlay;
            // Themed with the settings accent overlay so the SearchView's widgets pick up the
            // settings colors.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, theme);
            item.setActionView(new SearchView(wrapper));
        }

        View actionView = helper.searchMenuItem != null ? helper.searchMenuItem.getActionView() : null;
        SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
        if (searchView != null) {
            searchView.j0 = Integer.MAX_VALUE;
            searchView.requestLayout();
        }

        // When no activity was available above, this is whatever action view the menu resource
        // declared.
        View buttonActionView = helper.searchMenuItem != null ? helper.searchMenuItem.getActionView() : null;
        SearchView buttonSearchView =
                buttonActionView instanceof SearchView ? (SearchView) buttonActionView : null;
        if (buttonSearchView != null) {
            ImageView searchButton = (ImageView) buttonSearchView.findViewById(ContextMenuIds.search_button);
            if (searchButton != null) {
                searchButton.setImageResource(Drawables.settings_ic_toolbar_search);
                ViewGroup.LayoutParams layoutParams = searchButton.getLayoutParams();
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams
                        : null;
                // setLayoutParams is needed so the changed margin triggers a new layout. Parents
                // without margin support are left as they are.
                if (params != null) {
                    params.setMarginEnd(searchButton.getResources()
                            .getDimensionPixelSize(ContextMenuDimens.settings_card_search_button_margin_end));
                    searchButton.setLayoutParams(params);
                }
            }
        }
        SearchViewSetup.setup(helper.searchMenuItem, null, activity, new SearchMenuCallback(helper));
    }

    /** {@inheritDoc} */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getView() returns this wrapper, not the view the superclass created.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        Context ctx = inflater.getContext();
        ViewGroup wrapper = new FrameLayout(ctx);
        wrapper.addView(fragmentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    @Override
    public final void onDestroy() {
        SyncService syncService =
                SyncServiceFactory.getForProfile(ProfileManager.b());
        // The observer is cleared after removal so a later guide update could register a new one.
        if (syncService != null && syncObserver != null) {
            syncService.A(syncObserver);
            syncObserver = null;
        }

        if (ChromeFeatures.instance.isEnabled()) {
            int loginMode = ChromeFeatures.instance.getMode();
            // Mode 3 stops and unregisters the lifecycle listener, mode 0 resets the account
            // state, and other modes do neither.
            if (loginMode == 3) {
                SettingsLifecycleListener lifecycleListener = SettingsLifecycleListener.getInstance();
                lifecycleListener.stop();
                ApplicationStatus.f(lifecycleListener);
            } else if (loginMode == 0) {
                AccountStateHolder.accountState.reset();
            }
        }

        // apply() writes asynchronously, so the flag may not be on disk yet when the fragment is
        // gone.
        if (AccountExpiry.getState() == 1) {
            ChromeFeatures.instance.preferences.edit().putBoolean("whale_account_is_expired", false).apply();
        }

        if (passphraseDialog != null) {
            // A running dialog task is cancelled with interruption before the controller reference
            // is dropped.
            if (passphraseDialog.dialogTask != null && passphraseDialog.dialogTask.isRunning()) {
                passphraseDialog.dialogTask.cancel(true);
            }
            passphraseDialog.dialogTask = null;
            if (!passphraseDialog.dismissed) passphraseDialog.dismissed = true;
            passphraseDialog = null;
        }

        if (passphraseGuide != null) {
            // The guide's task is cancelled only while the guide is showing. Otherwise the
            // reference is dropped as is.
            if (passphraseGuide.isShowing()) {
                if (passphraseGuide.task != null) {
                    passphraseGuide.task.cancel(true);
                    passphraseGuide.task = null;
                }
            }
            passphraseGuide = null;
        }

        // Called last so the cleanup above still runs against live fragment state.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the Up button is handled. Returning false for other items lets the activity handle
        // them.
        if (id == android.R.id.home) {
            return searchMenuHelper.handleBackPress();
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SignInObserverRegistry.getInstance()
                .forProfile(ProfileManager.b())
                .removeObserver(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A changed sign-in state rebuilds the whole activity instead of refreshing, so this path
        // skips the refresh and observer registration. Activities embedded in a parent are not
        // recreated.
        if (signedInState != AccountStateHolder.accountState.isSignedIn()) {
            signedInState = AccountStateHolder.accountState.isSignedIn();
            if (((Activity) getActivity()).getParent() == null) {
                getActivity().recreate();
            }
        } else {
            refreshPreferences();
            SignInObserverRegistry.getInstance()
                    .forProfile(ProfileManager.b())
                    .addObserver(this);
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Every preference click first goes through the helper's back handling. Its result is
        // ignored.
        searchMenuHelper.handleBackPress();
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public final void onSettingsAction(int action) {
        if (getActivity() != null) {
            if (passphraseGuide.task != null) {
                passphraseGuide.task.cancel(true);
                passphraseGuide.task = null;
            }
            // Each code opens a settings page through the host, which must be a SettingsActivity.
            // Code 6 passes close_tab_noti_off, and code 120 passes a category under
            // highlight_key. Code 121 returns result 1007 to the caller and closes. Unknown codes
            // do nothing.
            if (action == 6) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("close_tab_noti_off", true);
                ((SettingsActivity) getActivity())
                        .w3(UsefulPreferences.class.getName(), bundle);
            } else if (action == 122) {
                ((SettingsActivity) getActivity())
                    .w3(ContentsPreferences.class.getName(), null);
            } else if (action == 119) {
                ((SettingsActivity) getActivity())
                    .w3(WhaleSearchEngineSettings.class.getName(), null);
            } else if (action == 120) {
                Bundle bundle = new Bundle();
                bundle.putString(
                        "whale_settings_search.highlight_key",
                        "category_omnibox_suggestion");
                ((SettingsActivity) getActivity())
                        .w3(SearchPreferencesWhale.class.getName(), bundle);
            } else if (action == 121) {
                getActivity().setResult(1007);
                getActivity().finish();
            }
        }
    }

    /**
     * Returns null when the host activity is not a SettingsHostActivity.
     */
    public final SettingsNavigator getSettingsHost() {
        return getActivity() instanceof SettingsHostActivity
                ? ((SettingsHostActivity) getActivity()).getNavigator()
                : null;
    }

    public final void updateSyncPassphraseGuide() {
        ChromeImageViewPreference syncGuide =
                (ChromeImageViewPreference) findPreference("sync_passphrase_guide");
        if (syncGuide == null) return;

        // The user's earlier close, kept in shared preferences, takes precedence over any sync
        // state.
        if (ChromeFeatures.instance.preferences.getBoolean("sync_passphrase_guide_closed_from_user", false)) {
            syncGuide.Q(false);
            return;
        }

        Profile profile = ProfileManager.b();

        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService == null) {
            syncGuide.Q(false);
            return;
        }

        if (syncService.w()) {
            if (syncService.J() == 3) {
                syncGuide.Q(false);
                SyncPassphraseHelper.handle(syncService);
            } else {
                SyncPassphraseHelper.handle(syncService);
                syncGuide.Q(true);
                syncGuide.y = new IndexedPreferenceListener(this, 0);
                syncGuide.Y(
                        Drawables.ic_close_sm, getContext().getString(ContextMenuStrings.accessibility_label_close), new CloseGuideListener(this, syncGuide));
                int passphraseGuidePadding =
                        getResources().getDimensionPixelSize(ContextMenuDimens.dp_20);
                syncGuide.t0 = passphraseGuidePadding;
                syncGuide.U();
                syncGuide.u0 = passphraseGuidePadding;
                syncGuide.U();
            }
        } else {
            syncGuide.Q(false);
            // The null check keeps this to at most one observer per fragment. onDestroy removes
            // it.
            if (syncObserver == null) {
                syncObserver = new SyncPassphraseObserver(this, syncService);
                syncService.e(syncObserver);
            }
        }
    }

    @Override
    public final int getBackPressResult() {
        // The mapping is inverted: 1 when the helper did not handle back, 0 when it did.
        return !searchMenuHelper.handleBackPress() ? 1 : 0;
    }

    /**
     * Runs on every resume with an unchanged sign-in state and on onRefresh, so each step must be
     * safe to repeat. The passphrase guide controller is recreated on every call.
     */
    public final void refreshPreferences() {
        if (getPreferenceAdapter() != null) getPreferenceAdapter().Y();
        PreferenceScreenInflater.inflate(this, XmlResources.main_preferences_whale);
        WhaleSettingsTheme.apply(this);
        PreferenceVisibility.hide(findPreference("search"));
        PreferenceVisibility.hide(findPreference("homepage"));
        PreferenceSummaryUpdater.update(this);
        // The flag is set or cleared explicitly so a changed setting takes effect on the next
        // refresh without recreating the activity.
        if (ChromeFeatures.instance.isFullscreenEnabled()) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        WhaleProfilePreferences profilePrefs =
                (WhaleProfilePreferences) findPreference("sign_in");
        updateSyncPassphraseGuide();
        ChromeBasePreference referral =
                (ChromeBasePreference) findPreference("campus_crew_referral_code");
        if (referral != null) {
            referral.Q(true);
        }
        Preference defaultBrowser = findPreference("default_browser");
        if (defaultBrowser != null) {
            if (DefaultBrowserChecker.isDefault(getContext())) {
                getPreferenceAdapter().Z(defaultBrowser);
            } else {
                defaultBrowser.y = new IndexedPreferenceListener(this, 3);
            }
        }

        ChromeBasePreference search =
                (ChromeBasePreference) findPreference("search");
        if (search != null) {
            search.y = new IndexedPreferenceListener(search, 5);
        }
        Preference homepage = findPreference("homepage");
        if (homepage != null) {
            int mode = HomepageSettings.getMode();
            // Modes 1 and 2 use fixed strings. Any other mode uses the stored homepage URL.
            if (mode == 1) {
                homepage.M(ContextMenuStrings.whale_homebutton_home_title);
            } else if (mode == 2) {
                homepage.M(ContextMenuStrings.whale_homebutton_blank_title);
            } else {
                homepage.N(HomepageSettings.getUrl());
            }
            homepage.y = new PreferenceClickHandler(7);
        }

        Preference desktopDownload = findPreference("screen_appearances");
        if (desktopDownload != null) {
            desktopDownload.y = new PreferenceClickHandler(4);
        }

        Preference accessibility = findPreference("accessibility");
        if (accessibility != null) {
            accessibility.y = new PreferenceClickHandler(5);
        }

        Preference autofill = findPreference("autofill");
        if (autofill != null) {
            autofill.y = new PreferenceClickHandler(1);
        }

        Preference useful = findPreference("usefulFeatures");
        if (useful != null) {
            useful.y = new PreferenceClickHandler(8);
        }

        Preference pushNotificationSettings = findPreference("push_notification_settings");
        if(pushNotificationSettings != null) {
            pushNotificationSettings.Q(PushSettings.instance.isEnabled());
        }

        Preference contentSettings = findPreference("whale_content_settings");
        if(contentSettings != null) {
            contentSettings.y = new PreferenceClickHandler(3);
        }

        Preference customFont = findPreference("custom_font");
        if (customFont != null) {
            String model = DeviceInfo.getModel();
            // The prefix match is case-sensitive, so only model strings starting with exactly
            // "SAMSUNG" or "LG" count.
            if (!(model.startsWith("SAMSUNG") || model.startsWith("LG"))) {
                getPreferenceAdapter().Z(customFont);
            }
        }

        Preference textZoom = findPreference("text_zoom");
        if (textZoom != null) {
            textZoom.y = new PreferenceClickHandler(2);
        }

        Preference whaleLab = findPreference("whale_lab");
        if(whaleLab != null) {
            whaleLab.y = new IndexedPreferenceListener(this, 4);
        }

        Preference feedback = findPreference("feedback");
        if (feedback != null) {
            feedback.y = new IndexedPreferenceListener(this, 1);
        }

        Preference preference = findPreference("darkmode");
        // From here on, several keys are used without a null check, so main_preferences_whale must
        // define darkmode, cleanweb, languages, gesture, new_feature and whale_help_center.
        preference.y = new ToggleListener(0);

        Preference cleanweb = findPreference("cleanweb");
        cleanweb.O(ContextMenuStrings.prefs_cleanweb);
        cleanweb.y = new ToggleListener(1);
        Preference languages = findPreference("languages");
        if (FeatureFlags.isEnabled()) {
            languages.y = new PreferenceClickHandler(0);
        } else {
            languages.Q(false);
        }
        Preference pref_gesture = findPreference("gesture");
        pref_gesture.O(ContextMenuStrings.prefs_gesture);
        pref_gesture.y = new ToggleListener(2);
        FooterPreference footer = (FooterPreference) findPreference("footer");
        passphraseGuide = new PassphraseGuideController(this, null);
        ChromeBasePreference newfeature =
                (ChromeBasePreference) findPreference("new_feature");
        newfeature.O(ContextMenuStrings.new_feature_title);
        newfeature.y = new IndexedPreferenceListener(this, 2);

        WhaleHelpCenterPreferences helpCenter =
                (WhaleHelpCenterPreferences) findPreference("whale_help_center");
        helpCenter.O(ContextMenuStrings.prefs_whale_help_center);
        helpCenter.y = new PreferenceClickHandler(6);

        Preference laboratory = findPreference("laboratory");
        if (laboratory != null) {
            getPreferenceAdapter().Z(laboratory);
        }

        // The developer options entry gets the same treatment as in onCreatePreferences, at the
        // end of every refresh.
        Preference developerOptions = findPreference("whale_developer_options");
        if (developerOptions == null) return;
        getPreferenceAdapter().Z(developerOptions);
    }
}
