// Stand-in for Chromium's sync passphrase glue that the settings pages call when they show the
// sync state (R8-merged under this name). The sync engine does not run here and holds no
// passphrase or keys, so there is nothing to fetch or prompt for.
package unnamed;

import org.chromium.components.sync.SyncService;

public final class SyncPassphraseHelper {
    private SyncPassphraseHelper() {}

    /** Refreshes the passphrase state of the account page (none without an engine). */
    public static void update(SyncService service) {}

    /** Handles the main settings page's passphrase guide (none without an engine). */
    public static void handle(SyncService service) {}
}
