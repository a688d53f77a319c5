/*
 * Keeps the settings row for the Whale account in step with login, sign-in policy and sync state.
 * refreshAccountState reads LoginManager, the "signin.allowed" user pref, the cached nickname and
 * description in app shared preferences and the sync account, then sets title, icon and click
 * fragment and stores the row's texts in four string fields. onBindViewHolder copies those strings
 * into the row's views, hiding each one that is empty. The host's resume, the login listener,
 * LoginManager's start observer and the sync listener all rerun refreshAccountState, which ends in
 * notifyChanged so the row rebinds. onAttached registers those listeners and onDetached removes
 * them, so the two must stay paired.
 */
package com.naver.whale.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.naver.whale.login.account.AccountStatusProvider;
import com.naver.whale.profile.ProfileDataProvider;
import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.signin.WhaleAccountManager;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.sync.settings.SyncSettingsUtils;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.ConsentLevel;
import org.chromium.components.sync.SyncService;
import org.chromium.components.user_prefs.UserPrefs;

import unnamed.AccountClickListener;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DrawableIds;
import unnamed.ProfileRowCallback;

/**
 * 프로필 정보를 보여주는 Preference
 */
class WhaleProfilePreferences extends Preference implements LoginInterface.LoginStatusListener,
        LoginManager.InitializeObserver, SyncService.SyncStateChangedListener {
    /**
     * Login email shown under the title; set to "" when logged out, so onBindViewHolder hides its
     * view.
     */
    public String accountEmail;
    public String accountDescription;
    public String syncStatus;
    /**
     * Non-empty only when logged out or when sign-in is disabled by policy; the logged-in branch
     * sets it to "".
     */
    public String loginSummary;
    /**
     * Found in onBindViewHolder and null until the first bind.
     */
    public ImageView statusIcon;

    public boolean attached = false;

    /**
     * Built from preference XML; every view lookup in onBindViewHolder is null-checked, so the
     * layout may leave any of those ids out.
     */
    public WhaleProfilePreferences(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.whale_sign_in_preferences_layout);

        setOnPreferenceClickListener(new AccountClickListener());
    }

    /**
     * Lets the hosting screen reread all account state on resume, the same way the listener
     * callbacks do.
     */
    public final void onPreferenceHostResume() {
        refreshAccountState();
    }

    /**
     * The icon is VISIBLE when the account status is 1 or 2 (space out of service, expired).
     * Otherwise it is GONE, so it takes no layout space. (A feature flag that also showed it is
     * an R8-merged class whose source no caller shows.)
     */
    public final void updateStatusIconVisibility() {
        // Before the first bind there is no icon, so this returns at once; onBindViewHolder calls
        // it again once the icon is found.
        if (statusIcon == null) return;
        int state = AccountStatusProvider.getAccountStatus();
        if (state == 1
                || state == 2) {
            statusIcon.setVisibility(View.VISIBLE);
        } else {
            statusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The policy check comes first. Example: "signin.allowed" is false but not managed, so the
     * first branch is skipped and the row shows the logged-out or logged-in state as usual. Only a
     * false value that is also managed gives the administrator text.
     */
    public final void refreshAccountState() {
        LoginManager loginManager = LoginManager.getInstance();
        String email = loginManager.isLoggedIn() ? loginManager.getEmail() : null;
        // Read before branching and used only by the logged-in branch, where a missing key gives
        // null and onBindViewHolder then hides the description.
        String description = ContextUtils.getAppSharedPreferences().getString("whale.account.description", null);

        PrefService prefService = UserPrefs.get(ProfileManager.getLastUsedRegularProfile());
        // Without a pref service nothing changes and notifyChanged is not called, so the row keeps
        // its last state.
        if (prefService == null) {
            return;
        }
        Context context = getContext();

        // 로그인이 허락되어 있지 않을 때
        if (!prefService.getBoolean("signin.allowed")
                && prefService.isManagedPreference("signin.allowed")) {
            setTitle(context.getString(ContextMenuStrings.naver_login));
            loginSummary = context.getString(
                    ContextMenuStrings.settings_signin_disabled_by_administrator);
            // Even when sign-in is blocked, a click still opens the account management fragment.
            setFragment(WhaleAccountManageFragment.class.getName());
            setIcon(DrawableIds.ic_business_small);
        } else if (email == null) { // 로그인이 되어 있지 않을 때
            setTitle(context.getString(ContextMenuStrings.naver_login));
            loginSummary = context.getString(ContextMenuStrings.whale_sign_in_to_whale_summary);
            // With no fragment set, a click reaches only the click listener.
            setFragment(null);
            // One pixel size is used for both width and height, so the default avatar bitmap is
            // square.
            int size = ContextUtils.getApplicationContext().getResources().getDimensionPixelSize(
                    ContextMenuDimens.whale_sign_preference_profile_size);
            setIcon(new BitmapDrawable(ContextUtils.getApplicationContext().getResources(),
                    WhaleAccountManager.getInstance().getDefaultProfileBitmap(size, size)));
            // Clearing all three texts hides the description, email and sync views on the next
            // bind.
            accountDescription = "";
            accountEmail = "";
            syncStatus = "";
        } else { // 로그인이 되어 있을 때
            // With no cached avatar, neither title nor icon is set here. The row keeps its
            // previous title and icon until the profile loads (ProfileRowCallback refreshes it).
            if (WhaleAccountManager.getInstance().getAccountImagePath(email) == null) {
                // The callback holds this row and refreshes it once the profile data arrives.
                WhaleAccountManager.getInstance().fetchProfileData(context, new ProfileRowCallback(this));
            } else {
                // 로그인 되어있으면 프로필 이미지를 설정해줌
                String nickname = ContextUtils.getAppSharedPreferences().getString("whale.account.nickname", "");
                setTitle(nickname != null ? nickname : "");
                Resources resources = context.getResources();
                setIcon(new BitmapDrawable(resources, WhaleAccountManager.getInstance().getProfileBitmap(email, resources)));
            }

            // The same last-used regular profile is used for the sync summary below.
            Profile profile = ProfileManager.getLastUsedRegularProfile();
            // Sync text appears only when the identity manager has a primary sync account.
            // Otherwise it is cleared so the sync view hides.
            CoreAccountInfo syncAccount = IdentityServicesProvider.get()
                    .getIdentityManager(ProfileManager.getLastUsedRegularProfile()).getPrimaryAccountInfo(ConsentLevel.SYNC);
            if (syncAccount != null) {
                syncStatus = SyncSettingsUtils.getSyncStatusSummary(context, profile);
            } else {
                syncStatus = "";
            }

            // May be null here; onBindViewHolder treats null like an empty string and hides the
            // view.
            accountDescription = description;
            accountEmail = email;
            loginSummary = "";
            // When logged in, a click opens the account management fragment.
            setFragment(WhaleAccountManageFragment.class.getName());
        }

        // Every branch that gets here ends in these two calls; notifyChanged makes the list rebind
        // the row, which pushes the string fields into its views.
        updateStatusIconVisibility();
        notifyChanged();
    }

    /** The login state changed (LoginManager's status listeners). */
    @Override
    public final void onStatusChanged() {
        refreshAccountState();
    }

    /** LoginManager finished its start: the login state is known. */
    @Override
    public final void onInitialized() {
        refreshAccountState();
    }

    /** The sync state changed. */
    @Override
    public final void syncStateChanged() {
        refreshAccountState();
    }

    @Override
    public void onAttached() {
        super.onAttached();

        // Registers on the login state (and LoginManager's start) and the sync state, and each
        // callback ends in refreshAccountState. onDetached must remove every one of them.
        LoginManager.getInstance().addLoginStatusListener(this);
        LoginManager.getInstance().addInitializeObserver(this);
        Profile profile = ProfileManager.getLastUsedRegularProfile();

        // If the profile has no sync service, sync changes never trigger a refresh; only login
        // events and resume do.
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null) {
            syncService.addSyncStateChangedListener(this);
        }
        // Refreshes at once so the row is right before any callback fires.
        refreshAccountState();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        statusIcon = holder.itemView.findViewById(ContextMenuIds.status_icon);

        TextView email = holder.itemView.findViewById(ContextMenuIds.accountEmail);
        TextView description = holder.itemView.findViewById(ContextMenuIds.account_description);
        TextView sync = holder.itemView.findViewById(ContextMenuIds.sync_status);
        TextView login = holder.itemView.findViewById(ContextMenuIds.login_summary);

        updateStatusIconVisibility();

        // The same rule holds for each of the four texts: null or empty sets the view to GONE, and
        // otherwise it is shown with the text.
        if (description != null) {
            if (TextUtils.isEmpty(accountDescription)) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                description.setText(accountDescription);
            }
        }
        if (sync != null) {
            if (TextUtils.isEmpty(syncStatus)) {
                sync.setVisibility(View.GONE);
            } else {
                sync.setVisibility(View.VISIBLE);
                sync.setText(syncStatus);
            }
        }
        if (email != null) {
            if (TextUtils.isEmpty(accountEmail)) {
                email.setVisibility(View.GONE);
            } else {
                email.setVisibility(View.VISIBLE);
                email.setText(accountEmail);
            }
        }
        if (login != null) {
            if (TextUtils.isEmpty(loginSummary)) {
                login.setVisibility(View.GONE);
            } else {
                login.setVisibility(View.VISIBLE);
                login.setText(loginSummary);
            }
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        attached = true;

        // These calls undo the registrations made in onAttached.
        LoginManager.getInstance().removeLoginStatusListener(this);
        LoginManager.getInstance().removeInitializeObserver(this);
        Profile profile = ProfileManager.getLastUsedRegularProfile();

        // The service is looked up again for the current last-used regular profile, not kept from
        // onAttached.
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null) {
            syncService.removeSyncStateChangedListener(this);
        }
    }
}
