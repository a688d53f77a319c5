/*
 * Settings screen for the signed-in account: it shows the nickname, email, description, profile
 * image and sync status, and it routes taps to sign-out, sync settings, the profile page or
 * account withdrawal. onCreateView finds the views, shows or hides optional rows by login type and
 * profile URL, and registers as a sync state listener, which onDestroyView removes.
 * refreshAccountInfo fills the texts and then calls updateSyncStatusView. Sync state changes and
 * every onResume repeat that refresh, and onResume instead closes the activity once the user is
 * logged out. onClick chooses the action by view id. Several branches first check the sync service
 * for an auth error and start re-authentication instead.
 */
package com.naver.whale.signin;

import com.naver.whale.preferences.search.SettingsHighlighter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.whale.log.WLog;
import com.naver.whale.profile.CircleProfileView;
import com.naver.whale.profile.ProfileDataProvider;
import com.naver.whale.user.LoginManager;
import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

import java.util.Locale;
import java.util.WeakHashMap;

import org.chromium.base.ContextUtils;
import org.chromium.base.IntentUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.chrome.browser.sync.settings.SyncSettingsUtils;
import org.chromium.components.signin.identitymanager.ConsentLevel;
import org.chromium.components.sync.SyncService;

import unnamed.ContextMenuStrings;
import unnamed.StyleRes;
import unnamed.SignOutConfirmListener;
import unnamed.SignOutCancelListener;
import unnamed.ReauthCallback;
import unnamed.WhaleSettingsTheme;
import unnamed.AccountResultCallback;
import unnamed.ProfileResultCallback;
import unnamed.ProfileCallback;
import unnamed.SyncErrorCancelListener;
import unnamed.SyncErrorSignOutListener;
import unnamed.AccountSummaryCallback;
import unnamed.SettingsIntentFactory;

import unnamed.PreferenceEnvironment;
import unnamed.ContextMenuIds;
import unnamed.SyncPassphraseHelper;
import unnamed.TitledFragment;
import unnamed.ContextMenuLayouts;

public class WhaleAccountManageFragment extends Fragment implements View.OnClickListener, SyncService.SyncStateChangedListener, TitledFragment {
    public AlertDialog accountObserver;
    /**
     * Callback object with mode 0; refreshAccountInfo builds its own instance with mode 1.
     */
    public final ProfileCallback accountRefresher = new ProfileCallback(this, 0);

    public TextView profileName;
    public TextView accountName;
    public TextView profileDescription;
    public CircleProfileView profileImage;
    public View syncExclamationIcon;

    public View syncSettingRow;
    public TextView syncStatus;
    public ImageView syncErrorImage;

    public View profileSettingRowContainer;

