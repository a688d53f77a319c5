package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import kotlinx.coroutines.withContext

internal suspend fun checkConfidentId(
    resultHolder: AbortHolder,
    repository: LoginRepository,
    id: String,
    password: String,
    token: String
) {
    try {
        // Failures are only logged, so the steps below still run.
        val result = withContext(rH0.b) { repository.requestCheckConfidentId(id, password, token) }
        resultHolder.result = result
    } catch (e: Exception) {
        NidLog.w("NidRepository", e)
    }
    // After a failure resultHolder keeps its earlier value, possibly null, so result may be null.
    val result = (resultHolder.result as ApiResult<*>?)?.body as CheckConfidentIdDto?
    NidLog.d("NidRepository", "checkConfidentId() | blockingMethod | result : $result")
}
