/*
 * Syncs accounts with the password; only a non-empty result then syncs confident IDs and sets the
 * completion flag.
 */
package unnamed

suspend fun fetchAccounts(viewModel: AccountViewModel, password: String) {
    val result = viewModel.accountListUploader.syncAccounts(password)

    if (result.items.isEmpty()) return

    viewModel.confidentIdSyncer.syncConfidentIds(result)
    viewModel.syncCompleted.value = true
}
