/*
 * Runs repository.requestCheckConfidentId under withContext(rH0.b) and stores the response in the
 * shared holder. On failure it clears the holder and logs a warning, and in either case it then
 * logs the response body.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun checkConfidentId(
    resultHolder: AbortHolder,
    repository: LoginRepository,
    id: String,
    password: String,
    token: String
) {
    try {
        val result = withContext(rH0.b) { repository.requestCheckConfidentId(id, password, token) }
        resultHolder.result = result
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the general catch below cannot swallow it.
        throw e
    } catch (e: Exception) {
        resultHolder.result = null
        NidLog.w("NidRepository", e)
    }
    // After a failure resultHolder.result is null, so result may be null.
    val result = (resultHolder.result as ApiResult<*>?)?.body as CheckConfidentIdDto?
    NidLog.d("NidRepository", "checkConfidentId() | blockingMethod | result : $result")
}
