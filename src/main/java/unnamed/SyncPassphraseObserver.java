package unnamed;

import com.naver.whale.preferences.MainPreferencesWhale;

import org.chromium.components.sync.SyncService;

/** Shows the settings list's sync passphrase guide once the sync engine has started. */
public class SyncPassphraseObserver implements SyncService.SyncStateChangedListener {
    private final MainPreferencesWhale page;
    private final SyncService syncService;

    public SyncPassphraseObserver(MainPreferencesWhale page, SyncService syncService) {
        this.page = page;
        this.syncService = syncService;
    }

    @Override
    public void syncStateChanged() {
        if (!syncService.isEngineInitialized()) return;
        syncService.removeSyncStateChangedListener(this);
        page.syncObserver = null;
        page.updateSyncPassphraseGuide();
    }
}
