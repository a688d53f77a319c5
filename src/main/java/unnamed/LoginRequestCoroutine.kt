/*
 * Runs a login through the repository with the stored credentials, fetching a fresh key from the
 * provider on every invocation.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

class LoginRequestCoroutine(
  private val loginService: LoginRepository,
  private val userId: String,
  private val sessionKey: String,
  private val enc: String,
  private val rsaKeyProvider: NidLoginEntryPoint,
) {
  suspend operator fun invoke() = loginService.login(userId, sessionKey, enc, rsaKeyProvider.getKey())
}
