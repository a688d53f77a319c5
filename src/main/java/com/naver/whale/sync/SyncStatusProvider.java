/*
 * Tracks the sync state of the current profile and reports it to registered listeners. A profile
 * arrives through an observable supplier: switchProfile stores it and moves syncStateListener from
 * the old profile's SyncService to the new one. Each change that service reports runs
 * notifyListeners, which reads the state and the syncing flag and calls every listener. All query
 * methods share the profile field and treat a null profile, or one not natively initialized, as
 * having no SyncService. The ProfileManager observer nulls the field when that profile is
 * destroyed, one shared instance is reached through getInstance, and destroy undoes the
 * registrations.
 */
package com.naver.whale.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.base.Callback;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.sync.settings.SyncSettingsUtils;
import org.chromium.components.sync.SyncService;

public class SyncStatusProvider {
    /**
     * The instance is created when the holder class is first touched, which happens on the first
     * getInstance call.
     */
    public static class LazyHolder {
        public static SyncStatusProvider instance = new SyncStatusProvider();
    }

    public static SyncStatusProvider getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Listener for sync status change.
     */
    public interface OnSyncStatusChangedListener {
        /**
         * Receives state 0 and isSyncing false when the profile has no SyncService or its Ec()
         * check is false.
         */
        void onSyncStateChanged(int state, boolean isSyncing);
    }

    @NonNull
    public final ObserverList<OnSyncStatusChangedListener> listeners = new ObserverList<>();

    public void addListener(@NonNull OnSyncStatusChangedListener listener) {
        listeners.addObserver(listener);
    }

    /**
     * True only when a SyncService exists, Ec() holds, Xb().getState() is 0 and getSyncError for
     * the profile is -1; with no profile, or one not natively initialized, the result is false.
     */
    public boolean isSyncEnabled() {
        SyncService syncService = getSyncService();
        return syncService != null &&
                syncService.Ec() &&
                syncService.Xb().getState() == 0 &&
                SyncSettingsUtils.getSyncError(profile) == -1;
    }

    /**
     * Detaches from the supplier, from ProfileManager and from the current profile's SyncService,
     * so no later profile switch or sync change reaches this instance.
     */
    public void destroy() {
        listeners.clear();
        if (profileSupplier != null) {
            profileSupplier.removeObserver(profileCallback);
        }
        ProfileManager.removeObserver(profileObserver);
        SyncService syncService = getSyncService();
        if (syncService != null)
            syncService.mc(syncStateListener);
    }

    public boolean isSyncing() {
        SyncService syncService = getSyncService();
        return syncService != null &&
                syncService.Ec() &&
                syncService.Dc();
    }

    @Nullable
    public ObservableSupplier<Profile> profileSupplier;

    /**
     * From here on, each profile the supplier sends goes through switchProfile.
     */
    public void observeProfileSupplier(@NonNull ObservableSupplier<Profile> supplier) {
        profileSupplier = supplier;
        profileSupplier.addObserver(profileCallback);
    }

    /**
     * Returns null before a profile is set, after it is destroyed, or while its native side is not
     * initialized, so every caller checks for null.
     */
    @Nullable
    public final SyncService getSyncService() {
        return profile != null && profile.isNativeInitialized()
                ? SyncServiceFactory.getForProfile(profile)
                : null;
    }

    @NonNull
    public final SyncService.SyncStateChangedListener syncStateListener = this::notifyListeners;

    public final void notifyListeners() {
        if (profile == null || !profile.isNativeInitialized())
            return;
        int state = 0;
        boolean isSyncing = false;
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null && syncService.Ec()) {
            state = syncService.Xb().getState();
            isSyncing = syncService.Dc();
        }
        // Effectively final copies, so the lambda below can capture them.
        int finalState = state;
        boolean finalIsSyncing = isSyncing;
        listeners.forEach(listener -> listener.onSyncStateChanged(finalState, finalIsSyncing));
    }

    @NonNull
    public final Callback<Profile> profileCallback = this::switchProfile;

    /**
     * The field is replaced before the old service is touched. The old listener is removed only if
     * the old profile is still natively initialized. Passing the same profile again removes and
     * re-adds the listener, leaving one registration; passing null only removes it.
     */
    public final void switchProfile(Profile newProfile) {
        Profile oldProfile = profile;
        profile = newProfile;
        if (oldProfile != null && oldProfile.isNativeInitialized()) {
            SyncService syncService = SyncServiceFactory.getForProfile(oldProfile);
            if (syncService != null)
                syncService.mc(syncStateListener);
        }
        if (profile != null) {
            SyncService syncService = SyncServiceFactory.getForProfile(profile);
            if (syncService != null)
                syncService.rc(syncStateListener);
        }
    }

    public void removeListener(@NonNull OnSyncStatusChangedListener listener) {
        listeners.removeObserver(listener);
    }

    @Nullable
    public Profile profile;

    @NonNull
    public final ProfileManager.Observer profileObserver = new ProfileManager.Observer() {
        @Override
        public void onProfileAdded(Profile profile) {
        }

        @Override
        public void onProfileDestroyed(Profile profile) {
            // Only the current profile is cleared; the destruction of any other profile is
            // ignored.
            if (profile == SyncStatusProvider.this.profile)
                SyncStatusProvider.this.profile = null;
        }
    };

    /**
     * The observer is registered at construction, before any profile is known.
     */
    public SyncStatusProvider() {
        ProfileManager.addObserver(profileObserver);
    }
}
