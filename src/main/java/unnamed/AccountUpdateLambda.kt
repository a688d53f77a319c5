/*
 * Suspending coroutine block that forwards its stored id, nickname and nullable profile image to
 * repository.updateAccount and returns the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class AccountUpdateLambda(val repository: LoginRepository, val id: String, val nickname: String, val profileImage: String?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return this@AccountUpdateLambda.repository.updateAccount(id, nickname, profileImage)
    }
}
