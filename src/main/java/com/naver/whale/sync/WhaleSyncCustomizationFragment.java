package com.naver.whale.sync;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

import org.chromium.base.BuildInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.SyncService;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.signin.AccountManagerFacadeProvider;
import org.chromium.components.signin.base.CoreAccountInfo;

import unnamed.CookieProvider;
import unnamed.IdentityManagerProvider;
import androidx.annotation.Nullable;
import unnamed.ProfileInfo;
import unnamed.R;
import unnamed.SignOutHelper;

/**
 * Fragment that allows the user to customize sync features, if they are currently syncing. Also
 * displays appropriate messages if sync is not running.
 */
public class WhaleSyncCustomizationFragment extends PreferenceFragmentCompat
        implements Preference.OnPreferenceChangeListener, SyncService.b,
        Preference.OnPreferenceClickListener {
    public static final String TAG = "WhaleSyncCustomization";

    public static final String ACCOUNT_KEY = "account";
    public static final String SYNC_SWITCH_KEY = "sync_switch";
    public static final String SYNC_ERROR_CARD_KEY = "sync_error_card";
    public static final String SYNC_DATA_TYPES_KEY = "sync_data_types";
    public static final String SYNC_EVERYTHING_KEY = "sync_everything";
    public static final String SYNC_AUTOFILL_KEY = "sync_autofill";
    public static final String SYNC_BOOKMARKS_KEY = "sync_bookmarks";
    public static final String SYNC_PASSWORDS_KEY = "sync_passwords";
    public static final String SYNC_RECENT_TABS_KEY = "sync_recent_tabs";
    public static final String SYNC_OMNIBOX_KEY = "sync_omnibox";
    public static final String SYNC_SETTINGS_KEY = "sync_settings";

    /** Clicking the error card opens the account handling for the signed-in account. */
    public static final int STATE_ACCOUNT = 1;

    /** Indicates that sync is in an error state. */
    public static final int STATE_SYNC_ERROR = 2;

    /** Indicates that the app needs to be updated. */
    public static final int STATE_UPDATE_CHROME = 3;

    /** Clicking the error card starts signing out. */
    public static final int STATE_SIGN_OUT = 128;

    /** Use to indicate that sync state is not needed. */
    public static final int NO_STATE = -1;

    /** The different configurations for the state of sync that can be displayed at the top. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncStateDef {}

    public SyncService syncService;
    // Handle obtained from the sync service; closed in onDestroy().
    @Nullable
    public SyncService.a syncListener;

    public int syncState = NO_STATE;

    public boolean syncEnabled;
    public boolean syncAvailable;

    public ChromeSwitchPreference syncSwitch;
    public o[] dataTypePrefs;

    public PreferenceCategory dataTypesCategory;
    public o syncEverythingPref;
    public o autofillPref;
    public o bookmarksPref;
    public o passwordsPref;
    public o recentTabsPref;
    public o omniboxPref;
    public o settingsPref;

    public Preference errorCardPref;

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        syncService = SyncService.c();
        if (syncService != null) syncListener = syncService.m();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (isResumed() && preference == errorCardPref) {
            onSyncStateClicked();
            return true;
        }

        return false;
    }

    @Override
    public void C4() {
        // We don't care about all the state changes that the observer is notified of; only the ones
        // that change the UI components that are currently visible.
        boolean newSyncEnabled = syncService.t();
        // Availability is forced false whenever sync is disabled. onCreateView and onStart derive
        // the pair the same way, so this comparison only sees real transitions. If neither flag
        // changed, only the error card is refreshed.
        boolean newSyncAvailable = newSyncEnabled && syncService.w();
        if (newSyncEnabled == syncEnabled && newSyncAvailable == syncAvailable) {
            updateErrorCardVisibility();
            return;
        }
        syncEnabled = newSyncEnabled;
        syncAvailable = newSyncAvailable;

        refreshPreferences();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == syncEverythingPref) {
            // Everything checkbox is clicked
            // Post updateDataTypePrefs(), because when we run it now, the checkbox is not in
            // its new state yet.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    updateDataTypePrefs();
                }
            });
            return true;
        } else if (isDataTypePreference(preference)) {
            // Post resetSyncSwitchIfNothingSelected(), like in the case above, because at this
            // point the checkbox is not in its new state yet.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    resetSyncSwitchIfNothingSelected();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Identity scan over the six data-type prefs. dataTypePrefs must already be assigned by
     * onCreateView.
     */
    public final boolean isDataTypePreference(Preference preference) {
        for (o dataTypePref : dataTypePrefs) {
            if (dataTypePref == preference) return true;
        }

        return false;
    }

    public final boolean isRegularProfile() {
        return !Profile.getLastUsedRegularProfile().isOffTheRecord();
    }

    public final void applySyncSettings() {
        // An empty selection in a regular profile returns here, so it is never passed to P below.
        if (resetSyncSwitchIfNothingSelected()) {
            return;
        }

        // Propagate all sync settings toggles to the sync backend.
        Set<Integer> userSelectableTypes = getSelectedDataTypes();

        syncService.P(syncEverythingPref.x1(),
                userSelectableTypes);

        // Determine whether anything is selected and possibly turn off sync.
        if (!Profile.getLastUsedRegularProfile().isOffTheRecord()) {
            // Don't do any of this in incognito.

            final boolean nonEverythingCheckboxChecked = userSelectableTypes.size() > 0;

            // If the everything and non-everything checkboxes are
            // unchecked, then we shouldn't be syncing.
            final boolean syncChanged =
                    (syncEverythingPref.x1()
                            || nonEverythingCheckboxChecked);
            // syncChanged is true when anything is selected, not when something differs. Q is
            // called only when its argument differs from what A() reports.
            if (syncService.A() && !syncChanged) {
                syncService.Q(false);
            } else if (!syncService.A() && syncChanged) {
                syncService.Q(true);
            }
        }
    }

    public final Set<Integer> getSelectedDataTypes() {
        // These integer ids must match the ones read back in updateDataTypePrefs. The result is
        // empty when no data-type pref reports x1() true.
        Set<Integer> userSelectableTypes = new HashSet<>();
        if (bookmarksPref.x1()) userSelectableTypes.add(0);

        if (omniboxPref.x1()) userSelectableTypes.add(5);

        if (passwordsPref.x1()) userSelectableTypes.add(2);

        if (recentTabsPref.x1()) userSelectableTypes.add(9);

        if (autofillPref.x1()) userSelectableTypes.add(3);

        if (settingsPref.x1()) userSelectableTypes.add(1);

        return userSelectableTypes;
    }

    public final boolean resetSyncSwitchIfNothingSelected() {
        // If the everything and non-everything checkboxes are
        // unchecked, then we shouldn't be syncing.
        boolean nonEverythingCheckboxChecked = getSelectedDataTypes().size() > 0;
        // Only a regular profile gets the switch changed here. The caller is told a reset happened
        // through the true result.
        if (!syncEverythingPref.x1() && !nonEverythingCheckboxChecked && isRegularProfile()) {
            syncSwitch.z1(false);
            refreshPreferences();
            return true;
        }

        return false;
    }

    public final void onSyncStateClicked() {
        if (syncState == NO_STATE) {
            return;
        } else if (syncState == STATE_ACCOUNT) {
            Account account = CoreAccountInfo.b(
                    IdentityManagerProvider.get().getIdentityManager(Profile.getLastUsedRegularProfile()).e(1));
            AccountManagerFacadeProvider.getInstance().a(
                    account, getActivity(), null);
        } else if (syncState == STATE_UPDATE_CHROME) {
            // STATE_UPDATE_CHROME fires an intent to open the Play Store app.
            Intent updateIntent = new Intent(Intent.ACTION_VIEW);
            updateIntent.setData(
                    Uri.parse("market://details?id=" + BuildInfo.d().a_4));
            startActivity(updateIntent);
        } else if (syncState == STATE_SIGN_OUT) {
            CookieProvider.getInstance().signOut(getActivity(), false,
                    new SignOutHelper.SignOutCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            // isSuccess is ignored. onSignedOut runs on either result.
                            CookieProvider.getInstance().onSignedOut(getActivity());
                        }
                    });
        } else if (syncState == STATE_SYNC_ERROR) {
            ProfileInfo.showSyncError(getActivity());
        }
    }

    public final void updateDataTypePrefs() {
        boolean syncEnabled = syncSwitch.x1();
        boolean syncEverything = syncEverythingPref.x1();
        final boolean passwordSyncEnabled = syncService.t();
        final Set<Integer> userSelectableTypes =
                syncService.l();

        // Set mutability.
        for (o dataTypePref : dataTypePrefs) {
            // Only the passwords pref depends on t(). Every other pref is always considered
            // mutable.
            boolean shouldBeMutable =
                    dataTypePref != passwordsPref || passwordSyncEnabled;

            // With the switch off, every pref gets z1(true). In "everything" mode each gets its
            // mutability. Otherwise z1 is left to the service-driven block below.
            if (!syncEnabled) {
                dataTypePref.z1(true);
            } else if (syncEverything) {
                dataTypePref.z1(shouldBeMutable);
            }

            // True only when the switch is on, "everything" is off and the pref is mutable.
            dataTypePref.M0(syncEnabled && !syncEverything && shouldBeMutable);
        }

        // Set selectedness status.
        if (syncEnabled && !syncEverything) {
            bookmarksPref.z1(userSelectableTypes
                    .contains(0));
            omniboxPref.z1(userSelectableTypes
                    .contains(5));
            passwordsPref.z1(passwordSyncEnabled && userSelectableTypes
                    .contains(2));
            recentTabsPref.z1(userSelectableTypes
                    .contains(9));
            autofillPref.z1(userSelectableTypes
                    .contains(3));
            settingsPref.z1(userSelectableTypes
                    .contains(1));
        }
    }

    public final void updateErrorCardVisibility() {
        int state = computeSyncState();
        // Stored so that onSyncStateClicked acts on the state the card currently shows.
        syncState = state;
        // The error card and the switch with its category are always handled in opposite ways.
        if (syncState != NO_STATE) {
            String summary = getSyncStateSummary(syncState);
            errorCardPref.g1(summary);

            // Show the error card.
            getPreferenceScreen().v1(errorCardPref);
            getPreferenceScreen().K1(syncSwitch);
            getPreferenceScreen().K1(dataTypesCategory);
        } else {
            // Hide the error card.
            getPreferenceScreen().K1(errorCardPref);
            getPreferenceScreen().v1(syncSwitch);
            getPreferenceScreen().v1(dataTypesCategory);
        }
    }

    @SyncStateDef
    public final int computeSyncState() {
        // Order matters. A null service or a switch whose x1() is false yields NO_STATE before any
        // error is looked at. g() == 1 is tested before K(), so it wins even when K() is also
        // true. The later g() != 0 test catches every other nonzero value: g() == 2 with K() false
        // gives STATE_SIGN_OUT.
        if (syncService == null) {
            return NO_STATE;
        } else if (!syncSwitch.x1()) {
            return NO_STATE;
        } else if (syncService.g() == 1) {
            return STATE_ACCOUNT;
        } else if (syncService.K()) {
            return STATE_UPDATE_CHROME;
        } else if (syncService.g() != 0
                || syncService.p()) {
            return STATE_SIGN_OUT;
        } else if (syncService.y() && syncService.w()) {
            return STATE_SYNC_ERROR;
        } else {
            return NO_STATE;
        }
    }

    /**
     * Returns null for NO_STATE and unknown values. updateErrorCardVisibility calls this only with
     * a real state.
     */
    public final String getSyncStateSummary(@SyncStateDef int state) {
        Resources res = getActivity().getResources();
        switch (state) {
            case STATE_ACCOUNT:
                return res.getString(R.string.sync_error_card_needs_account);
            case STATE_UPDATE_CHROME:
                return res.getString(
                        R.string.sync_error_card_needs_update, BuildInfo.d().a_4);
            case STATE_SIGN_OUT:
                return res.getString(R.string.sync_error_card_signed_out);
            case STATE_SYNC_ERROR:
                return res.getString(R.string.sync_error_card_error);

            case NO_STATE:
            default:
                return null;
        }
    }

    public final void updateSyncEverythingPref() {
        // The "Everything" checkbox is disabled if sync is off.
        boolean syncEnabled = syncSwitch.x1();
        syncEverythingPref.M0(syncEnabled);
        // With the switch off, z1 gets true whatever n() reports.
        syncEverythingPref.z1(!syncEnabled || syncService.n());
    }

    public final void updateSyncSwitchFromService() {
        // A null service gives the switch false. M0 still follows the profile type.
        boolean syncServiceEnabled = syncService != null && syncService.A();

        syncSwitch.z1(syncServiceEnabled);

        syncSwitch.M0(isRegularProfile());
        refreshPreferences();
    }

    public final void refreshPreferences() {
        // Visibly update the state of all UI components.
        updateSyncEverythingPref();
        updateDataTypePrefs();
        updateErrorCardVisibility();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag is set or cleared on every view creation, so the window always follows the
        // current value of isFullScreenEnabled().
        if (org.chromium.chrome.browser.preferences.WhalePreferenceManager.getInstance().isFullScreenEnabled()) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // syncService is used without a null check from here on, unlike computeSyncState.
        syncEnabled = syncService.t();
        syncAvailable = syncEnabled && syncService.w();

        getActivity().setTitle(R.string.sync_customization);
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // This must run before the lookups below. Every key must exist in the XML with the type it
        // is cast to.
        addPreferencesFromResource(R.xml.sync_customization_preferences);

        dataTypesCategory = (PreferenceCategory) findPreference(SYNC_DATA_TYPES_KEY);
        syncEverythingPref = (o) findPreference(SYNC_EVERYTHING_KEY);
        bookmarksPref = (o) findPreference(SYNC_BOOKMARKS_KEY);
        omniboxPref = (o) findPreference(SYNC_OMNIBOX_KEY);
        passwordsPref = (o) findPreference(SYNC_PASSWORDS_KEY);
        recentTabsPref = (o) findPreference(SYNC_RECENT_TABS_KEY);
        autofillPref = (o) findPreference(SYNC_AUTOFILL_KEY);
        settingsPref = (o) findPreference(SYNC_SETTINGS_KEY);

        errorCardPref = findPreference(SYNC_ERROR_CARD_KEY);
        errorCardPref.setOnPreferenceClickListener(this);

        // Same order as getSelectedDataTypes. isDataTypePreference and both listener loops depend
        // on this array.
        dataTypePrefs = new o[] {bookmarksPref, omniboxPref,
                passwordsPref, recentTabsPref, autofillPref, settingsPref};

        syncEverythingPref.setOnPreferenceChangeListener(this);
        for (o dataTypePref : dataTypePrefs) {
            dataTypePref.setOnPreferenceChangeListener(this);
        }

        syncSwitch = (ChromeSwitchPreference) findPreference(SYNC_SWITCH_KEY);
        syncSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Post this because in this case, if the switch is being toggled to true, we're
                // still inside its click event handler, and it's still false. We will update it and
                // other preferences once the click event is finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        refreshPreferences();
                    }
                });
                return true;
            }
        });

        // Starts the error card in the K1 state. onStart's refresh then decides its final
        // placement.
        getPreferenceScreen().K1(errorCardPref);

        return v;
    }

    @Override
    public void onDestroy() {
        // The handle is closed at most once and dropped afterwards.
        if (syncListener != null) {
            syncListener.close();
            syncListener = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The switch's value is pushed to Q on every pause, not only when it was toggled.
        syncService.Q(syncSwitch.x1());
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no account the activity finishes before the observer is registered and before any
        // refresh.
        if (CoreAccountInfo.b(
                IdentityManagerProvider.get().getIdentityManager(Profile.getLastUsedRegularProfile()).e(1))
                == null) {
            getActivity().finish();
            return;
        }

        syncEnabled = syncService.t();
        syncAvailable = syncEnabled && syncService.w();

        // Paired with J(this) in onStop.
        syncService.a(this);
        updateSyncSwitchFromService();
    }

    @Override
    public void onStop() {
        super.onStop();
        syncService.J(this);

        // A configuration change such as rotation stops and recreates the fragment. Settings are
        // applied only on a real stop.
        if (getActivity().isChangingConfigurations()) return;

        if (syncSwitch.x1() && syncService != null) {
            // Settings are applied and O(1) is sent only when the switch and A() are both true.
            if (syncService.A()) {
                applySyncSettings();
                syncService.O(1);
            }
        }
    }
}
