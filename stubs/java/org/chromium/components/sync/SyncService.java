// Stand-in for Chromium's org.chromium.components.sync.SyncService, the browser engine's sync
// service (which does not run here): the members the project calls, under the obfuscated names
// it calls them by.
package org.chromium.components.sync;

import java.util.Set;

public interface SyncService {
    /** Hears the sync state change. */
    interface SyncStateChangedListener {
        void syncStateChanged();
    }

    /** Whether the sync engine has started (isEngineInitialized: the login manager's sync report names it so). */
    boolean Ec();

    /** Marks the initial sync set-up as done (Ic = setInitialSyncFeatureSetupComplete). */
    void Ic(int source);

    /** The ids of the data types the user selected. */
    Set<Integer> tc();

    /** Selects or deselects one data type. */
    void hc(int type, boolean selected);

    /** This device's sync cache GUID, or null before sync is set up. */
    String g0();

    /** Adds a listener told of each change of the sync state. */
    void rc(SyncStateChangedListener listener);

    /** Removes a listener added by rc. */
    void mc(SyncStateChangedListener listener);

    /** The sync client's cache GUID (null when sync has not started). */
    String getCacheGuid();

    /** The sync account's authentication error (state 0 when there is none). */
    org.chromium.google_apis.gaia.GoogleServiceAuthError Xb();

    /** Whether the engine is syncing now. */
    boolean Dc();

    default void addSyncStateChangedListener(SyncStateChangedListener listener) {
        rc(listener);
    }

    default void removeSyncStateChangedListener(SyncStateChangedListener listener) {
        mc(listener);
    }

    default org.chromium.google_apis.gaia.GoogleServiceAuthError getAuthError() {
        return Xb();
    }

    /** The state of the sync account's authentication error (g; 0: none). */
    default int g() {
        return Xb().getState();
    }

    /**
     * Gives the callback the local (unsynced) data of the given types (k =
     * getLocalDataDescriptions); no engine keeps local data here, so the map is empty.
     */
    default void k(java.util.Set<Integer> types,
            org.chromium.base.Callback<java.util.HashMap<Integer, LocalDataDescription>> callback) {
        callback.onResult(new java.util.HashMap<>());
    }

    /** Whether an enterprise policy turned sync off (no policy is served here). */
    default boolean isSyncDisabledByEnterprisePolicy() {
        return false;
    }

    /** Whether the sync engine has started (the readable name of Ec). */
    default boolean isEngineInitialized() {
        return Ec();
    }

    /** The passphrase that encrypts the synced data (0, implicit: the account's; 3 is the user's own). */
    default int getPassphraseType() {
        return 0;
    }

    /** Whether the selected data types wait for the user's passphrase (none is set here). */
    default boolean isPassphraseRequiredForPreferredDataTypes() {
        return false;
    }
}
