/*
 * Builds the developer settings screen and turns each of its rows into a switch, picker dialog or
 * action that reads and writes values in WhaleDevPreferenceManager, WhalePreferenceManager and
 * other managers. onCreatePreferences inflates the XML, runs one setup method per category, and
 * hides every category when the debug tool is off; the top switch later adds or removes them all
 * together. Server rows are described as ServerTypePreference (REAL/DEV) or
 * ServerIntTypePreference (ALPHA/STAGE/REAL/DEV) objects and become preferences created in code.
 * Changes that need a restart set mNeedToRestart, which the back and up handlers read to offer a
 * restart before finishing. Tab and terminal commands reach ChromeTabbedActivity through an intent
 * with a dedicated action.
 */
package org.chromium.chrome.browser.preferences;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.devtool.Terminal;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.notice.featured_item.FeaturedItem;
import com.naver.whale.samsung_knox.KnoxEnterpriseManager;
import com.naver.whale.samsung_knox.KnoxEnterpriseManagerInterface;
import com.naver.whale.taboverview.OverviewDebugTool;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.back_press.BackPressHelper;
import org.chromium.chrome.browser.lifetime.ApplicationLifetime;
import org.chromium.chrome.browser.ntp.NewTabCommonResourcePreferencesManager;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.settings.EmbeddableSettingsPage;
import org.chromium.components.browser_ui.settings.SettingsUtils;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.ui.widget.Toast;

/**
 * Fragment that allows configuration for internal developer options.
 */
