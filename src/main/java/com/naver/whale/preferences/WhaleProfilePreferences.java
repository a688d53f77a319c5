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

import com.naver.whale.signin.WhaleAccountManageFragment;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.sync.SyncService;

import unnamed.AccountExpiry;
import unnamed.AccountListener;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AvatarCache;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DrawableRes;
import unnamed.FeatureFlags;
import unnamed.LifecycleListener;
import unnamed.PrefServiceFactory;
import unnamed.PreferenceHost;
import unnamed.ProfileObserver;
import unnamed.ProfileObserverHolder;
import unnamed.ProfileStateListener;
import unnamed.PushSettings;
import unnamed.SignInManager;
import unnamed.SignInObserverRegistry;
import unnamed.SignInState;
import unnamed.SyncServiceFactory;
import unnamed.SyncStatusFormatter;

/**
 * 프로필 정보를 보여주는 Preference
 */
class WhaleProfilePreferences extends Preference implements PreferenceHost, ProfileStateListener,
        LifecycleListener, AccountListener {
    /**
     * These four strings feed onBindViewHolder. A null or empty value hides its text view instead
     * of showing blank text.
     */
    public String accountEmail;
    public String accountDescription;
    public String syncStatus;
    public String loginSummary;
    public final SignInManager signInManager;
    /**
     * Set only in onBindViewHolder, so it stays null until the row is first bound. Until then
     * updateStatusIconVisibility does nothing.
     */
    public ImageView statusIcon;

    public final ProfileObserver profileObserver;
    public boolean attached = false;

    public WhaleProfilePreferences(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(ContextMenuLayouts.whale_sign_in_preferences_layout);

        signInManager = SignInManager.from(context);
        profileObserver = ProfileObserverHolder.instance;
        setOnPreferenceClickListener(new AccountClickListener(this));
    }

    @Override
    public final void onPreferenceHostResume() {
        refreshAccountState();
    }

    /**
     * The icon is VISIBLE when the expiry state is 1 or 2 or the feature flag is enabled.
     * Otherwise it is GONE, so it takes no layout space.
     */
    public final void updateStatusIconVisibility() {
        if (statusIcon == null) return;
        int state = AccountExpiry.getState();
        if (state == 1
                || state == 2
                || FeatureFlags.instance.isEnabled()) {
            statusIcon.setVisibility(View.VISIBLE);
        } else {
            statusIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds title, icon, click fragment and the four strings from the sign-in state, then calls
     * notifyChanged so the row rebinds.
     */
    public final void refreshAccountState() {
        SignInState signInState = PushSettings.signInState;
        String email = signInState.account.getEmail();
        String displayName = signInState.account.getDisplayName();
        // Read up front but used only in the signed-in branch. A null value there hides the
        // description view.
        String description = AppPreferences.sharedPreferences.getString("whale.account.description", null);

        PrefService prefService = PrefServiceFactory.forProfile(ProfileManager.b());
        // With no PrefService nothing is updated and notifyChanged is not called. The row keeps
        // whatever the previous call set.
        if (prefService == null) {
            return;
        }
        Context context = getContext();

        // 로그인이 허락되어 있지 않을 때
        if (!prefService.b("signin.allowed")
                && prefService.e("signin.allowed")) {
            // This branch sets only loginSummary. accountEmail, accountDescription and syncStatus
            // keep their values from any earlier call.
            setTitle(context.getString(ContextMenuStrings.naver_login));
            loginSummary = context.getString(
                    ContextMenuStrings.settings_signin_disabled_by_administrator);
            setFragment(WhaleAccountManageFragment.class.getName());
            setIcon(DrawableRes.ic_business_small);
        } else if (email == null) { // 로그인이 되어 있지 않을 때
            setTitle(context.getString(ContextMenuStrings.naver_login));
            loginSummary = context.getString(ContextMenuStrings.whale_sign_in_to_whale_summary);
            // A null fragment means a click opens no account screen while signed out.
            setFragment(null);
            // The placeholder is square, size x size pixels, using
            // whale_sign_preference_profile_size.
            int size = AppContextHolder.applicationContext.getResources().getDimensionPixelSize(
                    ContextMenuDimens.whale_sign_preference_profile_size);
            setIcon(new BitmapDrawable(AppContextHolder.applicationContext.getResources(),
                    AvatarCache.get().createPlaceholder(size, size)));
            // All three are cleared so that only the login summary is shown when signed out.
            accountDescription = "";
            accountEmail = "";
            syncStatus = "";
        } else { // 로그인이 되어 있을 때
            // With no cached avatar, neither title nor icon is set here. The row keeps its
            // previous title and icon until HwpLoader acts.
            if (AvatarCache.get().avatarStore.getAvatar(email) == null) {
                AvatarCache.get().load(context, new HwpLoader(this, displayName));
            } else {
                // 로그인 되어있으면 프로필 이미지를 설정해줌
                String nickname = AppPreferences.sharedPreferences.getString("whale.account.nickname", "");
                // The null guard keeps setTitle from ever getting null.
                setTitle(nickname != null ? nickname : "");
                Resources resources = context.getResources();
                setIcon(new BitmapDrawable(resources, AvatarCache.get().avatarStore.getBitmap(email)));
            }

            Profile profile = ProfileManager.b();
            // Sync text appears only when getAccount(1) returns an account. Otherwise it is
            // cleared so the sync view hides.
            if (SignInObserverRegistry.get().accountsFor(ProfileManager.b()).getAccount(1) != null) {
                syncStatus = SyncStatusFormatter.describe(context, profile);
            } else {
                syncStatus = "";
            }

            accountDescription = description;
            accountEmail = email;
            // Cleared so the login summary view is hidden while signed in.
            loginSummary = "";
            setFragment(WhaleAccountManageFragment.class.getName());
        }

        // Also run here because statusIcon may already be bound. notifyChanged then rebinds the
        // row so the new strings reach the views.
        updateStatusIconVisibility();
        notifyChanged();
    }

    @Override
    public final void onProfileUpdated() {
        refreshAccountState();
    }

    @Override
    public final void onSyncChanged() {
        refreshAccountState();
    }

    @Override
    public void onAttached() {
        super.onAttached();

        // Registers on four sources, and each callback ends in refreshAccountState. onDetached
        // must remove every one of them.
        profileObserver.register(this);
        Profile profile = ProfileManager.b();
        SignInObserverRegistry.get().forProfile(profile).addListener(this);
        signInManager.addListener(this);

        SyncService syncService = SyncServiceFactory.forProfile(profile);
        if (syncService != null) {
            // Skipped when the factory returns null; onDetached applies the same check.
            syncService.e(this);
        }
        // Refresh once on attach so the first bind shows current state.
        refreshAccountState();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Kept so later refreshes can change icon visibility without a rebind.
        statusIcon = holder.itemView.findViewById(ContextMenuIds.status_icon);

        TextView email = holder.itemView.findViewById(ContextMenuIds.accountEmail);
        TextView description = holder.itemView.findViewById(ContextMenuIds.account_description);
        TextView sync = holder.itemView.findViewById(ContextMenuIds.sync_status);
        TextView login = holder.itemView.findViewById(ContextMenuIds.login_summary);

        updateStatusIconVisibility();

        // Each text view is optional in the layout, hence the null checks. It is hidden when its
        // string is empty and shown with the text otherwise.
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
    public void onAccountChanged(String accountId) {
        refreshAccountState();
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        attached = true;

        // Mirrors onAttached. The sync service is looked up again and skipped when null.
        profileObserver.unregister(this);
        Profile profile = ProfileManager.b();
        SignInObserverRegistry.get().forProfile(profile).removeListener(this);
        signInManager.removeListener(this);

        SyncService syncService = SyncServiceFactory.forProfile(profile);
        if (syncService != null) {
            syncService.A(this);
        }
    }
}
