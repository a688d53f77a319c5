/*
 * Builds the screen-appearance settings page from a preference resource, wires each row to
 * listeners backed by the WhalePreferenceManager singleton, and removes rows the device or the
 * current mode cannot use. onCreatePreferences caches several rows in fields so that later passes
 * can add them back after removing them. updateDynamicPreferences runs at the end of creation and
 * on every resume; it re-syncs summaries, checked states and visibility from stored settings, then
 * calls refreshPreferenceVisibility for the form-factor rows. setCombineToolbarWithAddressBar and
 * setLocationBarEmbedded change the single-line and embedded-location-bar flags together with the
 * feature list saved through CustomFeatureManager, and show a reset dialog instead when that list
 * already has more than four entries. Creation arguments can override tablet detection and open a
 * reset dialog at startup.
 */
package org.chromium.chrome.browser.preferences;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.fullscreen.WhaleFullscreenManager;
import com.naver.whale.util.NavigationBarUtils;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.CombineToolbarDialogListener;
import com.naver.whale.log.WLog;
import unnamed.ContextMenuStrings;
import unnamed.DeviceCapabilities;
import unnamed.DeviceCapabilitiesHolder;
import unnamed.EmbeddedBarDialogListener;
import unnamed.MainPreferencesLayoutResources;
import unnamed.PreferenceEnvironment;
import unnamed.ScreenAppearanceAction;
import unnamed.ScreenAppearanceChangeListener;
import unnamed.ScreenAppearanceClickListener;
import unnamed.SwitchChangeListener;
import unnamed.SwitchClickListener;
import unnamed.TabStripSettings;
import unnamed.TabStripUtils;
import unnamed.TitledFragment;
import unnamed.ToolbarLayoutTracker;
import unnamed.WhaleSettingsTheme;

