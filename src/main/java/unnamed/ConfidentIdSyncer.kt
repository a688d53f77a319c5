package unnamed

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager

internal class ConfidentIdSyncer(val store: AccountRemover) {
    suspend fun syncConfidentIds(accountCollection: AccountCollection) {
        val localAccounts = accountCollection
        // An empty collection skips both the removals and the preference update.
        if (localAccounts.entries.isEmpty()) return
        val visibleEntries = localAccounts.entries.filter { !it.isHidden }
        for (entry in visibleEntries) {
            store.removeAccount(entry.id)
        }
        // Every entry is reported as "y" or "n" depending on whether it has a confident id
        val updateData = accountCollection.entries.associate {
            (it.id to (if (it.hasConfidentId) "y" else "n"))
        }
        // Hidden entries are reported too; the map is copied into a HashMap.
        NidAccountManager.setHasConfidentId(NidAppContext.ctx, HashMap(updateData))
    }
}
