// Stand-in for Chromium's org.chromium.components.sync.internal.SyncServiceImpl, the browser engine's
// sync service (native, not rebuilt here): one per profile, keeping its state in memory. No engine
// syncs anything; sync counts as on once its initial set-up is marked complete, and each change of
// that state or of the selected types is told to the state listeners.
package org.chromium.components.sync.internal;

import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SyncServiceImpl implements SyncService {
    private final List<SyncStateChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private final Set<Integer> mSelectedTypes = new HashSet<>();
    private boolean mSetupComplete;
    private String mCacheGuid;

    @Override
    public boolean Ec() {
        return mSetupComplete;
    }

    @Override
    public void Ic(int source) {
        mSetupComplete = true;
        if (mCacheGuid == null) mCacheGuid = UUID.randomUUID().toString();
        notifyListeners();
    }

    @Override
    public Set<Integer> tc() {
        return new HashSet<>(mSelectedTypes);
    }

    @Override
    public void hc(int type, boolean selected) {
        if (selected ? mSelectedTypes.add(type) : mSelectedTypes.remove(type)) notifyListeners();
    }

    @Override
    public String g0() {
        return mCacheGuid;
    }

    @Override
    public String getCacheGuid() {
        return mCacheGuid;
    }

    @Override
    public void rc(SyncStateChangedListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void mc(SyncStateChangedListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public GoogleServiceAuthError Xb() {
        return new GoogleServiceAuthError(GoogleServiceAuthError.NONE);
    }

    /** Whether the engine is syncing now: there is none. */
    @Override
    public boolean Dc() {
        return false;
    }

    private void notifyListeners() {
        for (SyncStateChangedListener listener : mListeners) listener.syncStateChanged();
    }
}
