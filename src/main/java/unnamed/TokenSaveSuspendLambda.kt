/*
 * Fetches accounts for encC; only a non-empty list is synced and sets syncDone to true.
 */
package unnamed

object TokenSaveSuspendLambda {
    suspend fun invoke(
        worker: LoginWorker,
        encC: String
    ) {
        val response = worker.uploader.getCnAccounts(encC)

        if (response.accounts.isEmpty()) {
            return
        }

        worker.syncer.syncConfidentIds(response)

        worker.syncDone.value = true
    }
}