/**
    화면 설정
*/
public class ScreenAppearancePreferences extends PreferenceFragmentCompat
        implements TitledFragment {
    /**
     * Returns whether the custom toolbar is available.
     */
    public static boolean canUseCustomToolbar(Activity act) {
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        // This is true only when DeviceFormFactor.isNonMultiDisplayContextOnTablet(act) holds and the combined toolbar is off.
        // With the combined toolbar on, this check never blocks.
        final boolean isTabletDevice = DeviceFormFactor.isNonMultiDisplayContextOnTablet(act)
                && !features.isToolbarSingleLineEnabled();

        // Multi-display blocks only when the hardware has it and that mode is currently on;
        // hardware that supports it but runs on a single display passes.
        DeviceCapabilities deviceCapabilities = DeviceCapabilitiesHolder.instance;
        boolean isMultiDisplayActive = deviceCapabilities.hasMultiDisplay()
                && deviceCapabilities.isInMultiDisplayMode();

        final boolean isInMultiWindowMode = act.isInMultiWindowMode();

        // The checks run in order: multi-window, then tablet, then multi-display, and any one of
        // them returns false. For example, a phone in split screen gets false even with no second
        // display, so only a full-screen window that passes the tablet and multi-display checks
        // reaches true.
        if (isInMultiWindowMode) {
            return false;
        }

        if (isTabletDevice) {
            return false;
        }

        if (isMultiDisplayActive) {
            return false;
        }
        return true;
    }

    /**
     * Starts false and is set once in onCreatePreferences. Every CustomFeatureManager built in
     * this class receives it, and it also decides which listener code the location-bar row gets.
     */
    public boolean isTablet = false;

    /**
     * These rows are cached during creation so later visibility passes can add them back after
     * removePreference has taken them off the screen; each stays null when the resource has no row
     * with its key.
     */
    public Preference toolbarSwipe;
    public Preference customToolbar;
    public Preference tabListOrder;
    public ChromeSwitchPreference simpleTabListSwipeToClose;
    public Preference tabListPrefSectionSpace;
    public ChromeSwitchPreference showTabStrip;
    public ChromeSwitchPreference tabBarAlwaysShows;
    public Preference sideBarSetting;
    public ChromeSwitchPreference toolbarAlwaysShows;
    public Preference quickScrollbar;

    public Boolean savedFlag;
    
    @Override
    public PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    @Override
    public PreferenceGroupAdapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return new PreferenceGroupAdapter(preferenceScreen);
    }

    /**
     * Returns false when a multi-display device shows this on the display with id 4.
     */
    public static boolean isOnDefaultDisplay(Context context) {
        // The static flag is checked before the holder, so without multi-display support the
        // window manager is never queried.
        if (!DeviceCapabilities.multiDisplaySupported) {
            return true;
        }
        if (!DeviceCapabilitiesHolder.instance.hasMultiDisplay()) {
            return true;
        }
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        return windowManager.getDefaultDisplay().getDisplayId() != 4;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The resource must be inflated first, because every findPreference below, as well as
        // theming and search highlighting, works on the rows it creates.
        addPreferencesFromResource(MainPreferencesLayoutResources.screen_appearance_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        FragmentActivity activity = getActivity();
        activity.setTitle(ContextMenuStrings.prefs_screen_appearance);
        // Form-factor detection is only a fallback. When any arguments bundle is present, its
        // is_tablet value wins, and a bundle without that key yields false even on a tablet.
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
        Bundle args = getArguments();
        if (args != null) {
            isTablet = args.getBoolean("is_tablet", false);
        }
        // On tablets the location-bar row gets listener code 4. On phones it gets code 0, unless
        // the page is shown off the default display, in which case both location-bar rows are
        // removed. The instanceof test also covers a missing row, since null fails it.
        if (isTablet) {
            if (findPreference("location_bar_position") instanceof LocationBarPositionPreference) {
                ((LocationBarPositionPreference) findPreference("location_bar_position"))
                        .changeListener =
                                new ScreenAppearanceChangeListener(this, 4);
            }
        } else {
            if (findPreference("location_bar_position") instanceof LocationBarPositionPreference) {
                LocationBarPositionPreference locationBarPosition =
                        (LocationBarPositionPreference) findPreference("location_bar_position");
                if (!isOnDefaultDisplay(getContext())) {
                    getPreferenceScreen().removePreference(locationBarPosition);
                    Preference locationBarEmbeddedInToolbar =
                            findPreference("location_bar_embedded_in_toolbar");
                    if (locationBarEmbeddedInToolbar != null) {
                        getPreferenceScreen().removePreference(locationBarEmbeddedInToolbar);
                    }
                } else {
                    locationBarPosition.changeListener =
                            new ScreenAppearanceChangeListener(this, 0);
                }
            }
        }
        // This row is configured (checked from the embedded flag, enabled only while the
        // single-line toolbar is on) and then removed from the screen at once. It is not kept in a
        // field, so none of the later visibility passes here adds it back.
        ChromeSwitchPreference embeddedInToolbar =
                (ChromeSwitchPreference) findPreference("location_bar_embedded_in_toolbar");
        if (embeddedInToolbar != null) {
            embeddedInToolbar.setOnPreferenceChangeListener(new ScreenAppearanceChangeListener(this, 2));
            WhalePreferenceManager features = WhalePreferenceManager.getInstance();
            embeddedInToolbar.setChecked(features.isLocationBarEmbeddedInToolbar());
            embeddedInToolbar.setEnabled(features.isToolbarSingleLineEnabled());
            getPreferenceScreen().removePreference(embeddedInToolbar);
        }

        Preference toolbarSwipe = findPreference("toolbar_swipe");
        if (toolbarSwipe != null) {
            this.toolbarSwipe = toolbarSwipe;
            this.toolbarSwipe.setOnPreferenceClickListener(new SwitchClickListener(2));
        }
        ChromeSwitchPreference showTabStrip =
                (ChromeSwitchPreference) findPreference("show_tab_strip");
        if (showTabStrip != null) {
            this.showTabStrip = showTabStrip;

            showTabStrip.setTitle(ContextMenuStrings.prefs_layout_tabbar_show);
            showTabStrip.setSummary(
                    ContextMenuStrings.prefs_layout_tabbar_show_desc);
            boolean isShowTabStrip = TabStripUtils.shouldShow(TabStripSettings.instance);
            showTabStrip.setChecked(isShowTabStrip);
            showTabStrip.setOnPreferenceChangeListener(new SwitchChangeListener(4));
            showTabStrip.setOnPreferenceClickListener(new SwitchClickListener(4));
            // The tab-strip, tab-bar-always-shows and sidebar rows are kept only on tablets, while
            // toolbar-always-shows is kept only off tablets; refreshPreferenceVisibility applies
            // the same split later and can also restore them.
            if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity())) {
                getPreferenceScreen().removePreference(showTabStrip);
            }
        }
        ChromeSwitchPreference tabBarAlwaysShows =
                (ChromeSwitchPreference) findPreference("tab_bar_always_shows");
        if (tabBarAlwaysShows != null) {
            this.tabBarAlwaysShows = tabBarAlwaysShows;

            tabBarAlwaysShows.setTitle(ContextMenuStrings.prefs_layout_tabbar_show_when_scroll);
            tabBarAlwaysShows.setSummary(
                    ContextMenuStrings.prefs_layout_tabbar_show_when_scroll_desc);
            // The listener stores the new value itself and returns true so the switch accepts the
            // change; the cast relies on a switch row delivering a Boolean.
            tabBarAlwaysShows.setOnPreferenceChangeListener((preference, newValue) -> {
                WhalePreferenceManager.getInstance().setTabBarAlwaysShowEnabled((Boolean) newValue);
                return true;
            });
            tabBarAlwaysShows.setChecked(WhalePreferenceManager.getInstance().isTabBarAlwaysShowEnabled());
            tabBarAlwaysShows.setOnPreferenceClickListener(new SwitchClickListener(1));
            if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity())) {
                getPreferenceScreen().removePreference(tabBarAlwaysShows);
            }
        }
        ChromeSwitchPreference toolbarAlwaysShows =
                (ChromeSwitchPreference) findPreference("toolbar_always_shows");
        if (toolbarAlwaysShows != null) {
            this.toolbarAlwaysShows = toolbarAlwaysShows;

            toolbarAlwaysShows.setTitle(ContextMenuStrings.prefs_toolbar_always_fix);
            toolbarAlwaysShows.setSummary(
                    ContextMenuStrings.prefs_toolbar_always_fix_desc);
            toolbarAlwaysShows.setOnPreferenceChangeListener((preference, newValue) -> {
                WhalePreferenceManager.getInstance().setToolbarAlwaysShowEnabled((Boolean) newValue);
                return true;
            });
            toolbarAlwaysShows.setChecked(WhalePreferenceManager.getInstance().isToolbarAlwaysShowEnabled());
            toolbarAlwaysShows.setOnPreferenceClickListener(new SwitchClickListener(3));
            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity())) {
                getPreferenceScreen().removePreference(toolbarAlwaysShows);
            }
        }
        Preference customToolbar = findPreference("custom_toolbar");
        if (customToolbar != null) {
            this.customToolbar = customToolbar;

            customToolbar.setOnPreferenceClickListener(new ScreenAppearanceClickListener(this, 0));
            // With no activity attached, the row is treated as unusable and removed.
            final boolean canUseCustomToolbarPreference =
                    getActivity() != null ? canUseCustomToolbar(getActivity()) : false;
            if (!canUseCustomToolbarPreference) {
                getPreferenceScreen().removePreference(this.customToolbar);
            }
        }
        Preference customMenu = findPreference("custom_menu");
        if (customMenu != null) {
            customMenu.setOnPreferenceClickListener(new ScreenAppearanceClickListener(this, 1));
        }
        this.tabListPrefSectionSpace = findPreference("tab_list_pref_section_space");
        // This row reports through its own modeChangeListener field rather than an
        // OnPreferenceChangeListener, and the instanceof check also skips a missing row.
        if (findPreference("tab_list_mode") instanceof TabListModePreference) {
            TabListModePreference tabListMode =
                    (TabListModePreference) findPreference("tab_list_mode");
            tabListMode.modeChangeListener =
                    new ScreenAppearanceChangeListener(this, 5);
        }
        Preference tabListOrder = findPreference("tab_list_order");
        if (tabListOrder != null) {
            this.tabListOrder = tabListOrder;
        }
        // The field is assigned even when the lookup is null. Outside simple mode the row is
        // removed here, and updateDynamicPreferences swaps it with the order row on each pass.
        this.simpleTabListSwipeToClose =
                (ChromeSwitchPreference) findPreference("simple_tab_list_swipe_to_close");
        if (simpleTabListSwipeToClose != null) {
            simpleTabListSwipeToClose.setOnPreferenceChangeListener((preference, newValue) -> {
                WhalePreferenceManager.getInstance().setSimpleOverviewSwipeToClose((Boolean) newValue);
                return true;
            });
            if (!WhalePreferenceManager.getInstance().isCustomOverviewSimple()) {
                getPreferenceScreen().removePreference(simpleTabListSwipeToClose);
            }
        }
        Preference sideBarSettingPreference = findPreference("side_bar_setting");
        if (sideBarSettingPreference != null) {
            this.sideBarSetting = sideBarSettingPreference;
            if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(getActivity())) {
                getPreferenceScreen().removePreference(sideBarSettingPreference);
            }
        }
        ChromeSwitchPreference switchNavigationBar =
                (ChromeSwitchPreference) findPreference("switch_navigation_bar");
        if (switchNavigationBar != null) {
            // The row is kept only when WhaleFullscreenManager reports a software navigation bar
            // on the device.
            boolean isGestureNavEnabled = WhaleFullscreenManager.hasSoftwareNavigationBarOnDevice(getActivity());
            if (!isGestureNavEnabled) {
                getPreferenceScreen().removePreference(switchNavigationBar);
            } else {
                // From Android 10 (API 29) onward, the summary is replaced with the
                // gesture-navigation text.
                boolean isVersionQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                if (isVersionQ) {
                    switchNavigationBar
                            .setSummary(
                                    ContextMenuStrings.prefs_disable_desc_when_system_nav_bar_gesture);
                }
                switchNavigationBar.setChecked(
                        WhalePreferenceManager.getInstance().isNavigationBarHidden());
                switchNavigationBar.setOnPreferenceChangeListener(new ScreenAppearanceChangeListener(this, 1));
                // When the resources report gesture navigation, the switch is disabled and shown
                // unchecked, overriding the stored hidden-bar value applied just above.
                boolean isDeviceFrontGestureNav =
                        NavigationBarUtils.isGestureNavigation(getResources());
                switchNavigationBar.setEnabled(!isDeviceFrontGestureNav);
                if (isDeviceFrontGestureNav) {
                    switchNavigationBar.setChecked(false);
                }
            }
        }
        ChromeSwitchPreference switchStatusBar = (ChromeSwitchPreference) findPreference("switch_status_bar");
        if (switchStatusBar != null) {
            switchStatusBar.setChecked(WhalePreferenceManager.getInstance().isFullScreenEnabled());
            switchStatusBar.setOnPreferenceChangeListener(new ScreenAppearanceChangeListener(this, 3));
        }
        ChromeSwitchPreference scrollTop = (ChromeSwitchPreference) findPreference("scroll_top");
        if (scrollTop != null) {
            scrollTop.setOnPreferenceChangeListener((preference, newValue) -> {
                WhalePreferenceManager.getInstance().setScrollTopEnabled((Boolean) newValue);
                return true;
            });
            // Read straight from the preferences store, with a default of true when the key is
            // absent.
            scrollTop.setChecked(WhalePreferenceManager.getInstance().preferences
                    .getBoolean("whale_scroll_top_enabled", true));
            scrollTop.setOnPreferenceClickListener(new SwitchClickListener(0));
        }
        quickScrollbar = findPreference("quick_scrollbar");

        // Runs after every row is cached, since it reads the fields assigned above to restore rows
        // and set their summaries.
        updateDynamicPreferences();
        Bundle arguments = getArguments();
        // When the page is opened with launched_to_apply_one_line_toolbar set, a reset dialog
        // appears immediately. Its message depends on whether the single-line toolbar is already
        // on, while the confirm action, the null third argument and the dismiss action are the
        // same in both cases.
        if (arguments != null
                && arguments.getBoolean(
                    "launched_to_apply_one_line_toolbar", false)) {
            boolean isCombinedToolbar =
                    WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
            ScreenAppearanceAction confirmAction =
                    new ScreenAppearanceAction(this, 1);
            HwpLoader dismissAction =
                    new HwpLoader(this);
            if (isCombinedToolbar) {
                CustomFeatureManager.showResetDialog(getContext(),
                                ContextMenuStrings.prefs_embedded_location_bar_reset_popup_1,
                                confirmAction, null,
                                dismissAction);
            } else {
                CustomFeatureManager.showResetDialog(getContext(),
                                ContextMenuStrings.prefs_embedded_location_bar_turn_off_top_toolbar_and_set_default_popup,
                                confirmAction, null,
                                dismissAction);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // getView returns null when no view exists yet or it has been destroyed. Posting defers
        // the action to a later turn of the UI thread instead of running it inside this callback.
        View view = getView();
        if (view != null) {
            view.post(new ScreenAppearanceAction(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs summaries, checked states and visibility so that settings changed while this
        // page was paused show on return.
        updateDynamicPreferences();
    }   

    /**
     * Turning on is applied only while the current feature list has four or fewer entries. With 4,
     * it logs "on", calls addUrlBarFeature, saves the list when that returns true, sets the
     * embedded flag and records the change. With 5, it neither logs nor changes anything and shows
     * the reset dialog instead. Turning off always logs, drops the entry with id 31 and clears the
     * flag.
     */
    public void setCombineToolbarWithAddressBar(boolean combine) {
        if (combine) {
            int currentOnCount = new CustomFeatureManager(isTablet).getCurrentFeatures()
                    .size();
            
            if (currentOnCount <= 4) {
                WLog.logEvent(
                        "settings", "layout_combineToolbarWithAddressBar", "on");
            }
        } else {
            WLog.logEvent(
                    "settings", "layout_combineToolbarWithAddressBar", "off");
        }
        ChromeSwitchPreference switchPref =
                (ChromeSwitchPreference) findPreference("location_bar_embedded_in_toolbar");

        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        boolean combineToolbar = features.isToolbarSingleLineEnabled();
        CustomFeatureManager featureOrder = new CustomFeatureManager(isTablet);
        // Copied into a new ArrayList so the additions and removals below change only this local
        // list until saveFeatures writes it.
        List<Feature> featureList = new ArrayList<>(featureOrder.getCurrentFeatures());

        if (combine) {
            int onCount = featureList.size();
            
            if (onCount <= 4) {
                boolean containCombined =
                        CustomFeatureManager.addUrlBarFeature(featureList);
                // The list is saved only when addUrlBarFeature returns true; the embedded flag and
                // the layout record are set either way.
                if (containCombined) {
                    featureOrder.saveFeatures(
                            featureOrder.getTabletToolbarFeatures(), featureList);
                }
                features.setLocationBarEmbeddedInToolbar(true);
                // record receives the single-line flag as it was read on entry, then true.
                ToolbarLayoutTracker.instance.record(
                        combineToolbar, true);
            }
            
            else {
                // Too many items: ask before resetting the item order.
                CustomFeatureManager.showResetDialog(getContext(), ContextMenuStrings.prefs_embedded_location_bar_reset_popup_1,
                                new CombineToolbarDialogListener(
                                        switchPref, featureOrder, combineToolbar), null,
                                new EmbeddedLocationBarCallback(this, switchPref, 0));
            }
        } else {
            
            // Only the first entry with id 31 is removed, and the list is saved once. The break
            // also keeps the index from moving past the element that shifted into slot i. With no
            // such entry nothing is saved, but the flag below is still cleared.
            for (int i = 0; i < featureList.size(); i++) {
                int featureId = featureList.get(i).getId();
                if (featureId == 31) {
                    featureList.remove(i);
                    featureOrder.saveFeatures(
                            featureOrder.getTabletToolbarFeatures(), featureList);
                    break;
                }
            }
            
            features.setLocationBarEmbeddedInToolbar(false);
            ToolbarLayoutTracker.instance.record(
                    combineToolbar, false);
        }
    }

    /**
     * There are three paths. Turning on while the embedded flag is set follows the same four-entry
     * limit as setCombineToolbarWithAddressBar and sets the single-line flag. Turning on while the
     * embedded flag is clear enables the switch and sets the flag without touching the feature
     * list. Turning off disables the switch, drops the id-31 entry and clears the flag.
     */
    public void setLocationBarEmbedded(boolean embedded) {
        Preference switchPref = findPreference("location_bar_embedded_in_toolbar");
        // Either lookup is null once onCreatePreferences has removed that row; casting null is
        // allowed, and bottomPref is only handed to the dialog callback.
        LocationBarPositionPreference bottomPref =
                (LocationBarPositionPreference) findPreference("location_bar_position");

        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        boolean locationBarEmbedded = features.isLocationBarEmbeddedInToolbar();
        CustomFeatureManager featureOrder = new CustomFeatureManager(isTablet);
        List<Feature> featureList = new ArrayList<>(featureOrder.getCurrentFeatures());

        if (embedded) {
            if (locationBarEmbedded) {
                int currentOnCount = featureList.size();
                if (currentOnCount <= 4) {
                    if (switchPref != null) {
                        switchPref.setEnabled(true);
                    }
                    WLog.logEvent(
                            "settings", "layout_combineToolbarWithAddressBar", "on");

                    if (CustomFeatureManager.addUrlBarFeature(featureList)) {
                        featureOrder.saveFeatures(
                                featureOrder.getTabletToolbarFeatures(), featureList);
                    }
                    features.setToolbarSingleLineEnabled(embedded);
                    ToolbarLayoutTracker.instance.record(
                            locationBarEmbedded, embedded);
                }
                
                else {
                    // Too many items: ask before resetting the item order.
                    CustomFeatureManager.showResetDialog(getContext(), ContextMenuStrings.prefs_embedded_location_bar_reset_popup_1,
                                new EmbeddedBarDialogListener(
                                            switchPref, featureOrder), null,
                                new EmbeddedLocationBarCallback(this, bottomPref, 1));
                }
            } else {
                if (switchPref != null) {
                    switchPref.setEnabled(true);
                }
                features.setToolbarSingleLineEnabled(embedded);
                // On this path record receives the fixed values true and false rather than the
                // flags read on entry.
                ToolbarLayoutTracker.instance.record(
                        true, false);
            }
        } else {
            if (switchPref != null) {
                switchPref.setEnabled(false);
            }
            
            for (int i = 0; i < featureList.size(); i++) {
                int featureId = featureList.get(i).getId();
                if (featureId == 31) {
                    featureList.remove(i);
                    
                    featureOrder.saveFeatures(
                            featureOrder.getTabletToolbarFeatures(), featureList);
                    break;
                }
            }
            features.setToolbarSingleLineEnabled(embedded);
            // Here record receives the new single-line value first, then the embedded flag read on
            // entry.
            ToolbarLayoutTracker.instance.record(
                    embedded, locationBarEmbedded);
        }
    }

    /**
     * Unlike onCreatePreferences, this can show rows
     * as well as hide them. Rows therefore follow form-factor changes after creation. It does
     * nothing while detached.
     */
    public void refreshPreferenceVisibility() {
        Activity activity = getActivity();
        if (activity == null) return;
        setPreferenceVisible(showTabStrip,
                DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity));
        setPreferenceVisible(tabBarAlwaysShows,
                DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity));
        setPreferenceVisible(sideBarSetting,
                DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity));
        setPreferenceVisible(toolbarAlwaysShows,
                !DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity));
        final boolean canUseCustomToolbarPreference =
                getActivity() != null ? canUseCustomToolbar(getActivity()) : false;
        setPreferenceVisible(customToolbar, canUseCustomToolbarPreference);
    }

    /**
     * A null row, such as one missing from the resource, is ignored; otherwise the row is attached
     * to or detached from the top-level screen on every call, whatever its current state.
     */
    public void setPreferenceVisible(Preference preference, boolean visible) {
        if (preference == null) return;
        if (visible) {
            getPreferenceScreen().addPreference(preference);
        } else {
            getPreferenceScreen().removePreference(preference);
        }
    }

    /**
     * The swipe row is shown only when both the single-line toolbar and the embedded location bar
     * are on; with either one off (for example, single-line on but embedded off), it is removed.
     */
    public void updateToolbarSwipeVisibility() {
        if (toolbarSwipe == null) return;
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        if (features.isToolbarSingleLineEnabled() && features.isLocationBarEmbeddedInToolbar()) {
            getPreferenceScreen().addPreference(toolbarSwipe);
            return;
        }
        getPreferenceScreen().removePreference(toolbarSwipe);
    }

    /**
     * Rows to remove come from fresh findPreference lookups, which return null for rows already
     * off the screen, while rows to show come from the cached fields, so a row removed earlier can
     * return. All removals run before any additions. In simple mode, for example, tab_list_order
     * is removed and the swipe-to-close row added; in the other mode it is the reverse.
     */
    public void updateDynamicPreferences() {
        ArrayList<Preference> showPreferences = new ArrayList<>();
        ArrayList<Preference> hidePreferences = new ArrayList<>();

        if (WhalePreferenceManager.getInstance().isCustomOverviewSimple()) {
            hidePreferences.add(findPreference("tab_list_order"));
            if (simpleTabListSwipeToClose != null) {
                showPreferences.add(simpleTabListSwipeToClose);
            }
        } else {
            if (tabListOrder != null) {
                showPreferences.add(tabListOrder);
            }
            hidePreferences.add(findPreference("simple_tab_list_swipe_to_close"));
        }
        for (Preference p : hidePreferences) {
            if (p == null) continue;
            getPreferenceScreen().removePreference(p);
        }
        for (Preference p : showPreferences) {
            if (p == null) continue;
            getPreferenceScreen().addPreference(p);
        }
        ChromeSwitchPreference switchPref =
                (ChromeSwitchPreference) findPreference("location_bar_embedded_in_toolbar");
        if (switchPref != null) {
            WhalePreferenceManager features = WhalePreferenceManager.getInstance();
            switchPref.setChecked(features.isLocationBarEmbeddedInToolbar());
            switchPref.setEnabled(features.isToolbarSingleLineEnabled());
        }

        updateToolbarSwipeVisibility();

        if (toolbarSwipe != null) {
            // A missing key defaults to 1; only the value 2 selects the active-tab summary, and
            // anything else selects the quick-bar one.
            int option = WhalePreferenceManager.getInstance().preferences.getInt("toolbar_swipe_option", 1);
            this.toolbarSwipe.setSummary(
                    option == 2
                            ? ContextMenuStrings.prefs_toolbar_swipe_activetab
                            : ContextMenuStrings.prefs_toolbar_swipe_quickbar);
        }
        if (tabListOrder != null) {
            // Defaults to 0; only 1 maps to upward, and every other value maps to downward.
            int currentOrder = WhalePreferenceManager.getInstance().preferences
                    .getInt("whale_custom_overview_direction", 0);
            int summaryRes = currentOrder == 1
                    ? ContextMenuStrings.prefs_custom_tab_overview_direction_upward
                    : ContextMenuStrings.prefs_custom_tab_overview_direction_downward;
            tabListOrder.setSummary(summaryRes);
        }

        if (quickScrollbar != null) {
            // 1 maps to left, 2 to right, and any other value to the hide summary.
            int currentMode = WhalePreferenceManager.getInstance().getQuickScrollbarPosition();
            int summaryResId = currentMode == 1
                    ? ContextMenuStrings.prefs_quick_scrollbar_left
                    : currentMode == 2
                            ? ContextMenuStrings.prefs_quick_scrollbar_right
                            : ContextMenuStrings.prefs_quick_scrollbar_hide;
            quickScrollbar.setSummary(summaryResId);
        }

        // Form-factor rows are refreshed before the spacer check, which must come last because it
        // looks at which tab-list rows are still on the screen.
        refreshPreferenceVisibility();
        if (tabListPrefSectionSpace != null) {
            // The spacer stays while either tab-list row remains. In simple mode tab_list_order
            // was just removed, so the spacer then depends only on tab_list_mode.
            if (findPreference("tab_list_mode") == null
                    && findPreference("tab_list_order") == null) {
                getPreferenceScreen().removePreference(tabListPrefSectionSpace);
            }
            
            else {
                getPreferenceScreen().addPreference(tabListPrefSectionSpace);
            }
        }
    }
}