public class WhaleDeveloperOptionsPreference extends PreferenceFragmentCompat
        implements Preference.OnPreferenceClickListener,
        BackPressHandler,
        BackPressHelper.ObsoleteBackPressedHandler,
        EmbeddableSettingsPage {

    /**
     * The intent action and extra keys used by addTabs and addNtpTabs: cmd_type says which command
     * to run and tab_counts carries how many tabs to open.
     */
    public static final String dev_opt_intent               = "dev_opt_intent";
    public static final String cmd_type                     = "cmd_type";
    public static final String add_tabs                     = "add_tabs";
    public static final String add_ntp_tabs                 = "add_ntp_tabs";
    public static final String tab_counts                   = "tab_counts";

    /**
     * Keys from here down must match the keys in whale_developer_options_preference.xml, because
     * every lookup goes through findPreference and a missing key just makes the matching setup
     * step skip that row.
     */
    public static final String use_developer_options        = "use_developer_options";

    /**
     * The category key is used by the lookups in onCreatePreferences, createServerTypePreferences
     * and both updateServerTypePreference overloads; the server_* keys are not in the XML but are
     * set on the rows created in code, which is how updateServerTypePreference finds them again.
     */
    public static final String server_type_category_title   = "server_type_category_title";
    public static final String server_pip                   = "server_pip";
    public static final String server_whale_on              = "server_whale_on";
    public static final String server_scrapbook             = "server_scrapbook";
    public static final String server_hwp_viewer            = "server_hwp_viewer";
    public static final String server_handoff               = "server_handoff";
    public static final String server_shortents             = "server_shortents";
    public static final String server_theme                 = "server_theme";
    public static final String server_sync                  = "server_sync";
    public static final String server_whale_space_login     = "server_whale_space_login";
    public static final String server_whale_enterprise      = "server_whale_enterprise";
    public static final String server_whale_login           = "server_whale_login";
    public static final String server_gsaas_login           = "server_gsaas_login";
    public static final String server_feedback              = "server_feedback";
    public static final String server_push_notification     = "server_push_notification";

    /**
     * Rows for the new tab page test mode, its test JSON and clearing the stored banner state,
     * wired in setupNtpTestMode.
     */
    public static final String new_tab_category_title       = "new_tab_category_title";
    public static final String new_tab_ntp_event_test_mode  = "new_tab_ntp_event_test_mode";
    public static final String new_tab_ntp_event_test_json  = "new_tab_ntp_event_test_json";
    public static final String new_tab_reset_closing_pref_to_show_ntp_banner =
            "new_tab_reset_closing_pref_to_show_ntp_banner";

    /**
     * Rows wired in setupWhaleOnPreferences.
     */
    public static final String whale_on_category_title           = "whale_on_category_title";
    public static final String whale_on_logging_mode             = "whale_on_logging_mode";
    public static final String whale_on_default_media_server     = "whale_on_default_media_server";

    /**
     * Rows that open a confirmation and then send the add-tabs intent with 10 or 100 tabs.
     */
    public static final String tab_category_title                = "tab_category_title";
    public static final String tab_plus_10_tabs                  = "tab_plus_10_tabs";
    public static final String tab_plus_100_tabs                 = "tab_plus_100_tabs";

    /**
     * The first constant's value differs from its field name, so the XML key is the longer string
     * on the right.
     */
    public static final String account_category_title            = "account_category_title";
    public static final String expired_time_to_7min              = "expired_time_to_7min_for_naver";
    public static final String allow_google_login                = "allow_google_login";

    /**
     * Rows wired in setupPreferences, from the notice test switch down to the read-only SDK
     * version.
     */
    public static final String etc_category_title           = "etc_category_title";
    public static final String etc_test_notice              = "etc_test_notice";
    public static final String etc_network_log_level        = "etc_network_log_level";
    public static final String etc_in_app_review_test       = "etc_in_app_review_test";
    public static final String etc_clear_app_data           = "etc_clear_app_data";
    public static final String etc_open_terminal            = "etc_open_terminal";
    public static final String etc_large_icon_worker_size   = "etc_large_icon_worker_size";
    public static final String etc_whale_on_sdk_version     = "etc_whale_on_sdk_version";

    /**
     * Rows wired in setupExamModeTestModePreferences.
     */
    public static final String exam_mode_category_title                 = "exam_mode_category_title";
    public static final String exam_mode_enable_stop_knox_pro_kiosk_mode = "exam_mode_enable_stop_knox_pro_kiosk_mode";
    public static final String exam_mode_stop_knox_pro_kiosk_mode        = "exam_mode_stop_knox_pro_kiosk_mode";

    /**
     * Created and set to true in onCreatePreferences and never changed afterwards, so the page
     * always asks to take back presses; it is null until onCreatePreferences has run.
     */
    public ObservableSupplierImpl<Boolean> mHandleBackPressChangedSupplier;
    /**
     * Holds the seven category rows in the order they are looked up; the debug switch adds or
     * removes them in that order, so the order here is the order they reappear on screen.
     */
    public final List<PreferenceCategory> mCategoryList = new ArrayList<>();
    /**
     * Filled by setupServerTypesPreferences and read by createServerTypePreferences, so the setup
     * step must run first or no REAL/DEV rows are created.
     */
    public final List<ServerTypePreference> mOxServerTypePreference = new ArrayList<>();
    /**
     * Filled by setupServerIntTypesPreferences and read after it by createServerTypePreferences in
     * the same way.
     */
    public final List<ServerIntTypePreference> mOthersServerTypePreference = new ArrayList<>();
    /**
     * Set by any listener whose change only takes effect after a restart; handleBackPress and
     * onOptionsItemSelected read it to choose between finishing right away and showing the restart
     * dialog. It is never cleared back to false.
     */
    public boolean mNeedToRestart = false;

    /**
     * The featured items whose shown flags are reset each time the test notice switch is flipped,
     * together with the shared shown counter.
     */
    public static final List<FeaturedItem> RESET_ITEMS = new ArrayList<FeaturedItem>(){{
        add(FeaturedItem.MULTI_SEARCH_ENGINE);
        add(FeaturedItem.AD_BLOCK);
        add(FeaturedItem.PINCH_VIEW);
        add(FeaturedItem.TAB_ALARM);
        add(FeaturedItem.BROWSER_LOCK);
        add(FeaturedItem.TAB_CLOSE_NOTI);
    }};

    /**
     * Order matters here: categories are collected first so setUseDevOptions can toggle them, the
     * two server setup methods fill their lists before createServerTypePreferences reads them, and
     * hiding happens last.
     */
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        SettingsUtils.addPreferencesFromResource(this, R.xml.whale_developer_options_preference);
        getActivity().setTitle(R.string.prefs_developer_options);

        // Set to true once so the settings host always routes back presses to handleBackPress.
        mHandleBackPressChangedSupplier = new ObservableSupplierImpl<>();
        mHandleBackPressChangedSupplier.set(true);
        // findPreference returns null for a key missing from the XML, and that null is still added
        // to the list.
        mCategoryList.add((PreferenceCategory) findPreference(server_type_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(new_tab_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(whale_on_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(tab_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(account_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(etc_category_title));
        mCategoryList.add((PreferenceCategory) findPreference(exam_mode_category_title));

        // Wires the switch first; its listener only runs later when the user flips it, by which
        // time mCategoryList is complete.
        setUseDevOptions();
        setupServerTypesPreferences();
        setupServerIntTypesPreferences();
        // Creates the server rows from the two lists filled just above; calling it earlier would
        // add an empty category.
        createServerTypePreferences();
        setupNtpTestMode();
        setupWhaleOnPreferences();
        setupTabTestModePreferences();
        setupAccountTestModePreferences();
        setupPreferences();
        setupExamModeTestModePreferences();

        // When the debug tool is off, the categories leave the screen only now, after the setup
        // steps above have reached them and their children, so the switch can bring them back
        // ready to use.
        if (!WhalePreferenceManager.getInstance().isDebugToolEnabled()) {
            for (PreferenceCategory preference : mCategoryList) {
                getPreferenceScreen().removePreference(preference);
            }
        }
    }

    /**
     * Wires the top switch that shows or hides every developer category; with no such row in the
     * XML nothing is wired and the categories cannot be brought back from this screen.
     */
    public final void setUseDevOptions() {
        final ChromeSwitchPreference useDevOptions = ((ChromeSwitchPreference)findPreference(use_developer_options));
        if (useDevOptions == null) {
            return;
        }
        // setChecked from code does not call the change listener, so showing the stored state here
        // does not add or remove anything.
        useDevOptions.setChecked(WhalePreferenceManager.getInstance().isDebugToolEnabled());
        // The listener runs on the user's flip; returning true lets the switch take the new value.
        useDevOptions.setOnPreferenceChangeListener((preference, registerOn) -> {
            boolean registeredToDebugMode = (boolean) registerOn;
            for (PreferenceCategory category : mCategoryList) {
                if (registeredToDebugMode) {
                    getPreferenceScreen().addPreference(category);
                } else {
                    getPreferenceScreen().removePreference(category);
                }
                // The same value is stored once per category, seven times in all, which leaves the
                // final stored state equal to the new switch value.
                WhalePreferenceManager.getInstance().setDebugToolEnabled(registeredToDebugMode);
            }
            return true;
        });
    }

    /**
     * Wires the logging switch and the default media server picker; both changes set
     * mNeedToRestart.
     */
    public final void setupWhaleOnPreferences() {
        final ChromeSwitchPreference whaleOnLoggingMode = (ChromeSwitchPreference) findPreference(whale_on_logging_mode);
        final Preference preference = findPreference(whale_on_default_media_server);

        if (whaleOnLoggingMode != null) {
            // Shows the stored logging mode, then stores each flip and marks a restart as needed.
            whaleOnLoggingMode.setChecked(WhaleDevPreferenceManager.getInstance().getWhaleOnLoggingMode());
            whaleOnLoggingMode.setOnPreferenceChangeListener((pref, value) -> {
                mNeedToRestart = true;
                WhaleDevPreferenceManager.getInstance().setWhaleOnLoggingMode((boolean) value);
                return true;
            });
        }

        // The summary shows the stored server name at setup and is rewritten by
        // onDefaultMediaServerPrefSelected when a new one is picked.
        if (preference != null) {
            preference.setSummary("Current media server : "
                    + WhaleDevPreferenceManager.getInstance().getWhaleOnDefaultMediaServer());
            // The click opens the media server picker dialog.
            preference.setOnPreferenceClickListener(this::onDefaultMediaServerPrefSelected);
        }
    }

    /**
     * Each of the two rows opens a confirmation dialog; only OK sends the add-tabs intent.
     */
    public final void setupTabTestModePreferences() {
        final Preference tabPlusTenPreference = findPreference(tab_plus_10_tabs);
        final Preference tabPlusHundredPreference = findPreference(tab_plus_100_tabs);

        if (tabPlusTenPreference != null) {
            tabPlusTenPreference.setOnPreferenceClickListener(this::onAddTenTabs);
        }

        if (tabPlusHundredPreference != null) {
            tabPlusHundredPreference.setOnPreferenceClickListener(this::onAddHundredTabs);
        }
    }

    /**
     * Both switches show their stored value and store each flip; only the first one marks a
     * restart as needed.
     */
    public final void setupAccountTestModePreferences() {
        final ChromeSwitchPreference expiredTimePref = ((ChromeSwitchPreference)findPreference(expired_time_to_7min));
        final ChromeSwitchPreference googleLoginPref = ((ChromeSwitchPreference)findPreference(allow_google_login));

        if (expiredTimePref != null) {
            expiredTimePref.setChecked(WhaleDevPreferenceManager.getInstance().getExpiredTimeTo7minForNaver());
            // Stores the flip and sets mNeedToRestart, so leaving the page offers the restart
            // dialog.
            expiredTimePref.setOnPreferenceChangeListener((pref, value) -> {
                mNeedToRestart = true;
                WhaleDevPreferenceManager.getInstance().setExpiredTimeTo7minForNaver((boolean) value);
                return true;
            });
        }

        if (googleLoginPref != null) {
            googleLoginPref.setChecked(WhaleDevPreferenceManager.getInstance().getAllowGoogleLogin());
            // Stores the flip without setting mNeedToRestart, so this change alone does not
            // trigger the restart dialog on the way out.
            googleLoginPref.setOnPreferenceChangeListener((pref, value) -> {
                WhaleDevPreferenceManager.getInstance().setAllowGoogleLogin((boolean) value);
                return true;
            });
        }
    }

    /**
     * Wires the remaining rows: a notice test switch, three pickers or actions, a terminal
     * launcher, a worker size picker and a read-only SDK version line.
     */
    public final void setupPreferences() {
        final ChromeSwitchPreference testNoticePref = (ChromeSwitchPreference) findPreference(etc_test_notice);
        final Preference networkLogLevelPref = findPreference(etc_network_log_level);
        final Preference inAppReviewTest = findPreference(etc_in_app_review_test);
        final Preference clearDataTest = findPreference(etc_clear_app_data);
        final Preference openTerminalTest = findPreference(etc_open_terminal);
        final Preference largeIconWorkerSize = findPreference(etc_large_icon_worker_size);
        final Preference whaleOnSdkVersion = findPreference(etc_whale_on_sdk_version);

        if (testNoticePref != null) {
            testNoticePref.setChecked(WhaleDevPreferenceManager.getInstance().getTestNotice());
            // Besides storing the flip, this resets the shared shown count to 0 and clears the
            // flag of each item in RESET_ITEMS, so those items can be shown again.
            testNoticePref.setOnPreferenceChangeListener((pref, value) -> {
                WhaleDevPreferenceManager.getInstance().setTestNotice((boolean) value);
                WhalePreferenceManager.getInstance().setFeaturedItemShownCount(0);
                for (FeaturedItem item : RESET_ITEMS) {
                    WhalePreferenceManager.getInstance().resetItemFlag(item.getPreferenceKey());
                }
                return true;
            });
        }

        // The summary is rewritten by onNetworkLogLevelPrefSelected after each pick.
        if (networkLogLevelPref != null) {
            networkLogLevelPref.setSummary("Current network log level : "
                    + WhaleDevPreferenceManager.getInstance().getNetworkLogType());
            networkLogLevelPref.setOnPreferenceClickListener(this::onNetworkLogLevelPrefSelected);
        }

        if (inAppReviewTest != null) {
            inAppReviewTest.setOnPreferenceClickListener(this::onInAppReviewTestSelected);
        }

        if (clearDataTest != null) {
            clearDataTest.setOnPreferenceClickListener(this::onClearDataSelected);
        }

        if (openTerminalTest != null) {
            openTerminalTest.setOnPreferenceClickListener(this::onOpenTerminalSelected);
        }

        // The summary shows the stored size at setup only; picking a new size in the dialog does
        // not rewrite it.
        if (largeIconWorkerSize != null) {
            largeIconWorkerSize.setSummary("Large icon worker size "
                    + WhaleDevPreferenceManager.getInstance().getLargeIconWorkerSize());
            largeIconWorkerSize.setOnPreferenceClickListener(this::onLargeIconWorkerSizeSelected);
        }

        // A display-only row: it gets a summary but no click listener.
        if (whaleOnSdkVersion != null) {
            whaleOnSdkVersion.setSummary(WhaleOnManager.getInstance().getWhaleOnVersion());
        }
    }

    /**
     * Wires the exam mode switch and a row that stops kiosk mode through the Knox interface.
     */
    public final void setupExamModeTestModePreferences() {
        final ChromeSwitchPreference examModePref =
                (ChromeSwitchPreference) findPreference(exam_mode_enable_stop_knox_pro_kiosk_mode);
        final Preference stopKnoxKioskModePref = findPreference(exam_mode_stop_knox_pro_kiosk_mode);

        if (examModePref != null) {
            // The listener is set before setChecked, but setChecked from code does not call it, so
            // the stored value is not written back here.
            examModePref.setOnPreferenceChangeListener((pref, value) -> {
                WhaleDevPreferenceManager.getInstance().setExamModeEnableKiosk((boolean) value);
                return true;
            });
            // Shows the stored value.
            examModePref.setChecked(WhaleDevPreferenceManager.getInstance().getExamModeEnableKiosk());
        }


        if (stopKnoxKioskModePref != null) {
            stopKnoxKioskModePref.setSummary("Enable clipboard, Restore keyboard suggestion word, stop kiosk...");
            // The interface is created once here, while the fragment is attached so
            // requireActivity succeeds, and the click handler below reuses it.
            KnoxEnterpriseManagerInterface knoxAPI = KnoxEnterpriseManagerInterface.create(requireActivity());
            stopKnoxKioskModePref.setOnPreferenceClickListener(((preference) -> {
                // Only a KnoxEnterpriseManager instance can stop kiosk mode; for any other
                // instance the click does nothing but is still reported as handled.
                if (knoxAPI instanceof KnoxEnterpriseManager) {
                    ((KnoxEnterpriseManager) knoxAPI).stopKioskMode();
                }
                return true;
            }));
        }
    }

    /**
     * Wires the requester type picker, the test JSON editor and the reset action for the new tab
     * page.
     */
    public final void setupNtpTestMode() {
        final Preference testModePref = findPreference(new_tab_ntp_event_test_mode);
        final Preference testJsonPref = findPreference(new_tab_ntp_event_test_json);
        final Preference reset_flag_pref = findPreference(new_tab_reset_closing_pref_to_show_ntp_banner);

        if (testModePref != null) {
            // The stored requester type (0, 1 or 2) is turned into "Current : LOCAL", "DEV" or
            // "REAL"; any other number leaves the text after "Current : " empty.
            testModePref.setSummary(getNtpTestModePreferenceValue(
                    NewTabCommonResourcePreferencesManager.getInstance().getNeedsRequesterType()));
            testModePref.setOnPreferenceClickListener(this::onNtpTestModePrefSelected);
        }
        if (testJsonPref != null) {
            testJsonPref.setOnPreferenceClickListener(this::onTestJsonPrefSelected);
        }
        if (reset_flag_pref != null) {
            reset_flag_pref.setOnPreferenceClickListener(this::onResetFlagPrefSelected);
        }

    }

    /**
     * Registers the REAL/DEV servers. Three of them store a dev flag, so the supplier and consumer
     * negate it: a stored dev flag of true reads as real = false, and choosing REAL stores false.
     */
    public final void setupServerTypesPreferences() {
        // Trace: with the dev flag true the supplier gives false, the dialog preselects DEV;
        // choosing REAL passes real = true, which differs from !true, so the flag is set to false
        // and the summary becomes "Current : REAL".
        mOxServerTypePreference.add(new ServerTypePreference(
            server_pip,
            R.string.prefs_developer_options_pip_server,
            () -> !WhaleDevPreferenceManager.getInstance().getDevServerForPip(),
            real -> {
                // Picking the value already stored returns early, so neither the restart flag nor
                // the summary changes.
                if (real == !WhaleDevPreferenceManager.getInstance().getDevServerForPip()) {
                    return;
                }
                mNeedToRestart = true;
                WhaleDevPreferenceManager.getInstance().setDevServerForPip(!real);
                updateServerTypePreference(server_pip, real);
            }
        ));

        // Unlike the others, this server stores a real flag directly, so neither side negates it.
        mOxServerTypePreference.add(new ServerTypePreference(
                server_hwp_viewer,
                R.string.prefs_developer_options_hwp_viewer_server,
                () -> WhalePreferenceManager.getInstance().isHwpViewerReal(),
                real -> {
                    if (real == WhalePreferenceManager.getInstance().isHwpViewerReal()) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhalePreferenceManager.getInstance().setHwpViewerReal(real);
                    updateServerTypePreference(server_hwp_viewer, real);
                }
        ));

        // Stores a dev-style flag like the first server, so both directions negate it.
        mOxServerTypePreference.add(new ServerTypePreference(
                server_whale_login,
                R.string.prefs_developer_options_whale_login_server,
                () -> !WhaleDevPreferenceManager.getInstance().getWhaleLoginServerType(),
                real -> {
                    if (real == !WhaleDevPreferenceManager.getInstance().getWhaleLoginServerType()) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setWhaleLoginServerType(!real);
                    updateServerTypePreference(server_whale_login, real);
                }
        ));

        // Same negation as the first server: the stored flag is true for DEV.
        mOxServerTypePreference.add(new ServerTypePreference(
                server_push_notification,
                R.string.prefs_developer_options_push_server,
                () -> !WhaleDevPreferenceManager.getInstance().getPushNotificationServerDev(),
                real -> {
                    if (real == !WhaleDevPreferenceManager.getInstance().getPushNotificationServerDev()) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setPushNotificationServerDev(!real);
                    updateServerTypePreference(server_push_notification, real);
                }

        ));
    }

    /**
     * Registers the servers with four choices. Each supplier returns the stored index (0 ALPHA, 1
     * STAGE, 2 REAL, 3 DEV, matching the dialog order) and each consumer ignores a pick equal to
     * the stored value, otherwise stores it, sets mNeedToRestart and refreshes the row summary.
     */
    public final void setupServerIntTypesPreferences() {
        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_whale_on,
                R.string.prefs_developer_options_whale_on_server,
                () -> WhaleDevPreferenceManager.getInstance().getWhaleOnServerType(),
                serverType -> {
                    if (serverType == WhaleDevPreferenceManager.getInstance().getWhaleOnServerType()) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setWhaleOnServerType(serverType);
                    updateServerTypePreference(server_whale_on, serverType);
                }
        ));

        // This server stores a name instead of an index, so both sides translate between the two.
        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_scrapbook,
                R.string.prefs_developer_options_scrapbook_server,
                () -> {
                    String scrapbookServerType = WhaleDevPreferenceManager.getInstance().getScrapbookServerType();
                    // The switch is case-sensitive: only the exact upper-case names map to 0, 1 or
                    // 3, and any other stored string, REAL included, maps to 2. A null stored
                    // value would make the switch throw.
                    switch (scrapbookServerType) {
                        case "ALPHA":
                            return 0;
                        case "STAGE":
                            return 1;
                        case "DEV":
                            return 3;
                        case "REAL":
                        default:
                            return 2;
                    }
                },
                serverType -> {
                    // Maps the picked index back to a name: 0 ALPHA, 1 STAGE, 3 DEV, and 2 or any
                    // other index REAL. Picking 1 gives "STAGE".
                    String type;
                    switch (serverType) {
                        case 0:
                            type = "ALPHA";
                            break;
                        case 1:
                            type = "STAGE";
                            break;
                        case 3:
                            type = "DEV";
                            break;
                        default:
                            type = "REAL";
                            break;
                    }

                    // The stored name is compared ignoring case, so a stored "stage" counts as
                    // already set when STAGE is picked.
                    if (type.equalsIgnoreCase(WhaleDevPreferenceManager.getInstance().getScrapbookServerType())) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setScrapbookServerType(type);
                    updateServerTypePreference(server_scrapbook, serverType);
                }
        ));

        // The remaining servers store the index directly and all follow the same compare, store,
        // flag and refresh steps.
        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_handoff,
                R.string.prefs_developer_options_handoff_server,
                () -> WhaleDevPreferenceManager.getInstance().getHandoffServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getHandoffServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setHandoffServerType(serverType);
                    updateServerTypePreference(server_handoff, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_shortents,
                R.string.prefs_developer_options_shortents_server,
                () -> WhaleDevPreferenceManager.getInstance().getShortentsServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getShortentsServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setShortentsServerType(serverType);
                    updateServerTypePreference(server_shortents, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_theme,
                R.string.prefs_developer_options_theme_server,
                () -> WhaleDevPreferenceManager.getInstance().getThemeServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getThemeServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setThemeServerType(serverType);
                    updateServerTypePreference(server_theme, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_sync,
                R.string.prefs_developer_options_sync_server,
                () -> WhaleDevPreferenceManager.getInstance().getSyncServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getSyncServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setSyncServerType(serverType);
                    updateServerTypePreference(server_sync, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_whale_space_login,
                R.string.prefs_developer_options_whale_space_login_server,
                () -> WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setLegacySpaceLoginServerType(serverType);
                    updateServerTypePreference(server_whale_space_login, serverType);
                }

        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_whale_enterprise,
                R.string.prefs_developer_options_whale_enterprise_server,
                () -> WhaleDevPreferenceManager.getInstance().getWhaleEnterpriseServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getWhaleEnterpriseServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setWhaleEnterpriseServerType(serverType);
                    updateServerTypePreference(server_whale_enterprise, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_gsaas_login,
                R.string.prefs_developer_options_gsaas_login_server,
                () -> WhaleDevPreferenceManager.getInstance().getGsaasLoginServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getGsaasLoginServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setGsaasLoginServerType(serverType);
                    updateServerTypePreference(server_gsaas_login, serverType);
                }
        ));

        mOthersServerTypePreference.add(new ServerIntTypePreference(
                server_feedback,
                R.string.prefs_developer_options_feedback_server,
                () -> WhaleDevPreferenceManager.getInstance().getFeedbackServerType(),
                serverType -> {
                    if (WhaleDevPreferenceManager.getInstance().getFeedbackServerType() == serverType) {
                        return;
                    }
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setFeedbackServerType(serverType);
                    updateServerTypePreference(server_feedback, serverType);
                }
        ));
    }

    /** Adds one preference per registered server type to the server type category. */
    public final void createServerTypePreferences() {
        // Without the category in the XML no server rows are created, and both
        // updateServerTypePreference overloads then find nothing to update.
        PreferenceCategory category = (PreferenceCategory) findPreference(server_type_category_title);
        if (category != null) {
            for (ServerTypePreference serverType : mOxServerTypePreference) {
                // Each row is created in code and takes its key from the descriptor so
                // updateServerTypePreference can locate it later.
                Preference preference = new ChromeBasePreference(category.getContext());
                preference.setKey(serverType.prefKey);
                preference.setTitle(serverType.prefTitleStringResId);
                // The summary is read once from the supplier now; after that only the consumer's
                // call to updateServerTypePreference changes it.
                preference.setSummary(getServerTypePreferenceDesc(serverType.isRealModeSupplier.get()));
                preference.setOnPreferenceClickListener(pref -> onServerTypePreferenceClicked(serverType, pref));
                category.addPreference(preference);
            }
            for (ServerIntTypePreference serverType : mOthersServerTypePreference) {
                Preference preference = new ChromeBasePreference(category.getContext());
                preference.setKey(serverType.prefKey);
                preference.setTitle(serverType.prefTitleStringResId);
                // The int rows come after all the REAL/DEV rows, in registration order.
                preference.setSummary(getServerTypePreferenceDesc(serverType.currentModeSupplier.get()));
                preference.setOnPreferenceClickListener(pref -> onServerIntTypePreferenceClicked(serverType, pref));
                category.addPreference(preference);
            }
        }
    }

    /**
     * Opens the terminal; a null result, when the activity is not an AppCompatActivity, is ignored
     * here.
     */
    public final boolean onOpenTerminalSelected(Preference preference) {
        getTerminal();
        return true;
    }

    /**
     * Wipes the app's data without a confirmation dialog.
     */
    public final boolean onClearDataSelected(Preference preference) {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // On the Android platform this clears all of the app's user data and stops the app's
        // process, so code after this call should not be relied on to run.
        am.clearApplicationUserData();
        return true;
    }

    /**
     * Offers worker sizes 1 to 40 and preselects the stored one; a stored size outside that range
     * preselects 1.
     */
    public final boolean onLargeIconWorkerSizeSelected(Preference preference) {
        int currentWorkerSize = WhaleDevPreferenceManager.getInstance().getLargeIconWorkerSize();
        // Index i holds the text of i + 1, so for a stored size of 8 the loop sets selected to 7.
        final String[] items = new String[40];
        int selected = 0;
        for (int i = 0; i < items.length; i++) {
            items[i] = Integer.toString(i+1);
            if (currentWorkerSize == (i+1)) {
                selected = i;
            }
        }
        // Every tap stores selectedIndex + 1 at once and sets mNeedToRestart, even when it equals
        // the stored size; the dialog is not dismissed by a tap.
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selected, (dialog, selectedIndex) -> {
                    mNeedToRestart = true;
                    WhaleDevPreferenceManager.getInstance().setLargeIconWorkerSize(selectedIndex+1);
                })
                .create()
                .show();
        // Returns false, unlike the other click handlers in this class.
        return false;
    }

    /**
     * Offers six test actions for the review score manager; after any action a toast shows the
     * current score.
     */
    public final boolean onInAppReviewTestSelected(Preference preference) {
        // The first label is built when the dialog opens, so it shows the toast logging state at
        // that moment and is not refreshed after a toggle.
        String[] manage1 = {
                "toast logging, current : " + WhaleInAppReviewScoreManager.getInstance().isToastLogging(),
                "toast current score",
                "reset score",
                "add 100 score",
                "add 10 score",
                "show score log"};
        new AlertDialog.Builder(getContext())
                .setItems(manage1,
                        (dialog, which) -> {
                            // Indexes follow the array above. Index 1 has no case of its own,
                            // because the score toast after the switch already covers it.
                            switch (which) {
                                case 0:
                                    WhaleInAppReviewScoreManager.getInstance().setToastLogging(!WhaleInAppReviewScoreManager.getInstance().isToastLogging());
                                    break;
                                case 2:
                                    WhaleInAppReviewScoreManager.getInstance().clearPreferences();
                                    break;
                                case 3:
                                    WhaleInAppReviewScoreManager.getInstance().saveScore(100);
                                    break;
                                case 4:
                                    WhaleInAppReviewScoreManager.getInstance().saveScore(10);
                                    break;
                                case 5:
                                    // Opens the terminal and, when one is returned, runs the
                                    // "scorelog" command on it after a delay of 700, which
                                    // processCommand answers with the score log dump.
                                    Terminal terminal = getTerminal();

                                    if(terminal!=null){
                                        // The 7 is a task traits value passed through unchanged.
                                        PostTask.postDelayedTask(7,
                                                ()-> terminal.runCommand("scorelog"),700);

                                    }
                            }
                            // Runs for every index, including 5, so the toast appears before the
                            // delayed terminal command runs.
                            Toast.makeText(getContext(), "current score : " + WhaleInAppReviewScoreManager.getInstance().getScore(), Toast.LENGTH_SHORT).show();
                        })
                .setPositiveButton("OK", (dialog, id) -> dialog.dismiss())
                .create()
                .show();
        return true;
    }

    /**
     * Clears the stored new tab page state through clear2 and always shows the success toast; it
     * does not set mNeedToRestart.
     */
    public final boolean onResetFlagPrefSelected(Preference preference) {
        NewTabCommonResourcePreferencesManager.getInstance().clear2();
        Toast.makeText(getContext(), "Succeed clearing", Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Each tap stores the picked media server, rewrites the row summary and sets mNeedToRestart,
     * even when the same server is picked again.
     */
    public final boolean onDefaultMediaServerPrefSelected (Preference preference) {
        // The dialog always opens with the first media server checked.
        int selected = 0;
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(WhaleDevPreferenceManager.MEDIA_SERVER_TYPES, selected, (dialog, which) -> {
                    mNeedToRestart = true;
                    // The picked index reads the same MEDIA_SERVER_TYPES array the dialog lists,
                    // so index and name always match.
                    WhaleDevPreferenceManager.getInstance().setWhaleOnDefaultMediaServer(WhaleDevPreferenceManager.MEDIA_SERVER_TYPES[which]);
                    preference.setSummary("Current media server : " +WhaleDevPreferenceManager.MEDIA_SERVER_TYPES[which]);
                })
                .create()
                .show();
        return true;
    }

    /**
     * Opens a dialog with an editor for the test JSON and OK, Cancel and Reset buttons.
     */
    public final boolean onTestJsonPrefSelected (Preference preference) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.layout_developer_ntp_event_json)
                .create();

        // The dialog is shown first because its custom view is only inflated when it is created,
        // so findViewById before show would return null.
        dialog.show();

        EditText et = dialog.findViewById(R.id.dev_ntp_event_json_edit);
        et.setText(NewTabCommonResourcePreferencesManager.getInstance().getTestJson());
        // OK stores whatever text is in the editor, sets mNeedToRestart and closes; Cancel closes
        // without storing.
        dialog.findViewById(R.id.dev_ntp_event_ok).setOnClickListener(v -> {
            mNeedToRestart = true;
            NewTabCommonResourcePreferencesManager.getInstance().setTestJson(et.getText().toString());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dev_ntp_event_cancel).setOnClickListener(v-> {
            dialog.dismiss();
        });
        // Reset restores the stored JSON and reloads the editor with it, but leaves the dialog
        // open and does not set mNeedToRestart.
        dialog.findViewById(R.id.dev_ntp_event_reset).setOnClickListener(v-> {
            NewTabCommonResourcePreferencesManager.getInstance().resetTestJson();
            et.setText(NewTabCommonResourcePreferencesManager.getInstance().getTestJson());
        });

        return true;
    }

    /**
     * The OK button sends an add-tabs intent for 10 tabs; the cancel listener passed is null.
     */
    public final boolean onAddTenTabs(Preference preference) {
        showTabOperationAlertDialog((dialog, which) -> {
            addTenTabsThenRunDeveloper();
        }, null);
        return true;
    }

    /**
     * Same as onAddTenTabs with 100 tabs.
     */
    public final boolean onAddHundredTabs(Preference preference) {
        showTabOperationAlertDialog((dialog, which) -> {
            addHundredTabsThenRunDeveloper();
        }, null);
        return true;
    }

    /**
     * Maps the stored log type to the preselected index: BODY 3, HEADERS 2, BASIC 1, and any other
     * value 0.
     */
    public final boolean onNetworkLogLevelPrefSelected (Preference preference) {
        int selected = 0;
        String type = WhaleDevPreferenceManager.getInstance().getNetworkLogType();
        switch (type) {
            case "BODY":
                selected = 3;
                break;
            case "HEADERS":
                selected = 2;
                break;
            case "BASIC":
                selected = 1;
                break;
        }

        // Each tap stores the picked type from NETWORK_LOG_TYPES, rewrites the summary and sets
        // mNeedToRestart, even for the same type.
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(WhaleDevPreferenceManager.NETWORK_LOG_TYPES,
                        selected, (dialog, which) -> {

                            mNeedToRestart = true;
                            WhaleDevPreferenceManager.getInstance().setNetworkLogType(WhaleDevPreferenceManager.NETWORK_LOG_TYPES[which]);
                            preference.setSummary("Current network log level : " +WhaleDevPreferenceManager.NETWORK_LOG_TYPES[which]);
                        })
                .create()
                .show();

        return true;
    }

    /**
     * The requester types 0, 1 and 2 match the dialog indexes, so the switch keeps them as they
     * are and any other stored value preselects index 0.
     */
    public final boolean onNtpTestModePrefSelected (Preference preference) {
        int type = NewTabCommonResourcePreferencesManager.getInstance().getNeedsRequesterType();
        int selectedIndex = 0;
        switch (type) {
            case 0:
                selectedIndex = 0;
                break;

            case 2:
                selectedIndex = 2;
                break;

            case 1:
                selectedIndex = 1;
                break;
        }
        // The order LOCAL, DEV, REAL must match the stored values 0, 1 and 2, because the picked
        // index is stored directly and getNtpTestModePreferenceValue reads it back with that
        // meaning.
        String[] items = {"LOCAL", "DEV", "REAL"};
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
                    // Picking the stored type again changes nothing; a new type is stored, marks a
                    // restart and rewrites the summary. The dialog stays open after a tap.
                    if (NewTabCommonResourcePreferencesManager.getInstance().getNeedsRequesterType() != which) {
                        mNeedToRestart = true;
                        NewTabCommonResourcePreferencesManager.getInstance().setNeedsRequesterType(which);
                        preference.setSummary(getNtpTestModePreferenceValue(which));
                    }
                })
                .create()
                .show();
        return true;
    }

    /**
     * Example: mode 2 gives "Current : REAL"; a value outside 0 to 2 gives "Current : " with
     * nothing after it.
     */
    public final String getNtpTestModePreferenceValue(int mode) {
        String preValue = "Current : ";
        String requesterDescription = "";
        switch (mode) {
            case 0:
                requesterDescription = "LOCAL";
                break;
            case 2:
                requesterDescription = "REAL";
                break;
            case 1:
                requesterDescription = "DEV";
                break;
        }

        return preValue + requesterDescription;
    }

    /**
     * Looks for the row by key in the server category and rewrites its summary as REAL or DEV.
     */
    public final void updateServerTypePreference(@NonNull String prefKey, boolean isReal) {
        PreferenceCategory category = (PreferenceCategory) findPreference(server_type_category_title);
        if (category != null) {
            // A linear scan with a case-insensitive key match; every matching row is updated, and
            // nothing happens when no row matches.
            for (int i = 0 ; i < category.getPreferenceCount(); i++) {
                Preference preference = category.getPreference(i);
                if (preference != null && prefKey.equalsIgnoreCase(preference.getKey())) {
                    preference.setSummary(getServerTypePreferenceDesc(isReal));
                }
            }
        }
    }

    /**
     * Same scan as the boolean overload, but the summary is the four-way text from
     * getServerTypePreferenceDesc(int).
     */
    public final void updateServerTypePreference(@NonNull String prefKey, int serverType) {
        PreferenceCategory category = (PreferenceCategory) findPreference(server_type_category_title);
        if (category != null) {
            for (int i = 0 ; i < category.getPreferenceCount(); i++) {
                Preference preference = category.getPreference(i);
                if (preference != null && prefKey.equalsIgnoreCase(preference.getKey())) {
                    preference.setSummary(getServerTypePreferenceDesc(serverType));
                }
            }
        }
    }

    /**
     * True gives "Current : REAL", false gives "Current : DEV".
     */
    public final String getServerTypePreferenceDesc(boolean isReal) {
        String desc = "Current : ";
        return isReal ? desc + "REAL" : desc + "DEV";
    }

    /**
     * Indexes follow the dialog order in showServerTypeDialog: 1 gives "Current : STAGE".
     */
    public final String getServerTypePreferenceDesc(int type) {
        String desc = "Current : ";
        switch (type) {
            case 0:
                desc += "ALPHA";
                break;
            case 1:
                desc += "STAGE";
                break;
            case 2:
                desc += "REAL";
                break;
            case 3:
                desc += "DEV";
                break;
            // Any index outside 0 to 3, for example 5 or -1, gives "Current : WRONG".
            default:
                desc += "WRONG";
        }
        return desc;
    }

    /**
     * Shows the tab warning; OK runs onOkay and then dismisses the dialog.
     */
    public final void showTabOperationAlertDialog(@NonNull DialogInterface.OnClickListener onOkay,
                                             @Nullable DialogInterface.OnClickListener onCancel) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.prefs_developer_options_tab_alert_desc)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    onOkay.onClick(dialog, which);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // The cancel button only calls dismiss when a listener was passed and never
                    // calls that listener.
                    if (onCancel != null) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Shows the restart warning; OK runs onOkay, which in this class finishes the activity, and
     * then calls ApplicationLifetime.terminate(true).
     */
    public final void showNeedToRestartAlertDialog(@NonNull DialogInterface.OnClickListener onOkay,
                                              @Nullable DialogInterface.OnClickListener onCancel) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.prefs_developer_options_restart_desc)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // onOkay runs before the terminate call.
                    onOkay.onClick(dialog, which);
                    ApplicationLifetime.terminate(true);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.onClick(dialog, which);
                    }
                    // Cancel runs the optional listener and dismisses, leaving the page open with
                    // mNeedToRestart still set.
                    dialog.dismiss();
                })
                .create();
        alertDialog.show();
    }

    /** Lets the user pick between the REAL and DEV server. */
    public final void showRealOrDevServerDialog(@NonNull Supplier<Boolean> currentRealServer,
                                                @NonNull Consumer<Boolean> resultConsumer) {
        String[] items = {"REAL", "DEV"};
        // REAL is index 0 and DEV index 1, so the consumer gets which == 0: true for REAL. The
        // dialog closes after one pick.
        int selected = currentRealServer.get() ? 0 : 1;
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    resultConsumer.accept(which == 0);
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /** Lets the user pick one of the ALPHA, STAGE, REAL and DEV servers. */
    public final void showServerTypeDialog(@NonNull Supplier<Integer> currentServer,
                                           @NonNull Consumer<Integer> resultConsumer) {
        String[] items = {"ALPHA", "STAGE", "REAL", "DEV"};
        // A negative current value preselects ALPHA at index 0; the picked index is passed to the
        // consumer unchanged and the dialog closes.
        int selected = Math.max(0, currentServer.get());
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    resultConsumer.accept(which);
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Connects the row to the REAL/DEV dialog using the descriptor's supplier and consumer; the
     * clicked row itself is not used.
     */
    public final boolean onServerTypePreferenceClicked(@NonNull ServerTypePreference preference, Preference pref) {
        showRealOrDevServerDialog(preference.isRealModeSupplier, preference.realModelSelectedConsumer);
        return true;
    }

    /**
     * Connects the row to the four-way dialog using the descriptor's supplier and consumer.
     */
    public final boolean onServerIntTypePreferenceClicked(@NonNull ServerIntTypePreference preference, Preference pref) {
        showServerTypeDialog(preference.currentModeSupplier, preference.modeSelectedConsumer);
        return true;
    }

    /**
     * Copies the row's key and title into its extras; returning false leaves the click to the
     * default handling. A row with no title would throw here.
     */
    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        preference.getExtras().putString("category", preference.getKey());
        preference.getExtras().putString("title", preference.getTitle().toString());
        return false;
    }

    /**
     * Each call returns a new supplier whose get reads the title string resource when called.
     */
    @Override
    public ObservableSupplier<String> getPageTitle() {
        return new ObservableSupplierImpl<String>() {
            @Override
            public String get() {
                return getString(R.string.prefs_developer_options);
            }
        };
    }

    /**
     * Returns the supplier set to true in onCreatePreferences, or null if asked before then.
     */
    @Override
    public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return mHandleBackPressChangedSupplier;
    }

    /**
     * When a restart is pending the dialog decides: OK finishes the activity and terminates,
     * cancel stays. Otherwise the activity finishes at once. Either way the press is reported with
     * 0.
     */
    @Override
    public int handleBackPress() {
        if (mNeedToRestart) {
            showNeedToRestartAlertDialog((dialog, which) -> getActivity().finish(), null);
        } else {
            getActivity().finish();
        }
        return 0;
    }

    /**
     * Sends the add-tabs intent with 10.
     */
    public final void addTenTabsThenRunDeveloper() {
        addTabs(10);
    }

    /**
     * Sends the add-tabs intent with 100.
     */
    public final void addHundredTabsThenRunDeveloper() {
        addTabs(100);
    }

    /**
     * Builds an explicit intent to ChromeTabbedActivity whose action is dev_opt_intent, so
     * isDevOptionIntent recognises it, with cmd_type add_tabs and the count in tab_counts.
     */
    public final void addTabs(int tabCounts) {
        Intent intent = new Intent(dev_opt_intent);
        intent.setClass(getContext(), ChromeTabbedActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(cmd_type, add_tabs);
        intent.putExtra(tab_counts, tabCounts);
        startActivity(intent);
    }

    /**
     * Same intent as addTabs, but cmd_type is add_ntp_tabs.
     */
    public final void addNtpTabs(int tabCounts) {
        Intent intent = new Intent(dev_opt_intent);
        intent.setClass(getContext(), ChromeTabbedActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(cmd_type, add_ntp_tabs);
        intent.putExtra(tab_counts, tabCounts);
        startActivity(intent);
    }

    /**
     * Delegates to handleBackPress and always reports the press as consumed.
     */
    @Override
    public boolean onBackPressed() {
        handleBackPress();
        return true;
    }

    /**
     * Only the up button with a pending restart is intercepted; any other item goes to the
     * superclass, but this method then returns false whatever the superclass returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home && mNeedToRestart) {
            showNeedToRestartAlertDialog((dialog, which) -> getActivity().finish(), null);
            return true;
        }
        super.onOptionsItemSelected(item);
        return false;
    }

    @Override
    public int getAnimationType() {
        return 1;
    }

    /**
     * Compares the action ignoring case; an intent with no action gives false.
     */
    public static boolean isDevOptionIntent(@NonNull Intent intent) {
        if (dev_opt_intent.equalsIgnoreCase(intent.getAction())) {
            return true;
        }
        return false;
    }

    /**
     * Describes one REAL/DEV server row: its key, its title, a supplier giving true for REAL, and
     * a consumer that receives true when REAL is picked.
     */
    public static class ServerTypePreference {
        @StringRes public int prefTitleStringResId;
        @NonNull public String prefKey;
        @NonNull public Supplier<Boolean> isRealModeSupplier;
        @NonNull public Consumer<Boolean> realModelSelectedConsumer;

        public ServerTypePreference(@NonNull String prefKey,
                             @StringRes int prefTitleStringResId,
                             @NonNull Supplier<Boolean> isRealModeSupplier,
                             @NonNull Consumer<Boolean> realModelSelectedConsumer) {
            this.prefTitleStringResId = prefTitleStringResId;
            this.prefKey = prefKey;
            this.isRealModeSupplier = isRealModeSupplier;
            this.realModelSelectedConsumer = realModelSelectedConsumer;
        }
    }

    /**
     * Describes one four-way server row: its key, its title, a supplier giving the current index
     * (0 ALPHA, 1 STAGE, 2 REAL, 3 DEV), and a consumer that receives the picked index.
     */
    public static class ServerIntTypePreference {
        @StringRes public int prefTitleStringResId;
        @NonNull public String prefKey;
        @NonNull public Supplier<Integer> currentModeSupplier;
        @NonNull public Consumer<Integer> modeSelectedConsumer;

        public ServerIntTypePreference(@NonNull String prefKey,
                                @StringRes int prefTitleStringResId,
                                @NonNull Supplier<Integer> currentModeSupplier,
                                @NonNull Consumer<Integer> modeSelectedConsumer) {
            this.prefTitleStringResId = prefTitleStringResId;
            this.prefKey = prefKey;
            this.currentModeSupplier = currentModeSupplier;
            this.modeSelectedConsumer = modeSelectedConsumer;
        }
    }

    /**
     * Tries the patterns in a fixed order (help, addtab, addntp, hwpreset, scorelog) and runs the
     * first that matches; returns false when none does. find searches anywhere in the line, so
     * text in front of a command still matches.
     */
    public final boolean processCommand(Pattern pHelp, String[] messages,
                       Pattern pTabCount, Pattern pAddNtpTabs,
                       Pattern pHwpReset, Pattern pScoreLog,
                       String line, Terminal.Control control){
        Matcher mHelp = pHelp.matcher(line);

        // Prints each usage line on its own line, tab-indented, under "Usages:", then ends the
        // command.
        if (mHelp.find()) {
            StringBuilder builder = new StringBuilder("Usages:\n");

            for (String message : messages) {
                builder.append("\t");
                builder.append(message);
                builder.append("\n");

            }
            control.print(builder.toString());
            control.done();
            return true;
        }

        // Example: "addtab 12" captures "12", sends the add-tabs intent for 12 and prints "open
        // new 12 tabs".
        Matcher mTabCount = pTabCount.matcher(line);
        if (mTabCount.find()) {
            // The group is only digits, so parseInt fails only for a number too large for an int,
            // which throws NumberFormatException.
            int count = Integer.parseInt(mTabCount.group(1));
            addTabs(count);
            control.printf("open new %d tabs\n", count);
            control.done();
            return true;
        }


        Matcher mAddNtpTabs = pAddNtpTabs.matcher(line);
        if (mAddNtpTabs.find()) {
            int count = Integer.parseInt(mAddNtpTabs.group(1));
            addNtpTabs(count);
            control.printf("open new %d tabs\n", count);
            control.done();
            return true;
        }

        // Prints the success line, then clears the stored HWP upload flag; unlike the branches
        // above it does not call control.done().
        Matcher mHwpReset = pHwpReset.matcher(line);
        if (mHwpReset.find()) {
            control.println("hwp alert reset success");
            WhalePreferenceManager.getInstance().setFileUploadHwpEnabled(false);
            return true;
        }

        // Prints the review score log dump and returns without calling control.done().
        Matcher mScoreLog = pScoreLog.matcher(line);
        if (mScoreLog.find()) {
            control.print(WhaleInAppReviewScoreManager.getInstance().getLogDump());
            return true;
        }
        // No pattern matched, so the line is left to the terminal.
        return false;
    }

    /**
     * Compiles the patterns once per processor and returns a lambda that passes each typed line to
     * processCommand.
     */
    public final Terminal.CommandProcessor createCommandProcessor(){
        Pattern pHelp = Pattern.compile("\\s*help\\s*$");
        Pattern pTabCount = Pattern.compile("\\s*addtab\\s+(\\d+)");
        Pattern pAddNTPTabs = Pattern.compile("\\s*addntp\\s+(\\d+)");
        Pattern pHwpReset = Pattern.compile("\\s*hwpreset\\s*");
        Pattern pTabMessage = Pattern.compile("\\s*tabs[?]\\s*$");
        Pattern pScoreLog = Pattern.compile("\\s*scorelog\\s*");

        final String[] messages={
                "help",
                "addtab count",
                "tabs?"};

        // The messages array is what the help command prints.
        return (line, control) -> processCommand(
                        pHelp,messages,
                        pTabCount,pAddNTPTabs,
                        pHwpReset,pScoreLog,
                        line,control) ;
    }

    /**
     * Returns null when the activity is not an AppCompatActivity, which includes when the fragment
     * is detached and getActivity returns null.
     */
    public final Terminal getTerminal(){
        Activity activity=getActivity();
        if(activity instanceof AppCompatActivity){
            return Terminal.open((AppCompatActivity)activity,true,createCommandProcessor());
        }
        return null;
    }

    /**
     * Opens count tabs from the sample URLs, one every two seconds, cycling through the list when
     * count is larger than it.
     */
    public static void addOverviewTestTabs(final ChromeTabbedActivity tabbedActivity, int count) {
        if (tabbedActivity == null) {
            return;
        }
        // zip pairs each URL with a tick of the interval, so the URLs are paced by the ticks and
        // the stream ends after count URLs; the subscriber opens tabs on the main thread.
        Observable.zip(Observable.fromArray(OverviewDebugTool.SAMPLE_URLS).repeat().take(count),
                Observable.interval(2L, TimeUnit.SECONDS),
                (String url, Long tick) -> url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String s) -> {
                    tabbedActivity.openNewTab(s,  0);
                });
        // The toast is shown right away, before any tab has opened.
        Toast.makeText(tabbedActivity, "+" + count, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens count new tab pages, one every three seconds.
     */
    public static void addNewTabPages(final ChromeTabbedActivity tabbedActivity, int count) {
        if (tabbedActivity == null) {
            return;
        }
        // just(...).repeat(count) emits the new tab URL count times; zip spaces them by the
        // interval ticks, and a count of 0 opens nothing.
        Observable.zip(Observable.just("chrome://newtab").repeat(count),
                Observable.interval(3L, TimeUnit.SECONDS),
                (String url, Long tick) -> url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String s) -> {
                    tabbedActivity.openNewTab(s, 0);
                });
        Toast.makeText(tabbedActivity, "+" + count, Toast.LENGTH_SHORT).show();
    }
}
