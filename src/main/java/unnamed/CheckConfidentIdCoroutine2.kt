/*
 * Loads the stored ID on the main dispatcher, runs the remote checkConfidentId call on the IO
 * dispatcher, logs the response body, then saves the result on the main dispatcher. Each step
 * waits for the one before it.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginRepository.checkConfidentId(
    token: String,
    key: String,
    serial: String,
    localDataStore: LocalDataStore,
    remoteDataStore: LoginRemoteDataStore,
) {
    withContext(context = Dispatchers.Main) {
        loadStoredId(localDataStore = localDataStore)
    }

    withContext(context = Dispatchers.IO) {
        remoteDataStore.checkConfidentId(token, key, serial)
    }.also { result ->
        NidLog.d("NidRepository", "checkConfidentId() | nonBlockingMethod | result : ${result.body}")

        // Saving starts only after the IO call has returned, so it always gets that call's result.
        withContext(context = Dispatchers.Main) {
            saveResult(result, localDataStore = localDataStore)
        }
    }
}