    /**
     * Both launchers are registered as field initialisers because AndroidX requires
     * registerForActivityResult to run before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> accountResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountResultCallback(this));
    public final ActivityResultLauncher<Intent> profileActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileResultCallback());

    /**
     * Called by the sync service while this fragment is registered in onCreateView, so the sync
     * row follows changes without a reload.
     */
    @Override
    public final void syncStateChanged() {
        updateSyncStatusView();
    }

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment();
    }

    /**
     * The parameters map crosswise: description goes into the profile name view and name into the
     * account name view. refreshAccountInfo passes the email as name and the nickname as
     * description. The info line is hidden when it is null or empty.
     */
    public final void updateProfileInfo(String name, String description, String info) {
        profileName.setText(description);
        accountName.setText(name);
        if (!TextUtils.isEmpty(info)) {
            profileDescription.setText(info);
            profileDescription.setVisibility(View.VISIBLE);
        } else {
            profileDescription.setVisibility(View.GONE);
        }
    }

    public final void updateSyncStatusView() {
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        // The exclamation icon reflects any sync error, even when no account has sync consent.
        if (SyncSettingsUtils.getSyncError(profile) != SyncSettingsUtils.NO_SYNC_ERROR) {
            syncExclamationIcon.setVisibility(View.VISIBLE);
        } else {
            syncExclamationIcon.setVisibility(View.GONE);
        }

        // Status text and icon are shown only when a primary account has sync consent. The icon
        // view is hidden when there is no status icon, and setImageDrawable(null) clears any stale
        // image.
        if (IdentityServicesProvider.get().getIdentityManager(profile).getPrimaryAccountInfo(ConsentLevel.SYNC) != null) {
            syncStatus.setText(SyncSettingsUtils.getSyncStatusSummary(getActivity(), profile));
            syncStatus.setVisibility(View.VISIBLE);
            Drawable statusIcon = SyncSettingsUtils.getSyncStatusIcon(getActivity(), profile);
            if (statusIcon != null) {
                syncErrorImage.setVisibility(View.VISIBLE);
            } else {
                syncErrorImage.setVisibility(View.GONE);
            }

            syncErrorImage.setImageDrawable(statusIcon);
        } else {
            syncStatus.setVisibility(View.GONE);
            syncErrorImage.setVisibility(View.GONE);
        }

    }

    public final void refreshAccountInfo() {
        ProfileCallback refresher = new ProfileCallback(this, 1);

        LoginManager session = LoginManager.getInstance();
        // The description comes from app shared preferences and is null when never stored, which
        // hides that line.
        updateProfileInfo(session.getEmail(), ProfileDataProvider.getAccountNickName(), ContextUtils.getAppSharedPreferences().getString("whale.account.description", null));

        Profile profile = ProfileManager.getLastUsedRegularProfile();
        SyncService service = SyncServiceFactory.getForProfile(profile);
        // The passphrase helper runs only when the profile has a sync service; the status view is
        // updated either way.
        if (service != null) {
            SyncPassphraseHelper.update(service);
        }

        updateSyncStatusView();
        profileImage.refreshProfile(refresher);

    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == ContextMenuIds.sign_out) {
            LoginManager session = LoginManager.getInstance();
            // Accounts that are not space logins open the sign-out fragment, but only when a sync
            // service exists. The logout tap is logged in both cases.
            if (!session.isWhaleSpaceLogin()) {
                Class<?> fragmentClass = WhaleAccountSignOutFragment.class;
                String fragmentName = fragmentClass.getName();
                Profile profile = ProfileManager.getLastUsedRegularProfile();
                if (SyncServiceFactory.getForProfile(profile) != null) {
                    Bundle arguments = new Bundle();
                    ((SettingsActivity) this.getActivity()).startFragment(fragmentName, arguments);
                }

                WLog.logEvent("settings", "profile_logout", "tap");
            } else {
                // Space logins get a cancellable confirmation dialog instead, and the confirm
                // listener holds the activity to act on. Nothing is shown once the fragment has no
                // activity.
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    WeakHashMap fragments = WhaleSettingsTheme.themes;
                    int theme = StyleRes.ThemeOverlay_Whale_Dialog;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity, theme);
                    builder.setTitle(ContextMenuStrings.whale_sign_out_description);
                    builder.setMessage(ContextMenuStrings.whale_sign_out_delete_privacy_description_for_whale_space);
                    builder.setCancelable(true);
                    Dialog dialog = (Dialog) builder.setPositiveButton(ContextMenuStrings.whale_sign_out, new SignOutConfirmListener(this, fragmentActivity)).setNegativeButton(ContextMenuStrings.cancel, new SignOutCancelListener()).create();
                    dialog.show();
                }
            }
        } else {
            if (v.getId() == ContextMenuIds.sync_setting_row_container) {
                Profile profile = ProfileManager.getLastUsedRegularProfile();
                SyncService service = SyncServiceFactory.getForProfile(profile);
                if (service != null) {
                    // Enterprise policy blocks the sync screen: a toast explains it and the method
                    // returns before anything is opened or logged.
                    if (service.isSyncDisabledByEnterprisePolicy()) {
                        Context context = getContext();
                        Toast.makeText(context, context.getString(ContextMenuStrings.sync_is_disabled_by_administrator), Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                Context context = this.getContext();
                // The sync settings fragment is opened through a settings intent with arguments
                // built from false. safeStartActivity is used so that a failed start does not
                // throw.
                Bundle arguments = ManageSyncSettings.createArguments(false);
                String fragmentName = ManageSyncSettings.class.getName();

                IntentUtils.safeStartActivity(context, SettingsIntentFactory.createIntent(context, fragmentName, arguments), null);
                WLog.logEvent("settings", "profile_syncSettings", "tap");

            } else {
                if (v.getId() == ContextMenuIds.profile_setting) {
                    LoginManager session = LoginManager.getInstance();
                    String settingsUrl = session.getProfilePageUrl();
                    FragmentActivity activity = this.getActivity();
                    Profile profile = ProfileManager.getLastUsedRegularProfile();
                    SyncService service = SyncServiceFactory.getForProfile(profile);
                    boolean reauthRequired;
                    // An auth error state of 1 means re-authentication is needed. Then the user is
                    // logged out and reset with the ReauthCallback, but only when an activity
                    // exists and the login type is neither -1 nor 0, and no tap is logged.
                    if (service != null && service.getAuthError().getState() == 1) {
                        reauthRequired = true;
                    } else {
                        reauthRequired = false;
                    }

                    int accountType;
                    if (reauthRequired) {
                        if (activity != null) {
                            accountType = session.getLoginType();
                            if (accountType != -1 && accountType != 0) {
                                session.logoutAndResetWithLoginType(activity, false, 2, new ReauthCallback(this, activity, accountType));
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(settingsUrl) && activity != null) {
                            String appCookie = session.getAuthCookie();
                            // Any login type other than 7, or an empty app cookie, opens the
                            // profile URL in a custom tab. Example: a device language of "en"
                            // appends lang=en; an empty language falls back to "ko".
                            if (session.getLoginType() != 7 || TextUtils.isEmpty(appCookie)) {
                                Resources resources = this.getResources();
                                Locale locale = resources.getConfiguration().locale;
                                String language = locale.getLanguage();
                                String defaultLanguage = "ko";

                                String lang;
                                if (TextUtils.isEmpty(language)) {
                                    lang = defaultLanguage;
                                } else {
                                    lang = language;
                                }

                                Uri uri = Uri.parse(settingsUrl);
                                Uri.Builder builder = uri.buildUpon();
                                builder.appendQueryParameter("lang", lang);
                                String url = builder.toString();
                                CustomTabActivity.showInfoPage(activity, url);

                            } else {
                                // Login type 7 with a cookie opens the in-app profile activity
                                // through the launcher. The cookie travels as an extra, and the
                                // flags reuse an existing instance on top instead of stacking a
                                // new one.
                                Intent intent = new Intent(activity, WhaleSpaceProfileActivity.class);
                                intent.setData(Uri.parse(settingsUrl));
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("app_cookie", appCookie);
                                profileActivityLauncher.launch(intent);
                            }
                        }

                        WLog.logEvent("settings", "profile_profileSettings", "tap");
                    }
                } else {
                    if (v.getId() == ContextMenuIds.profile_container) {

                        Profile profile = ProfileManager.getLastUsedRegularProfile();

                        SyncService service = SyncServiceFactory.getForProfile(profile);
                        // service and currentService come from the same profile lookup; the
                        // re-authentication check uses the second one.
                        SyncService currentService = SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());

                        boolean reauthRequired;
                        if (currentService != null && currentService.getAuthError().getState() == 1) {
                            reauthRequired = true;
                        } else {
                            reauthRequired = false;
                        }

                        // The checks run in a fixed order, and each one that applies returns:
                        // re-authentication first, then the enterprise policy, then a required
                        // passphrase, then the sync error dialog. A healthy service with auth
                        // state 0 matches none of them, so the tap does nothing.
                        if (reauthRequired) {
                            FragmentActivity activity = this.getActivity();
                            if (activity != null) {
                                LoginManager session = LoginManager.getInstance();
                                int accountType = session.getLoginType();
                                if (accountType != -1 && accountType != 0) {
                                    session.logoutAndResetWithLoginType(activity, false, 2, new ReauthCallback(this, activity, accountType));
                                }
                            }
                            return;
                        }

                        if (service != null && service.isSyncDisabledByEnterprisePolicy()) {
                            Context context = this.getContext();
                            Toast.makeText(context, context.getString(ContextMenuStrings.sync_is_disabled_by_administrator), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A passphrase is required only after the sync engine has started, and
                        // then the sync settings open without arguments so that it can be entered.
                        if (service != null && service.isEngineInitialized() && service.isPassphraseRequiredForPreferredDataTypes()) {
                            Context context = this.getContext();
                            String fragmentName = ManageSyncSettings.class.getName();
                            IntentUtils.safeStartActivity(context, SettingsIntentFactory.createIntent(context, fragmentName, null), null);
                            return;
                        }

                        // A missing service or any auth error state other than 0 offers to sign
                        // out through a dialog, and it cannot be reached for state 1, which
                        // returned earlier.
                        if (service == null || service.getAuthError().getState() != 0) {
                            FragmentActivity activity = this.getActivity();
                            WeakHashMap fragments = WhaleSettingsTheme.themes;
                            int theme = StyleRes.ThemeOverlay_Whale_Dialog;
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
                            builder.setMessage(ContextMenuStrings.whale_sign_out_by_sync_error);
                            Dialog dialog = (Dialog) builder.setPositiveButton(ContextMenuStrings.whale_sign_out, new SyncErrorSignOutListener(activity)).setNegativeButton(ContextMenuStrings.cancel, new SyncErrorCancelListener()).create();
                            dialog.show();
                        }
                    } else if (v.getId() == ContextMenuIds.accountClear) {
                        // The withdrawal fragment opens only when a sync service exists, and this
                        // row has a listener only for login type 2.
                        String fragmentName = WhaleWithdrawAccountFragment.class.getName();
                        Profile profile = ProfileManager.getLastUsedRegularProfile();
                        if (SyncServiceFactory.getForProfile(profile) != null) {
                            Bundle arguments = new Bundle();
                            ((SettingsActivity) this.getActivity()).startFragment(fragmentName, arguments);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Activity) this.getActivity()).setTitle(ContextMenuStrings.whale_account_setting);

        View view = inflater.inflate(ContextMenuLayouts.whale_account_manage, container, false);

        profileName = view.findViewById(ContextMenuIds.profile_name);
        profileImage = view.findViewById(ContextMenuIds.profile_image);
        syncStatus = view.findViewById(ContextMenuIds.sync_status);
        syncErrorImage = view.findViewById(ContextMenuIds.sync_error_image);
        profileDescription = view.findViewById(ContextMenuIds.profile_description);
        profileDescription.setVisibility(View.GONE);
        accountName = view.findViewById(ContextMenuIds.account_name);
        syncSettingRow = view.findViewById(ContextMenuIds.sync_setting_row_container);
        syncExclamationIcon = view.findViewById(ContextMenuIds.sync_exclamation_point_icon);
        profileSettingRowContainer = view.findViewById(ContextMenuIds.profileSettingRowContainer);

        View profileSetting = view.findViewById(ContextMenuIds.profile_setting);
        View withdrawalContainer = view.findViewById(ContextMenuIds.accountWithdrawalContainer);
        View accountClear = view.findViewById(ContextMenuIds.accountClear);

        LoginManager session = LoginManager.getInstance();
        int accountType = session.getLoginType();
        // The withdrawal row is shown, and its button gets a click listener, only for login type
        // 2.
        if (accountType != 2) {
            withdrawalContainer.setVisibility(View.GONE);
        } else {
            accountClear.setOnClickListener(this);
            withdrawalContainer.setVisibility(View.VISIBLE);
        }

        String settingsUrl = session.getProfilePageUrl();
        // The profile settings row is shown and clickable only when a profile page URL exists,
        // which onClick also checks before opening it.
        if (!TextUtils.isEmpty(settingsUrl)) {
            profileSetting.setOnClickListener(this);
            profileSettingRowContainer.setVisibility(View.VISIBLE);
        } else {
            profileSettingRowContainer.setVisibility(View.GONE);
        }

        syncSettingRow.setOnClickListener(this);

        View signOut = view.findViewById(ContextMenuIds.sign_out);
        signOut.setOnClickListener(this);

        View exclamationIcon = view.findViewById(ContextMenuIds.sync_exclamation_point_icon);
        // The same sync error check as in updateSyncStatusView is applied at creation, before the
        // first refresh.
        if (SyncSettingsUtils.getSyncError(ProfileManager.getLastUsedRegularProfile()) != SyncSettingsUtils.NO_SYNC_ERROR) {
            exclamationIcon.setVisibility(View.VISIBLE);
        } else {
            exclamationIcon.setVisibility(View.GONE);
        }

        View profileContainer = view.findViewById(ContextMenuIds.profile_container);
        profileContainer.setOnClickListener(this);
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        SyncService service = SyncServiceFactory.getForProfile(profile);
        // The listener is added only when the profile has a sync service; onDestroyView removes it
        // under the same condition.
        if (service != null) {
            service.addSyncStateChangedListener(this);
        }

        // The views are filled only after all lookups and listeners are in place, because
        // refreshAccountInfo writes into these fields.
        this.refreshAccountInfo();
        SettingsHighlighter.maybeHighlight(this, new AccountSummaryCallback(this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the theme here pairs with WhaleSettingsTheme.apply in onViewCreated.
        WhaleSettingsTheme.detach(this);
        Profile profile = ProfileManager.getLastUsedRegularProfile();
        SyncService service = SyncServiceFactory.getForProfile(profile);
        if (service != null) {
            service.removeSyncStateChangedListener(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean signedIn = LoginManager.getInstance().isLoggedIn();
        // The user may have signed out in a screen launched from here, so the activity closes.
        // Otherwise the info is refreshed to pick up changes made elsewhere.
        if (!signedIn) {
            this.getActivity().finish();
        } else {
            this.refreshAccountInfo();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WhaleSettingsTheme.apply(this);
    }

}
